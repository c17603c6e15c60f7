/*
 * Fills a report table with VehicleUtilizationDetail rows and offers a route action in column 7.
 * For each row, the row binder checks the distance. A positive distance shows a 20dp path icon
 * whose tap calls RouteListener.onRouteClick with that row, and any other distance shows "--" as
 * text. The column binder gives title text the theme font colour.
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

import welratec.trakzee.vor.model.VehicleUtilizationDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import table.ReportTable;

import title.TitleItem;

public final class RouteTableAdapter extends ReportTable<VehicleUtilizationDetail> {
    /**
     * May be null; the click handler checks it before calling.
     */
    private final RouteListener listener;
    /**
     * Taken from the table layout and used for colours and dp-to-pixel conversion.
     */
    private final Context context;

    public interface RouteListener {
        void onRouteClick(VehicleUtilizationDetail detail);
    }

    public RouteTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, RouteListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();

        setRowBinder(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                final VehicleUtilizationDetail item = getItem(position);
                
                // Index 7 must exist in both view lists, else get throws
                // IndexOutOfBoundsException.
                ImageView img7 = (ImageView) imageViews.get(7);
                TextView txt7 = (TextView) textViews.get(7);

                // The test is strictly greater than 0.0, so a distance of exactly 0.0, a negative
                // one or NaN all take the "--" branch.
                if (item.getDistance() > 0.0) {
                    showIcon(R.drawable.ic_draw_path, img7, txt7);
                    // 20dp in pixels by screen density: at density 3.0 the icon is 60 by 60
                    // pixels.
                    img7.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                    img7.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                    // Needed because the layout params were changed in place rather than set
                    // again.
                    img7.requestLayout();
                    img7.setOnClickListener(v -> {
                        // The final item is captured, so the route callback receives this row's
                        // detail.
                        if (listener != null) listener.onRouteClick(item);
                    });
                } else {
                    // Shows plain "--" in place of the icon, with the image hidden and the text
                    // shown.
                    txt7.setText("--");
                    img7.setVisibility(View.GONE);
                    txt7.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        });

        // Colours each title text with the theme font colour; the other arguments are not used.
        setColumnBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer position, TextView textView, ImageView image, View titleContainer) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
                return Unit.INSTANCE;
            }
        });
    }
}
