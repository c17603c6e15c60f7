/*
 * Binds the views of the lay_tooltip_vehicle_info layout: a driver group with its text views,
 * three text views named as buttons, a geofence group with a label and a value, a location text
 * and two lists. inflate creates the tree from that layout and passes its root to bind. bind finds
 * each of the twelve children by id in declaration order and builds the binding, or throws naming
 * the first missing id. All references are final and fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class VehicleInfoPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupDriver;

    @NonNull
    public final AppCompatTextView tvDriverInitials;

    @NonNull
    public final AppCompatTextView tvDriverName;

    /**
     * btnCall, btnMessage and btnInfo are typed as AppCompatTextView. The view bind finds under
     * each id must be of that class or a subclass, or the assignment there fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btnCall;

    @NonNull
    public final AppCompatTextView btnMessage;

    @NonNull
    public final AppCompatTextView btnInfo;

    @NonNull
    public final LinearLayout groupGeofence;

    @NonNull
    public final AppCompatTextView tvGeofenceLabel;

    @NonNull
    public final AppCompatTextView tvGeofenceValue;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final RecyclerView widgetsList;

    @NonNull
    public final RecyclerView optionsList;

    private VehicleInfoPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupDriver, @NonNull AppCompatTextView tvDriverInitials, @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnMessage, @NonNull AppCompatTextView btnInfo, @NonNull LinearLayout groupGeofence, @NonNull AppCompatTextView tvGeofenceLabel, @NonNull AppCompatTextView tvGeofenceValue, @NonNull AppCompatTextView tvLocation, @NonNull RecyclerView widgetsList, @NonNull RecyclerView optionsList) {
        this.rootView = rootView;
        this.groupDriver = groupDriver;
        this.tvDriverInitials = tvDriverInitials;
        this.tvDriverName = tvDriverName;
        this.btnCall = btnCall;
        this.btnMessage = btnMessage;
        this.btnInfo = btnInfo;
        this.groupGeofence = groupGeofence;
        this.tvGeofenceLabel = tvGeofenceLabel;
        this.tvGeofenceValue = tvGeofenceValue;
        this.tvLocation = tvLocation;
        this.widgetsList = widgetsList;
        this.optionsList = optionsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; the root is added to it by
     * hand, and only when attachToParent is true. In that case parent must not be null, because
     * addView is called on it directly.
     */
    @NonNull
    public static VehicleInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_vehicle_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleInfoPanelBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id is still known after a break leaves it.
        int id;
        missingId: {
            // Every lookup, including those of the text views inside the driver and geofence
            // groups, starts from rootView and not from the group. So a child only has to lie
            // somewhere under the root to be found.
            id = R.id.groupDriver;
            LinearLayout groupDriver = ViewBindings.findChildViewById(rootView, id);
            if (groupDriver == null) {
                break missingId;
            }

            id = R.id.tvDriverInitials;
            AppCompatTextView tvDriverInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverInitials == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.btnCall;
            AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btnMessage;
            AppCompatTextView btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            AppCompatTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.groupGeofence;
            LinearLayout groupGeofence = ViewBindings.findChildViewById(rootView, id);
            if (groupGeofence == null) {
                break missingId;
            }

            id = R.id.tvGeofenceLabel;
            AppCompatTextView tvGeofenceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceLabel == null) {
                break missingId;
            }

            id = R.id.tvGeofenceValue;
            AppCompatTextView tvGeofenceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofenceValue == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.widgetsList;
            RecyclerView widgetsList = ViewBindings.findChildViewById(rootView, id);
            if (widgetsList == null) {
                break missingId;
            }

            id = R.id.optionsList;
            RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
            return new VehicleInfoPanelBinding((LinearLayout) rootView, groupDriver, tvDriverInitials, tvDriverName, btnCall, btnMessage, btnInfo, groupGeofence, tvGeofenceLabel, tvGeofenceValue, tvLocation, widgetsList, optionsList);
        }
        // For example, if every view up to btnInfo is found but groupGeofence is missing, id holds
        // R.id.groupGeofence here. Its full resource name is then appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
