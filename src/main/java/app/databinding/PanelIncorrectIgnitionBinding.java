/*
 * Stores one LinearLayout root as a ViewBinding and returns it from getRoot. No inflate method
 * exists, so callers bind a view they have already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelIncorrectIgnition panel of the alert editor, bound by its root alone. */
public final class PanelIncorrectIgnitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelIncorrectIgnitionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only check is the cast, which needs a LinearLayout or throws ClassCastException.
     */
    @NonNull
    public static PanelIncorrectIgnitionBinding bind(@NonNull View rootView) {
        return new PanelIncorrectIgnitionBinding((LinearLayout) rootView);
    }
}
