/*
 * Binds the filter_dialog4 layout: a radio group with five radio buttons, a list, a search box, an
 * empty-state view wrapped as LayEmptyViewBinding and a toolbar wrapped as ToolbarBinding. bind
 * checks ten ids in order and throws naming the first absent one. Unlike the other bindings here,
 * it wraps the two included layouts only in the constructor call, after every lookup has passed.
 * The three container fields are not looked up separately; they receive the same objects as
 * rbAdmin, rbReseller and rbCompany.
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

/** The payment filter's layout; each selector's container is its tab button. */
public final class FilterDialogBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, before the radio group, so a layout missing both reports allRadioButton.
     */
    @NonNull
    public final RadioButton allRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbInvoiceFor;

    @NonNull
    public final RadioButton rbAdmin;

    @NonNull
    public final RadioButton rbReseller;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    /**
     * Typed as View although it holds the rbAdmin RadioButton, so code that needs RadioButton
     * methods should use rbAdmin. Hiding this view also hides that button, since they are the same
     * object.
     */
    @NonNull
    public final View adminContainer;

    /**
     * Same object as rbReseller, so setting its visibility or enabled state affects that button.
     */
    @NonNull
    public final View resellerContainer;

    /**
     * Same object as rbCompany, so changes made through either field show on one view.
     */
    @NonNull
    public final View companyContainer;

    @NonNull
    public final LayEmptyViewBinding emptyLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * bind passes rbAdmin, rbReseller and rbCompany twice each: once for the button fields and
     * once for the container fields.
     */
    private FilterDialogBinding4(@NonNull LinearLayout rootView, @NonNull RadioButton allRadioButton, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbInvoiceFor, @NonNull RadioButton rbAdmin, @NonNull RadioButton rbReseller, @NonNull RadioButton rbCompany, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull View adminContainer, @NonNull View resellerContainer, @NonNull View companyContainer, @NonNull LayEmptyViewBinding emptyLayout, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.allRadioButton = allRadioButton;
        this.radioGroup = radioGroup;
        this.rbInvoiceFor = rbInvoiceFor;
        this.rbAdmin = rbAdmin;
        this.rbReseller = rbReseller;
        this.rbCompany = rbCompany;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.adminContainer = adminContainer;
        this.resellerContainer = resellerContainer;
        this.companyContainer = companyContainer;
        this.emptyLayout = emptyLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_dialog4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes ten lookups in a fixed order, from allRadioButton to toolbarLayout. emptyLayout and
     * toolbarLayout are found here but wrapped only at the end.
     */
    @NonNull
    public static FilterDialogBinding4 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.allRadioButton;
            RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (allRadioButton == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbInvoiceFor;
            RadioButton rbInvoiceFor = ViewBindings.findChildViewById(rootView, id);
            if (rbInvoiceFor == null) {
                break missingId;
            }

            id = R.id.rbAdmin;
            RadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
            if (rbAdmin == null) {
                break missingId;
            }

            id = R.id.rbReseller;
            RadioButton rbReseller = ViewBindings.findChildViewById(rootView, id);
            if (rbReseller == null) {
                break missingId;
            }

            id = R.id.rbCompany;
            RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbCompany == null) {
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

            // Kept as a plain View until the constructor call, so LayEmptyViewBinding.bind runs
            // only after toolbarLayout has also been found.
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // Both nested bind calls run as arguments, emptyLayout first under Java's
            // left-to-right evaluation. An exception from either propagates instead of reaching
            // the missing-id message below.
            return new FilterDialogBinding4((LinearLayout) rootView, allRadioButton, radioGroup, rbInvoiceFor, rbAdmin, rbReseller, rbCompany, recyclerView, searchView, rbAdmin, rbReseller, rbCompany, LayEmptyViewBinding.bind(emptyLayout), ToolbarBinding.bind(toolbarLayout));
        }
        // Reached only by a break, where id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
