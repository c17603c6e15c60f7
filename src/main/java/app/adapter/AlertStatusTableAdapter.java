package app.adapter;

import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import alertstatus.AlertStatusItem;
import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;

/**
 * The alert status table: a tap on a row's reason cell hands the alert to the listener, which
 * opens its reason and comment sheet.
 */
public final class AlertStatusTableAdapter extends ReportTable<AlertStatusItem> {

    public interface TableRowListener {
        void onAlertStatusRowClick(AlertStatusItem alertStatusItem);
    }

    public AlertStatusTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
                                   ArrayList<TitleItem> bottomText, String cornerText, TableRowListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        setRowBinder((position, textViews, imageViews) -> {
            int column = getColumnIndex("reason");
            if (column >= 0) {
                AlertStatusItem item = getItem(position);
                TextView reason = textViews.get(column);
                reason.setOnClickListener(v -> listener.onAlertStatusRowClick(item));
            }
            return Unit.INSTANCE;
        });
    }
}
