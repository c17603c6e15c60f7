/*
 * Binds the lay_evvelin_status_summary_card_item layout, a LinearLayout root with the text views
 * tvLocation and tvBatteryStatus. Both inflate overloads go through bind, which looks up
 * tvLocation and then tvBatteryStatus. It builds the binding only if both exist; otherwise it
 * throws a NullPointerException with the resource name of the first missing view.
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

public final class LayEvvelinStatusSummaryCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvBatteryStatus;

    private LayEvvelinStatusSummaryCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocation, @NonNull TextView tvBatteryStatus) {
        this.rootView = rootView;
        this.tvLocation = tvLocation;
        this.tvBatteryStatus = tvBatteryStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayEvvelinStatusSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayEvvelinStatusSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_evvelin_status_summary_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayEvvelinStatusSummaryCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups share one error path: a null result breaks out with id set to that view's
        // ID.
        missingId: {
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvBatteryStatus;
            TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryStatus == null) {
                break missingId;
            }

            return new LayEvvelinStatusSummaryCardItemBinding((LinearLayout) rootView, tvLocation, tvBatteryStatus);
        }
        // For a missing tvBatteryStatus the message is the fixed prefix followed by a name ending
        // in id/tvBatteryStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
