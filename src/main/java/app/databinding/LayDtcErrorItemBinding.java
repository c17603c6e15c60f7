/*
 * Binds an item layout with a custom text view and an image view under a ConstraintLayout root.
 * The only inflate overload takes a parent and an attach flag. inflate inflates
 * lay_dtc_error_item, optionally adds it to the parent, and passes the root to bind. bind finds
 * tvDtcValue and then viewPoint, returning the holder or throwing for the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class LayDtcErrorItemBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final CustomTextView tvDtcValue;
    public final AppCompatImageView viewPoint;
    private LayDtcErrorItemBinding(@NonNull ConstraintLayout root, @NonNull CustomTextView tvDtcValue, @NonNull AppCompatImageView viewPoint) {
        this.root = root;
        this.tvDtcValue = tvDtcValue;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayDtcErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attachToRoot false takes layout params from the parent without
        // adding the view. addView below attaches it only on request, and bind still receives the
        // item root.
        View root = inflater.inflate(R.layout.lay_dtc_error_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDtcErrorItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null from either lookup breaks out with id naming that view. The return inside the
        // block is reached only when both views are found.
        missingId: {
            id = R.id.tvDtcValue;
            CustomTextView tvDtcValue = ViewBindings.findChildViewById(rootView, R.id.tvDtcValue);
            if (tvDtcValue == null) {
                break missingId;
            }

            id = R.id.viewPoint;
            AppCompatImageView viewPoint = ViewBindings.findChildViewById(rootView, R.id.viewPoint);
            if (viewPoint == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new LayDtcErrorItemBinding((ConstraintLayout) rootView, tvDtcValue, viewPoint);
        }
        // getResourceName turns the failing int id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
