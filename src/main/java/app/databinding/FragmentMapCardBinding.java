/*
 * Wraps the card-map layout's FrameLayout root and exposes no child views, so inflate builds the
 * binding directly from the root without a bind step or id checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** The card map's screen: the map container (id map_container) the base puts the map into. */
public final class FragmentMapCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentMapCardBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentMapCardBinding((FrameLayout) root);
    }
}
