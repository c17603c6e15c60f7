package adapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.ReminderStatusItem;

/** The table of the second reminder status report: one row per status, its cells read by the column keys. */
public class ReminderStatusTableAdapter extends ReportTable<ReminderStatusItem> {
    public ReminderStatusTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
                                      ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
