/*
 * Binds the live-tracking layout: four buttons, a status-filter RecyclerView, a selected-status
 * LinearLayout, status-name and vehicle-count texts, and a plain View for the status indicator.
 * bind resolves all nine children one by one and only then calls the private constructor, so a
 * returned binding has every field set. The first id not found stops the sequence and is reported
 * in a NullPointerException. inflate creates the tree and funnels into bind, so both routes share
 * the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

/**
 * Fields are final and set once in the constructor; the binding does not follow later changes to
 * the view tree.
 */
public final class FragmentLiveTrackingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAreaMeasurement;

    @NonNull
    public final Button btnLocateMe;

    @NonNull
    public final Button btnMapType;

    @NonNull
    public final Button btnShareLocation;

    @NonNull
    public final LinearLayout layoutSelectedStatus;

    @NonNull
    public final RecyclerView rvStatusFilter;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvVehicleCount;

    /**
     * Typed as plain View, so any view class under that id passes the lookup.
     */
    @NonNull
    public final View viewStatusIndicator;

    /**
     * Argument order must match the call in bind. Several parameters share a type, so a swap would
     * compile but bind the wrong button.
     */
    private FragmentLiveTrackingBinding(@NonNull LinearLayout rootView, @NonNull Button btnAreaMeasurement, @NonNull Button btnLocateMe, @NonNull Button btnMapType, @NonNull Button btnShareLocation, @NonNull LinearLayout layoutSelectedStatus, @NonNull RecyclerView rvStatusFilter, @NonNull TextView tvStatusName, @NonNull TextView tvVehicleCount, @NonNull View viewStatusIndicator) {
        this.rootView = rootView;
        this.btnAreaMeasurement = btnAreaMeasurement;
        this.btnLocateMe = btnLocateMe;
        this.btnMapType = btnMapType;
        this.btnShareLocation = btnShareLocation;
        this.layoutSelectedStatus = layoutSelectedStatus;
        this.rvStatusFilter = rvStatusFilter;
        this.tvStatusName = tvStatusName;
        this.tvVehicleCount = tvVehicleCount;
        this.viewStatusIndicator = viewStatusIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true; the addView afterwards
        // appends it after parent's existing children.
        View root = inflater.inflate(R.layout.fragment_live_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTrackingBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups share the one failure path below. For example, if btnAreaMeasurement
        // through rvStatusFilter exist but tvStatusName does not, id holds R.id.tvStatusName and
        // the remaining two lookups never run.
        missingId: {
            id = R.id.btnAreaMeasurement;
            Button btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (btnAreaMeasurement == null) {
                break missingId;
            }

            id = R.id.btnLocateMe;
            Button btnLocateMe = ViewBindings.findChildViewById(rootView, id);
            if (btnLocateMe == null) {
                break missingId;
            }

            id = R.id.btnMapType;
            Button btnMapType = ViewBindings.findChildViewById(rootView, id);
            if (btnMapType == null) {
                break missingId;
            }

            id = R.id.btnShareLocation;
            Button btnShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnShareLocation == null) {
                break missingId;
            }

            // This LinearLayout is a child found by id, separate from the root LinearLayout passed
            // to the constructor.
            id = R.id.layoutSelectedStatus;
            LinearLayout layoutSelectedStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedStatus == null) {
                break missingId;
            }

            id = R.id.rvStatusFilter;
            RecyclerView rvStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvStatusFilter == null) {
                break missingId;
            }

            id = R.id.tvStatusName;
            TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusName == null) {
                break missingId;
            }

            id = R.id.tvVehicleCount;
            TextView tvVehicleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleCount == null) {
                break missingId;
            }

            id = R.id.viewStatusIndicator;
            View viewStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusIndicator == null) {
                break missingId;
            }

            return new FragmentLiveTrackingBinding((LinearLayout) rootView, btnAreaMeasurement, btnLocateMe, btnMapType, btnShareLocation, layoutSelectedStatus, rvStatusFilter, tvStatusName, tvVehicleCount, viewStatusIndicator);
        }
        // getResourceName gives the full package:type/entry form, for example ending in
        // id/viewStatusIndicator when that last check fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
