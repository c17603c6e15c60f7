package statustable;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.ObjectStatusItem;

/** The object status report's table: one row an object, its columns as the server names them. */
public final class ObjectStatusTable extends ReportTable<ObjectStatusItem> {

    public ObjectStatusTable(FixTableLayout tableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(tableLayout, titleItems, bottomTextItems, cornerText);
    }
}
