/*
 * Exposes the dialog_reminder_entry layout as typed fields: two AppCompatEditText inputs and
 * cancel and save buttons under a LinearLayout root. inflate produces the view and passes it to
 * bind, which checks the four children in order and builds the object only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class DialogReminderEntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText dateEditText;

    @NonNull
    public final AppCompatEditText distanceEditText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    private DialogReminderEntryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText dateEditText, @NonNull AppCompatEditText distanceEditText, @NonNull Button cancelButton, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.dateEditText = dateEditText;
        this.distanceEditText = distanceEditText;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReminderEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout_ attributes go unresolved and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating returns the root rather than the parent; a true flag
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_reminder_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderEntryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dateEditText, distanceEditText, cancelButton, then saveButton; on the first
        // null, id keeps that ID for the message below.
        missingId: {
            id = R.id.dateEditText;
            AppCompatEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
            if (dateEditText == null) {
                break missingId;
            }

            id = R.id.distanceEditText;
            AppCompatEditText distanceEditText = ViewBindings.findChildViewById(rootView, id);
            if (distanceEditText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Casting requires the root view to be a LinearLayout, else ClassCastException.
            return new DialogReminderEntryBinding((LinearLayout) rootView, dateEditText, distanceEditText, cancelButton, saveButton);
        }
        // getResourceName yields the package:type/name form, so the message ends in id/saveButton
        // when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
