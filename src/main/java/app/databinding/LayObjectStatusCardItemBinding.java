/*
 * Binds a LinearLayout card item that shows a status text next to a name text. Both inflate
 * overloads end in bind. bind finds tvStatus and then tvName by ID and builds the binding only
 * when both are present. Otherwise it throws a NullPointerException that names the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayObjectStatusCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvName;

    /**
     * Both views are TextView, so swapping the arguments in bind's call would compile yet put the
     * status view in tvName; the order must match the fields.
     */
    private LayObjectStatusCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayObjectStatusCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is inflated detached and without
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayObjectStatusCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but only the addView below attaches the view, and
        // only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.lay_object_status_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayObjectStatusCardItemBinding bind(@NonNull View rootView) {
        int id;
        // tvStatus is checked first. If only tvName is missing, id ends as R.id.tvName; if both
        // are missing, id ends as R.id.tvStatus.
        missingId: {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only with both children found; the root must also be a LinearLayout, or the
            // cast throws.
            return new LayObjectStatusCardItemBinding((LinearLayout) rootView, tvStatus, tvName);
        }
        // The exception text carries the resource name of whichever ID failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
