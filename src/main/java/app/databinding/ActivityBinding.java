/*
 * Binds the add-announcement layout's nineteen report-detail widgets: nine leading text views, a
 * priority radio button, a check box, three edit texts and five trailing text views. Rather than
 * one labeled block per view, bind walks an id array and collects the views into a parallel array.
 * It then casts each slot to the type its constructor parameter expects, so an id's position in
 * the array fixes which field it fills.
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
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The announcement editor: receivers by level, priority, channels, content and schedule. */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Index 0 of the id array in bind; the fields keep the same order as that array, which is what
     * the positional casts rely on.
     */
    @NonNull
    public final ReportDetailTextView rdTvAnnouncementFor;

    @NonNull
    public final ReportDetailTextView rdTvSubLevel;

    @NonNull
    public final ReportDetailTextView rdTvAdmin;

    @NonNull
    public final ReportDetailTextView rdTvAdminSubUser;

    @NonNull
    public final ReportDetailTextView rdTvReseller;

    @NonNull
    public final ReportDetailTextView rdTvResellerSubUser;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailTextView rdTvCompanySubUser;

    @NonNull
    public final ReportDetailTextView rdTvDriverNew;

    /**
     * Slot 9 is the only ReportDetailRadioButton, slot 10 the only check box, and slots 11 to 13
     * the edit texts; every other slot is cast to ReportDetailTextView.
     */
    @NonNull
    public final ReportDetailRadioButton rdRbPriority;

    @NonNull
    public final ReportDetailCheckBox rdChkVia;

    @NonNull
    public final ReportDetailEditText rdEtSubject;

    @NonNull
    public final ReportDetailEditText rdEtSummary;

    @NonNull
    public final ReportDetailEditText rdEtMessage;

    @NonNull
    public final ReportDetailTextView rdTvSchedule;

    @NonNull
    public final ReportDetailTextView rdTvDays;

    @NonNull
    public final ReportDetailTextView rdTvStartDate;

    @NonNull
    public final ReportDetailTextView rdTvEndDate;

    @NonNull
    public final ReportDetailTextView rdTvAttachment;

    /**
     * Called only from bind after every view has been found, so no argument is null when it runs.
     */
    private ActivityBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailTextView rdTvAnnouncementFor, @NonNull ReportDetailTextView rdTvSubLevel, @NonNull ReportDetailTextView rdTvAdmin, @NonNull ReportDetailTextView rdTvAdminSubUser, @NonNull ReportDetailTextView rdTvReseller, @NonNull ReportDetailTextView rdTvResellerSubUser, @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvCompanySubUser, @NonNull ReportDetailTextView rdTvDriverNew, @NonNull ReportDetailRadioButton rdRbPriority, @NonNull ReportDetailCheckBox rdChkVia, @NonNull ReportDetailEditText rdEtSubject, @NonNull ReportDetailEditText rdEtSummary, @NonNull ReportDetailEditText rdEtMessage, @NonNull ReportDetailTextView rdTvSchedule, @NonNull ReportDetailTextView rdTvDays, @NonNull ReportDetailTextView rdTvStartDate, @NonNull ReportDetailTextView rdTvEndDate, @NonNull ReportDetailTextView rdTvAttachment) {
        this.rootView = rootView;
        this.rdTvAnnouncementFor = rdTvAnnouncementFor;
        this.rdTvSubLevel = rdTvSubLevel;
        this.rdTvAdmin = rdTvAdmin;
        this.rdTvAdminSubUser = rdTvAdminSubUser;
        this.rdTvReseller = rdTvReseller;
        this.rdTvResellerSubUser = rdTvResellerSubUser;
        this.rdTvCompany = rdTvCompany;
        this.rdTvCompanySubUser = rdTvCompanySubUser;
        this.rdTvDriverNew = rdTvDriverNew;
        this.rdRbPriority = rdRbPriority;
        this.rdChkVia = rdChkVia;
        this.rdEtSubject = rdEtSubject;
        this.rdEtSummary = rdEtSummary;
        this.rdEtMessage = rdEtMessage;
        this.rdTvSchedule = rdTvSchedule;
        this.rdTvDays = rdTvDays;
        this.rdTvStartDate = rdTvStartDate;
        this.rdTvEndDate = rdTvEndDate;
        this.rdTvAttachment = rdTvAttachment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates activity_add_announcement; bind expects that layout's ids.
        View root = inflater.inflate(R.layout.activity_add_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBinding bind(@NonNull View rootView) {
        // Order matters: id i ends up in views[i], which the constructor call casts by position,
        // so adding or moving a view means changing this array, the casts and the parameter list
        // together.
        int[] ids = {R.id.rdTvAnnouncementFor, R.id.rdTvSubLevel, R.id.rdTvAdmin, R.id.rdTvAdminSubUser, R.id.rdTvReseller, R.id.rdTvResellerSubUser, R.id.rdTvCompany, R.id.rdTvCompanySubUser, R.id.rdTvDriverNew, R.id.rdRbPriority, R.id.rdChkVia, R.id.rdEtSubject, R.id.rdEtSummary, R.id.rdEtMessage, R.id.rdTvSchedule, R.id.rdTvDays, R.id.rdTvStartDate, R.id.rdTvEndDate, R.id.rdTvAttachment};
        View[] views = new View[ids.length];
        // Stops at the first id with no match; for a root lacking rdEtSummary (index 12), the loop
        // throws after finding indices 0 to 11, naming that resource.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view found under an id but of another type fails here with a ClassCastException rather
        // than the NullPointerException above; the root must also be a LinearLayout.
        return new ActivityBinding((LinearLayout) rootView, (ReportDetailTextView) views[0], (ReportDetailTextView) views[1], (ReportDetailTextView) views[2], (ReportDetailTextView) views[3], (ReportDetailTextView) views[4], (ReportDetailTextView) views[5], (ReportDetailTextView) views[6], (ReportDetailTextView) views[7], (ReportDetailTextView) views[8], (ReportDetailRadioButton) views[9], (ReportDetailCheckBox) views[10], (ReportDetailEditText) views[11], (ReportDetailEditText) views[12], (ReportDetailEditText) views[13], (ReportDetailTextView) views[14], (ReportDetailTextView) views[15], (ReportDetailTextView) views[16], (ReportDetailTextView) views[17], (ReportDetailTextView) views[18]);
    }
}
