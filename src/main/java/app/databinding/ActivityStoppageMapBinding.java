/*
 * Wraps the root LinearLayout of the activity_stoppage_map layout and exposes its toolbar, map
 * container and a nested detail binding as final fields. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which resolves every child by ID before the private constructor runs, so a returned instance
 * never holds a null field.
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

public final class ActivityStoppageMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final LayStoppageMapDetailBinding layoutDetail;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityStoppageMapBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout mapContainer, @NonNull LayStoppageMapDetailBinding layoutDetail) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapContainer = mapContainer;
        this.layoutDetail = layoutDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoppageMapBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root, which the caller must add
        // to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoppageMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a real parent while attachToRoot is false lets that parent supply layout params
        // for the root, and the explicit addView below decides attachment. Passing attachToParent
        // true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_stoppage_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoppageMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            // The included detail layout is found as a plain View and then wrapped by its own
            // binding class's bind.
            View binding_layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (binding_layoutDetail == null) {
                break missingId;
            }
            LayStoppageMapDetailBinding layoutDetail = LayStoppageMapDetailBinding.bind(binding_layoutDetail);

            return new ActivityStoppageMapBinding((LinearLayout) rootView, toolbar, mapContainer, layoutDetail);
        }
        // This line is reached only through a break, so id still holds the ID that failed. For a
        // missing mapContainer, for example, the message ends with a resource name of the form
        // package:id/mapContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
