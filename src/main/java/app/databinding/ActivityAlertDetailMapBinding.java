/*
 * Holds typed references to the alert-detail-map layout's views, so callers need no casts or id
 * lookups. The inflate overloads build the tree and hand it to bind. bind looks up the toolbar,
 * the map container and the included detail panel in that order. It either returns a binding with
 * all three set once in the constructor, or throws.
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

public final class ActivityAlertDetailMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Wraps the included panel's root in its own binding, so that panel's children are reached
     * through this field.
     */
    @NonNull
    public final LayAlertMapDetailBinding detailPanel;

    private ActivityAlertDetailMapBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout mapContainer, @NonNull LayAlertMapDetailBinding detailPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapContainer = mapContainer;
        this.detailPanel = detailPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertDetailMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, and parent
        // only supplies layout params; the view is added on the next line only when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_alert_detail_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertDetailMapBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id at the first missing
        // view; with the toolbar present but mapContainer absent, id ends as R.id.mapContainer and
        // the message names that resource.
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

            id = R.id.detailPanel;
            View binding_detailPanel = ViewBindings.findChildViewById(rootView, id);
            if (binding_detailPanel == null) {
                break missingId;
            }
            LayAlertMapDetailBinding detailPanel = LayAlertMapDetailBinding.bind(binding_detailPanel);

            // The cast requires the given root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityAlertDetailMapBinding((LinearLayout) rootView, toolbar, mapContainer, detailPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
