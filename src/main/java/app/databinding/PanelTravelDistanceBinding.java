/*
 * Stores an already inflated LinearLayout as a ViewBinding, fixed at construction. getRoot returns
 * it, and only bind builds one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelTravelDistance panel of the alert editor, bound by its root alone. */
public final class PanelTravelDistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTravelDistanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does no lookups, so the cast to LinearLayout is the only check.
     */
    @NonNull
    public static PanelTravelDistanceBinding bind(@NonNull View rootView) {
        return new PanelTravelDistanceBinding((LinearLayout) rootView);
    }
}
