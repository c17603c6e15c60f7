/*
 * Gives typed, non-null access to the views of the rag_filter layout. Inflation always goes
 * through bind, which resolves each required view by ID from the root and turns the included
 * no-data and toolbar views into their own bindings. It builds the holder only when all eight
 * lookups succeed. If any view is absent, the lookup stops at it and a NullPointerException names
 * its resource.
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

public final class RagFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayNoDataBinding noDataLayout;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbRagScore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Private constructor; bind is its only caller and passes references it has already
     * null-checked.
     */
    private RagFilterBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding noDataLayout, @NonNull RadioGroup rgFilter, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbRagScore, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.rgFilter = rgFilter;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbRagScore = rbRagScore;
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
    public static RagFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RagFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate, so the returned view is the layout root, not
        // parent; parent only shapes the layout parameters. When attaching, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.rag_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RagFilterBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it identifies the view just found missing.
        // Example: with no rbCompany, the break comes right after id became R.id.rbCompany, so
        // rbRagScore and later IDs are never searched and the message names rbCompany.
        int id;
        missingId: {
            id = R.id.noDataLayout;
            // Looks only below rootView and takes the first match in child order; a root that is
            // not a ViewGroup yields null, so this first ID is then reported missing.
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // Binds the included layout's inner views through its binding class, rooted at the
            // view just found.
            LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

            id = R.id.rgFilter;
            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgFilter == null) {
                break missingId;
            }

            // The radio buttons are searched from the root, not from inside rgFilter, so each is
            // accepted wherever it sits below the root.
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

            id = R.id.rbRagScore;
            RadioButton rbRagScore = ViewBindings.findChildViewById(rootView, id);
            if (rbRagScore == null) {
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

            // Casting fails with ClassCastException when the root is any view type other than
            // LinearLayout.
            return new RagFilterBinding((LinearLayout) rootView, binding_noDataLayout, rgFilter, rbBranch, rbCompany, rbRagScore, recyclerView, searchView, binding_toolbarLayout);
        }
        // Converts the numeric ID to its package:type/entry name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
