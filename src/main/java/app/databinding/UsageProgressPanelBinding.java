package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the usage progress panel included in the fuel price widget (R.layout.lay_usage_progress_panel);
 * its own views are filled by no caller, so it binds its root alone.
 */
public final class UsageProgressPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private UsageProgressPanelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageProgressPanelBinding bind(@NonNull View rootView) {
        return new UsageProgressPanelBinding((LinearLayout) rootView);
    }
}
