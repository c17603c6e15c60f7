/*
 * Holds typed references to the views of the vehicle_filter layout: four radio buttons, their
 * radio group, a list, a search view and bindings for two nested panels. inflate builds the view
 * tree and hands its root to bind. bind looks up every required child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. All fields are final
 * and set once in the private constructor, so a binding always reflects one inflated tree.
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

public final class VehicleFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton branchText;

    @NonNull
    public final RadioButton companyRadio;

    @NonNull
    public final RadioButton durationText;

    @NonNull
    public final RadioButton objectText;

    /**
     * Holds the binding built from the view with id progressLayout, not the view itself; that
     * panel's own children are reached through this object.
     */
    @NonNull
    public final PanelNoDataBinding progressLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private VehicleFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton branchText, @NonNull RadioButton companyRadio, @NonNull RadioButton durationText, @NonNull RadioButton objectText, @NonNull PanelNoDataBinding progressLayout, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.branchText = branchText;
        this.companyRadio = companyRadio;
        this.durationText = durationText;
        this.objectText = objectText;
        this.progressLayout = progressLayout;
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
    public static VehicleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater so the root gets layout parameters from it, but the
     * inflater never attaches the root; attaching happens below only when asked. A true
     * attachToParent needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static VehicleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFilterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id whose
        // lookup just failed.
        int id;
        missingId: {
            // Each step stores the id before looking it up, so the reported id always matches the
            // lookup that returned null. The order of the steps decides which id is named when
            // several are absent.
            id = R.id.rbBranch;
            RadioButton branchText = ViewBindings.findChildViewById(rootView, id);
            if (branchText == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.rbDuration;
            RadioButton durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.rbObject;
            RadioButton objectText = ViewBindings.findChildViewById(rootView, id);
            if (objectText == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, before the remaining lookups.
            PanelNoDataBinding binding_progressLayout = PanelNoDataBinding.bind(progressLayout);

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
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // a ClassCastException here.
            return new VehicleFilterBinding((LinearLayout) rootView, branchText, companyRadio, durationText, objectText, binding_progressLayout, radioGroup, recyclerView, searchView, binding_toolbarLayout);
        }
        // Reached only through a break. For example, if rbBranch and rbCompany are found but
        // rbDuration is not, id is R.id.rbDuration and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
