/*
 * Wraps one LinearLayout as a ViewBinding with no bound children. The private constructor makes
 * bind the only entry point.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelFenceOverStay panel of the alert editor, bound by its root alone. */
public final class PanelFenceOverStayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelFenceOverStayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a LinearLayout; any other view type throws ClassCastException on the cast.
     */
    @NonNull
    public static PanelFenceOverStayBinding bind(@NonNull View rootView) {
        return new PanelFenceOverStayBinding((LinearLayout) rootView);
    }
}
