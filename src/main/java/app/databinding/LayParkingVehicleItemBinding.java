/*
 * Wraps the lay_parking_vehicle_item layout, a FrameLayout root holding one TextView, behind typed
 * fields. Callers either inflate the layout or bind a view that already exists. bind resolves
 * tvVehicleNumber once, and the holder then only hands back those references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayParkingVehicleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvVehicleNumber;

    private LayParkingVehicleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvVehicleNumber) {
        this.rootView = rootView;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayParkingVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayParkingVehicleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps root pointing
        // at the inflated FrameLayout. Had the inflater attached it, the returned view would be
        // the parent, and the cast in bind would fail.
        View root = inflater.inflate(R.layout.lay_parking_vehicle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayParkingVehicleItemBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labelled block so that the error path after break can turn
        // the failed ID into its resource name, for example a string ending in id/tvVehicleNumber.
        missingId: {
            id = R.id.tvVehicleNumber;
            TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNumber == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a FrameLayout.
            return new LayParkingVehicleItemBinding((FrameLayout) rootView, tvVehicleNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
