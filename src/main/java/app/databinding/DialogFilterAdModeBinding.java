/*
 * Binds the filter dialog layout for R.layout.dialog_filter_ad_mode. It holds a no-data view, a
 * toolbar, four custom radio buttons in a group, a list and a search box. inflate loads the layout
 * and calls bind, which finds each view by ID in a fixed order. Included layouts are wrapped in
 * their own binding objects, and bind throws at the first missing ID, naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class DialogFilterAdModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included no-data layout. It is built from the child view with ID
     * layNoData.
     */
    @NonNull
    public final LayNoDataBinding layNoData;

    /**
     * Nested binding for the included toolbar layout, found under ID layToolbar.
     */
    @NonNull
    public final ToolbarBinding layToolbar;

    @NonNull
    public final CustomRadioButton rbBranch;

    @NonNull
    public final CustomRadioButton rbCompany;

    @NonNull
    public final CustomRadioButton rbCountMode;

    @NonNull
    public final CustomRadioButton rbObject;

    @NonNull
    public final RadioGroup rgGrpFilter;

    /**
     * Typed as BaseRecyclerView, so the view with ID rvFilterName must be of that type for the
     * lookup to succeed without a cast failure.
     */
    @NonNull
    public final BaseRecyclerView rvFilterName;

    @NonNull
    public final SearchView searchView;

    /**
     * Private, and called only from bind once every lookup has returned a view.
     */
    private DialogFilterAdModeBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding layNoData, @NonNull ToolbarBinding layToolbar, @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbCountMode, @NonNull CustomRadioButton rbObject, @NonNull RadioGroup rgGrpFilter, @NonNull BaseRecyclerView rvFilterName, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layNoData = layNoData;
        this.layToolbar = layToolbar;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.rbCountMode = rbCountMode;
        this.rbObject = rbObject;
        this.rgGrpFilter = rgGrpFilter;
        this.rvFilterName = rvFilterName;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterAdModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterAdModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so the returned binding always wraps the
        // layout root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_filter_ad_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterAdModeBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so that a break leaves it pointing at the
        // missing view.
        int id;
        // A null from any lookup breaks here and skips straight to the throw after the block.
        missingId: {
            id = R.id.layNoData;
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before later lookups run.
            // If a later ID is missing, this binding is simply dropped along with the throw.
            LayNoDataBinding binding_layNoData = LayNoDataBinding.bind(layNoData);

            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

            id = R.id.rbBranch;
            // findChildViewById is generic, so the result is cast to CustomRadioButton here. A
            // view of another class under this ID would fail with a ClassCastException, not take
            // the missing-ID path.
            CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
            if (rbBranch == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbCountMode;
            CustomRadioButton rbCountMode = ViewBindings.findChildViewById(rootView, id);
            if (rbCountMode == null) {
                break missingId;
            }

            id = R.id.rbObject;
            CustomRadioButton rbObject = ViewBindings.findChildViewById(rootView, id);
            if (rbObject == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgGrpFilter == null) {
                break missingId;
            }

            id = R.id.rvFilterName;
            BaseRecyclerView rvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterName == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new DialogFilterAdModeBinding((LinearLayout) rootView, binding_layNoData, binding_layToolbar, rbBranch, rbCompany, rbCountMode, rbObject, rgGrpFilter, rvFilterName, searchView);
        }
        // Resolves the failing numeric ID to its resource name for the message, for example the
        // name ending in "id/rbObject" when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
