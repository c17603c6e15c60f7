/*
 * The constructor builds the ReportTable, then looks up the column keyed "show_map". Only when
 * that column exists does it install a row binder, which puts a pin in the column's image view and
 * sends a tap on it, with that row's item, to the listener.
 */
package report.cell;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import kotlin.Unit;

import welratec.trakzee.models.CalmeBexDetailItem;

/**
 * Check point table of the job temperature detail. Its "show_map" column holds a pin that hands
 * the tapped row to the listener.
 */
public final class TemperatureTable extends ReportTable<CalmeBexDetailItem> {
    private final Listener listener;

    public interface Listener {
        void onMapClicked(CalmeBexDetailItem item);
    }

    public TemperatureTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        int mapColumn = getColumnIndex("show_map");
        // A negative index means no title has the key "show_map". The constructor then stops
        // before setting any binder.
        if (mapColumn < 0) return;
        // The binder is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        setRowBinder((index, textViews, imageViews) -> {
            // The item is read once at bind time and captured by the click handler. A tap
            // therefore reports the row as it was when it was bound.
            CalmeBexDetailItem item = getItem(index);
            showIcon(R.drawable.ic_pin, imageViews.get(mapColumn), textViews.get(mapColumn));
            imageViews.get(mapColumn).setOnClickListener(view -> listener.onMapClicked(item));
            return Unit.INSTANCE;
        });
    }
}
