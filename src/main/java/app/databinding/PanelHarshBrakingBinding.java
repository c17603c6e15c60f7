/*
 * Keeps a LinearLayout root in a ViewBinding, set once and returned by getRoot. Only bind creates
 * instances, and the layout must already be inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelHarshBraking panel of the alert editor, bound by its root alone. */
public final class PanelHarshBrakingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelHarshBrakingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does no id lookups, so the cast to LinearLayout is the only check.
     */
    @NonNull
    public static PanelHarshBrakingBinding bind(@NonNull View rootView) {
        return new PanelHarshBrakingBinding((LinearLayout) rootView);
    }
}
