/*
 * Binds lay_tooltip_main_view, a FrameLayout holding the imageSnapshot image view, a panelTooltip
 * LinearLayout and an included panel bound with VehicleInfoPanelBinding. bind resolves the two
 * plain views first, then finds the panel's root and hands it to VehicleInfoPanelBinding.bind. The
 * panel's own children are therefore reached through that nested binding rather than through
 * fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class MainViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageSnapshot;

    @NonNull
    public final LinearLayout panelTooltip;

    /**
     * This field holds a nested binding for the included panel, not a View. It is built from the
     * view found under the panelVehicleInfo id.
     */
    @NonNull
    public final VehicleInfoPanelBinding panelVehicleInfo;

    private MainViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageSnapshot, @NonNull LinearLayout panelTooltip, @NonNull VehicleInfoPanelBinding panelVehicleInfo) {
        this.rootView = rootView;
        this.imageSnapshot = imageSnapshot;
        this.panelTooltip = panelTooltip;
        this.panelVehicleInfo = panelVehicleInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_main_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageSnapshot;
            AppCompatImageView imageSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (imageSnapshot == null) {
                break missingId;
            }

            id = R.id.panelTooltip;
            LinearLayout panelTooltip = ViewBindings.findChildViewById(rootView, id);
            if (panelTooltip == null) {
                break missingId;
            }

            // The included panel is first found as a plain View, because its typed form comes from
            // the nested binding. A missing panel breaks with this id before the nested bind is
            // attempted.
            id = R.id.panelVehicleInfo;
            View panelVehicleInfoView = ViewBindings.findChildViewById(rootView, id);
            if (panelVehicleInfoView == null) {
                break missingId;
            }
            // Runs before the root cast below, so any exception from the nested bind is raised
            // while the outer binding is still unbuilt.
            VehicleInfoPanelBinding panelVehicleInfo = VehicleInfoPanelBinding.bind(panelVehicleInfoView);

            return new MainViewBinding((FrameLayout) rootView, imageSnapshot, panelTooltip, panelVehicleInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
