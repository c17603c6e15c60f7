/*
 * Gives typed, non-null access to the views of the status_filter layout. bind, reached through
 * inflate, looks up eight views by ID from the root and builds bindings for the included no-data
 * and toolbar layouts. It constructs the holder only when every lookup succeeds; the first absent
 * view triggers a NullPointerException naming it. The included layouts are found under the IDs
 * noDataLayout and toolbarLayout, although the fields are named layoutNoData and layoutToolbar.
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

public final class StatusFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayNoDataBinding layoutNoData;

    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final RadioButton rbObject;

    @NonNull
    public final RadioButton rbStatus;

    @NonNull
    public final RadioGroup rgFilterType;

    @NonNull
    public final RecyclerView rvFilterList;

    /**
     * Typed as plain View, so any view class carrying the searchDivider ID satisfies the lookup.
     */
    @NonNull
    public final View searchDivider;

    @NonNull
    public final SearchView searchView;

    /**
     * Private, so every instance comes from bind with all nine references checked.
     */
    private StatusFilterBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding layoutNoData, @NonNull ToolbarBinding layoutToolbar, @NonNull RadioButton rbObject, @NonNull RadioButton rbStatus, @NonNull RadioGroup rgFilterType, @NonNull RecyclerView rvFilterList, @NonNull View searchDivider, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.layoutToolbar = layoutToolbar;
        this.rbObject = rbObject;
        this.rbStatus = rbStatus;
        this.rgFilterType = rgFilterType;
        this.rvFilterList = rvFilterList;
        this.searchDivider = searchDivider;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view while parent shapes layout
        // parameters; attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.status_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusFilterBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, and id still holds the ID just tried.
        missingId: {
            // The layout must carry the ID noDataLayout; a view with the ID layoutNoData would not
            // be found here.
            id = R.id.noDataLayout;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            LayNoDataBinding binding_layoutNoData = LayNoDataBinding.bind(layoutNoData);

            // Likewise the toolbar include is found under toolbarLayout, not layoutToolbar.
            id = R.id.toolbarLayout;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.rbObject;
            RadioButton rbObject = ViewBindings.findChildViewById(rootView, id);
            if (rbObject == null) {
                break missingId;
            }

            id = R.id.rbStatus;
            RadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbStatus == null) {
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

            id = R.id.searchDivider;
            View searchDivider = ViewBindings.findChildViewById(rootView, id);
            if (searchDivider == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new StatusFilterBinding((LinearLayout) rootView, binding_layoutNoData, binding_layoutToolbar, rbObject, rbStatus, rgFilterType, rvFilterList, searchDivider, searchView);
        }
        // Reports the missing ID as its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
