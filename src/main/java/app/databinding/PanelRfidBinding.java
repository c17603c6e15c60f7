/*
 * Holds a LinearLayout root as a ViewBinding and hands it back from getRoot. No inflate method
 * exists, so callers bind a view they have already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelRFID panel of the alert editor, bound by its root alone. */
public final class PanelRfidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelRfidBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts only a LinearLayout; any other view fails the cast.
     */
    @NonNull
    public static PanelRfidBinding bind(@NonNull View rootView) {
        return new PanelRfidBinding((LinearLayout) rootView);
    }
}
