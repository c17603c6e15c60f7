package app.adapter;

import androidx.annotation.NonNull;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import app.ui.ecodriving.EcoDrivingSummaryListener;
import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.EcoDrivingSummaryItem;

/**
 * Eco-driving summary table. A row's "violations" column shows how many kinds of violation the
 * driver has, and a tap on it hands the row to the listener.
 */
public final class RatingTableAdapter extends ReportTable<EcoDrivingSummaryItem.EcoDrivingSummary> {

    public RatingTableAdapter(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, EcoDrivingSummaryListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        int column = getColumnIndex("violations");
        setRowBinder((index, textViews, imageViews) -> {
            if (column < 0) return Unit.INSTANCE;
            EcoDrivingSummaryItem.EcoDrivingSummary item = getItem(index);
            textViews.get(column).setText(String.valueOf(item.getViolations().size()));
            textViews.get(column).setOnClickListener(view -> {
                if (listener != null) listener.openViolations(item);
            });
            return Unit.INSTANCE;
        });
    }
}
