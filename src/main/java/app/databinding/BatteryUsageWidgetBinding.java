/*
 * Binds the nine child views of the lay_tooltip_battery_usage layout: a title, running and idle
 * label/value pairs, a chart label, an MPAndroidChart BarChart, a no-data text and a text view
 * acting as a button. inflate creates the tree and forwards it to bind, while bind on its own
 * serves trees inflated elsewhere. The lookups run in field order inside a labeled block. The
 * first missing id breaks out and is reported by name; otherwise the block returns a fully
 * populated instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.github.mikephil.charting.charts.BarChart;

public final class BatteryUsageWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvUsageTitle;

    @NonNull
    public final AppCompatTextView tvRunningLabel;

    @NonNull
    public final AppCompatTextView tvRunningValue;

    @NonNull
    public final AppCompatTextView tvIdleLabel;

    @NonNull
    public final AppCompatTextView tvIdleValue;

    @NonNull
    public final AppCompatTextView tvChartLabel;

    /**
     * The layout must contain both chartBatteryUsage and tvNoData. bind fails if either is
     * missing, whichever of the two the screen displays.
     */
    @NonNull
    public final BarChart chartBatteryUsage;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * A text view rather than a Button, so it is the text view that receives any click listener.
     */
    @NonNull
    public final AppCompatTextView btnBatteryUsage;

    private BatteryUsageWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvUsageTitle, @NonNull AppCompatTextView tvRunningLabel, @NonNull AppCompatTextView tvRunningValue, @NonNull AppCompatTextView tvIdleLabel, @NonNull AppCompatTextView tvIdleValue, @NonNull AppCompatTextView tvChartLabel, @NonNull BarChart chartBatteryUsage, @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView btnBatteryUsage) {
        this.rootView = rootView;
        this.tvUsageTitle = tvUsageTitle;
        this.tvRunningLabel = tvRunningLabel;
        this.tvRunningValue = tvRunningValue;
        this.tvIdleLabel = tvIdleLabel;
        this.tvIdleValue = tvIdleValue;
        this.tvChartLabel = tvChartLabel;
        this.chartBatteryUsage = chartBatteryUsage;
        this.tvNoData = tvNoData;
        this.btnBatteryUsage = btnBatteryUsage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the XML root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters, because attachToParent is forced to
        // false here. The manual addView below throws NullPointerException if it is asked to
        // attach to a null parent.
        View root = inflater.inflate(R.layout.lay_tooltip_battery_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryUsageWidgetBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so the code after the labeled block knows which lookup broke
        // out.
        int id;
        // The block either returns the binding or is left by break, and each break leads straight
        // to the exception at the end of the method.
        missingId: {
            id = R.id.tvUsageTitle;
            AppCompatTextView tvUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageTitle == null) {
                break missingId;
            }

            id = R.id.tvRunningLabel;
            AppCompatTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRunningLabel == null) {
                break missingId;
            }

            id = R.id.tvRunningValue;
            AppCompatTextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRunningValue == null) {
                break missingId;
            }

            id = R.id.tvIdleLabel;
            AppCompatTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleLabel == null) {
                break missingId;
            }

            id = R.id.tvIdleValue;
            AppCompatTextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIdleValue == null) {
                break missingId;
            }

            id = R.id.tvChartLabel;
            AppCompatTextView tvChartLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvChartLabel == null) {
                break missingId;
            }

            // The generic lookup infers BarChart from the assignment, so a different view class
            // under this id throws ClassCastException at this line instead of returning null.
            id = R.id.chartBatteryUsage;
            BarChart chartBatteryUsage = ViewBindings.findChildViewById(rootView, id);
            if (chartBatteryUsage == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.btnBatteryUsage;
            AppCompatTextView btnBatteryUsage = ViewBindings.findChildViewById(rootView, id);
            if (btnBatteryUsage == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded. The cast requires the layout's root
            // element to be a LinearLayout.
            return new BatteryUsageWidgetBinding((LinearLayout) rootView, tvUsageTitle, tvRunningLabel, tvRunningValue, tvIdleLabel, tvIdleValue, tvChartLabel, chartBatteryUsage, tvNoData, btnBatteryUsage);
        }
        // Turns the failing numeric id into its resource name for the message. For example, a
        // missing tvNoData is reported by that name, not by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
