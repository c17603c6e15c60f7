package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The bottom sheet (layout panel_bottom_sheet) that activity_immobilize_security includes as
 * panelBottomSheet; the first commit binds none of its views, so it holds only its root.
 */
public final class PanelBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PanelBottomSheetBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelBottomSheetBinding bind(@NonNull View rootView) {
        return new PanelBottomSheetBinding((ConstraintLayout) rootView);
    }
}
