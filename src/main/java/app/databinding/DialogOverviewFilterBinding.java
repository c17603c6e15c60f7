/*
 * Gives typed access to the dialog_overview_filter layout: a toolbar include, a radio group with
 * five radio buttons, a search view, a progress include and a recycler view. Inflation goes
 * through bind, which looks up the ten child views in the order the fields are declared. It wraps
 * the two included layouts in their own binding objects as soon as each is found, then hands
 * everything to the private constructor. The first absent ID stops the walk and is reported in a
 * NullPointerException, so an instance exists only when every view was found.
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

public final class DialogOverviewFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included toolbar's own binding object rather than its raw View.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton companyRadio;

    @NonNull
    public final RadioButton branchRadio;

    /**
     * Filled from the view with ID rbVehicle; the other radio fields likewise drop the rb prefix,
     * for example rbCompany becomes companyRadio.
     */
    @NonNull
    public final RadioButton objectRadio;

    @NonNull
    public final RadioButton parameterRadio;

    @NonNull
    public final RadioButton dataIntervalRadio;

    @NonNull
    public final SearchView searchView;

    /**
     * Binding of the included progress layout, found under the ID loadingLayout.
     */
    @NonNull
    public final LayFilterProgressBinding loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogOverviewFilterBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RadioGroup radioGroup, @NonNull RadioButton companyRadio, @NonNull RadioButton branchRadio, @NonNull RadioButton objectRadio, @NonNull RadioButton parameterRadio, @NonNull RadioButton dataIntervalRadio, @NonNull SearchView searchView, @NonNull LayFilterProgressBinding loadingLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.radioGroup = radioGroup;
        this.companyRadio = companyRadio;
        this.branchRadio = branchRadio;
        this.objectRadio = objectRadio;
        this.parameterRadio = parameterRadio;
        this.dataIntervalRadio = dataIntervalRadio;
        this.searchView = searchView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOverviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOverviewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand, so parent still shapes the layout params while the root
        // itself is returned; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_overview_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOverviewFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps to the error path below with id holding the ID just tried, so
        // only the first missing view is reported.
        missingId: {
            id = R.id.toolbarLayout;
            // findChildViewById searches the root's descendants but not the root itself.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so it is thrown away if
            // a later view is missing.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.rbBranch;
            RadioButton branchRadio = ViewBindings.findChildViewById(rootView, id);
            if (branchRadio == null) {
                break missingId;
            }

            id = R.id.rbVehicle;
            RadioButton objectRadio = ViewBindings.findChildViewById(rootView, id);
            if (objectRadio == null) {
                break missingId;
            }

            id = R.id.rbParameter;
            RadioButton parameterRadio = ViewBindings.findChildViewById(rootView, id);
            if (parameterRadio == null) {
                break missingId;
            }

            id = R.id.rbDataInterval;
            RadioButton dataIntervalRadio = ViewBindings.findChildViewById(rootView, id);
            if (dataIntervalRadio == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            LayFilterProgressBinding binding_loadingLayout = LayFilterProgressBinding.bind(loadingLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogOverviewFilterBinding((LinearLayout) rootView, binding_toolbarLayout, radioGroup, companyRadio, branchRadio, objectRadio, parameterRadio, dataIntervalRadio, searchView, binding_loadingLayout, recyclerView);
        }
        // Turns the int ID into package:type/name, so a missing rbParameter gives a message ending
        // in id/rbParameter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
