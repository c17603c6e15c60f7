/*
 * Binds the dialog_vehicle_filter layout to typed fields: two radio buttons and their group, a
 * search view, a recycler view, and loading and toolbar includes wrapped in their own bindings.
 * bind looks up the seven children in a fixed order, wraps each include right after finding it,
 * and passes everything to the private constructor. The first ID not found ends the walk with a
 * NullPointerException naming it.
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

public final class DialogVehicleFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Backed by the view with ID rbCompany.
     */
    @NonNull
    public final RadioButton defaultRadioButton;

    /**
     * Binding of the included layout found under the ID loadingInclude.
     */
    @NonNull
    public final LayFilterLoadingBinding loadingInclude;

    /**
     * A RadioButton, backed by the view with ID rbVehicle.
     */
    @NonNull
    public final RadioButton objectLabel;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ToolbarBinding toolbarInclude;

    private DialogVehicleFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton defaultRadioButton, @NonNull LayFilterLoadingBinding loadingInclude, @NonNull RadioButton objectLabel, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull ToolbarBinding toolbarInclude) {
        this.rootView = rootView;
        this.defaultRadioButton = defaultRadioButton;
        this.loadingInclude = loadingInclude;
        this.objectLabel = objectLabel;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand, so the method returns it rather than the parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_vehicle_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleFilterBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still holding that ID; later views are not checked.
        missingId: {
            id = R.id.rbCompany;
            RadioButton defaultRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (defaultRadioButton == null) {
                break missingId;
            }

            id = R.id.loadingInclude;
            View loadingInclude = ViewBindings.findChildViewById(rootView, id);
            if (loadingInclude == null) {
                break missingId;
            }
            // Wrapping happens before the remaining lookups, so this binding is discarded if a
            // later view is missing.
            LayFilterLoadingBinding binding_loadingInclude = LayFilterLoadingBinding.bind(loadingInclude);

            id = R.id.rbVehicle;
            RadioButton objectLabel = ViewBindings.findChildViewById(rootView, id);
            if (objectLabel == null) {
                break missingId;
            }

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

            id = R.id.toolbarInclude;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The toolbar's binding is the last step before construction; every earlier view has
            // been found by now.
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

            // The cast requires the root to be a LinearLayout, else ClassCastException.
            return new DialogVehicleFilterBinding((LinearLayout) rootView, defaultRadioButton, binding_loadingInclude, objectLabel, radioGroup, recyclerView, searchView, binding_toolbarInclude);
        }
        // Gives package:type/name, so the message ends in id/rbVehicle if that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
