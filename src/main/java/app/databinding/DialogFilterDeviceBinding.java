/*
 * Binds the device filter dialog layout: a no-data view, a toolbar, two radio buttons in a group,
 * a list and a search box. inflate loads R.layout.dialog_filter_device and passes the root to
 * bind. bind resolves each ID in order, wraps the two included layouts in their own bindings, and
 * passes everything to the private constructor. A missing ID ends bind with an exception that
 * carries the ID's resource name.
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

public final class DialogFilterDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included layout under ID layNoData.
     */
    @NonNull
    public final LayNoDataBinding layNoData;

    /**
     * Wraps the included layout under ID layToolbar.
     */
    @NonNull
    public final ToolbarBinding layToolbar;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RadioButton rbDeviceType;

    @NonNull
    public final RadioGroup rgGrpFilter;

    @NonNull
    public final RecyclerView rvFilterName;

    @NonNull
    public final SearchView searchView;

    /**
     * Only bind calls this, so each field is backed by a lookup that was already checked for null.
     */
    private DialogFilterDeviceBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding layNoData, @NonNull ToolbarBinding layToolbar, @NonNull RadioButton rbCompany, @NonNull RadioButton rbDeviceType, @NonNull RadioGroup rgGrpFilter, @NonNull RecyclerView rvFilterName, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.layNoData = layNoData;
        this.layToolbar = layToolbar;
        this.rbCompany = rbCompany;
        this.rbDeviceType = rbDeviceType;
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
    public static DialogFilterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the binding's root is the layout
        // itself and not parent. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_filter_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterDeviceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID that was not found.
        int id;
        // Any null lookup breaks out of this block to the throw below. Only a full set of seven
        // views reaches the constructor.
        missingId: {
            id = R.id.layNoData;
            View layNoData = ViewBindings.findChildViewById(rootView, id);
            if (layNoData == null) {
                break missingId;
            }
            // The included layout is bound immediately after its root is found. Its own bind then
            // checks the views inside it.
            LayNoDataBinding binding_layNoData = LayNoDataBinding.bind(layNoData);

            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

            // Lookups run in declaration order, so the first absent ID in this sequence is the one
            // reported.
            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
                break missingId;
            }

            id = R.id.rbDeviceType;
            RadioButton rbDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (rbDeviceType == null) {
                break missingId;
            }

            id = R.id.rgGrpFilter;
            RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgGrpFilter == null) {
                break missingId;
            }

            id = R.id.rvFilterName;
            RecyclerView rvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterName == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new DialogFilterDeviceBinding((LinearLayout) rootView, binding_layNoData, binding_layToolbar, rbCompany, rbDeviceType, rgGrpFilter, rvFilterName, searchView);
        }
        // Converts the failing ID to its resource name. If only rgGrpFilter were missing, the
        // message would end in "id/rgGrpFilter".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
