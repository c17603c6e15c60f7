/*
 * Binds the six child views of the lay_tooltip_battery_level layout: a LinearLayout holding a
 * title, a battery icon, a battery value, a range value with its unit, and a text view used as a
 * button. inflate builds the tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves the ids one at a time and keeps the id under check in a shared
 * local. That way the failure path after the labeled block can report which view was absent.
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

public final class BatteryLevelWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvBatteryTitle;

    @NonNull
    public final AppCompatImageView ivBattery;

    @NonNull
    public final AppCompatTextView tvBatteryValue;

    @NonNull
    public final AppCompatTextView tvRangeValue;

    @NonNull
    public final AppCompatTextView tvRangeUnit;

    /**
     * Typed as AppCompatTextView, so any click handling for this control is set on a text view
     * rather than a Button.
     */
    @NonNull
    public final AppCompatTextView btnBattery;

    private BatteryLevelWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBatteryTitle, @NonNull AppCompatImageView ivBattery, @NonNull AppCompatTextView tvBatteryValue, @NonNull AppCompatTextView tvRangeValue, @NonNull AppCompatTextView tvRangeUnit, @NonNull AppCompatTextView btnBattery) {
        this.rootView = rootView;
        this.tvBatteryTitle = tvBatteryTitle;
        this.ivBattery = ivBattery;
        this.tvBatteryValue = tvBatteryValue;
        this.tvRangeValue = tvRangeValue;
        this.tvRangeUnit = tvRangeUnit;
        this.btnBattery = btnBattery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryLevelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryLevelWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens in the next step, which
        // throws NullPointerException if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.lay_tooltip_battery_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryLevelWidgetBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id that failed.
        int id;
        // Leaving this block through break skips the return and falls through to the exception
        // below. Completing all six lookups returns from inside the block instead.
        missingId: {
            id = R.id.tvBatteryTitle;
            // The generic lookup casts to the assigned type, so a view of another class under this
            // id throws ClassCastException here rather than yielding null.
            AppCompatTextView tvBatteryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryTitle == null) {
                break missingId;
            }

            id = R.id.ivBattery;
            AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.tvBatteryValue;
            AppCompatTextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryValue == null) {
                break missingId;
            }

            id = R.id.tvRangeValue;
            AppCompatTextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeValue == null) {
                break missingId;
            }

            id = R.id.tvRangeUnit;
            AppCompatTextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeUnit == null) {
                break missingId;
            }

            id = R.id.btnBattery;
            AppCompatTextView btnBattery = ViewBindings.findChildViewById(rootView, id);
            if (btnBattery == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast requires the layout's
            // root to be a LinearLayout.
            return new BatteryLevelWidgetBinding((LinearLayout) rootView, tvBatteryTitle, ivBattery, tvBatteryValue, tvRangeValue, tvRangeUnit, btnBattery);
        }
        // Converts the numeric id into its resource name, so a missing ivBattery is reported by a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
