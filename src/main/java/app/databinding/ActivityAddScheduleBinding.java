/*
 * Wraps the add-schedule layout. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id and builds an instance only when all of them are found. The report
 * fields are report-detail widgets found directly by id. layEmail and layFtp wrap included
 * layouts, which are bound through their own bind methods. Every public field is final and
 * non-null once construction succeeds.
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
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private, so an instance
 * always holds every required view.
 */
public final class ActivityAddScheduleBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as the binding's root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText rdEtReportName;

    @NonNull
    public final ReportDetailRadioButton rdRbReportType;

    @NonNull
    public final ReportDetailTextView rdTvDateRange;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailTextView rdTvBranch;

    @NonNull
    public final ReportDetailTextView rdTvObject;

    @NonNull
    public final ReportDetailTextView rdTvStatus;

    @NonNull
    public final ReportDetailTextView rdTvStatusSince;

    @NonNull
    public final ReportDetailTextView rdTvScheduleType;

    @NonNull
    public final ReportDetailTextView rdTvGenerationTime;

    @NonNull
    public final ReportDetailRadioButton rdRbFileFormat;

    @NonNull
    public final ReportDetailRadioButton rdRbAction;

    /**
     * The binding of the included e-mail section; that section's own views are reached through it,
     * not through this class.
     */
    @NonNull
    public final LayScheduleEmailBinding layEmail;

    @NonNull
    public final LayScheduleFtpBinding layFtp;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private ActivityAddScheduleBinding(@NonNull LinearLayout rootView, @NonNull ReportDetailEditText rdEtReportName, @NonNull ReportDetailRadioButton rdRbReportType, @NonNull ReportDetailTextView rdTvDateRange, @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvBranch, @NonNull ReportDetailTextView rdTvObject, @NonNull ReportDetailTextView rdTvStatus, @NonNull ReportDetailTextView rdTvStatusSince, @NonNull ReportDetailTextView rdTvScheduleType, @NonNull ReportDetailTextView rdTvGenerationTime, @NonNull ReportDetailRadioButton rdRbFileFormat, @NonNull ReportDetailRadioButton rdRbAction, @NonNull LayScheduleEmailBinding layEmail, @NonNull LayScheduleFtpBinding layFtp) {
        this.rootView = rootView;
        this.rdEtReportName = rdEtReportName;
        this.rdRbReportType = rdRbReportType;
        this.rdTvDateRange = rdTvDateRange;
        this.rdTvCompany = rdTvCompany;
        this.rdTvBranch = rdTvBranch;
        this.rdTvObject = rdTvObject;
        this.rdTvStatus = rdTvStatus;
        this.rdTvStatusSince = rdTvStatusSince;
        this.rdTvScheduleType = rdTvScheduleType;
        this.rdTvGenerationTime = rdTvGenerationTime;
        this.rdRbFileFormat = rdRbFileFormat;
        this.rdRbAction = rdRbAction;
        this.layEmail = layEmail;
        this.layFtp = layFtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and no parent layout params are
        // applied to its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and the view is added by hand below. This way
        // inflate returns the layout's own root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it still names the view that was
        // missing.
        int id;
        // The labeled block lets any failed lookup jump to the error below. Views are checked in
        // the order listed, and the first missing one stops the search. For example, if rdTvBranch
        // is absent, the message names rdTvBranch and the views after it are not looked up.
        missingId: {
            id = R.id.rdEtReportName;
            // findChildViewById searches below rootView, not rootView itself.
            ReportDetailEditText rdEtReportName = ViewBindings.findChildViewById(rootView, id);
            if (rdEtReportName == null) {
                break missingId;
            }

            id = R.id.rdRbReportType;
            ReportDetailRadioButton rdRbReportType = ViewBindings.findChildViewById(rootView, id);
            if (rdRbReportType == null) {
                break missingId;
            }

            id = R.id.rdTvDateRange;
            ReportDetailTextView rdTvDateRange = ViewBindings.findChildViewById(rootView, id);
            if (rdTvDateRange == null) {
                break missingId;
            }

            id = R.id.rdTvCompany;
            ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rdTvCompany == null) {
                break missingId;
            }

            id = R.id.rdTvBranch;
            ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, id);
            if (rdTvBranch == null) {
                break missingId;
            }

            id = R.id.rdTvObject;
            ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
            if (rdTvObject == null) {
                break missingId;
            }

            id = R.id.rdTvStatus;
            ReportDetailTextView rdTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rdTvStatus == null) {
                break missingId;
            }

            id = R.id.rdTvStatusSince;
            ReportDetailTextView rdTvStatusSince = ViewBindings.findChildViewById(rootView, id);
            if (rdTvStatusSince == null) {
                break missingId;
            }

            id = R.id.rdTvScheduleType;
            ReportDetailTextView rdTvScheduleType = ViewBindings.findChildViewById(rootView, id);
            if (rdTvScheduleType == null) {
                break missingId;
            }

            id = R.id.rdTvGenerationTime;
            ReportDetailTextView rdTvGenerationTime = ViewBindings.findChildViewById(rootView, id);
            if (rdTvGenerationTime == null) {
                break missingId;
            }

            id = R.id.rdRbFileFormat;
            ReportDetailRadioButton rdRbFileFormat = ViewBindings.findChildViewById(rootView, id);
            if (rdRbFileFormat == null) {
                break missingId;
            }

            id = R.id.rdRbAction;
            ReportDetailRadioButton rdRbAction = ViewBindings.findChildViewById(rootView, id);
            if (rdRbAction == null) {
                break missingId;
            }

            id = R.id.layEmail;
            View layEmailView = ViewBindings.findChildViewById(rootView, id);
            if (layEmailView == null) {
                break missingId;
            }
            // The included layout is bound by its own bind, which can itself throw if one of its
            // required views is absent.
            LayScheduleEmailBinding layEmail = LayScheduleEmailBinding.bind(layEmailView);

            id = R.id.layFtp;
            View layFtpView = ViewBindings.findChildViewById(rootView, id);
            if (layFtpView == null) {
                break missingId;
            }
            LayScheduleFtpBinding layFtp = LayScheduleFtpBinding.bind(layFtpView);

            // rootView is cast to LinearLayout, so bind accepts only a tree whose root is a
            // LinearLayout; any other root type throws ClassCastException.
            return new ActivityAddScheduleBinding((LinearLayout) rootView, rdEtReportName, rdRbReportType, rdTvDateRange, rdTvCompany, rdTvBranch, rdTvObject, rdTvStatus, rdTvStatusSince, rdTvScheduleType, rdTvGenerationTime, rdRbFileFormat, rdRbAction, layEmail, layFtp);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
