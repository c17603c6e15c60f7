/*
 * Wraps a LinearLayout root as a ViewBinding with no child fields. Instances come only from bind,
 * and the root is fixed once built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelExternalLowBattery panel of the alert editor, bound by its root alone. */
public final class PanelExternalLowBatteryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelExternalLowBatteryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast is the only check here, so a view that is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    public static PanelExternalLowBatteryBinding bind(@NonNull View rootView) {
        return new PanelExternalLowBatteryBinding((LinearLayout) rootView);
    }
}
