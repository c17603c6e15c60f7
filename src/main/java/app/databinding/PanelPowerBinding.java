/*
 * Wraps an inflated LinearLayout as a ViewBinding with no bound children. Only bind builds
 * instances.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelPower panel of the alert editor, bound by its root alone. */
public final class PanelPowerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelPowerBinding(@NonNull LinearLayout rootView) {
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
    public static PanelPowerBinding bind(@NonNull View rootView) {
        return new PanelPowerBinding((LinearLayout) rootView);
    }
}
