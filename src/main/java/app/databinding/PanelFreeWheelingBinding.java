/*
 * Holds an inflated LinearLayout as a ViewBinding and returns it from getRoot. No children are
 * found, so binding never fails for a missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelFreeWheeling panel of the alert editor, bound by its root alone. */
public final class PanelFreeWheelingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelFreeWheelingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only failure is a ClassCastException when the view is not a LinearLayout.
     */
    @NonNull
    public static PanelFreeWheelingBinding bind(@NonNull View rootView) {
        return new PanelFreeWheelingBinding((LinearLayout) rootView);
    }
}
