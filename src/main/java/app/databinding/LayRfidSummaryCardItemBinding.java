/*
 * Binds lay_rfid_summary_card_item, a LinearLayout root with four TextViews for date/time,
 * location, RFID and vehicle number. inflate produces the view tree and hands it to bind. bind
 * resolves the four children one after another and returns a holder only when all of them are
 * found. The holder keeps final references, so callers can fill in the texts without repeating
 * findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayRfidSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRfid;

    @NonNull
    public final TextView tvVehicleNo;

    private LayRfidSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateTime, @NonNull TextView tvLocation, @NonNull TextView tvRfid, @NonNull TextView tvVehicleNo) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
        this.tvRfid = tvRfid;
        this.tvVehicleNo = tvVehicleNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayRfidSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayRfidSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams; attachToRoot false keeps the
        // returned view as the layout root.
        View root = inflater.inflate(R.layout.lay_rfid_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayRfidSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is tvDateTime, tvLocation, tvRfid, tvVehicleNo, and only the first
            // missing view is reported. A layout lacking both tvRfid and tvVehicleNo reports
            // tvRfid.
            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvRfid;
            TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
            if (tvRfid == null) {
                break missingId;
            }

            id = R.id.tvVehicleNo;
            TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleNo == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order, which matches the field order.
            // Swapping two TextView arguments would still compile but would bind them to the wrong
            // fields.
            return new LayRfidSummaryCardItemBinding((LinearLayout) rootView, tvDateTime, tvLocation, tvRfid, tvVehicleNo);
        }
        // id holds whichever of the four IDs was being looked up when the null came back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
