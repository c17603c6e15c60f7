/*
 * Keeps an already inflated LinearLayout as a ViewBinding, returned unchanged by getRoot. bind is
 * the only factory offered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelNightDriving panel of the alert editor, bound by its root alone. */
public final class PanelNightDrivingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelNightDrivingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be a LinearLayout; any other view throws ClassCastException.
     */
    @NonNull
    public static PanelNightDrivingBinding bind(@NonNull View rootView) {
        return new PanelNightDrivingBinding((LinearLayout) rootView);
    }
}
