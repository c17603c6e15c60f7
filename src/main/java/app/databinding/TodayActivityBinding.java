/*
 * Binds the lay_tooltip_today_activity tooltip and gives callers 27 typed handles: four
 * LinearLayout groups, 22 AppCompatTextViews and one BarChart from the charting library. The
 * inflate overloads build the view tree and end in bind, and bind can also wrap a root inflated
 * elsewhere. bind checks every id in field declaration order and returns only when all 27 are
 * found, so code holding a binding can use every field without null checks. The first missing id
 * ends the search and is named in a NullPointerException.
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

public final class TodayActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a LinearLayout next to its own label, value and description text views. Each of the
     * four is looked up separately from the root, so no field is derived from another.
     */
    @NonNull
    public final LinearLayout groupFirstIgn;

    @NonNull
    public final AppCompatTextView tvFirstIgnLabel;

    @NonNull
    public final AppCompatTextView tvFirstIgnValue;

    @NonNull
    public final AppCompatTextView tvFirstIgnDesc;

    @NonNull
    public final LinearLayout groupIgnOff;

    @NonNull
    public final AppCompatTextView tvIgnOffLabel;

    @NonNull
    public final AppCompatTextView tvIgnOffValue;

    @NonNull
    public final AppCompatTextView tvIgnOffDesc;

    @NonNull
    public final AppCompatTextView tvDistanceValue;

    @NonNull
    public final AppCompatTextView tvDistanceUnit;

    @NonNull
    public final LinearLayout groupOdometer;

    /**
     * odo6 through odo0 are seven separate fields, not an array, so code that fills them must
     * address each by name. They are declared, passed and looked up in the order odo6 down to
     * odo0.
     */
    @NonNull
    public final AppCompatTextView odo6;

    @NonNull
    public final AppCompatTextView odo5;

    @NonNull
    public final AppCompatTextView odo4;

    @NonNull
    public final AppCompatTextView odo3;

    @NonNull
    public final AppCompatTextView odo2;

    @NonNull
    public final AppCompatTextView odo1;

    @NonNull
    public final AppCompatTextView odo0;

    /**
     * tvWorkhourLabel is declared and looked up before groupWorkhour, so a layout missing both is
     * reported as missing the label.
     */
    @NonNull
    public final AppCompatTextView tvWorkhourLabel;

    @NonNull
    public final LinearLayout groupWorkhour;

    @NonNull
    public final AppCompatTextView tvTodayLabel;

    @NonNull
    public final AppCompatTextView tvTodayValue;

    @NonNull
    public final AppCompatTextView tvTodayUnit;

    @NonNull
    public final AppCompatTextView tvTotalLabel;

    @NonNull
    public final AppCompatTextView tvTotalValue;

    @NonNull
    public final AppCompatTextView tvTotalUnit;

    /**
     * The lookup result is cast to BarChart, so the layout must declare that class or a subclass
     * under this id.
     */
    @NonNull
    public final BarChart barChartTodayActivity;

    private TodayActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupFirstIgn, @NonNull AppCompatTextView tvFirstIgnLabel, @NonNull AppCompatTextView tvFirstIgnValue, @NonNull AppCompatTextView tvFirstIgnDesc, @NonNull LinearLayout groupIgnOff, @NonNull AppCompatTextView tvIgnOffLabel, @NonNull AppCompatTextView tvIgnOffValue, @NonNull AppCompatTextView tvIgnOffDesc, @NonNull AppCompatTextView tvDistanceValue, @NonNull AppCompatTextView tvDistanceUnit, @NonNull LinearLayout groupOdometer, @NonNull AppCompatTextView odo6, @NonNull AppCompatTextView odo5, @NonNull AppCompatTextView odo4, @NonNull AppCompatTextView odo3, @NonNull AppCompatTextView odo2, @NonNull AppCompatTextView odo1, @NonNull AppCompatTextView odo0, @NonNull AppCompatTextView tvWorkhourLabel, @NonNull LinearLayout groupWorkhour, @NonNull AppCompatTextView tvTodayLabel, @NonNull AppCompatTextView tvTodayValue, @NonNull AppCompatTextView tvTodayUnit, @NonNull AppCompatTextView tvTotalLabel, @NonNull AppCompatTextView tvTotalValue, @NonNull AppCompatTextView tvTotalUnit, @NonNull BarChart barChartTodayActivity) {
        this.rootView = rootView;
        this.groupFirstIgn = groupFirstIgn;
        this.tvFirstIgnLabel = tvFirstIgnLabel;
        this.tvFirstIgnValue = tvFirstIgnValue;
        this.tvFirstIgnDesc = tvFirstIgnDesc;
        this.groupIgnOff = groupIgnOff;
        this.tvIgnOffLabel = tvIgnOffLabel;
        this.tvIgnOffValue = tvIgnOffValue;
        this.tvIgnOffDesc = tvIgnOffDesc;
        this.tvDistanceValue = tvDistanceValue;
        this.tvDistanceUnit = tvDistanceUnit;
        this.groupOdometer = groupOdometer;
        this.odo6 = odo6;
        this.odo5 = odo5;
        this.odo4 = odo4;
        this.odo3 = odo3;
        this.odo2 = odo2;
        this.odo1 = odo1;
        this.odo0 = odo0;
        this.tvWorkhourLabel = tvWorkhourLabel;
        this.groupWorkhour = groupWorkhour;
        this.tvTodayLabel = tvTodayLabel;
        this.tvTodayValue = tvTodayValue;
        this.tvTodayUnit = tvTodayUnit;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalValue = tvTotalValue;
        this.tvTotalUnit = tvTotalUnit;
        this.barChartTodayActivity = barChartTodayActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get
        // LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static TodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing attaches the root, and no parent's layout params are built
        // for it; the caller must add the returned root where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; the root is attached by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_tooltip_today_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so its last value survives a break and can be
        // turned into a resource name after the block.
        int id;
        missingId: {
            // Lookups follow field declaration order, so when several views are missing the
            // message names the earliest. If both tvIgnOffValue and tvTotalUnit are absent, the
            // seventh lookup breaks first and only tvIgnOffValue is reported.
            id = R.id.groupFirstIgn;
            LinearLayout groupFirstIgn = ViewBindings.findChildViewById(rootView, id);
            if (groupFirstIgn == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnLabel;
            AppCompatTextView tvFirstIgnLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnLabel == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnValue;
            AppCompatTextView tvFirstIgnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnValue == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnDesc;
            AppCompatTextView tvFirstIgnDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnDesc == null) {
                break missingId;
            }

            id = R.id.groupIgnOff;
            LinearLayout groupIgnOff = ViewBindings.findChildViewById(rootView, id);
            if (groupIgnOff == null) {
                break missingId;
            }

            id = R.id.tvIgnOffLabel;
            AppCompatTextView tvIgnOffLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnOffLabel == null) {
                break missingId;
            }

            id = R.id.tvIgnOffValue;
            AppCompatTextView tvIgnOffValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnOffValue == null) {
                break missingId;
            }

            id = R.id.tvIgnOffDesc;
            AppCompatTextView tvIgnOffDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnOffDesc == null) {
                break missingId;
            }

            id = R.id.tvDistanceValue;
            AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvDistanceUnit;
            AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            id = R.id.groupOdometer;
            LinearLayout groupOdometer = ViewBindings.findChildViewById(rootView, id);
            if (groupOdometer == null) {
                break missingId;
            }

            // The seven odo lookups run from odo6 down to odo0, so a layout missing only odo0
            // passes the first six of them before failing.
            id = R.id.odo6;
            AppCompatTextView odo6 = ViewBindings.findChildViewById(rootView, id);
            if (odo6 == null) {
                break missingId;
            }

            id = R.id.odo5;
            AppCompatTextView odo5 = ViewBindings.findChildViewById(rootView, id);
            if (odo5 == null) {
                break missingId;
            }

            id = R.id.odo4;
            AppCompatTextView odo4 = ViewBindings.findChildViewById(rootView, id);
            if (odo4 == null) {
                break missingId;
            }

            id = R.id.odo3;
            AppCompatTextView odo3 = ViewBindings.findChildViewById(rootView, id);
            if (odo3 == null) {
                break missingId;
            }

            id = R.id.odo2;
            AppCompatTextView odo2 = ViewBindings.findChildViewById(rootView, id);
            if (odo2 == null) {
                break missingId;
            }

            id = R.id.odo1;
            AppCompatTextView odo1 = ViewBindings.findChildViewById(rootView, id);
            if (odo1 == null) {
                break missingId;
            }

            id = R.id.odo0;
            AppCompatTextView odo0 = ViewBindings.findChildViewById(rootView, id);
            if (odo0 == null) {
                break missingId;
            }

            id = R.id.tvWorkhourLabel;
            AppCompatTextView tvWorkhourLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkhourLabel == null) {
                break missingId;
            }

            id = R.id.groupWorkhour;
            LinearLayout groupWorkhour = ViewBindings.findChildViewById(rootView, id);
            if (groupWorkhour == null) {
                break missingId;
            }

            id = R.id.tvTodayLabel;
            AppCompatTextView tvTodayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayLabel == null) {
                break missingId;
            }

            id = R.id.tvTodayValue;
            AppCompatTextView tvTodayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayValue == null) {
                break missingId;
            }

            id = R.id.tvTodayUnit;
            AppCompatTextView tvTodayUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayUnit == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            AppCompatTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalValue;
            AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            id = R.id.tvTotalUnit;
            AppCompatTextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUnit == null) {
                break missingId;
            }

            id = R.id.barChartTodayActivity;
            // findChildViewById is generic and its result is cast to BarChart on assignment, so a
            // view of another type under this id throws a ClassCastException here instead of
            // reaching the null check.
            BarChart barChartTodayActivity = ViewBindings.findChildViewById(rootView, id);
            if (barChartTodayActivity == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a LinearLayout, and the
            // arguments must keep the constructor's order.
            return new TodayActivityBinding((LinearLayout) rootView, groupFirstIgn, tvFirstIgnLabel, tvFirstIgnValue, tvFirstIgnDesc, groupIgnOff, tvIgnOffLabel, tvIgnOffValue, tvIgnOffDesc, tvDistanceValue, tvDistanceUnit, groupOdometer, odo6, odo5, odo4, odo3, odo2, odo1, odo0, tvWorkhourLabel, groupWorkhour, tvTodayLabel, tvTodayValue, tvTodayUnit, tvTotalLabel, tvTotalValue, tvTotalUnit, barChartTodayActivity);
        }
        // Java keeps label names and variable names apart, so this String can share the name
        // missingId with the block label. getResourceName returns a package:type/entry string, for
        // example one ending in id/groupWorkhour.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
