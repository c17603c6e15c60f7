/*
 * Keeps one LinearLayout root as a ViewBinding, set once in the private constructor. getRoot
 * returns that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelPoiOverStay panel of the alert editor, bound by its root alone. */
public final class PanelPoiOverStayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelPoiOverStayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does no id lookup; the cast to LinearLayout is the only thing that can fail.
     */
    @NonNull
    public static PanelPoiOverStayBinding bind(@NonNull View rootView) {
        return new PanelPoiOverStayBinding((LinearLayout) rootView);
    }
}
