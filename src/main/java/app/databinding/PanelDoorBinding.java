/*
 * Holds an inflated LinearLayout as a ViewBinding whose only state is that root. getRoot returns
 * the exact view given to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelDoor panel of the alert editor, bound by its root alone. */
public final class PanelDoorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelDoorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does no lookups, so any LinearLayout is accepted; any other view type fails the cast.
     */
    @NonNull
    public static PanelDoorBinding bind(@NonNull View rootView) {
        return new PanelDoorBinding((LinearLayout) rootView);
    }
}
