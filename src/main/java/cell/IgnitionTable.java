/*
 * Extends ReportTable for ignition detail rows. The constructor finds the "show_map" column among
 * the titles and installs a row binder that puts a pin icon in that column and passes taps to the
 * listener.
 */
package cell;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.IgnitionDetailItem;

/**
 * Ignition detail table. Each row's "show_map" column holds a pin that hands the row to the
 * listener.
 */
public final class IgnitionTable extends ReportTable<IgnitionDetailItem> {

    public interface ItemClickListener {
        void onItemClick(IgnitionDetailItem item);
    }

    public IgnitionTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText, ItemClickListener listener) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
        int mapColumn = getColumnIndex("show_map");
        // Without that column no binder is set, so the rows get no pin and no tap handling.
        if (mapColumn < 0) return;
        setRowBinder((index, textViews, imageViews) -> {
            showIcon(R.drawable.ic_pin, imageViews.get(mapColumn), textViews.get(mapColumn));
            // The item is fetched by row index when the pin is tapped, not when the row is bound.
            imageViews.get(mapColumn).setOnClickListener(view -> listener.onItemClick(getItem(index)));
            return Unit.INSTANCE;
        });
    }
}
