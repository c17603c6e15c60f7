/*
 * Binds loading and unloading summary items to the shared report table and adds nothing of its
 * own. The layout, titles, bottom text items and corner text pass straight to the base
 * constructor.
 */
package app.adapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.LoadingUnloadingSummaryItem;

/**
 * Table of the loading/unloading summary.
 */
public final class LoadUnloadSummaryTable extends ReportTable<LoadingUnloadingSummaryItem> {

    public LoadUnloadSummaryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
