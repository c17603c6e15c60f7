/*
 * Binds a job summary report table with two optional action columns. The "preview" column shows a
 * play icon for rows with alerts, and the "job_close_status" column offers a close-job action for
 * rows whose status flag is "yes". Column positions are looked up once in the constructor, and -1
 * makes the binder skip that column. Both branches of the close-status cell set text, colour and
 * click handling. Taps reach the listener through onPreviewClick and onCloseClick only when it is
 * not null.
 */
package report.cell;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import app.util2.AppPrefs;
import table.ReportTable;
import title.TitleItem;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import welratec.trakzee.models.RaldeViaSummaryItem;

public final class RaldeViaSummaryTable extends ReportTable<RaldeViaSummaryItem> {
    private final RaldeViaSummaryListener listener;
    private final AppPrefs cellStyle;
    private final Context hostContext;
    /**
     * Text colours of the close-status cell, captured from the first cell bound, before this
     * binder recolours it. The "--" branch restores them after the accent colour has been applied.
     */
    private ColorStateList closeStatusDefaultColors;

    public interface RaldeViaSummaryListener {
        void onPreviewJob(RaldeViaSummaryItem item);

        void onCloseJob(RaldeViaSummaryItem item);
    }


    public RaldeViaSummaryTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titles, @NonNull ArrayList<TitleItem> bottomText, @NonNull String cornerText, RaldeViaSummaryListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        // Each lookup is done once. The binder treats -1 as meaning the column is absent and skips
        // all work for it.
        int indexMap = getColumnIndex("preview");
        int indexJobCloseStatus = getColumnIndex("job_close_status");
        cellStyle = AppPrefs.Companion.getInstance(fixTableLayout.getContext());
        hostContext = fixTableLayout.getContext();

        setRowBinder((index, textViews, imageViews) -> {
            RaldeViaSummaryItem item = getItem(index);

            if (indexMap != -1) {
                ImageView imageView = imageViews.get(indexMap);
                TextView textView = textViews.get(indexMap);
                // An alert count above zero shows the play icon. Zero or less removes the image
                // from layout and shows "--" in the text cell.
                if (item.getAlert() > 0) {
                    showIcon(R.drawable.ic_playback_video_play, imageView, textView);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("--");
                }

                // Sizing and the click listener are applied in both branches.
                imageView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
                imageView.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, hostContext.getResources().getDisplayMetrics());
                imageView.requestLayout();

                imageView.setOnClickListener(view -> onPreviewClick(item, view));
            }

            if (indexJobCloseStatus != -1) {
                TextView textView = textViews.get(indexJobCloseStatus);
                if (closeStatusDefaultColors == null) closeStatusDefaultColors = textView.getTextColors();
                // The close action is offered only when the status flag part reads "yes"
                if ("yes".equals(CollectionsKt.first(StringsKt.split(item.getJobCloseStatus(), new String[]{"~~~"}, false, 0)))) {
                    textView.setText(hostContext.getString(R.string.close_job));
                    // The accent colour marks the cell as an action. The else branch must restore
                    // the saved colours, or the accent would remain on a cell whose status is not
                    // "yes".
                    textView.setTextColor(ContextCompat.getColor(hostContext, R.color.colorAccent));

                    textView.setOnClickListener(view -> onCloseClick(item, view));
                } else {
                    textView.setText("--");
                    textView.setTextColor(closeStatusDefaultColors);
                    textView.setOnClickListener(null);
                    // setOnClickListener makes the cell clickable; a tap on it opens the row again.
                    textView.setClickable(false);
                }
            }

            return Unit.INSTANCE;
        });
    }

    private void onPreviewClick(RaldeViaSummaryItem item, View view) {
        if (listener != null) listener.onPreviewJob(item);
    }

    private void onCloseClick(RaldeViaSummaryItem item, View view) {
        if (listener != null) listener.onCloseJob(item);
    }
}
