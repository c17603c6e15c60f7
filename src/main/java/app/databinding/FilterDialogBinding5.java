/*
 * Binds the views of the filter_dialog5 layout to typed fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout, which hands the new tree to bind, or
 * pass an already inflated root straight to bind. bind resolves each required child by id and
 * wraps the loadingLayout and toolbarLayout views in their own binding objects. It throws a
 * NullPointerException naming the first id it cannot find. All fields are final and set once by
 * the private constructor, so an instance always holds one fully resolved view tree.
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

public final class FilterDialogBinding5 implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the supplied view to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built by bind from the view with id loadingLayout, rather than the raw view
     * itself.
     */
    @NonNull
    public final LayFilterLoadingBinding loadingLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Nested binding built from the view with id toolbarLayout, the last lookup in bind.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private FilterDialogBinding5(@NonNull LinearLayout rootView, @NonNull LayFilterLoadingBinding loadingLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbType, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.radioGroup = radioGroup;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbType = rbType;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets parent supply layout params during
        // inflation while this method controls attachment. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.filter_dialog5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogBinding5 bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the first missing
        // view, and the error message reports that view.
        int id;
        missingId: {
            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            LayFilterLoadingBinding binding_loadingLayout = LayFilterLoadingBinding.bind(loadingLayout);

            // Lookups run in a fixed order and stop at the first absent view. For example, if
            // rbCompany is missing, loadingLayout, radioGroup and rbBranch resolve, id is left at
            // R.id.rbCompany, and the exception names that resource.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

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

            id = R.id.rbType;
            RadioButton rbType = ViewBindings.findChildViewById(rootView, id);
            if (rbType == null) {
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

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new FilterDialogBinding5((LinearLayout) rootView, binding_loadingLayout, radioGroup, rbBranch, rbCompany, rbType, recyclerView, searchView, binding_toolbarLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
