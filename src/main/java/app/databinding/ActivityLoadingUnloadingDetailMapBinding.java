/*
 * Binds the loading/unloading detail map layout: a toolbar, a map container and four views
 * describing one event (icon, name, start and location). Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks the six views in field order and throws a
 * NullPointerException naming the first ID it cannot find. Because instances come only from bind,
 * every field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityLoadingUnloadingDetailMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only a FrameLayout holder. The binding places nothing in it, so any map content must be
     * added by the caller.
     */
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * An ImageView for the event's icon; the binding sets no image on it.
     */
    @NonNull
    public final ImageView ivEventIcon;

    @NonNull
    public final TextView tvEvent;

    /**
     * tvEvent and tvEventStart are separate TextViews, each with its own ID, and each is checked
     * separately.
     */
    @NonNull
    public final TextView tvEventStart;

    @NonNull
    public final TextView tvLocation;

    /**
     * Private, and it takes the views in the same order bind finds them.
     */
    private ActivityLoadingUnloadingDetailMapBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout mapContainer, @NonNull ImageView ivEventIcon, @NonNull TextView tvEvent, @NonNull TextView tvEventStart, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapContainer = mapContainer;
        this.ivEventIcon = ivEventIcon;
        this.tvEvent = tvEvent;
        this.tvEventStart = tvEventStart;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the returned View is the layout root, not the parent.
        // Any parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_loading_unloading_detail_map, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingUnloadingDetailMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is checked first, so it is the view reported when the layout has none of
            // these IDs.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The map container is checked second, before any of the event views.
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.ivEventIcon;
            ImageView ivEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEventIcon == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvEventStart;
            TextView tvEventStart = ViewBindings.findChildViewById(rootView, id);
            if (tvEventStart == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            // The last of the six lookups. Reaching the return below means all six were found as
            // children of the root.
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityLoadingUnloadingDetailMapBinding((LinearLayout) rootView, toolbar, mapContainer, ivEventIcon, tvEvent, tvEventStart, tvLocation);
        }
        // id still holds the ID of the failed lookup, and getResourceName makes it readable for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
