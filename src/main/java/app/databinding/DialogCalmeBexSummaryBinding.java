/*
 * Binds the summary dialog layout to typed fields: inflate loads R.layout.dialog_calme_bex_summary
 * and passes the root to bind. Bind looks up thirteen child views by ID and hands them, with the
 * root, to the private constructor. The object only holds references, and nothing here sets text
 * or listeners on them. Bind throws at the first ID it cannot find, so a binding either holds
 * every view or is never created.
 */
package app.databinding;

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

public final class DialogCalmeBexSummaryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the layout root through the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvJobName;

    @NonNull
    public final TextView tvPlannedStartTime;

    @NonNull
    public final TextView tvPlannedEndTime;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvDifferenceEndTime;

    @NonNull
    public final TextView tvActualStartTime;

    @NonNull
    public final TextView tvWorkStartTime;

    @NonNull
    public final TextView tvWorkEndTime;

    @NonNull
    public final TextView tvVehicle;

    @NonNull
    public final TextView tvObjectType;

    @NonNull
    public final TextView tvDriver;

    @NonNull
    public final TextView tvAlerts;

    /**
     * Private, so bind is the only way in and every field comes from a lookup that was checked for
     * null first.
     */
    private DialogCalmeBexSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvJobName, @NonNull TextView tvPlannedStartTime, @NonNull TextView tvPlannedEndTime, @NonNull TextView tvDifference, @NonNull TextView tvDifferenceEndTime, @NonNull TextView tvActualStartTime, @NonNull TextView tvWorkStartTime, @NonNull TextView tvWorkEndTime, @NonNull TextView tvVehicle, @NonNull TextView tvObjectType, @NonNull TextView tvDriver, @NonNull TextView tvAlerts) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvJobName = tvJobName;
        this.tvPlannedStartTime = tvPlannedStartTime;
        this.tvPlannedEndTime = tvPlannedEndTime;
        this.tvDifference = tvDifference;
        this.tvDifferenceEndTime = tvDifferenceEndTime;
        this.tvActualStartTime = tvActualStartTime;
        this.tvWorkStartTime = tvWorkStartTime;
        this.tvWorkEndTime = tvWorkEndTime;
        this.tvVehicle = tvVehicle;
        this.tvObjectType = tvObjectType;
        this.tvDriver = tvDriver;
        this.tvAlerts = tvAlerts;
    }

    /**
     * Returns the same LinearLayout that bind received. This is the view to set as the dialog's
     * content or to add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalmeBexSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Android then ignores the root element's
        // layout parameters, because there is no parent to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalmeBexSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards. With
        // attaching, LayoutInflater would return the parent rather than the layout root. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_calme_bex_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalmeBexSummaryBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still names the view that was
        // not found, which the error message below uses.
        int id;
        // Each failed lookup breaks out of this labeled block. The return at its end is reached
        // only when all thirteen views were found.
        missingId: {
            // The lookup order decides which ID is reported. If both ivClose and tvAlerts were
            // absent, the message would name ivClose.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvJobName;
            TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) {
                break missingId;
            }

            id = R.id.tvPlannedStartTime;
            TextView tvPlannedStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlannedStartTime == null) {
                break missingId;
            }

            id = R.id.tvPlannedEndTime;
            TextView tvPlannedEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlannedEndTime == null) {
                break missingId;
            }

            id = R.id.tvDifference;
            TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvDifference == null) {
                break missingId;
            }

            id = R.id.tvDifferenceEndTime;
            TextView tvDifferenceEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceEndTime == null) {
                break missingId;
            }

            id = R.id.tvActualStartTime;
            TextView tvActualStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActualStartTime == null) {
                break missingId;
            }

            id = R.id.tvWorkStartTime;
            TextView tvWorkStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkStartTime == null) {
                break missingId;
            }

            id = R.id.tvWorkEndTime;
            TextView tvWorkEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkEndTime == null) {
                break missingId;
            }

            id = R.id.tvVehicle;
            TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicle == null) {
                break missingId;
            }

            id = R.id.tvObjectType;
            TextView tvObjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectType == null) {
                break missingId;
            }

            id = R.id.tvDriver;
            TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvDriver == null) {
                break missingId;
            }

            id = R.id.tvAlerts;
            TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvAlerts == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout, otherwise a
            // ClassCastException is thrown here.
            return new DialogCalmeBexSummaryBinding((LinearLayout) rootView, ivClose, tvJobName, tvPlannedStartTime, tvPlannedEndTime, tvDifference, tvDifferenceEndTime, tvActualStartTime, tvWorkStartTime, tvWorkEndTime, tvVehicle, tvObjectType, tvDriver, tvAlerts);
        }
        // Turns the numeric ID into its full resource name, such as the package followed by
        // ":id/tvAlerts", so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller ever holds a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
