/*
 * Extends the report table so that its row binder shows a map icon in the column whose title key
 * is "map". That icon is wired to report the row's item to the Listener. The column is looked up
 * once in the constructor, and every row bound later reuses it.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.AlvaTecDetailItem;

/**
 * The fuel event detail's table: a map icon in the "map" column reports the tapped row to the
 * listener.
 */
public final class CardAdapter extends ReportTable<AlvaTecDetailItem> {

    public interface Listener {
        void onItemClick(AlvaTecDetailItem item);
    }

    public CardAdapter(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, Listener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        // If no title has key "map", column stays 0 and the icon goes in the first column; with
        // several matches the last one wins, e.g. keys [date, map, speed, map] give 3.
        int column = 0;
        for (int i = 0; i < titles.size(); i++) {
            if ("map".equals(titles.get(i).getKey())) column = i;
        }
        // Copied into a final local because the lambda can capture only effectively final
        // variables, and column is reassigned in the loop.
        final int mapColumn = column;
        setRowBinder((index, textViews, imageViews) -> {
            AlvaTecDetailItem item = getItem(index);
            ImageView imageView = imageViews.get(mapColumn);
            TextView textView = textViews.get(mapColumn);
            showIcon(R.drawable.ic_playback_map, imageView, textView);
            imageView.setOnClickListener(view -> listener.onItemClick(item));
            // The binder is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
