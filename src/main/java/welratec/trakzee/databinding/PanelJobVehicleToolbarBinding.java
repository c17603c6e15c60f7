/*
 * Binds a LinearLayout section with five TextViews, four LinearLayouts and one ImageView.
 * ActivityJobWasteDetailBinding.bind wraps its panelVehicleToolbar child with this bind. The
 * inflate overloads reach the same bind, so every instance has passed all ten checks. bind
 * searches the IDs in alphabetical order and keeps the current ID, so the first missing one in
 * that order is named in the exception.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class PanelJobVehicleToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertCount;

    @NonNull
    public final LinearLayout alertGroup;

    @NonNull
    public final ImageView closeJob;

    @NonNull
    public final TextView cpVisitedPercentage;

    @NonNull
    public final LinearLayout groupTotalDistance;

    @NonNull
    public final TextView jobCompletePercentage;

    @NonNull
    public final LinearLayout panelJobSubDetail;

    @NonNull
    public final LinearLayout statusBg;

    @NonNull
    public final TextView vehicleName;

    @NonNull
    public final TextView vehicleType;

    /**
     * Arguments come in the same alphabetical order as the lookups in bind. Swapping two of the
     * same type, such as two TextViews or two LinearLayouts, would still compile but would point
     * fields at the wrong views.
     */
    private PanelJobVehicleToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView alertCount, @NonNull LinearLayout alertGroup, @NonNull ImageView closeJob, @NonNull TextView cpVisitedPercentage, @NonNull LinearLayout groupTotalDistance, @NonNull TextView jobCompletePercentage, @NonNull LinearLayout panelJobSubDetail, @NonNull LinearLayout statusBg, @NonNull TextView vehicleName, @NonNull TextView vehicleType) {
        this.rootView = rootView;
        this.alertCount = alertCount;
        this.alertGroup = alertGroup;
        this.closeJob = closeJob;
        this.cpVisitedPercentage = cpVisitedPercentage;
        this.groupTotalDistance = groupTotalDistance;
        this.jobCompletePercentage = jobCompletePercentage;
        this.panelJobSubDetail = panelJobSubDetail;
        this.statusBg = statusBg;
        this.vehicleName = vehicleName;
        this.vehicleType = vehicleType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelJobVehicleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelJobVehicleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a given parent only supplies layout params for the root,
        // and the inflated root is what gets bound.
        View root = inflater.inflate(R.layout.panel_job_vehicle_toolbar, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelJobVehicleToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the view just searched. For example, a
        // section lacking closeJob and statusBg fails on closeJob, which comes first
        // alphabetically.
        missingId: {
            id = R.id.alertCount;
            TextView alertCount = ViewBindings.findChildViewById(rootView, id);
            if (alertCount == null) {
                break missingId;
            }

            id = R.id.alertGroup;
            LinearLayout alertGroup = ViewBindings.findChildViewById(rootView, id);
            if (alertGroup == null) {
                break missingId;
            }

            id = R.id.closeJob;
            ImageView closeJob = ViewBindings.findChildViewById(rootView, id);
            if (closeJob == null) {
                break missingId;
            }

            id = R.id.cpVisitedPercentage;
            TextView cpVisitedPercentage = ViewBindings.findChildViewById(rootView, id);
            if (cpVisitedPercentage == null) {
                break missingId;
            }

            id = R.id.groupTotalDistance;
            LinearLayout groupTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (groupTotalDistance == null) {
                break missingId;
            }

            id = R.id.jobCompletePercentage;
            TextView jobCompletePercentage = ViewBindings.findChildViewById(rootView, id);
            if (jobCompletePercentage == null) {
                break missingId;
            }

            id = R.id.panelJobSubDetail;
            LinearLayout panelJobSubDetail = ViewBindings.findChildViewById(rootView, id);
            if (panelJobSubDetail == null) {
                break missingId;
            }

            id = R.id.statusBg;
            LinearLayout statusBg = ViewBindings.findChildViewById(rootView, id);
            if (statusBg == null) {
                break missingId;
            }

            id = R.id.vehicleName;
            TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
            if (vehicleName == null) {
                break missingId;
            }

            id = R.id.vehicleType;
            TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
            if (vehicleType == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast requires a
            // LinearLayout root, which also holds for the panelVehicleToolbar view passed in from
            // the job waste detail screen.
            return new PanelJobVehicleToolbarBinding((LinearLayout) rootView, alertCount, alertGroup, closeJob, cpVisitedPercentage, groupTotalDistance, jobCompletePercentage, panelJobSubDetail, statusBg, vehicleName, vehicleType);
        }
        // The resource name of the failing ID goes into the message. When this bind is called as a
        // nested section, the exception surfaces through ActivityJobWasteDetailBinding.bind with
        // this inner ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
