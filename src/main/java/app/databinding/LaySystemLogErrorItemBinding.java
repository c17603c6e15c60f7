/*
 * Binds the system log error item layout, a LinearLayout root with one required text view. inflate
 * creates the view and hands it to bind, which checks for the view and then builds the holder.
 * Callers fill the error text through the public field.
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

public final class LaySystemLogErrorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvErrorId;

    private LaySystemLogErrorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorId) {
        this.rootView = rootView;
        this.tvErrorId = tvErrorId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaySystemLogErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaySystemLogErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_system_log_error_item, parent, false);
        // The view is inflated with parent only for its layout params, then added here by hand. A
        // null parent combined with true fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaySystemLogErrorItemBinding bind(@NonNull View rootView) {
        int id;
        // Even with one lookup, the failure path leaves through a labeled break, so the throw
        // below is reached only when tvErrorId is absent.
        missingId: {
            id = R.id.tvErrorId;
            TextView tvErrorId = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorId == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LaySystemLogErrorItemBinding((LinearLayout) rootView, tvErrorId);
        }
        // The thrown message is built from the resource name of the ID that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
