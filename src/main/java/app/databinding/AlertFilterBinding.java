/*
 * Binds the alert_filter layout under a LinearLayout root. It holds two included layouts (a
 * no-data view and a toolbar, each wrapped in its own binding), a RadioGroup, four radio buttons,
 * a RecyclerView and an AppCompat SearchView. bind resolves these nine children in a fixed order
 * and wraps the two includes through their classes' bind methods. It builds the instance only
 * after every lookup succeeds. The inflate overloads inflate the layout, optionally attach it, and
 * return whatever bind produces.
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

public final class AlertFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoDataBinding layNoData;

    /**
     * Nested binding for the included toolbar layout; the toolbar's own views are reached through
     * it.
     */
    @NonNull
    public final ToolbarBinding layToolbar;

    /**
     * The RadioGroup and the four buttons are exposed separately. Which buttons belong to the
     * group is set by the layout and is not checked here.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbObject;

    @NonNull
    public final RadioButton rbType;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the androidx.appcompat SearchView, not the framework one; the field type must match
     * the class used in the layout.
     */
    @NonNull
    public final SearchView searchView;

    private AlertFilterBinding(@NonNull LinearLayout rootView, @NonNull NoDataBinding layNoData, @NonNull ToolbarBinding layToolbar, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RadioButton rbObject, @NonNull RadioButton rbType, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layNoData = layNoData;
        this.layToolbar = layToolbar;
        this.radioGroup = radioGroup;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbObject = rbObject;
        this.rbType = rbType;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind receives this root. Attaching through
        // inflate's own flag would return the parent instead.
        View root = inflater.inflate(R.layout.alert_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layNoData;
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }
            // Bound as soon as its view is found, before layToolbar is searched.
            NoDataBinding binding_layNoData = NoDataBinding.bind(layNoData);

            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Each button is located by its own ID anywhere under the root, not through
            // radioGroup, so a button outside the group would still bind.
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

            id = R.id.rbObject;
            RadioButton rbObject = ViewBindings.findChildViewById(rootView, id);
            if (rbObject == null) {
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

            // The two nested bindings, not the raw include views, are passed into the constructor.
            return new AlertFilterBinding((LinearLayout) rootView, binding_layNoData, binding_layToolbar, radioGroup, rbBranch, rbCompany, rbObject, rbType, recyclerView, searchView);
        }
        // Only the first missing ID in the order above is reported. For example, if both
        // recyclerView and searchView were absent, the message would name recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
