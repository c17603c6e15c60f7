/*
 * Holds an inflated LinearLayout as a ViewBinding and exposes it through getRoot. No child ids are
 * looked up, so only bind can create one, with nothing to validate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelLocation panel of the alert editor, bound by its root alone. */
public final class PanelLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelLocationBinding(@NonNull LinearLayout rootView) {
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
    public static PanelLocationBinding bind(@NonNull View rootView) {
        return new PanelLocationBinding((LinearLayout) rootView);
    }
}
