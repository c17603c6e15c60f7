/*
 * Wraps an already-inflated panel root as a ViewBinding whose getRoot returns it as a
 * LinearLayout. There is no inflate method, and no children are looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelAbnormalHalt panel of the alert editor, bound by its root alone. */
public final class PanelAbnormalHaltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelAbnormalHaltBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelAbnormalHaltBinding bind(@NonNull View rootView) {
        // The cast is the only check, so a root of any other type throws ClassCastException.
        return new PanelAbnormalHaltBinding((LinearLayout) rootView);
    }
}
