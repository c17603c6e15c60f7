/*
 * Wraps a LinearLayout root in a ViewBinding with no children bound. bind is the sole factory,
 * since the constructor is private.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelEngine panel of the alert editor, bound by its root alone. */
public final class PanelEngineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelEngineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Any View other than a LinearLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static PanelEngineBinding bind(@NonNull View rootView) {
        return new PanelEngineBinding((LinearLayout) rootView);
    }
}
