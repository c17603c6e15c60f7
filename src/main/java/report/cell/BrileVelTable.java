/*
 * Binds a report table of BrileVelItem rows in which the column keyed "preview" shows a 20 dp
 * map-playback icon instead of text, and a tap on that icon hands the row's item to the listener.
 * The constructor works out the column position once from the titles. The row binder given to
 * ReportTable reads that captured position for every row it binds.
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

import table.ReportTable;
import title.TitleItem;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import welratec.trakzee.models.BrileVelItem;

public final class BrileVelTable extends ReportTable<BrileVelItem> {
    private final Context hostContext;
    /**
     * May be null; onPreviewClick then ignores the tap.
     */
    private final BrileVelListener listener;

    public interface BrileVelListener {
        void onPreview(BrileVelItem item);
    }


    public BrileVelTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, BrileVelListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.hostContext = fixTableLayout.getContext();
        // Index of the last "preview" column, 0 when there is none
        Ref.IntRef indexMap = new Ref.IntRef();
        int i = 0;
        for (Iterator<TitleItem> it = titles.iterator(); it.hasNext(); ) {
            TitleItem map = it.next();
            // i counts every title, so the stored value can be used directly as an index into the
            // textViews and imageViews lists the binder receives.
            if ("preview".equals(map.getKey())) indexMap.element = i;
            i++;
        }

        // Runs for each bound row with its index and that row's cell views. The click listener is
        // set again on every bind, so it always holds the item at the current index.
        setRowBinder((index, textViews, imageViews) -> {
            BrileVelItem item = getItem(index);

            ImageView imageView = imageViews.get(indexMap.element);
            TextView textView = textViews.get(indexMap.element);
            showIcon(R.drawable.ic_playback_map, imageView, textView);

            // 20 dp converted to pixels for this display, e.g. 40 px at density 2.0. requestLayout
            // makes the new size take effect.
            imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.requestLayout();

            imageView.setOnClickListener(view -> onPreviewClick(item, view));

            // The binder is a Kotlin function type returning Unit, so the lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void onPreviewClick(BrileVelItem item, View view) {
        if (listener != null) listener.onPreview(item);
    }
}
