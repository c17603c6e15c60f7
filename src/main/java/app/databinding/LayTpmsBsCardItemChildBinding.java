/*
 * Binds a single wheel row inside an axle card: a wheel image, a position text, four reading texts
 * (pressure, temperature, distance, battery) and a divider view, all in a LinearLayout root.
 * inflate creates the row and bind resolves all seven children in a fixed order. bind throws a
 * NullPointerException that names the first one missing, so a returned holder has every field set.
 * Callers fill the texts and image through the public fields, and can set the divider's visibility
 * on it like any other view.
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

public final class LayTpmsBsCardItemChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivWheel;

    @NonNull
    public final AppCompatTextView tvWheelPosition;

    @NonNull
    public final AppCompatTextView tvPressure;

    @NonNull
    public final AppCompatTextView tvTemperature;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvBattery;

    /**
     * Typed only as View, so just the base View API, such as visibility, is available without a
     * cast.
     */
    @NonNull
    public final View divider;

    /**
     * Reached only from bind, after all seven lookups have succeeded.
     */
    private LayTpmsBsCardItemChildBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivWheel, @NonNull AppCompatTextView tvWheelPosition, @NonNull AppCompatTextView tvPressure, @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvBattery, @NonNull View divider) {
        this.rootView = rootView;
        this.ivWheel = ivWheel;
        this.tvWheelPosition = tvWheelPosition;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.tvDistance = tvDistance;
        this.tvBattery = tvBattery;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTpmsBsCardItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation. The row comes back detached, with its root layout attributes not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayTpmsBsCardItemChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When the row is created for a RecyclerView, passing that list as parent with
        // attachToParent false gives the right layout params. Leaving attaching to the list avoids
        // adding the view twice.
        View root = inflater.inflate(R.layout.lay_tpms_bs_card_item_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTpmsBsCardItemChildBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so after any break the throw reports exactly the lookup that
        // failed. For example, if tvTemperature and tvBattery are both missing, the message names
        // tvTemperature, since it comes earlier in the order.
        missingId: {
            id = R.id.ivWheel;
            AppCompatImageView ivWheel = ViewBindings.findChildViewById(rootView, id);
            if (ivWheel == null) {
                break missingId;
            }

            id = R.id.tvWheelPosition;
            AppCompatTextView tvWheelPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvWheelPosition == null) {
                break missingId;
            }

            id = R.id.tvPressure;
            AppCompatTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            // tvDistance is found by its own ID and stands apart from the distance text in any
            // other layout binding, because each binding searches only its own root's subtree.
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvBattery;
            AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider is required like the other children, so removing it from the layout
            // makes bind throw, even where nothing shows it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new LayTpmsBsCardItemChildBinding((LinearLayout) rootView, ivWheel, tvWheelPosition, tvPressure, tvTemperature, tvDistance, tvBattery, divider);
        }
        // getResourceName gives the readable name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
