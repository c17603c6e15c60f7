/*
 * Wraps a LinearLayout root as a ViewBinding with no child views. The private constructor leaves
 * bind as the only factory.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelTankLid panel of the alert editor, bound by its root alone. */
public final class PanelTankLidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTankLidBinding(@NonNull LinearLayout rootView) {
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
    public static PanelTankLidBinding bind(@NonNull View rootView) {
        return new PanelTankLidBinding((LinearLayout) rootView);
    }
}
