/*
 * Binds travel_detail_bar_chart, whose LinearLayout root holds a TravelDistanceBarChart with id
 * barChartTravelDetail. There is only one view to find, so bind uses no labelled block and throws
 * straight from its null check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.chart.TravelDistanceBarChart;

public final class TravelDetailBarChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TravelDistanceBarChart barChartTravelDetail;

    /**
     * Private; bind creates instances only after the chart was found.
     */
    private TravelDetailBarChartBinding(@NonNull LinearLayout rootView, @NonNull TravelDistanceBarChart barChartTravelDetail) {
        this.rootView = rootView;
        this.barChartTravelDetail = barChartTravelDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelDetailBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelDetailBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params; the root is attached solely by the addView
        // below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.travel_detail_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelDetailBarChartBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView, not rootView itself, so the chart cannot be
        // the layout's root. The result is cast to TravelDistanceBarChart on assignment, so a view
        // of another type under this id throws a ClassCastException before the null check.
        int id = R.id.barChartTravelDetail;
        TravelDistanceBarChart barChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
        if (barChartTravelDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast needs a LinearLayout as the top-level view; any other root throws a
        // ClassCastException here even after the chart lookup succeeded.
        return new TravelDetailBarChartBinding((LinearLayout) rootView, barChartTravelDetail);
    }
}
