/*
 * Gives typed, non-null access to the views of the poi_filter layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required view by ID in a
 * fixed order and wraps the two included layouts in their own binding objects. It calls the
 * private constructor only after every lookup has succeeded. The first view not found stops the
 * search and raises a NullPointerException naming its ID, so a built instance never holds a
 * missing reference.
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

public final class PoiFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding object for the included no-data layout rather than a bare View; the views inside it
     * are reached through its fields.
     */
    @NonNull
    public final LayNoDataBinding noDataLayout;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbPoiType;

    @NonNull
    public final RadioGroup rgFilterType;

    @NonNull
    public final RecyclerView rvFilterList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private, so every instance comes from bind with all references already checked.
     */
    private PoiFilterBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding noDataLayout, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbPoiType, @NonNull RadioGroup rgFilterType, @NonNull RecyclerView rvFilterList, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbPoiType = rbPoiType;
        this.rgFilterType = rgFilterType;
        this.rvFilterList = rvFilterList;
        this.searchView = searchView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoiFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent, while the parent
        // still supplies layout parameters; the root is then attached by hand. A null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.poi_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PoiFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; id still holds
        // the ID just tried, so the message names the first view that was missing.
        missingId: {
            id = R.id.noDataLayout;
            // findChildViewById searches the descendants of rootView in child order, not rootView
            // itself, and gives null when rootView is not a ViewGroup.
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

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

            id = R.id.rbPoiType;
            RadioButton rbPoiType = ViewBindings.findChildViewById(rootView, id);
            if (rbPoiType == null) {
                break missingId;
            }

            id = R.id.rgFilterType;
            RadioGroup rgFilterType = ViewBindings.findChildViewById(rootView, id);
            if (rgFilterType == null) {
                break missingId;
            }

            id = R.id.rvFilterList;
            RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterList == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new PoiFilterBinding((LinearLayout) rootView, binding_noDataLayout, rbBranch, rbCompany, rbPoiType, rgFilterType, rvFilterList, searchView, binding_toolbarLayout);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so a missing rbBranch
        // is reported with a name ending in id/rbBranch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
