/*
 * Wraps a LinearLayout root in a ViewBinding with no children bound. bind is the single factory,
 * and the root never changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelJobRouteDeviation panel of the alert editor, bound by its root alone. */
public final class PanelJobRouteDeviationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelJobRouteDeviationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts only a LinearLayout; anything else fails the cast with ClassCastException.
     */
    @NonNull
    public static PanelJobRouteDeviationBinding bind(@NonNull View rootView) {
        return new PanelJobRouteDeviationBinding((LinearLayout) rootView);
    }
}
