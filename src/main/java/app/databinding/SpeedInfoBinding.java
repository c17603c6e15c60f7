/*
 * Gives typed, non-null access to the six AppCompatTextView children of the lay_tooltip_speed
 * layout. inflate passes the new root to bind. bind resolves each text view by ID in a fixed order
 * and constructs the holder only when all six are present. Otherwise it throws a
 * NullPointerException named after the first missing ID.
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

public final class SpeedInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAverageLabel;

    @NonNull
    public final AppCompatTextView tvAverageValue;

    @NonNull
    public final AppCompatTextView tvAverageUnit;

    @NonNull
    public final AppCompatTextView tvMaxLabel;

    @NonNull
    public final AppCompatTextView tvMaxValue;

    @NonNull
    public final AppCompatTextView tvMaxUnit;

    /**
     * Private; bind is the only caller and supplies six references it has already null-checked.
     */
    private SpeedInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAverageLabel, @NonNull AppCompatTextView tvAverageValue, @NonNull AppCompatTextView tvAverageUnit, @NonNull AppCompatTextView tvMaxLabel, @NonNull AppCompatTextView tvMaxValue, @NonNull AppCompatTextView tvMaxUnit) {
        this.rootView = rootView;
        this.tvAverageLabel = tvAverageLabel;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageUnit = tvAverageUnit;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMaxUnit = tvMaxUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the result; parent only shapes layout parameters and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_tooltip_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block; id then still names the view that was not
        // found.
        missingId: {
            id = R.id.tvAverageLabel;
            // The result reaches an AppCompatTextView local through an unchecked generic return,
            // so a view with this ID of another class throws ClassCastException here instead of
            // being reported missing.
            AppCompatTextView tvAverageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageLabel == null) {
                break missingId;
            }

            id = R.id.tvAverageValue;
            AppCompatTextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageValue == null) {
                break missingId;
            }

            id = R.id.tvAverageUnit;
            AppCompatTextView tvAverageUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageUnit == null) {
                break missingId;
            }

            id = R.id.tvMaxLabel;
            AppCompatTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxLabel == null) {
                break missingId;
            }

            id = R.id.tvMaxValue;
            AppCompatTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxValue == null) {
                break missingId;
            }

            id = R.id.tvMaxUnit;
            AppCompatTextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxUnit == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SpeedInfoBinding((LinearLayout) rootView, tvAverageLabel, tvAverageValue, tvAverageUnit, tvMaxLabel, tvMaxValue, tvMaxUnit);
        }
        // Turns the numeric ID into its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
