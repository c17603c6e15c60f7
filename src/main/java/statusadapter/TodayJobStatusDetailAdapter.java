package statusadapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.TodayJobStatusDetailItem;

/**
 * The checkpoints of today's job: a map icon in the "map" column reports the tapped checkpoint to
 * the listener.
 */
public final class TodayJobStatusDetailAdapter extends ReportTable<TodayJobStatusDetailItem> {

    public interface OnShowMapListener {
        void onShowMap(TodayJobStatusDetailItem item);
    }

    public TodayJobStatusDetailAdapter(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, OnShowMapListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        int mapColumn = getColumnIndex("map");
        setRowBinder((index, textViews, imageViews) -> {
            if (mapColumn != -1) {
                TodayJobStatusDetailItem item = getItem(index);
                ImageView imageView = imageViews.get(mapColumn);
                TextView textView = textViews.get(mapColumn);
                showIcon(R.drawable.ic_playback_map, imageView, textView);
                imageView.setOnClickListener(view -> listener.onShowMap(item));
            }
            return Unit.INSTANCE;
        });
    }
}
