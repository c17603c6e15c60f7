/*
 * Binds the fuel usage detail map screen, rooted in a CoordinatorLayout, with a toolbar, a map
 * container and an included bottom sheet panel. inflate creates the views, and bind checks the
 * three children in order. bind wraps the panel in LayFuelUsageTripPanelBinding, or throws naming
 * the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityFuelUsageDetailMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Holds the nested binding built from the panelBottomSheet include, not the raw view.
     */
    @NonNull
    public final LayFuelUsageTripPanelBinding panelBottomSheet;

    private ActivityFuelUsageDetailMapBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
            @NonNull FrameLayout mapContainer, @NonNull LayFuelUsageTripPanelBinding panelBottomSheet) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapContainer = mapContainer;
        this.panelBottomSheet = panelBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFuelUsageDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate returns the CoordinatorLayout root that bind expects; addView then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fuel_usage_detail_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFuelUsageDetailMapBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming that view, so the exception below reports
        // only the first absent child.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.panelBottomSheet;
            View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }

            // The nested binding is built inline here, only after all three lookups succeeded. The
            // cast requires the layout root to be a CoordinatorLayout.
            return new ActivityFuelUsageDetailMapBinding((CoordinatorLayout) rootView, toolbar, mapContainer,
                    LayFuelUsageTripPanelBinding.bind(panelBottomSheet));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
