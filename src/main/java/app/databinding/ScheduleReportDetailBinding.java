/*
 * Gives typed access to the one required view of the activity_schedule_report_detail layout, a
 * RecyclerView below a LinearLayout root. inflate passes the inflated root to bind, which either
 * finds that view or throws a NullPointerException naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ScheduleReportDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvScheduleReport;

    private ScheduleReportDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvScheduleReport) {
        this.rootView = rootView;
        this.rvScheduleReport = rvScheduleReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view, with parent only shaping its layout
        // parameters; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_schedule_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleReportDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvScheduleReport;
            // Searched among the root's descendants only; a root that is not a ViewGroup yields
            // null and leads to the exception below.
            RecyclerView rvScheduleReport = ViewBindings.findChildViewById(rootView, id);
            if (rvScheduleReport == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ScheduleReportDetailBinding((LinearLayout) rootView, rvScheduleReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
