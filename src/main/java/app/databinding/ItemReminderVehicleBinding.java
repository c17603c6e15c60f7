/*
 * Binds layout R.layout.item_reminder_vehicle: three AppCompatImageView fields (vehicleIcon,
 * actionButton, addedIcon) and three TextView fields (vehicleNo, lastReminderDate, distanceText)
 * under a LinearLayout root. The inflate methods create the tree and pass its root to bind. bind
 * finds the six views in declaration order and throws naming the first missing ID; otherwise it
 * gives them to the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ItemReminderVehicleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView vehicleIcon;

    @NonNull
    public final TextView vehicleNo;

    @NonNull
    public final TextView lastReminderDate;

    @NonNull
    public final TextView distanceText;

    /**
     * Must be an AppCompatImageView or a subclass, or the assignment in bind throws
     * ClassCastException. This class sets no click listener on it.
     */
    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final AppCompatImageView addedIcon;

    /**
     * Stores its arguments as given. Three parameters are AppCompatImageView and three are
     * TextView, so the order in the call from bind must match this list; a swap would compile but
     * would wire, for example, addedIcon into actionButton.
     */
    private ItemReminderVehicleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView vehicleIcon, @NonNull TextView vehicleNo, @NonNull TextView lastReminderDate, @NonNull TextView distanceText, @NonNull AppCompatImageView actionButton, @NonNull AppCompatImageView addedIcon) {
        this.rootView = rootView;
        this.vehicleIcon = vehicleIcon;
        this.vehicleNo = vehicleNo;
        this.lastReminderDate = lastReminderDate;
        this.distanceText = distanceText;
        this.actionButton = actionButton;
        this.addedIcon = addedIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root receives no layout parameters from a container until the caller
     * attaches it.
     */
    @NonNull
    public static ItemReminderVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static ItemReminderVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view and returning parent, so bind
        // searches this layout. A non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.item_reminder_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemReminderVehicleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw. If lastReminderDate is missing, id holds
        // R.id.lastReminderDate at the break, so the message names that ID and vehicleIcon and
        // vehicleNo are discarded.
        missingId: {
            id = R.id.vehicleIcon;
            // findChildViewById returns null when no descendant of rootView has this ID, which
            // leads to the break below.
            AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIcon == null) {
                break missingId;
            }

            id = R.id.vehicleNo;
            TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNo == null) {
                break missingId;
            }

            id = R.id.lastReminderDate;
            TextView lastReminderDate = ViewBindings.findChildViewById(rootView, id);
            if (lastReminderDate == null) {
                break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.addedIcon;
            AppCompatImageView addedIcon = ViewBindings.findChildViewById(rootView, id);
            if (addedIcon == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemReminderVehicleBinding((LinearLayout) rootView, vehicleIcon, vehicleNo, lastReminderDate, distanceText, actionButton, addedIcon);
        }
        // Resolves the failing numeric ID to its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
