/*
 * Keeps an already inflated LinearLayout in a ViewBinding. Only bind creates instances, and no
 * children are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelStateBorder panel of the alert editor, bound by its root alone. */
public final class PanelStateBorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelStateBorderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Any view other than a LinearLayout throws ClassCastException on the cast.
     */
    @NonNull
    public static PanelStateBorderBinding bind(@NonNull View rootView) {
        return new PanelStateBorderBinding((LinearLayout) rootView);
    }
}
