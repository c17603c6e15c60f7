/*
 * Binds an eco-driving detail report table whose column keyed "show_map" shows a 20 dp pin icon.
 * Tapping the icon hands that row's EcoDrivingDetail to the listener. The column position is found
 * once in the constructor and captured by the row binder, which reads it for every row.
 * onDetailClick drops the tap when no listener was given.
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

import welratec.trakzee.models.EcoDrivingDetailItem;

/**
 * Rows are the nested EcoDrivingDetail type, so getItem returns that type rather than the outer
 * EcoDrivingDetailItem.
 */
public final class EcoDrivingDetailTable extends ReportTable<EcoDrivingDetailItem.EcoDrivingDetail> {
    private final Context hostContext;
    private final EcoDrivingDetailListener listener;

    public interface EcoDrivingDetailListener {
        void onDetailItemClick(EcoDrivingDetailItem.EcoDrivingDetail item);
    }


    public EcoDrivingDetailTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, EcoDrivingDetailListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.hostContext = fixTableLayout.getContext();
        // Index of the last "show_map" column, 0 when there is none
        Ref.IntRef indexMap = new Ref.IntRef();
        int i = 0;
        for (Iterator<TitleItem> it = titles.iterator(); it.hasNext(); ) {
            TitleItem map = it.next();
            if ("show_map".equals(map.getKey())) indexMap.element = i;
            i++;
        }

        // The click listener is reattached on every bind, so a tap always reports the item at the
        // index currently bound to these views.
        setRowBinder((index, textViews, imageViews) -> {
            EcoDrivingDetailItem.EcoDrivingDetail item = getItem(index);

            ImageView imageView = imageViews.get(indexMap.element);
            TextView textView = textViews.get(indexMap.element);
            showIcon(R.drawable.ic_pin, imageView, textView);

            // The float result is truncated by the cast. For example, 20 dp at density 2.625 gives
            // 52.5, which becomes 52 px.
            imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
            imageView.requestLayout();

            // The view argument is passed along but not used by onDetailClick.
            imageView.setOnClickListener(view -> onDetailClick(item, view));

            return Unit.INSTANCE;
        });
    }

    private void onDetailClick(EcoDrivingDetailItem.EcoDrivingDetail item, View view) {
        if (listener != null) listener.onDetailItemClick(item);
    }
}
