/*
 * Holds typed references into the dialog_status_filter layout: three radio buttons in a radio
 * group, a search view, a recycler view, a secondary LinearLayout and two included layouts, each
 * wrapped in its own binding. inflate hands the new view to bind, which looks up nine children in
 * a fixed order. It binds each include as soon as it is found, then calls the private constructor.
 * If any ID is absent, the walk stops there and a NullPointerException names it.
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

public final class DialogStatusFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the Label suffix, these three fields are RadioButtons, found under rbBranch,
     * rbCompany and rbObject.
     */
    @NonNull
    public final RadioButton branchLabel;

    @NonNull
    public final RadioButton companyLabel;

    @NonNull
    public final RadioButton objectLabel;

    /**
     * Binding of type PanelNoDataBinding, taken from the view with ID progressLayout.
     */
    @NonNull
    public final PanelNoDataBinding loadingInclude;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout secondaryView;

    /**
     * Taken from the view with ID toolbarLayout and wrapped in a ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;

    private DialogStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton branchLabel, @NonNull RadioButton companyLabel, @NonNull RadioButton objectLabel, @NonNull PanelNoDataBinding loadingInclude, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull LinearLayout secondaryView, @NonNull ToolbarBinding toolbarInclude) {
        this.rootView = rootView;
        this.branchLabel = branchLabel;
        this.companyLabel = companyLabel;
        this.objectLabel = objectLabel;
        this.loadingInclude = loadingInclude;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.secondaryView = secondaryView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root's layout_ attributes unresolved and the view
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching manually returns the root rather than the parent; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_status_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatusFilterBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup failure breaks to the error path with id set to that ID, so only the first
        // missing view is named.
        missingId: {
            id = R.id.rbBranch;
            RadioButton branchLabel = ViewBindings.findChildViewById(rootView, id);
            if (branchLabel == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyLabel == null) {
                break missingId;
            }

            id = R.id.rbObject;
            RadioButton objectLabel = ViewBindings.findChildViewById(rootView, id);
            if (objectLabel == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            // This nested binding is built before the remaining lookups and is dropped if one of
            // them fails.
            PanelNoDataBinding binding_loadingInclude = PanelNoDataBinding.bind(loadingInclude);

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.secondaryView;
            // A plain LinearLayout child, distinct from the root LinearLayout.
            LinearLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogStatusFilterBinding((LinearLayout) rootView, branchLabel, companyLabel, objectLabel, binding_loadingInclude, radioGroup, recyclerView, searchView, secondaryView, binding_toolbarInclude);
        }
        // getResourceName gives package:type/name, so the message ends in id/progressLayout when
        // that include is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
