/*
 * Stores an inflated LinearLayout as a ViewBinding and returns it from getRoot. No child lookups
 * happen, and only bind creates instances.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelOverSpeed panel of the alert editor, bound by its root alone. */
public final class PanelOverSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelOverSpeedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only check is the cast, which needs a LinearLayout.
     */
    @NonNull
    public static PanelOverSpeedBinding bind(@NonNull View rootView) {
        return new PanelOverSpeedBinding((LinearLayout) rootView);
    }
}
