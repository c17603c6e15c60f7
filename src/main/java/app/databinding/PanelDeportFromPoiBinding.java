/*
 * Wraps a LinearLayout that is already inflated as a view binding, with no child views looked up.
 * The private constructor leaves bind as the only way to create one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The panelDeportFromPoi panel of the alert editor, bound by its root alone. */
public final class PanelDeportFromPoiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PanelDeportFromPoiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be a LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static PanelDeportFromPoiBinding bind(@NonNull View rootView) {
        return new PanelDeportFromPoiBinding((LinearLayout) rootView);
    }
}
