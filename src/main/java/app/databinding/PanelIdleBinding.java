/*
 * Wraps an inflated LinearLayout as a ViewBinding with no child fields. The constructor is
 * private, so instances come only from bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelIdle panel of the alert editor, bound by its root alone. */
public final class PanelIdleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelIdleBinding(@NonNull LinearLayout rootView) {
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
    public static PanelIdleBinding bind(@NonNull View rootView) {
        return new PanelIdleBinding((LinearLayout) rootView);
    }
}
