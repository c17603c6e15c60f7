/*
 * Binds a filter screen inside a LinearLayout root. The screen has an app bar, a container frame,
 * a radio group with four custom radio buttons, a list, a search field and two included panels.
 * inflate inflates filter_fragment_geofence and hands the root to bind. bind looks up twelve
 * children in a fixed order, wraps the two included panels in their own binding classes, and
 * either returns the filled holder or throws for the first id not found. All fields are final and
 * set once, so a holder always reflects the view tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class FilterFragmentGeofenceBinding implements ViewBinding {
    private final LinearLayout root;
    public final AppBarLayout appBarLayout;
    public final FrameLayout fContainer;
    /**
     * Nested binding built from the view with id panelNoData; that panel's children are reached
     * through this object's fields, not through fields here.
     */
    public final PanelNoDataBinding panelNoData;
    /**
     * Nested binding built from the view with id panelToolbar, used the same way as panelNoData.
     */
    public final ToolbarBinding panelToolbar;
    public final CustomRadioButton rbBranch;
    public final CustomRadioButton rbCompany;
    public final CustomRadioButton rbGeoFence;
    public final CustomRadioButton rbVehicle;
    public final BaseRecyclerView recyclerFilter;
    public final RadioGroup rgGrpFilter;
    public final SearchView searchView;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewSearchView;
    private FilterFragmentGeofenceBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fContainer, @NonNull PanelNoDataBinding panelNoData, @NonNull ToolbarBinding panelToolbar, @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbGeoFence, @NonNull CustomRadioButton rbVehicle, @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView, @NonNull View viewSearchView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.fContainer = fContainer;
        this.panelNoData = panelNoData;
        this.panelToolbar = panelToolbar;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbGeoFence = rbGeoFence;
        this.rbVehicle = rbVehicle;
        this.recyclerFilter = recyclerFilter;
        this.rgGrpFilter = rgGrpFilter;
        this.searchView = searchView;
        this.viewSearchView = viewSearchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterFragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // without attaching it. Attaching happens through addView, and only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.filter_fragment_geofence, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFragmentGeofenceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The id searched is appBarLayout5 while the field is appBarLayout, so a failure here
            // is reported as appBarLayout5.
            id = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.f_container;
            FrameLayout fContainer = ViewBindings.findChildViewById(rootView, R.id.f_container);
            if (fContainer == null) {
                break missingId;
            }

            id = R.id.panelNoData;
            // Found as a plain View because it is the root of an included layout. The nested bind
            // on the next step runs only after this null check passes.
            View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
            if (panelNoData == null) {
                break missingId;
            }
            PanelNoDataBinding binding_panelNoData = PanelNoDataBinding.bind(panelNoData);

            id = R.id.panelToolbar;
            View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
            if (panelToolbar == null) {
                break missingId;
            }
            // Wraps the toolbar panel the same way. If this lookup fails, panelNoData has already
            // been bound but is discarded along with everything else.
            ToolbarBinding binding_panelToolbar = ToolbarBinding.bind(panelToolbar);

            id = R.id.rbBranch;
            CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbGeoFence;
            CustomRadioButton rbGeoFence = ViewBindings.findChildViewById(rootView, R.id.rbGeoFence);
            if (rbGeoFence == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
            if (rbVehicle == null) {
                break missingId;
            }

            id = R.id.recyclerFilter;
            BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
            if (recyclerFilter == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
            if (rgGrpFilter == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) {
                break missingId;
            }

            // The id is view_searchview, so a missing view is reported under that name rather than
            // the field name viewSearchView.
            id = R.id.view_searchview;
            View viewSearchView = ViewBindings.findChildViewById(rootView, R.id.view_searchview);
            if (viewSearchView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast requires rootView to be a
            // LinearLayout, otherwise ClassCastException is thrown.
            return new FilterFragmentGeofenceBinding((LinearLayout) rootView, appBarLayout, fContainer, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbGeoFence, rbVehicle, recyclerFilter, rgGrpFilter, searchView, viewSearchView);
        }
        // Reached only by a break; id holds the last value assigned, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
