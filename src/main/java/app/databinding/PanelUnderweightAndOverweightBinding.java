/*
 * Holds one inflated LinearLayout as a ViewBinding, set once and returned by getRoot. No inflate
 * method exists, so callers bind a view they already have.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelUnderweightAndOverweight panel of the alert editor, bound by its root alone. */
public final class PanelUnderweightAndOverweightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelUnderweightAndOverweightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only check is the cast, so the argument must be a LinearLayout or it throws
     * ClassCastException.
     */
    @NonNull
    public static PanelUnderweightAndOverweightBinding bind(@NonNull View rootView) {
        return new PanelUnderweightAndOverweightBinding((LinearLayout) rootView);
    }
}
