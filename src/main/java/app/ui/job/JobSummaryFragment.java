/*
 * Shows the job summary report on top of BaseReportFragment, using a plain ReportTable and a
 * JobFilterDialog2 as its filter dialog. The job, company and branch id strings are kept in
 * fields; applyFilter replaces them and reloads, and loadData sends them with the date range to
 * loadJobSummary. A refresh either loads at once or shows the filter dialog, depending on
 * AppUtils. Tapping a row opens JobDetailActivity with that row's item.
 */
package app.ui.job;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import dialog.LoadingDialog;

import app.filter.JobFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobSummaryItem;
import welratec.trakzee.reports.job.JobDetailActivity;

public final class JobSummaryFragment extends BaseReportFragment<JobSummaryItem> implements JobFilterDialog2.OnJobFilterApplyListener {

    /**
     * The three id filters start as empty strings and change only in applyFilter.
     */
    private String jobIds = "";
    private String companyIds = "";
    private String branchIds = "";
    private String status = "Open";

    @Override
    public String getReportKey() {
        return "job_summary";
    }

    @Override
    public String getReportId() {
        return "2967";
    }

    @Override
    public String getTypeId() {
        return "2966";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.job_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.job_summary)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // This call takes the date range first and the ids after it, in the order job, company,
        // branch; no tab label is passed.
        getMBaseReportViewModel().loadJobSummary(getCalFrom(), getCalTo(), jobIds, companyIds, branchIds);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // It reuses another report's shimmer card layout for the placeholder.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.job);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.job)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        JobSummaryItem.Companion companion = JobSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.job_name);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.job_name)");
        return string;
    }

    @Override
    public ReportTable<JobSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public app.ui.FilterableAdapter<JobSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A new dialog is built on each call; nothing is cached in a field here.
        return new JobFilterDialog2(requireActivity, this, 0);
    }

    @Override
    public void openDetail(JobSummaryItem item) {
        // The whole row item travels as the "jobSummaryData" extra.
        startActivity(new Intent(getActivity(), JobDetailActivity.class).putExtra("jobSummaryData", item));
    }

    @Override
    public void applyFilter(String companyIds1, String branchIds1, String jobIds1) {
        Intrinsics.checkNotNullParameter(companyIds1, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds1, "branchIds");
        Intrinsics.checkNotNullParameter(jobIds1, "jobIds");
        // The fields are updated before loadData reads them; the menu is then rebuilt, the tab is
        // relabelled and the filter event is logged against this report's key.
        companyIds = companyIds1;
        branchIds = branchIds1;
        jobIds = jobIds1;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    // Loads at once when auto-load is on, otherwise asks for a filter first.
    @Override
    public void onRefresh() {
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
            return;
        }
        // When the base has no dialog, the refresh does nothing.
        LoadingDialog dialog = getFilterDialog();
        if (dialog != null) {
            dialog.show();
        }
    }
}
