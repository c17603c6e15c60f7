/*
 * Fills a report table with RentOverviewRow items and sends cell taps to a DownloadListener. The
 * constructor installs two binders on the base ReportTable. The row binder gets a row position
 * with that row's text and image views and sets up columns 10 and 11. The column binder colours
 * each title text. Each click lambda captures the item of its own binding, so a tap reports the
 * row that was bound.
 */
package tablerows;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.model.RentOverviewRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import table.ReportTable;

import title.TitleItem;

/**
 * Table of RentOverviewRow rows. Column 10 shows the name as a pin link, and column 11 shows a
 * download icon.
 */
public final class DownloadTableAdapter extends ReportTable<RentOverviewRow> {
    /**
     * May be null; both click handlers check it, so with no listener taps do nothing.
     */
    private final DownloadListener listener;
    /**
     * Taken from the table layout; used for colours and for turning dp into pixels.
     */
    private final Context context;

    public interface DownloadListener {
        void onDownloadClick(RentOverviewRow item);
        void onPinClick(RentOverviewRow item);
    }

    public DownloadTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, DownloadListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        // Both view lists must hold at least 12 entries, since indexes 10 and 11 are read and get
        // throws IndexOutOfBoundsException otherwise.
        setRowBinder(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                final RentOverviewRow item = getItem(position);
                
                ImageView img11 = imageViews.get(11);
                TextView txt10 = textViews.get(10);
                TextView txt11 = textViews.get(11);
                
                showIcon(R.drawable.ic_file_download, img11, txt11);
                // Converts 20dp to pixels by screen density: at 2.625 this gives 52.5, cut to 52
                // by the int cast.
                img11.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                img11.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                // The layout params were changed in place, so requestLayout is needed for the new
                // size to be measured.
                img11.requestLayout();
                // The final item is captured, so the download callback gets this binding's row.
                img11.setOnClickListener(v -> {
                    if (listener != null) listener.onDownloadClick(item);
                });

                txt10.setText(item.getName());
                txt10.setTextColor(ContextCompat.getColor(context, R.color.color_highlight));
                // The name cell acts as a link and sends the same row to onPinClick.
                txt10.setOnClickListener(v -> {
                    if (listener != null) listener.onPinClick(item);
                });
                return Unit.INSTANCE;
            }
        });

        // Colours each title text with the theme font colour; position, image and container are
        // not used.
        setColumnBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer position, TextView textView, ImageView image, View titleContainer) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
                return Unit.INSTANCE;
            }
        });
    }
}
