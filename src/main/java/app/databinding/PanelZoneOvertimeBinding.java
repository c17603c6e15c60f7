/*
 * Stores an inflated LinearLayout as a ViewBinding, returned unchanged by getRoot. bind is the
 * sole factory, and it looks up no child ids.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelZoneOvertime panel of the alert editor, bound by its root alone. */
public final class PanelZoneOvertimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelZoneOvertimeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must be a LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static PanelZoneOvertimeBinding bind(@NonNull View rootView) {
        return new PanelZoneOvertimeBinding((LinearLayout) rootView);
    }
}
