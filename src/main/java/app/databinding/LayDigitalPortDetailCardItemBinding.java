/*
 * Binds the lay_digital_port_detail_card_item layout, a LinearLayout root carrying four text
 * views: tvDuration, tvEndTime, tvStartTime and tvStatus. The inflate overloads load the layout
 * and call bind. bind looks the four views up one after another and constructs the binding only
 * once every lookup has returned a view. A missing view stops the chain at that point and raises a
 * NullPointerException naming it.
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

public final class LayDigitalPortDetailCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so each instance comes from bind, which has already checked every argument for
     * null.
     */
    private LayDigitalPortDetailCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDigitalPortDetailCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_digital_port_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDigitalPortDetailCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is tvDuration, tvEndTime, tvStartTime, tvStatus. With tvEndTime and
        // tvStatus both missing, the break fires at tvEndTime and that is the only ID reported.
        missingId: {
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new LayDigitalPortDetailCardItemBinding((LinearLayout) rootView, tvDuration, tvEndTime, tvStartTime, tvStatus);
        }
        // Resolves the numeric id to its resource name, for example a name ending in id/tvStatus,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
