/*
 * Binds the dialog_add_item layout: a LinearLayout holding a Material text input (a
 * TextInputLayout wrapper around a TextInputEditText) plus cancel and save buttons. inflate
 * creates the tree and forwards it to bind. bind checks the four ids in order and throws on the
 * first one it cannot find, so a returned instance has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * tilName and etName are separate fields. Error text and hints are set on the TextInputLayout
     * wrapper, while the typed text is read from etName.
     */
    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    private DialogAddItemBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tilName, @NonNull TextInputEditText etName, @NonNull Button btnCancel, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.tilName = tilName;
        this.etName = etName;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is manual and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so the failure path knows which view was missing.
        int id;
        // A break skips the return and lands on the exception after this block.
        missingId: {
            id = R.id.tilName;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.etName;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast requires the layout's root to
            // be a LinearLayout.
            return new DialogAddItemBinding((LinearLayout) rootView, tilName, etName, btnCancel, btnSave);
        }
        // Names the failing id in the message. For example, a missing btnSave is reported by its
        // resource name rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
