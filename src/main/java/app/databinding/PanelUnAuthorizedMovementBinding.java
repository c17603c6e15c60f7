/*
 * Wraps a LinearLayout root as a ViewBinding with no children bound. The layout must be inflated
 * first, since bind is the only factory.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelUnAuthorizedMovement panel of the alert editor, bound by its root alone. */
public final class PanelUnAuthorizedMovementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelUnAuthorizedMovementBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be a LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static PanelUnAuthorizedMovementBinding bind(@NonNull View rootView) {
        return new PanelUnAuthorizedMovementBinding((LinearLayout) rootView);
    }
}
