/*
 * Wraps one LinearLayout root in a ViewBinding with no child fields. bind is the single entry
 * point.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelTire panel of the alert editor, bound by its root alone. */
public final class PanelTireBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTireBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts only a LinearLayout; any other view type fails the cast.
     */
    @NonNull
    public static PanelTireBinding bind(@NonNull View rootView) {
        return new PanelTireBinding((LinearLayout) rootView);
    }
}
