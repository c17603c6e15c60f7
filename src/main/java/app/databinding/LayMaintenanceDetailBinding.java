/*
 * Binds a maintenance detail form: ReportDetailTextView rows for company, branch, vehicle,
 * maintenance type and three dates, a ReportDetailEditText remark, a save button, and an inner
 * maintenanceLayout container, all under a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves all ten children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException that names the first missing ID, so callers
 * can use every public field without null checks after a successful bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class LayMaintenanceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view found under each of these IDs must be a ReportDetailTextView; a different class
     * fails with ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final ReportDetailTextView company;

    @NonNull
    public final ReportDetailTextView branch;

    @NonNull
    public final ReportDetailTextView vehicle;

    @NonNull
    public final ReportDetailTextView maintenanceType;

    /**
     * A LinearLayout nested inside the root, separate from rootView; changes made through it
     * affect only that inner group.
     */
    @NonNull
    public final LinearLayout maintenanceLayout;

    @NonNull
    public final ReportDetailTextView maintenanceDate;

    @NonNull
    public final ReportDetailTextView estimatedRecoveryDate;

    @NonNull
    public final ReportDetailTextView recoveryDate;

    /**
     * The only ReportDetailEditText; the view under R.id.remark must be of that class and not a
     * ReportDetailTextView like the rows around it.
     */
    @NonNull
    public final ReportDetailEditText remark;

    /**
     * Looked up last in bind, so it is checked only after every other child has been found.
     */
    @NonNull
    public final Button saveButton;

    /**
     * Seven of the eleven parameters share the ReportDetailTextView type, so swapping any two in
     * bind's call would compile and wire the wrong rows; the argument order must match the field
     * each one fills.
     */
    private LayMaintenanceDetailBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView company, @NonNull ReportDetailTextView branch, @NonNull ReportDetailTextView vehicle, @NonNull ReportDetailTextView maintenanceType, @NonNull LinearLayout maintenanceLayout, @NonNull ReportDetailTextView maintenanceDate, @NonNull ReportDetailTextView estimatedRecoveryDate, @NonNull ReportDetailTextView recoveryDate, @NonNull ReportDetailEditText remark, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.company = company;
        this.branch = branch;
        this.vehicle = vehicle;
        this.maintenanceType = maintenanceType;
        this.maintenanceLayout = maintenanceLayout;
        this.maintenanceDate = maintenanceDate;
        this.estimatedRecoveryDate = estimatedRecoveryDate;
        this.recoveryDate = recoveryDate;
        this.remark = remark;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the form with no parent; the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout parameters here; the view joins it only
        // through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lay_maintenance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayMaintenanceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in the order the fields are declared, and each failure breaks out at
        // once. If remark is missing, the first eight views are found, id is set to R.id.remark,
        // and saveButton is never looked up.
        missingId: {
            id = R.id.company;
            ReportDetailTextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.branch;
            ReportDetailTextView branch = ViewBindings.findChildViewById(rootView, id);
            if (branch == null) {
                break missingId;
            }

            id = R.id.vehicle;
            ReportDetailTextView vehicle = ViewBindings.findChildViewById(rootView, id);
            if (vehicle == null) {
                break missingId;
            }

            id = R.id.maintenanceType;
            ReportDetailTextView maintenanceType = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceType == null) {
                break missingId;
            }

            // The one LinearLayout child; it sits between the type row and the date rows in the
            // lookup order.
            id = R.id.maintenanceLayout;
            LinearLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceLayout == null) {
                break missingId;
            }

            id = R.id.maintenanceDate;
            ReportDetailTextView maintenanceDate = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceDate == null) {
                break missingId;
            }

            id = R.id.estimatedRecoveryDate;
            ReportDetailTextView estimatedRecoveryDate = ViewBindings.findChildViewById(rootView, id);
            if (estimatedRecoveryDate == null) {
                break missingId;
            }

            id = R.id.recoveryDate;
            ReportDetailTextView recoveryDate = ViewBindings.findChildViewById(rootView, id);
            if (recoveryDate == null) {
                break missingId;
            }

            id = R.id.remark;
            ReportDetailEditText remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Reached only when all ten children are non-null; the cast then requires the root to
            // be a LinearLayout.
            return new LayMaintenanceDetailBinding((LinearLayout) rootView, company, branch, vehicle, maintenanceType, maintenanceLayout, maintenanceDate, estimatedRecoveryDate, recoveryDate, remark, saveButton);
        }
        // id still holds the ID of the failed step, and its resource name becomes the text of the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
