/*
 * Binds the filter_dialog layout. It has a no-data panel and a toolbar as included bindings, nine
 * radio buttons, a radio group, an edit field for a speed-limit value, a list and a search box.
 * bind resolves fifteen ids in order and wraps the two included roots in LayNoDataBinding and
 * ToolbarBinding. It then either builds the object or throws, naming the first id it could not
 * find. Two fields are named differently from the ids they are found by, so code that searches the
 * layout by id must use the id names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FilterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayNoDataBinding layoutNoData;

    /**
     * Found by R.id.rbBranch, not by an id named after this field.
     */
    @NonNull
    public final RadioButton branchButton;

    /**
     * Found by R.id.rbCompany, not by an id named after this field.
     */
    @NonNull
    public final RadioButton companyButton;

    /**
     * The one EditText among the bound views. bind checks only that it exists, not what it
     * contains.
     */
    @NonNull
    public final EditText etSpeedLimitValue;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbDataInterval;

    @NonNull
    public final RadioButton rbJob;

    @NonNull
    public final RadioButton rbTemperaturePort;

    @NonNull
    public final RadioButton rbTireBrand;

    @NonNull
    public final RadioButton rbTireModel;

    @NonNull
    public final RadioButton rbVehicle;

    @NonNull
    public final RadioButton rbVehicleModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Parameter order follows the order in which bind resolves the ids, ending with the toolbar
     * binding.
     */
    private FilterDialogBinding(@NonNull LinearLayout rootView, @NonNull LayNoDataBinding layoutNoData, @NonNull RadioButton branchButton, @NonNull RadioButton companyButton, @NonNull EditText etSpeedLimitValue, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDataInterval, @NonNull RadioButton rbJob, @NonNull RadioButton rbTemperaturePort, @NonNull RadioButton rbTireBrand, @NonNull RadioButton rbTireModel, @NonNull RadioButton rbVehicle, @NonNull RadioButton rbVehicleModel, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.branchButton = branchButton;
        this.companyButton = companyButton;
        this.etSpeedLimitValue = etSpeedLimitValue;
        this.radioGroup = radioGroup;
        this.rbDataInterval = rbDataInterval;
        this.rbJob = rbJob;
        this.rbTemperaturePort = rbTemperaturePort;
        this.rbTireBrand = rbTireBrand;
        this.rbTireModel = rbTireModel;
        this.rbVehicle = rbVehicle;
        this.rbVehicleModel = rbVehicleModel;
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
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the optional parent contributes only layout params; the addView
        // below is the single attach.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the ids from layoutNoData through toolbarLayout in a fixed sequence. If both rbJob
     * and searchView were missing, the message would name rbJob, because it is checked earlier.
     */
    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutNoData;
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // Wrapping happens as soon as the included view is found, so an exception from
            // LayNoDataBinding.bind propagates before the later ids are checked.
            LayNoDataBinding binding_layoutNoData = LayNoDataBinding.bind(layoutNoData);

            id = R.id.rbBranch;
            RadioButton branchButton = ViewBindings.findChildViewById(rootView, id);
            if (branchButton == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyButton = ViewBindings.findChildViewById(rootView, id);
            if (companyButton == null) {
                break missingId;
            }

            id = R.id.etSpeedLimitValue;
            EditText etSpeedLimitValue = ViewBindings.findChildViewById(rootView, id);
            if (etSpeedLimitValue == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbDataInterval;
            RadioButton rbDataInterval = ViewBindings.findChildViewById(rootView, id);
            if (rbDataInterval == null) {
                break missingId;
            }

            id = R.id.rbJob;
            RadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
            if (rbJob == null) {
                break missingId;
            }

            id = R.id.rbTemperaturePort;
            RadioButton rbTemperaturePort = ViewBindings.findChildViewById(rootView, id);
            if (rbTemperaturePort == null) {
                break missingId;
            }

            id = R.id.rbTireBrand;
            RadioButton rbTireBrand = ViewBindings.findChildViewById(rootView, id);
            if (rbTireBrand == null) {
                break missingId;
            }

            id = R.id.rbTireModel;
            RadioButton rbTireModel = ViewBindings.findChildViewById(rootView, id);
            if (rbTireModel == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicle == null) {
                break missingId;
            }

            id = R.id.rbVehicleModel;
            RadioButton rbVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (rbVehicleModel == null) {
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
            // The toolbar is the last lookup here, so a missing toolbar is reported only when
            // every other view exists.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // ToolbarBinding.bind is called on the included root before the constructor, so the
            // constructor receives the nested binding rather than the raw view.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Reached only when all fifteen ids were found. The cast assumes the layout root is a
            // LinearLayout.
            return new FilterDialogBinding((LinearLayout) rootView, binding_layoutNoData, branchButton, companyButton, etSpeedLimitValue, radioGroup, rbDataInterval, rbJob, rbTemperaturePort, rbTireBrand, rbTireModel, rbVehicle, rbVehicleModel, recyclerView, searchView, binding_toolbarLayout);
        }
        // Runs only on the break path, where id still holds the first id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
