/*
 * Binds the expense_filter layout: a toolbar and a no-data panel included as their own bindings,
 * six radio buttons, a filter radio group, a list and a search box. inflate creates the view tree
 * and delegates to bind. bind finds each child in order and wraps the two included layouts in
 * their own binding types. It then either constructs the object or throws, naming the first id it
 * could not find. The object keeps only the references; the group's selection, the list's adapter
 * and the search listeners are left to the caller.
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

public final class ExpenseFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a raw view but the ToolbarBinding built from the view with id layoutToolbar, so the
     * toolbar's children are reached through that object's fields.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final NoDataBinding layoutNoData;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbExpenseCategory;

    @NonNull
    public final RadioButton rbExpenseType;

    @NonNull
    public final RadioButton rbSubType;

    @NonNull
    public final RadioButton rbVehicle;

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final SearchView searchView;

    private ExpenseFilterBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding layoutToolbar, @NonNull NoDataBinding layoutNoData, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbExpenseCategory, @NonNull RadioButton rbExpenseType, @NonNull RadioButton rbSubType, @NonNull RadioButton rbVehicle, @NonNull RadioGroup rgFilter, @NonNull RecyclerView rvFilter, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.layoutNoData = layoutNoData;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbExpenseCategory = rbExpenseCategory;
        this.rbExpenseType = rbExpenseType;
        this.rbSubType = rbSubType;
        this.rbVehicle = rbVehicle;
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
    public static ExpenseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, because addView is called on
     * parent directly. The root is inflated unattached, so it is added at most once.
     */
    @NonNull
    public static ExpenseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expense_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ten ids in sequence under rootView, with the two included layouts first. A layout
     * missing both the toolbar and rbVehicle therefore reports layoutToolbar.
     */
    @NonNull
    public static ExpenseFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Binds the included view right after it is found, so an exception thrown by
            // ToolbarBinding.bind propagates before the later ids are checked.
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.layoutNoData;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            NoDataBinding binding_layoutNoData = NoDataBinding.bind(layoutNoData);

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

            id = R.id.rbExpenseCategory;
            RadioButton rbExpenseCategory = ViewBindings.findChildViewById(rootView, id);
            if (rbExpenseCategory == null) {
                break missingId;
            }

            id = R.id.rbExpenseType;
            RadioButton rbExpenseType = ViewBindings.findChildViewById(rootView, id);
            if (rbExpenseType == null) {
                break missingId;
            }

            id = R.id.rbSubType;
            RadioButton rbSubType = ViewBindings.findChildViewById(rootView, id);
            if (rbSubType == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicle == null) {
                break missingId;
            }

            // Looked up on its own like the buttons. bind checks only that each id exists
            // somewhere under rootView, not that the buttons sit inside this group.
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

            // Reached only when all ten lookups succeeded. The nested bindings are passed in place
            // of the raw included views.
            return new ExpenseFilterBinding((LinearLayout) rootView, binding_layoutToolbar, binding_layoutNoData, rbBranch, rbCompany, rbExpenseCategory, rbExpenseType, rbSubType, rbVehicle, rgFilter, rvFilter, searchView);
        }
        // Only the break path reaches here, with id still set to the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
