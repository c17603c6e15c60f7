/*
 * Wraps a LinearLayout root in a ViewBinding with no bound children. Only bind creates instances,
 * through the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelZoneOverSpeeding panel of the alert editor, bound by its root alone. */
public final class PanelZoneOverSpeedingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelZoneOverSpeedingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A view that is not a LinearLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static PanelZoneOverSpeedingBinding bind(@NonNull View rootView) {
        return new PanelZoneOverSpeedingBinding((LinearLayout) rootView);
    }
}
