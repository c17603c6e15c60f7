/*
 * Wraps a LinearLayout root as a ViewBinding with no child views looked up. bind is the only way
 * to build one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelUnauthorisedHalt panel of the alert editor, bound by its root alone. */
public final class PanelUnauthorisedHaltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelUnauthorisedHaltBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs a LinearLayout; any other view throws ClassCastException.
     */
    @NonNull
    public static PanelUnauthorisedHaltBinding bind(@NonNull View rootView) {
        return new PanelUnauthorisedHaltBinding((LinearLayout) rootView);
    }
}
