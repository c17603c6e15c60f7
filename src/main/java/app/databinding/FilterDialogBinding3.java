/*
 * Binds the filter_dialog3 layout: a PanelNoDataBinding and a ToolbarBinding for its two included
 * layouts, four radio buttons, a radio group, a list and a search box. inflate builds the tree and
 * passes it to bind. bind checks nine ids in a fixed order and wraps each included root as soon as
 * it is found. It then either constructs the object or throws, naming the first absent id. The
 * instance holds references only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FilterDialogBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses PanelNoDataBinding, unlike the other filter layouts, so code that shows or hides the
     * no-data state must go through that binding's fields.
     */
    @NonNull
    public final PanelNoDataBinding layoutNoData;

    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbVehicle;

    @NonNull
    public final RadioButton rbVehicleCategory;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final SearchView searchView;

    private FilterDialogBinding3(@NonNull LinearLayout rootView, @NonNull PanelNoDataBinding layoutNoData, @NonNull ToolbarBinding layoutToolbar, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbVehicle, @NonNull RadioButton rbVehicleCategory, @NonNull RadioGroup rgFilter, @NonNull RecyclerView rvFilter, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbVehicle = rbVehicle;
        this.rbVehicleCategory = rbVehicleCategory;
        this.rgFilter = rgFilter;
        this.rvFilter = rvFilter;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only with a non-null parent, which then receives the root through
     * addView.
     */
    @NonNull
    public static FilterDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_dialog3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The no-data panel and the toolbar are resolved first. If the layout lacked both rbVehicle
     * and searchView, the message would name rbVehicle.
     */
    @NonNull
    public static FilterDialogBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutNoData;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // Bound immediately after its lookup, so an exception thrown by
            // PanelNoDataBinding.bind propagates before layoutToolbar is even looked up.
            PanelNoDataBinding binding_layoutNoData = PanelNoDataBinding.bind(layoutNoData);

            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.rbBranch;
            RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicle == null) {
                break missingId;
            }

            id = R.id.rbVehicleCategory;
            RadioButton rbVehicleCategory = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicleCategory == null) {
                break missingId;
            }

            id = R.id.rgFilter;
            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgFilter == null) {
                break missingId;
            }

            id = R.id.rvFilter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point. The cast requires the layout's root to be
            // a LinearLayout.
            return new FilterDialogBinding3((LinearLayout) rootView, binding_layoutNoData, binding_layoutToolbar, rbBranch, rbCompany, rbVehicle, rbVehicleCategory, rgFilter, rvFilter, searchView);
        }
        // Only the break path gets here, and id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
