/*
 * Binds the TPMS card layout: a vehicle number text and a LinearLayout meant to hold the wheel
 * views, inside a LinearLayout root. Only the three-argument inflate exists, so every caller must
 * choose a parent (possibly null) and whether to attach. bind throws if either child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayTpmsCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVehicleNo;

    /**
     * A plain LinearLayout, not a list, so any wheel views shown in it are added and removed by
     * the caller directly.
     */
    @NonNull
    public final LinearLayout llWheels;

    private LayTpmsCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleNo, @NonNull LinearLayout llWheels) {
        this.rootView = rootView;
        this.tvVehicleNo = tvVehicleNo;
        this.llWheels = llWheels;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayTpmsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params and attached only below. A null parent passed
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.lay_tpms_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayTpmsCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in order, tvVehicleNo then llWheels, and a break reports the first
        // missing one.
        missingId: {
            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            id = R.id.llWheels;
            LinearLayout llWheels = ViewBindings.findChildViewById(rootView, id);
            if (llWheels == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for a root that is not a LinearLayout.
            return new LayTpmsCardItemBinding((LinearLayout) rootView, tvVehicleNo, llWheels);
        }
        // The failing ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
