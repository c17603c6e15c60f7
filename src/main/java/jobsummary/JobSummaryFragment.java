/*
 * Shows the job summary report in the shared report framework. The base class reads the labels and
 * ids from the getters, builds the title row and table from buildTitleItems and createTable, and
 * fills rows through loadData. The filter dialog reports a company, town, zone, ward and job
 * choice through onApply, which stores them and reloads; onRefresh either loads at once or opens
 * that dialog. Rows open the job waste detail screen, and createDataSource supplies the extra
 * adapter. The id fields are the state shared between onApply and loadData.
 */
package jobsummary;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.JobSummaryExtraAdapter;
import dialog.LoadingDialog;
import app.filter.JobFilterDialog3;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobSummaryWasteItem;
import welratec.trakzee.reports.jobwaste.JobWasteDetailActivity;

public final class JobSummaryFragment extends BaseReportFragment<JobSummaryWasteItem> implements JobFilterDialog3.OnApplyListener {
    /**
     * Each filter id starts as "0" and keeps that value until the first onApply replaces it.
     */
    private String companyIds = "0";
    private String townIds = "0";
    private String zoneIds = "0";
    private String wardIds = "0";
    private String jobIds = "0";

    @Override
    public void openDetail(JobSummaryWasteItem jobSummaryWasteItem) {
        // Only the date preset position and the tapped item are passed; the range bounds
        // themselves are not sent to the detail screen.
        startActivity(new Intent(getActivity(), JobWasteDetailActivity.class).putExtra("datePosition", getDatePosition()).putExtra("jobSummaryData", jobSummaryWasteItem));
    }

    @Override
    public String getMasterLabel() {
        // requireContext throws if the fragment is not attached, so these label getters must be
        // called while it is.
        String string = requireContext().getString(R.string.job_name);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.job_name)");
        return string;
    }

    @Override
    public String getTypeId() {
        return "3263";
    }

    @Override
    public String getScreenTitle() {
        String string = requireContext().getString(R.string.job_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.job_summary)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireContext().getString(R.string.job_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.job_summary)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportId() {
        return "3238";
    }

    @Override
    public String getReportKey() {
        return "job_summary";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        JobSummaryWasteItem.Companion companion = JobSummaryWasteItem.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return companion.getTitleItems(requireContext, headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Passing this fragment makes onApply the callback for the dialog's apply action.
        return new JobFilterDialog3(requireActivity, this);
    }

    @Override
    public ReportTable<JobSummaryWasteItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadData() {
        // Sends the stored company, town, zone and ward ids with "0" in the second position. The
        // range bounds go as Calendar objects rather than formatted strings.
        getMBaseReportViewModel().loadJobSummary(this.companyIds, "0", this.townIds, this.zoneIds, this.wardIds, getCalFrom(), getCalTo());
    }

    @Override
    public void onApply(String companyIds, String branchIds, String townIds, String zoneIds, String wardIds, String jobIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(townIds, "townIds");
        Intrinsics.checkNotNullParameter(zoneIds, "zoneIds");
        Intrinsics.checkNotNullParameter(wardIds, "wardIds");
        Intrinsics.checkNotNullParameter(jobIds, "jobIds");
        // All fields are replaced before loadData, so the request reflects the full new
        // selection.
        requireActivity().invalidateOptionsMenu();
        this.companyIds = companyIds;
        this.townIds = townIds;
        this.zoneIds = zoneIds;
        this.wardIds = wardIds;
        this.jobIds = jobIds;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Same choice as the other report fragments: load with the stored filter when direct
        // loading applies, else show the filter dialog and wait for onApply.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public JobSummaryExtraAdapter createDataSource() {
        // Returns a new adapter on every call.
        return new JobSummaryExtraAdapter();
    }
}
