/*
 * Binds a bottom-sheet layout that has a close button, a subject text and a full message text
 * under a CoordinatorLayout root. Both inflate overloads end in bind, which finds the three
 * children in a fixed order. Callers read the public fields and use getRoot as the content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;

public final class BottomDialogAnnouncementBinding implements ViewBinding {
    private final CoordinatorLayout root;
    public final AppCompatButton tvBottomSheetClose;
    public final TextView tvFullMessage;
    public final TextView tvSubject;
    private BottomDialogAnnouncementBinding(@NonNull CoordinatorLayout root, @NonNull AppCompatButton tvBottomSheetClose, @NonNull TextView tvFullMessage, @NonNull TextView tvSubject) {
        this.root = root;
        this.tvBottomSheetClose = tvBottomSheetClose;
        this.tvFullMessage = tvFullMessage;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The addView below attaches it only when asked, so bind
        // always receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.bottom_dialog_announcement, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogAnnouncementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first missing id is reported. For example, if only
        // tvFullMessage is absent, control breaks here with id set to tvFullMessage, and the
        // tvSubject lookup is never made.
        missingId: {
            id = R.id.tvBottomSheetClose;
            AppCompatButton tvBottomSheetClose = ViewBindings.findChildViewById(rootView, R.id.tvBottomSheetClose);
            if (tvBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.tvFullMessage;
            TextView tvFullMessage = ViewBindings.findChildViewById(rootView, R.id.tvFullMessage);
            if (tvFullMessage == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, R.id.tvSubject);
            if (tvSubject == null) {
                break missingId;
            }

            // The cast requires rootView to be a CoordinatorLayout, otherwise ClassCastException
            // is thrown.
            return new BottomDialogAnnouncementBinding((CoordinatorLayout) rootView, tvBottomSheetClose, tvFullMessage, tvSubject);
        }
        // getResourceName turns the int id into its full resource name, so the message carries the
        // readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
