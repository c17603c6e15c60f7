/*
 * Binds e-lock status items to the shared report table with no row behaviour of its own. The
 * layout, titles, bottom text items and corner text pass straight to the base.
 */
package app.adapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.EvvelinStatusItem;

/**
 * The e-lock status report's table.
 */
public final class EvvelinStatusTableAdapter extends ReportTable<EvvelinStatusItem> {

    public EvvelinStatusTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
