/*
 * Report table for the detail rows that puts a tappable pin icon in one column and tints cell text
 * with the highlight colour. The constructor finds the pin column from the titles, then registers
 * two binders with the base table. The row binder draws and wires the pin for each row, and the
 * column binder colours text views. A pin tap hands that row's item to the optional
 * OnPinClickListener.
 */
package report.raldevia.overview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.RaldeViaDetailItem;

public final class RaldeViaDetailAdapter extends ReportTable<RaldeViaDetailItem> {
    private final Context context;
    /**
     * May be null, in which case pin taps do nothing.
     */
    private final OnPinClickListener listener;

    public interface OnPinClickListener {
        void onPinClick(RaldeViaDetailItem item);
    }

    public RaldeViaDetailAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, OnPinClickListener onPinClickListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        this.listener = onPinClickListener;
        // Taken from the table view so later colour and dimension lookups use the same resources
        // as the layout.
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        // Column that holds the map pin, found by its title key.
        final IntRef pinColumn = new IntRef();
        int index = 0;
        for (Object title : titles) {
            int nextIndex = index + 1;
            // The index can only go negative after wrapping past Integer.MAX_VALUE, which
            // throwIndexOverflow reports as an error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // If several titles have this key, the last one wins. If none has it, pinColumn keeps
            // its initial 0 and the pin goes in the first column.
            if (Intrinsics.areEqual(((TitleItem) title).getKey(), "show_map")) {
                pinColumn.element = index;
            }
            index = nextIndex;
        }
        final class PinBinder extends Lambda implements Function3 {
            PinBinder() {
                super(3);
            }

            private void handlePinClick(RaldeViaDetailAdapter adapter, RaldeViaDetailItem item, View view) {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                OnPinClickListener pinClickListener = RaldeViaDetailAdapter.listenerOf(adapter);
                if (pinClickListener != null) {
                    pinClickListener.onPinClick(item);
                }
            }

            public final void bind(int pos, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // The item is captured per bind, so the click listener set below reports the row
                // that was bound at pos.
                final RaldeViaDetailItem item = RaldeViaDetailAdapter.this.getItem(pos);
                ImageView imageView = imageViews.get(pinColumn.element);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViews[indexPlayback]");
                ImageView imageView2 = imageView;
                TextView textView = textViews.get(pinColumn.element);
                Intrinsics.checkNotNullExpressionValue(textView, "textViews[indexPlayback]");
                // showIcon receives the pin drawable together with the image and text views at the
                // pin column found in the constructor.
                RaldeViaDetailAdapter.this.showIcon(R.drawable.ic_pin, imageView2, textView);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the icon is 20dp square. At a density
                // of 2.0 that is 40 pixels each way, with the float truncated to int.
                imageView2.getLayoutParams().height = (int) TypedValue.applyDimension(1, 20.0f, RaldeViaDetailAdapter.contextOf(RaldeViaDetailAdapter.this).getResources().getDisplayMetrics());
                imageView2.getLayoutParams().width = (int) TypedValue.applyDimension(1, 20.0f, RaldeViaDetailAdapter.contextOf(RaldeViaDetailAdapter.this).getResources().getDisplayMetrics());
                // Needed so the changed layout params take effect on this view.
                imageView2.requestLayout();
                final RaldeViaDetailAdapter raldeViaDetailAdapter = RaldeViaDetailAdapter.this;
                imageView2.setOnClickListener(view -> handlePinClick(raldeViaDetailAdapter, item, view));
            }

            @Override
            public Object invoke(Object pos, Object textViews, Object imageViews) {
                // Adapts the base table's three-argument callback to bind, unboxing the position;
                // the result is always Unit.
                bind(((Number) pos).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return Unit.INSTANCE;
            }
        }
        setRowBinder(new PinBinder());
        final class TextColorBinder extends Lambda implements Function4 {
            TextColorBinder() {
                super(4);
            }

            public final void bind(int pos, TextView textView, ImageView imageView, View view) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                // Every text view handed to this binder gets the highlight colour, whatever its
                // row; the image view and view arguments are only null-checked.
                textView.setTextColor(ContextCompat.getColor(RaldeViaDetailAdapter.contextOf(RaldeViaDetailAdapter.this), R.color.color_highlight));
            }

            @Override
            public Object invoke(Object pos, Object textView, Object imageView, Object view) {
                bind(((Number) pos).intValue(), (TextView) textView, (ImageView) imageView, (View) view);
                return Unit.INSTANCE;
            }
        }
        setColumnBinder(new TextColorBinder());
    }

    /**
     * Static accessors that the binders use to reach the private listener and context.
     */
    public static final OnPinClickListener listenerOf(RaldeViaDetailAdapter adapter) {
        return adapter.listener;
    }

    public static final Context contextOf(RaldeViaDetailAdapter adapter) {
        return adapter.context;
    }
}
