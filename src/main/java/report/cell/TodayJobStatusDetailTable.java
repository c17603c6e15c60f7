/*
 * Binds a report table of today's job statuses in which the column keyed "show_map" shows a 20 dp
 * pin icon. Tapping the icon hands that row's TodayJobStatusDetailItem to the listener through
 * onMapClick, which does nothing when the listener is null. The column position is found once from
 * the titles and captured by the row binder, which uses it for every row.
 */
package report.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.util2.AppPrefs;
import table.ReportTable;
import title.TitleItem;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import welratec.trakzee.models.TodayJobStatusDetailItem;

public final class TodayJobStatusDetailTable extends ReportTable<TodayJobStatusDetailItem> {
    private final AppPrefs cellStyle;
    private final TodayJobStatusDetailListener listener;
    private final Context hostContext;

    public interface TodayJobStatusDetailListener {
        void onShowMap(TodayJobStatusDetailItem item);
    }


    public TodayJobStatusDetailTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, TodayJobStatusDetailListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        // Index of the last "show_map" column, 0 when there is none
        Ref.IntRef indexMap = new Ref.IntRef();
        int i = 0;
        for (Iterator<TitleItem> it = titles.iterator(); it.hasNext(); ) {
            TitleItem map = it.next();
            // For example, titles keyed "date", "show_map", "status" give 1. With no "show_map"
            // key, the value stays at 0 and the icon lands in the first column.
            if ("show_map".equals(map.getKey())) indexMap.element = i;
            i++;
        }
        cellStyle = AppPrefs.Companion.getInstance(fixTableLayout.getContext());
        // Set before setRowBinder, and the binder reads this field each time it runs.
        hostContext = fixTableLayout.getContext();

        setRowBinder((index, textViews, imageViews) -> {
            // The item is captured here so the click listener below reports this row's item.
            TodayJobStatusDetailItem item = getItem(index);

            ImageView imageView = imageViews.get(indexMap.element);
            TextView textView = textViews.get(indexMap.element);
            showIcon(R.drawable.ic_pin, imageView, textView);

            // 20 dp becomes 20 × display density pixels, e.g. 60 px at density 3.0. requestLayout
            // applies the new size.
            imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.requestLayout();

            // Replaces any earlier listener on this image view, so only the latest bound item is
            // reported.
            imageView.setOnClickListener(view -> onMapClick(item, view));

            return Unit.INSTANCE;
        });
    }

    private void onMapClick(TodayJobStatusDetailItem item, View view) {
        if (listener != null) listener.onShowMap(item);
    }
}
