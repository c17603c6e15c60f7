/*
 * Binds the empty-state layout, a FrameLayout that holds one text view. The inflate overloads
 * build the view and call bind. bind returns a binding only when it finds the text view by ID, and
 * otherwise throws a NullPointerException that names that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayNoDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child bound here, looked up under R.id.noDataView.
     */
    @NonNull
    public final TextView noDataView;

    private LayNoDataBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataView) {
        this.rootView = rootView;
        this.noDataView = noDataView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; attachToParent alone decides, and a true
        // value requires a non-null parent.
        View root = inflater.inflate(R.layout.lay_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayNoDataBinding bind(@NonNull View rootView) {
        int id;
        // Only one ID is checked, so a break here always leaves id as R.id.noDataView.
        missingId: {
            id = R.id.noDataView;
            TextView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new LayNoDataBinding((FrameLayout) rootView, noDataView);
        }
        // Reports the missing ID by its resource name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
