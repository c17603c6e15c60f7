/*
 * Binds the parking-violation layout: an alarm switch, a vehicle list and two buttons. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks the four views in
 * field order and throws a NullPointerException naming the first missing ID. A returned binding
 * therefore always has all four views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityParkingViolationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A SwitchCompat; the binding keeps only the reference, and its on/off state belongs to the
     * caller.
     */
    @NonNull
    public final SwitchCompat swAlarm;

    /**
     * The binding sets no adapter or layout manager on this RecyclerView; the caller must supply
     * both.
     */
    @NonNull
    public final RecyclerView rvVehicles;

    @NonNull
    public final Button btnViewOnMap;

    @NonNull
    public final Button btnExit;

    /**
     * Private, so a binding only comes from bind, after all four views are confirmed.
     */
    private ActivityParkingViolationBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat swAlarm, @NonNull RecyclerView rvVehicles, @NonNull Button btnViewOnMap, @NonNull Button btnExit) {
        this.rootView = rootView;
        this.swAlarm = swAlarm;
        this.rvVehicles = rvVehicles;
        this.btnViewOnMap = btnViewOnMap;
        this.btnExit = btnExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the return value is the layout root; any parent
        // only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_parking_violation, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkingViolationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout lacking every ID reports swAlarm.
            id = R.id.swAlarm;
            SwitchCompat swAlarm = ViewBindings.findChildViewById(rootView, id);
            if (swAlarm == null) {
                break missingId;
            }

            id = R.id.rvVehicles;
            RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
            if (rvVehicles == null) {
                break missingId;
            }

            id = R.id.btnViewOnMap;
            Button btnViewOnMap = ViewBindings.findChildViewById(rootView, id);
            if (btnViewOnMap == null) {
                break missingId;
            }

            // The last check; reaching the return means the switch, list and both buttons were all
            // found.
            id = R.id.btnExit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityParkingViolationBinding((LinearLayout) rootView, swAlarm, rvVehicles, btnViewOnMap, btnExit);
        }
        // Reached only by a break, with id holding the failed lookup's ID, which getResourceName
        // turns into readable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
