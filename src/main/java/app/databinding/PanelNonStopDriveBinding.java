/*
 * Wraps a LinearLayout root as a ViewBinding with no children bound. bind is the only entry point,
 * since the constructor is private.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelNonStopDrive panel of the alert editor, bound by its root alone. */
public final class PanelNonStopDriveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelNonStopDriveBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be a LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static PanelNonStopDriveBinding bind(@NonNull View rootView) {
        return new PanelNonStopDriveBinding((LinearLayout) rootView);
    }
}
