/*
 * Binds the device_filter layout: four radio buttons in a radio group, a search view, a recycler
 * view, and two included sub-layouts wrapped in their own bindings. LayFilterProgressBinding
 * covers the loading area and ToolbarBinding the toolbar. inflate builds the tree and passes it to
 * bind, which resolves each id in order and hands each include's root to its nested bind as soon
 * as it is found. The first missing id ends the labeled block and is reported by its resource
 * name.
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

public final class DeviceFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field names differ from the layout ids. branchRadio comes from R.id.rbBranch,
     * companyRadio from rbCompany, objectRadio from rbObject and deviceTypeRadio from
     * rbDeviceType, so look for the rb names in the layout.
     */
    @NonNull
    public final RadioButton branchRadio;

    @NonNull
    public final RadioButton companyRadio;

    @NonNull
    public final RadioButton objectRadio;

    @NonNull
    public final RadioButton deviceTypeRadio;

    /**
     * A nested binding, not a view. Its fields are filled by LayFilterProgressBinding.bind while
     * this class's bind runs.
     */
    @NonNull
    public final LayFilterProgressBinding loadingLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Also a nested binding, built by ToolbarBinding.bind from the view found under
     * R.id.toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private DeviceFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton branchRadio, @NonNull RadioButton companyRadio, @NonNull RadioButton objectRadio, @NonNull RadioButton deviceTypeRadio, @NonNull LayFilterProgressBinding loadingLayout, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.branchRadio = branchRadio;
        this.companyRadio = companyRadio;
        this.objectRadio = objectRadio;
        this.deviceTypeRadio = deviceTypeRadio;
        this.loadingLayout = loadingLayout;
        this.radioGroup = radioGroup;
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
    public static DeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters. The addView call below throws
        // NullPointerException if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.device_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceFilterBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure path reports the id that broke out.
        int id;
        // Completing every lookup returns from inside this block, and any break falls through to
        // the exception at the end.
        missingId: {
            id = R.id.rbBranch;
            RadioButton branchRadio = ViewBindings.findChildViewById(rootView, id);
            if (branchRadio == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.rbObject;
            RadioButton objectRadio = ViewBindings.findChildViewById(rootView, id);
            if (objectRadio == null) {
                break missingId;
            }

            id = R.id.rbDeviceType;
            RadioButton deviceTypeRadio = ViewBindings.findChildViewById(rootView, id);
            if (deviceTypeRadio == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            // Looked up as a plain View because its contents are resolved by the nested binding,
            // not here.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // The nested bind runs at this point, before radioGroup and the later ids are checked.
            // Any failure it raises for the included layout therefore comes before a missing id
            // further down this method.
            LayFilterProgressBinding binding_loadingLayout = LayFilterProgressBinding.bind(loadingLayout);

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

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // As with the loading layout, the toolbar include is bound immediately, before the
            // constructor call.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The constructor receives the nested bindings, not the raw include views, and the
            // root cast requires a LinearLayout.
            return new DeviceFilterBinding((LinearLayout) rootView, branchRadio, companyRadio, objectRadio, deviceTypeRadio, binding_loadingLayout, radioGroup, recyclerView, searchView, binding_toolbarLayout);
        }
        // Turns the failing numeric id into its resource name. For example, a missing rbObject is
        // reported under that name even though the field is objectRadio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
