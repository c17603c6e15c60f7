/*
 * Binds the four ReportDetailTextView fields of the activity_reminder_status_acknowledge layout,
 * named for ack date, distance, engine hour and days, under its LinearLayout root. The inflate
 * overloads build the tree and hand it to bind. bind looks the views up in that order. At the
 * first one missing, it stops with a NullPointerException that names that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ActivityReminderStatusAcknowledgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView tvAckDate;

    @NonNull
    public final ReportDetailTextView tvDistance;

    @NonNull
    public final ReportDetailTextView tvEngineHour;

    @NonNull
    public final ReportDetailTextView tvDays;

    /**
     * The constructor is private and is reached only from bind, once all four views are found.
     */
    private ActivityReminderStatusAcknowledgeBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView tvAckDate, @NonNull ReportDetailTextView tvDistance, @NonNull ReportDetailTextView tvEngineHour, @NonNull ReportDetailTextView tvDays) {
        this.rootView = rootView;
        this.tvAckDate = tvAckDate;
        this.tvDistance = tvDistance;
        this.tvEngineHour = tvEngineHour;
        this.tvDays = tvDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReminderStatusAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderStatusAcknowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. Attaching is done below with addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reminder_status_acknowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderStatusAcknowledgeBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id gets reported. If both tvDistance and tvDays are
        // absent, the break happens at tvDistance, the message names only that view, and
        // tvEngineHour and tvDays are never looked up.
        missingId: {
            id = R.id.tvAckDate;
            ReportDetailTextView tvAckDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAckDate == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            ReportDetailTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvEngineHour;
            ReportDetailTextView tvEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineHour == null) {
                break missingId;
            }

            id = R.id.tvDays;
            ReportDetailTextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityReminderStatusAcknowledgeBinding((LinearLayout) rootView, tvAckDate, tvDistance, tvEngineHour, tvDays);
        }
        // Runs only after a break, when id holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
