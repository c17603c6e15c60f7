/*
 * Wraps one LinearLayout root as a ViewBinding with no child lookups. bind is the only way to
 * create one, and getRoot returns the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelShipEngine panel of the alert editor, bound by its root alone. */
public final class PanelShipEngineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelShipEngineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be a LinearLayout; nothing else is checked.
     */
    @NonNull
    public static PanelShipEngineBinding bind(@NonNull View rootView) {
        return new PanelShipEngineBinding((LinearLayout) rootView);
    }
}
