/*
 * Stores an inflated LinearLayout as a ViewBinding returned by getRoot. The constructor is
 * private, so instances come only from bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelService panel of the alert editor, bound by its root alone. */
public final class PanelServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelServiceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A view that is not a LinearLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static PanelServiceBinding bind(@NonNull View rootView) {
        return new PanelServiceBinding((LinearLayout) rootView);
    }
}
