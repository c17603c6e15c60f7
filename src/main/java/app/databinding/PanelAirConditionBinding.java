/*
 * Holds only the LinearLayout root of an already-inflated panel. With no inflate method and no
 * child lookups, an instance can only be made by passing an existing view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelAirCondition panel of the alert editor, bound by its root alone. */
public final class PanelAirConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelAirConditionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelAirConditionBinding bind(@NonNull View rootView) {
        // Succeeds for any LinearLayout root, while other view types fail the cast.
        return new PanelAirConditionBinding((LinearLayout) rootView);
    }
}
