/*
 * Stores a LinearLayout root in a ViewBinding and exposes it through getRoot. The layout must be
 * inflated elsewhere, because only bind is offered.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelEyeSensor panel of the alert editor, bound by its root alone. */
public final class PanelEyeSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelEyeSensorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A non-LinearLayout argument fails the cast; no child lookups follow.
     */
    @NonNull
    public static PanelEyeSensorBinding bind(@NonNull View rootView) {
        return new PanelEyeSensorBinding((LinearLayout) rootView);
    }
}
