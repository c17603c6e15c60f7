package app.table;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.SendCommandSummaryItem;

/**
 * The sent commands table: one row per command sent to a device.
 */
public final class SendCommandSummaryTable extends ReportTable<SendCommandSummaryItem> {

    public SendCommandSummaryTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
                                   ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
