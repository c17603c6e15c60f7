/*
 * Binds the dialog_rent_status_filter layout: a LinearLayout root holding two radio groups,
 * company and branch radio buttons, a recycler view and a toolbar include. bind resolves each
 * child in the order the fields are declared and wraps the toolbar view in its own ToolbarBinding
 * last. It then passes everything to the private constructor. The first child not found ends the
 * walk with a NullPointerException naming its ID, so an instance exists only when all six lookups
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class DialogRentStatusFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbBranch;

    @NonNull
    public final RadioButton rbCompany;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second RadioGroup, separate from radioGroup, found under the ID rentStatusGroup.
     */
    @NonNull
    public final RadioGroup rentStatusGroup;

    /**
     * Holds the toolbar include's binding object, not its View.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private DialogRentStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCompany, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rentStatusGroup, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbBranch = rbBranch;
        this.rbCompany = rbCompany;
        this.recyclerView = recyclerView;
        this.rentStatusGroup = rentStatusGroup;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRentStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached with the root's layout_ attributes
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRentStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand returns the root instead of the parent; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_rent_status_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRentStatusFilterBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id left on the ID that failed; checks stop at the
        // first miss.
        missingId: {
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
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
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rentStatusGroup;
            RadioGroup rentStatusGroup = ViewBindings.findChildViewById(rootView, id);
            if (rentStatusGroup == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar binding is created only after the other five views are known to exist.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);
            return new DialogRentStatusFilterBinding((LinearLayout) rootView, radioGroup, rbBranch, rbCompany, recyclerView, rentStatusGroup, binding_toolbarLayout);
        }
        // Renders the ID as package:type/name, so a missing group gives a message ending in
        // id/rentStatusGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
