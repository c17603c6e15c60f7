/*
 * Gives typed, non-null access to the four required views of the system_log_detail layout. inflate
 * passes the inflated root to bind, which resolves them by ID in order and builds the holder only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class SystemLogDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout nested below the root, distinct from the view getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutErrors;

    @NonNull
    public final RecyclerView rvErrorStatus;

    @NonNull
    public final TextView tvDataString;

    @NonNull
    public final TextView tvErrorId;

    private SystemLogDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutErrors, @NonNull RecyclerView rvErrorStatus, @NonNull TextView tvDataString, @NonNull TextView tvErrorId) {
        this.rootView = rootView;
        this.layoutErrors = layoutErrors;
        this.rvErrorStatus = rvErrorStatus;
        this.tvDataString = tvDataString;
        this.tvErrorId = tvErrorId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the result; parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.system_log_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemLogDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw, with id still naming that view.
        missingId: {
            id = R.id.layoutErrors;
            // Assigned through an unchecked generic return, so a view with this ID that is not a
            // LinearLayout throws ClassCastException rather than being reported missing.
            LinearLayout layoutErrors = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrors == null) {
                break missingId;
            }

            id = R.id.rvErrorStatus;
            RecyclerView rvErrorStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvErrorStatus == null) {
                break missingId;
            }

            id = R.id.tvDataString;
            TextView tvDataString = ViewBindings.findChildViewById(rootView, id);
            if (tvDataString == null) {
                break missingId;
            }

            id = R.id.tvErrorId;
            TextView tvErrorId = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorId == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new SystemLogDetailBinding((LinearLayout) rootView, layoutErrors, rvErrorStatus, tvDataString, tvErrorId);
        }
        // Converts the numeric ID to its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
