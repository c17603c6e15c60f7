/*
 * Binds the activity_showgeofence layout: a Toolbar and a FrameLayout under a LinearLayout root.
 * The inflate overloads build the tree and pass it to bind. bind finds the toolbar first and the
 * FrameLayout second. If either is absent, it throws a NullPointerException naming that id instead
 * of returning a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityShowgeofenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This field is held only as a FrameLayout. The binding places nothing in it.
     */
    @NonNull
    public final FrameLayout geoFenceMapContainer;

    private ActivityShowgeofenceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout geoFenceMapContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.geoFenceMapContainer = geoFenceMapContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowgeofenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowgeofenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. The addView call below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_showgeofence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowgeofenceBinding bind(@NonNull View rootView) {
        int id;
        // If the toolbar lookup fails, the break leaves id as R.id.toolbar and
        // geoFenceMapContainer is never searched. Only one missing view is ever reported.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.geoFenceMapContainer;
            FrameLayout geoFenceMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (geoFenceMapContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityShowgeofenceBinding((LinearLayout) rootView, toolbar, geoFenceMapContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
