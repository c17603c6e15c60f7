/*
 * Wraps a LinearLayout root in a ViewBinding with no child fields. bind is the sole factory, and
 * the root is fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelSecurity panel of the alert editor, bound by its root alone. */
public final class PanelSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelSecurityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast is the only check here; it needs a LinearLayout or throws ClassCastException.
     */
    @NonNull
    public static PanelSecurityBinding bind(@NonNull View rootView) {
        return new PanelSecurityBinding((LinearLayout) rootView);
    }
}
