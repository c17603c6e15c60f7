/*
 * Binds the tire_brand_filter layout: a toolbar, a search view, a radio group with three radio
 * buttons, a RecyclerView and an empty-state layout. emptyLayout and toolbarLayout are included
 * layouts. bind finds each one's root by id, hands it to that layout's own binding class, and
 * stores the nested binding rather than the raw view. Lookups run in a fixed order and stop at the
 * first missing id, which the thrown exception names. Each nested bind runs before any lookup that
 * comes after it.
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

public final class TireBrandFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included empty-state layout; callers reach that layout's children
     * through this object, not through fields here.
     */
    @NonNull
    public final LayEmptyViewBinding emptyLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbTireBrand;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Built by ToolbarBinding.bind, so the included layout under toolbarLayout must have an
     * AppBarLayout root with a view whose id is toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private TireBrandFilterBinding(@NonNull LinearLayout rootView, @NonNull LayEmptyViewBinding emptyLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbTireBrand, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.radioGroup = radioGroup;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbTireBrand = rbTireBrand;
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
    public static TireBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TireBrandFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tire_brand_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TireBrandFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // The nested bind runs before radioGroup is looked up and outside any try, so anything
            // it throws leaves this method before the later checks run.
            LayEmptyViewBinding binding_emptyLayout = LayEmptyViewBinding.bind(emptyLayout);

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

            id = R.id.rbTireBrand;
            RadioButton rbTireBrand = ViewBindings.findChildViewById(rootView, id);
            if (rbTireBrand == null) {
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
            // ToolbarBinding.bind casts the found view to AppBarLayout and needs a toolbar child
            // inside it. A wrong include therefore fails there, with a ClassCastException or a
            // message naming the toolbar id rather than toolbarLayout.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            return new TireBrandFilterBinding((LinearLayout) rootView, binding_emptyLayout, radioGroup, rbBranch, rbCompany, rbTireBrand, recyclerView, searchView, binding_toolbarLayout);
        }
        // Reached only through a break, with id naming the missing view. For example, id is
        // R.id.searchView when the first six lookups succeed and the seventh returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
