/*
 * Binds lay_schedule_email: a LinearLayout root holding one ReportDetailTextView, rdTvEmail, and
 * two ReportDetailEditText views, rdEtSubject and rdEtMessage. bind checks each by ID in that
 * order and builds the holder only when all three resolve, and both inflate overloads route
 * through it. Except for the root, every field uses one of these two view classes, so each
 * lookup's result is cast to that class.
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
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class LayScheduleEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailTextView rdTvEmail;

    @NonNull
    public final ReportDetailEditText rdEtSubject;

    @NonNull
    public final ReportDetailEditText rdEtMessage;

    private LayScheduleEmailBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView rdTvEmail, @NonNull ReportDetailEditText rdEtSubject, @NonNull ReportDetailEditText rdEtMessage) {
        this.rootView = rootView;
        this.rdTvEmail = rdTvEmail;
        this.rdEtSubject = rdEtSubject;
        this.rdEtMessage = rdEtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayScheduleEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayScheduleEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below does, and only with a non-null parent.
        View root = inflater.inflate(R.layout.lay_schedule_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayScheduleEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the view under this ID is not a ReportDetailTextView, the assignment throws
            // ClassCastException instead of taking the missing-ID path.
            id = R.id.rdTvEmail;
            ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
            if (rdTvEmail == null) {
                break missingId;
            }

            // rdEtSubject and rdEtMessage share a type, so only their IDs tell them apart.
            // Swapping the IDs in the layout would swap the fields without any error.
            id = R.id.rdEtSubject;
            ReportDetailEditText rdEtSubject = ViewBindings.findChildViewById(rootView, id);
            if (rdEtSubject == null) {
                break missingId;
            }

            id = R.id.rdEtMessage;
            ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
            if (rdEtMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException is
            // thrown even after all three lookups succeed.
            return new LayScheduleEmailBinding((LinearLayout) rootView, rdTvEmail, rdEtSubject, rdEtMessage);
        }
        // id holds whichever of the three IDs was being looked up when the null came back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
