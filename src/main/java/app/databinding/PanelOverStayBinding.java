/*
 * Wraps a LinearLayout root in a ViewBinding with no child views. The layout must be inflated
 * elsewhere, because bind is the only factory.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelOverStay panel of the alert editor, bound by its root alone. */
public final class PanelOverStayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelOverStayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A view that is not a LinearLayout throws ClassCastException here.
     */
    @NonNull
    public static PanelOverStayBinding bind(@NonNull View rootView) {
        return new PanelOverStayBinding((LinearLayout) rootView);
    }
}
