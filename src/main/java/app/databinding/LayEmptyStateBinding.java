/*
 * Binds the lay_empty_state layout, whose root is a FrameLayout holding two text views, errorView
 * and noDataView. Each inflate overload loads the layout and ends in bind. bind finds both views
 * by ID and builds the binding, or throws a NullPointerException naming the first view not found.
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

public final class LayEmptyStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView noDataView;

    private LayEmptyStateBinding(@NonNull FrameLayout rootView, @NonNull TextView errorView, @NonNull TextView noDataView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.noDataView = noDataView;
    }

    /**
     * Returns the root with its FrameLayout type, so callers can use it as a FrameLayout without
     * casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned View is the layout root that bind casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.lay_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // errorView is checked before noDataView, so a layout missing both reports errorView.
        missingId: {
            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.noDataView;
            TextView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; other root classes fail here with ClassCastException.
            return new LayEmptyStateBinding((FrameLayout) rootView, errorView, noDataView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
