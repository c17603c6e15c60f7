/*
 * Wraps a LinearLayout root as a ViewBinding with no child views. bind is the only way to build
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelFuel panel of the alert editor, bound by its root alone. */
public final class PanelFuelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelFuelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be a LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static PanelFuelBinding bind(@NonNull View rootView) {
        return new PanelFuelBinding((LinearLayout) rootView);
    }
}
