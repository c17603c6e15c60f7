/*
 * Holds the views of the idle-map layout, a LinearLayout root with a map view and a toolbar. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by ID and throws if one is absent, so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import org.osmdroid.views.MapView;

public final class ActivityIdleMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityIdleMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout
        // parameters. Attaching happens separately below, which keeps the returned View the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_idle_map, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so callers that ask to attach
            // must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdleMapBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves id
        // naming the first view not found; mapView is checked before toolbar.
        missingId: {
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityIdleMapBinding((LinearLayout) rootView, mapView, toolbar);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
