/*
 * Binds fuel status items to the shared report table with no behaviour of its own. The table
 * layout, titles, bottom texts and corner text go straight to the base.
 */
package app.adapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.FuelStatusItem;

/**
 * The fuel status table: one row per object.
 */
public final class FuelStatusTable extends ReportTable<FuelStatusItem> {

    public FuelStatusTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
                           ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
