/*
 * Gives typed, non-null access to the views of the reminder_filter layout. Both inflate overloads
 * end in bind, which checks the toolbar first and the recycler view last, wrapping the included
 * toolbar and no-data views in their own bindings along the way. The private constructor runs only
 * when all ten lookups succeed, so every public field is set. Otherwise the first absent ID is
 * reported in a NullPointerException.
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

public final class ReminderFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included toolbar; it exposes the views inside the include rather than its
     * container.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbStatus;

    @NonNull
    public final RadioButton rbMaintenance;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbVehicle;

    @NonNull
    public final SearchView searchView;

    /**
     * Binding for the included no-data layout; the container view itself is not kept as a field.
     */
    @NonNull
    public final LayNoDataBinding layoutNoData;

    @NonNull
    public final RecyclerView recyclerView;

    private ReminderFilterBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbStatus, @NonNull RadioButton rbMaintenance, @NonNull RadioButton rbCompany, @NonNull RadioButton rbBranch, @NonNull RadioButton rbVehicle, @NonNull SearchView searchView, @NonNull LayNoDataBinding layoutNoData, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.radioGroup = radioGroup;
        this.rbStatus = rbStatus;
        this.rbMaintenance = rbMaintenance;
        this.rbCompany = rbCompany;
        this.rbBranch = rbBranch;
        this.rbVehicle = rbVehicle;
        this.searchView = searchView;
        this.layoutNoData = layoutNoData;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view while parent still supplies layout
        // parameters; attaching then happens by hand and needs a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.reminder_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderFilterBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // The raw included view is kept apart from the binding built from it, hence the View
            // suffix on this local.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

            id = R.id.radioGroup;
            // The group and each of its buttons are searched separately from the root, so a button
            // is accepted wherever it sits below the root, not only inside this group.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbStatus;
            RadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbStatus == null) {
                break missingId;
            }

            id = R.id.rbMaintenance;
            RadioButton rbMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (rbMaintenance == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbBranch;
            RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicle == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.layoutNoData;
            View layoutNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDataView == null) {
                break missingId;
            }
            // Binds the included layout's own views, rooted at the view just found.
            LayNoDataBinding layoutNoData = LayNoDataBinding.bind(layoutNoDataView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ReminderFilterBinding((LinearLayout) rootView, toolbarLayout, radioGroup, rbStatus, rbMaintenance, rbCompany, rbBranch, rbVehicle, searchView, layoutNoData, recyclerView);
        }
        // Reached only through a break; the name comes back as package:type/entry, for example
        // ending in id/rbVehicle when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
