/*
 * Exposes the LinearLayout root of an inflated panel through getRoot and nothing else. bind builds
 * it from an existing view, since there is no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelCharger panel of the alert editor, bound by its root alone. */
public final class PanelChargerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelChargerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelChargerBinding bind(@NonNull View rootView) {
        // No id checks run, so the only failure is a non-LinearLayout root at this cast.
        return new PanelChargerBinding((LinearLayout) rootView);
    }
}
