/*
 * Holds an inflated LinearLayout as a ViewBinding and returns it from getRoot. Only bind creates
 * instances, and it looks up no children.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelTemperature panel of the alert editor, bound by its root alone. */
public final class PanelTemperatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelTemperatureBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only failure is a ClassCastException when the view is not a LinearLayout.
     */
    @NonNull
    public static PanelTemperatureBinding bind(@NonNull View rootView) {
        return new PanelTemperatureBinding((LinearLayout) rootView);
    }
}
