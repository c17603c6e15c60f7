/*
 * Wraps a LinearLayout root as a ViewBinding with no child views. Instances come only from bind,
 * since the constructor is private.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelLowBattery panel of the alert editor, bound by its root alone. */
public final class PanelLowBatteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelLowBatteryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Has no lookup step; a view that is not a LinearLayout fails the cast.
     */
    @NonNull
    public static PanelLowBatteryBinding bind(@NonNull View rootView) {
        return new PanelLowBatteryBinding((LinearLayout) rootView);
    }
}
