/*
 * Binds the filter_layout views to typed fields. Callers reach it through inflate, or call bind
 * directly on an existing root. bind resolves each required child by id in a fixed order and wraps
 * the loadingInclude and toolbarLayout views in their own bindings. It throws a
 * NullPointerException naming the first id it cannot find. Several field names differ from the ids
 * they are read from, and the pairing of field to id exists only in bind, so searching the layout
 * for a field name finds nothing.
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

public final class FilterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Read from id rbBranch, not from an id named branchText.
     */
    @NonNull
    public final RadioButton branchText;

    /**
     * Read from id rbCompany.
     */
    @NonNull
    public final RadioButton companyText;

    /**
     * Nested binding built from the view with id loadingInclude.
     */
    @NonNull
    public final LayFilterLoadingBinding loadingInclude;

    /**
     * Read from id rbObject.
     */
    @NonNull
    public final RadioButton objectText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View searchDivider;

    /**
     * Read from id rbStatus. Its declaration sits after searchDivider, but the constructor takes
     * it before toolbarLayout.
     */
    @NonNull
    public final RadioButton statusRadio;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Parameter order differs from field order: searchDivider comes last, after toolbarLayout.
     * Call sites must follow this signature, not the field list.
     */
    private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton branchText, @NonNull RadioButton companyText, @NonNull LayFilterLoadingBinding loadingInclude, @NonNull RadioButton objectText, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull RadioButton statusRadio, @NonNull ToolbarBinding toolbarLayout, @NonNull View searchDivider) {
        this.rootView = rootView;
        this.branchText = branchText;
        this.companyText = companyText;
        this.loadingInclude = loadingInclude;
        this.objectText = objectText;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.searchDivider = searchDivider;
        this.statusRadio = statusRadio;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params. A true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the exception after a break can name the first
        // view that was not found.
        int id;
        missingId: {
            // The first lookup fills branchText from id rbBranch. The field name and the id are
            // tied together only at this point.
            id = R.id.rbBranch;
            RadioButton branchText = ViewBindings.findChildViewById(rootView, id);
            if (branchText == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyText = ViewBindings.findChildViewById(rootView, id);
            if (companyText == null) {
                break missingId;
            }

            id = R.id.loadingInclude;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found, before the remaining
            // lookups run.
            LayFilterLoadingBinding binding_loadingInclude = LayFilterLoadingBinding.bind(loadingInclude);

            id = R.id.rbObject;
            RadioButton objectText = ViewBindings.findChildViewById(rootView, id);
            if (objectText == null) {
                break missingId;
            }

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

            // searchDivider is typed as plain View, so any view type carrying this id satisfies
            // the lookup.
            id = R.id.searchDivider;
            View searchDivider = ViewBindings.findChildViewById(rootView, id);
            if (searchDivider == null) {
                break missingId;
            }

            id = R.id.rbStatus;
            RadioButton statusRadio = ViewBindings.findChildViewById(rootView, id);
            if (statusRadio == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Arguments follow the constructor order, with searchDivider passed last. The root
            // cast fails with a ClassCastException if the root is not a LinearLayout.
            return new FilterLayoutBinding((LinearLayout) rootView, branchText, companyText, binding_loadingInclude, objectText, radioGroup, recyclerView, searchView, statusRadio, binding_toolbarLayout, searchDivider);
        }
        // Example: if rbObject is absent, the three lookups before it succeed and the message
        // names the rbObject resource, not objectText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
