/*
 * Keeps an inflated LinearLayout in a ViewBinding and hands it back from getRoot. The constructor
 * is private, so instances come only from bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelUnAuthorizedOverstay panel of the alert editor, bound by its root alone. */
public final class PanelUnAuthorizedOverstayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelUnAuthorizedOverstayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A view that is not a LinearLayout throws ClassCastException here; no ids are checked.
     */
    @NonNull
    public static PanelUnAuthorizedOverstayBinding bind(@NonNull View rootView) {
        return new PanelUnAuthorizedOverstayBinding((LinearLayout) rootView);
    }
}
