/*
 * Binds activity_vehicle_cost_card_details: three CostBarChart views and a toolbar below a
 * LinearLayout root. Callers obtain it through inflate, which inflates the tree, optionally
 * attaches it and then calls bind. They can also call bind directly on an existing root. bind
 * checks the three charts first, in declaration order, then the toolbar, and throws on the first
 * view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import welratec.trakzee.widget.chart.CostBarChart;

public final class ActivityVehicleCostCardDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * CostBarChart is a custom chart view; this class only holds the reference and does not
     * configure it.
     */
    @NonNull
    public final CostBarChart barChartDistanceDetail;

    @NonNull
    public final CostBarChart barChartPerDayDetail;

    @NonNull
    public final CostBarChart barChartPerHoursDetail;

    @NonNull
    public final Toolbar toolbar;

    private ActivityVehicleCostCardDetailsBinding(@NonNull LinearLayout rootView, @NonNull CostBarChart barChartDistanceDetail, @NonNull CostBarChart barChartPerDayDetail, @NonNull CostBarChart barChartPerHoursDetail, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.barChartDistanceDetail = barChartDistanceDetail;
        this.barChartPerDayDetail = barChartPerDayDetail;
        this.barChartPerHoursDetail = barChartPerHoursDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attachment happens below. Were it true, inflate
        // would return the parent instead of the layout's root, and bind would search the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_vehicle_cost_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleCostCardDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The charts are checked before the toolbar, so if a chart and the toolbar are both
            // missing, the chart's ID is reported.
            id = R.id.barChartDistanceDetail;
            CostBarChart barChartDistanceDetail = ViewBindings.findChildViewById(rootView, id);
            if (barChartDistanceDetail == null) {
                break missingId;
            }

            id = R.id.barChartPerDayDetail;
            CostBarChart barChartPerDayDetail = ViewBindings.findChildViewById(rootView, id);
            if (barChartPerDayDetail == null) {
                break missingId;
            }

            id = R.id.barChartPerHoursDetail;
            CostBarChart barChartPerHoursDetail = ViewBindings.findChildViewById(rootView, id);
            if (barChartPerHoursDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityVehicleCostCardDetailsBinding((LinearLayout) rootView, barChartDistanceDetail, barChartPerDayDetail, barChartPerHoursDetail, toolbar);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so the message
        // names the view rather than giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
