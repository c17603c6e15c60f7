/*
 * Binds object detail rows into a fixed report table, drawing a playback icon in the preview
 * column and colouring text by job authenticity. The constructor finds the preview column among
 * the titles, then registers two callbacks on the base table. The row binder gets a position with
 * that row's text and image views, and the second binder recolours a cell's text from the item at
 * a position. A tap on a playback icon passes the row's item to the listener.
 */
package app.briderix;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.ObjectDetailItem;

public final class ObjectDetailTableAdapter extends ReportTable<ObjectDetailItem> {

    /**
     * May be null, in which case icon taps do nothing.
     */
    private final ItemClickListener clickListener;
    private final Context context;

    public interface ItemClickListener {
        void onItemClick(ObjectDetailItem data);
    }

    public ObjectDetailTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
            ArrayList<TitleItem> bottomText, String cornerText, ItemClickListener clickListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.clickListener = clickListener;
        this.context = fixTableLayout.getContext();

        // A mutable box holds the preview index because the loop counter is reassigned and can't
        // be captured by the binders. It stays 0 if no title has the key "preview"; if several do,
        // the last one wins.
        Ref.IntRef indexPlayback = new Ref.IntRef();
        int index = 0;

        for (TitleItem item : titles) {
            // Track the preview column index for playback
            if ("preview".equals(item.getKey())) {
                indexPlayback.element = index;
            }
            index++;
        }

        // Set up the action cell (preview column with playback icon)
        setRowBinder(new Function3() {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Casts the untyped Kotlin arguments back to a row position and the row's views,
                // each list indexed by column.
                bindCells(((Number) o).intValue(),
                        (ArrayList) o1,
                        (ArrayList) o2);
                return Unit.INSTANCE;
            }

            public void bindCells(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                ObjectDetailItem item = getItem(position);
                ImageView imageView = imageViews.get(indexPlayback.element);
                TextView textView = textViews.get(indexPlayback.element);

                // Only show playback icon if alerts > 0
                if (item.getAlerts() > 0) {
                    showIcon(R.drawable.ic_playback, imageView, textView);
                    // Converts 20 dp to pixels with the screen density, e.g. a density of 2.0
                    // gives 40; the int cast drops any fraction.
                    int px = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20F,
                            ObjectDetailTableAdapter.this.context.getResources().getDisplayMetrics()
                    );
                    imageView.getLayoutParams().height = px;
                    imageView.getLayoutParams().width = px;
                    // Required so the edited width and height in the layout params take effect.
                    imageView.requestLayout();
                    // Captures this row's item, so a tap reports the item bound here.
                    imageView.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.onItemClick(item);
                        }
                    });
                } else {
                    textView.setText("--");
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set up status color renderer
        setColumnBinder(new Function4() {
            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                applyStatusColor(((Number) o).intValue(),
                        (TextView) o1,
                        (ImageView) o2,
                        (View) o3);
                return Unit.INSTANCE;
            }

            public void applyStatusColor(int definitionPosition, TextView textView,
                    ImageView imageView, View statusBackground) {
                // Matching ignores case, so "unauthorized" also takes the stop colour; a null
                // value fails the match and gets the highlight colour.
                if (StringsKt.equals(getItem(definitionPosition).getJobAuthenticity(),
                        "UnAuthorized", true)) {
                    textView.setTextColor(ContextCompat.getColor(
                            ObjectDetailTableAdapter.this.context, R.color.stop_duration));
                } else {
                    textView.setTextColor(ContextCompat.getColor(
                            ObjectDetailTableAdapter.this.context, R.color.color_highlight));
                }
            }
        });
    }

}
