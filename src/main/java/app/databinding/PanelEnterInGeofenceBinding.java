/*
 * Keeps an inflated LinearLayout as a ViewBinding and returns it from getRoot. No inflate method
 * exists, so callers must inflate the layout first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelEnterInGeofence panel of the alert editor, bound by its root alone. */
public final class PanelEnterInGeofenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelEnterInGeofenceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The argument must already be a LinearLayout; nothing is searched or checked beyond the cast.
     */
    @NonNull
    public static PanelEnterInGeofenceBinding bind(@NonNull View rootView) {
        return new PanelEnterInGeofenceBinding((LinearLayout) rootView);
    }
}
