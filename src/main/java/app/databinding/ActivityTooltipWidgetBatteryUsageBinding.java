/*
 * Binds the activity_tooltip_widget_battery_usage layout under a LinearLayout root. It holds back
 * and icon images, a title, running and idle label/value pairs, two y-axis labels, a bar chart, a
 * no-data text and a combined chart. Calling code gets the views either by inflating through
 * inflate or by passing an inflated root to bind. bind resolves all twelve children in a fixed
 * order before building the instance, and because every field is final and checked non-null,
 * callers can use any of them without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

public final class ActivityTooltipWidgetBatteryUsageBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the supplied root to it; it is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivWidgetIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvRunningLabel;

    @NonNull
    public final AppCompatTextView tvRunningValue;

    @NonNull
    public final AppCompatTextView tvIdleLabel;

    @NonNull
    public final AppCompatTextView tvIdleValue;

    @NonNull
    public final AppCompatTextView tvBatteryUsageYLabel;

    /**
     * These are a bar chart and a combined chart from the charting library. The binding only
     * locates them and leaves data and styling to callers.
     */
    @NonNull
    public final BarChart chartBatteryUsage;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvBatteryStatusYLabel;

    @NonNull
    public final CombinedChart chartBatteryStatus;

    /**
     * Private, so this twelve-view constructor is reached only through bind once every lookup has
     * passed; the argument order matches the field order.
     */
    private ActivityTooltipWidgetBatteryUsageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivWidgetIcon, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvRunningLabel, @NonNull AppCompatTextView tvRunningValue, @NonNull AppCompatTextView tvIdleLabel, @NonNull AppCompatTextView tvIdleValue, @NonNull AppCompatTextView tvBatteryUsageYLabel, @NonNull BarChart chartBatteryUsage, @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvBatteryStatusYLabel, @NonNull CombinedChart chartBatteryStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivWidgetIcon = ivWidgetIcon;
        this.tvTitle = tvTitle;
        this.tvRunningLabel = tvRunningLabel;
        this.tvRunningValue = tvRunningValue;
        this.tvIdleLabel = tvIdleLabel;
        this.tvIdleValue = tvIdleValue;
        this.tvBatteryUsageYLabel = tvBatteryUsageYLabel;
        this.chartBatteryUsage = chartBatteryUsage;
        this.tvNoData = tvNoData;
        this.tvBatteryStatusYLabel = tvBatteryStatusYLabel;
        this.chartBatteryStatus = chartBatteryStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTooltipWidgetBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTooltipWidgetBatteryUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards only on request. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_tooltip_widget_battery_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTooltipWidgetBatteryUsageBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id set to the failing ID,
        // skipping the remaining lookups and the constructor.
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivWidgetIcon;
            AppCompatImageView ivWidgetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWidgetIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            id = R.id.tvBatteryUsageYLabel;
            AppCompatTextView tvBatteryUsageYLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryUsageYLabel == null) {
                break missingId;
            }

            // The declared type must match the view class in the layout. findChildViewById returns
            // its result through a generic type, so a mismatch surfaces as ClassCastException at
            // this assignment.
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

            id = R.id.tvBatteryStatusYLabel;
            AppCompatTextView tvBatteryStatusYLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryStatusYLabel == null) {
                break missingId;
            }

            id = R.id.chartBatteryStatus;
            CombinedChart chartBatteryStatus = ViewBindings.findChildViewById(rootView, id);
            if (chartBatteryStatus == null) {
                break missingId;
            }

            // All twelve references are non-null at this point.
            return new ActivityTooltipWidgetBatteryUsageBinding((LinearLayout) rootView, ivBack, ivWidgetIcon, tvTitle, tvRunningLabel, tvRunningValue, tvIdleLabel, tvIdleValue, tvBatteryUsageYLabel, chartBatteryUsage, tvNoData, tvBatteryStatusYLabel, chartBatteryStatus);
        }
        // Only the first missing ID is reported. If ivBack and tvNoData were both absent, the
        // message would name ivBack, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
