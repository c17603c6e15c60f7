/*
 * Binds the waste live-tracking fragment: a CoordinatorLayout root with six Buttons and one
 * section bound by PanelTrackingDetailsBinding. The single inflate takes a parent and an attach
 * flag and hands the tree to bind. bind checks the seven IDs in alphabetical order and wraps the
 * last one in its nested binding before constructing the result. Any missing ID stops the search
 * and is reported by name in a NullPointerException.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentLiveTrackingWasteBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnAreaMeasurement;

    @NonNull
    public final Button btnCurrentLocation;

    @NonNull
    public final Button btnFilter;

    @NonNull
    public final Button btnGeofence;

    @NonNull
    public final Button btnMapType;

    @NonNull
    public final Button btnShareLocation;

    @NonNull
    public final PanelTrackingDetailsBinding panelTrackingDetails;

    private FragmentLiveTrackingWasteBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAreaMeasurement, @NonNull Button btnCurrentLocation, @NonNull Button btnFilter, @NonNull Button btnGeofence, @NonNull Button btnMapType, @NonNull Button btnShareLocation, @NonNull PanelTrackingDetailsBinding panelTrackingDetails) {
        this.rootView = rootView;
        this.btnAreaMeasurement = btnAreaMeasurement;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnFilter = btnFilter;
        this.btnGeofence = btnGeofence;
        this.btnMapType = btnMapType;
        this.btnShareLocation = btnShareLocation;
        this.panelTrackingDetails = panelTrackingDetails;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent-less overload exists, so every caller chooses a parent, which may be null, and
     * whether to attach.
     */
    @NonNull
    public static FragmentLiveTrackingWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attaching is done separately
        // below, so the inflated root is what gets bound.
        View root = inflater.inflate(R.layout.fragment_live_tracking_waste, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTrackingWasteBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the searched ID. A layout
        // missing btnFilter and btnGeofence therefore reports btnFilter.
        missingId: {
            id = R.id.btnAreaMeasurement;
            Button btnAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (btnAreaMeasurement == null) {
                break missingId;
            }

            id = R.id.btnCurrentLocation;
            Button btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentLocation == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            Button btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnGeofence;
            Button btnGeofence = ViewBindings.findChildViewById(rootView, id);
            if (btnGeofence == null) {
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

            id = R.id.panelTrackingDetails;
            // The section is found as a plain View so that its own binding can resolve the views
            // inside it.
            View panelTrackingDetails = ViewBindings.findChildViewById(rootView, id);
            if (panelTrackingDetails == null) {
                break missingId;
            }
            // This nested bind runs only after all six buttons have been found, so a missing
            // button is reported before anything inside the section is checked.
            PanelTrackingDetailsBinding binding_panelTrackingDetails = PanelTrackingDetailsBinding.bind(panelTrackingDetails);

            // Reached only when all seven lookups succeeded; the cast requires a CoordinatorLayout
            // root.
            return new FragmentLiveTrackingWasteBinding((CoordinatorLayout) rootView, btnAreaMeasurement, btnCurrentLocation, btnFilter, btnGeofence, btnMapType, btnShareLocation, binding_panelTrackingDetails);
        }
        // getResourceName gives the entry name of the failing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
