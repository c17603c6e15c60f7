/*
 * Binds the driver map layout to typed fields. inflate builds the views and passes the root to
 * bind, which casts it to LinearLayout. The constructor then finds the map container and the
 * toolbar under that root by ID.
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
import com.fleet.express.R;

public final class ActivityDriverRattingMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Nothing checks these lookups, so a field is null if its ID is absent from the layout.
     */
    private ActivityDriverRattingMapBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.mapContainer = rootView.findViewById(R.id.mapContainer);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverRattingMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverRattingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given, so the returned view is the layout root
        // rather than the parent; attachToParent true with a null parent calls addView on null.
        View root = inflater.inflate(R.layout.activity_driver_ratting_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverRattingMapBinding bind(@NonNull View rootView) {
        return new ActivityDriverRattingMapBinding((LinearLayout) rootView);
    }
}
