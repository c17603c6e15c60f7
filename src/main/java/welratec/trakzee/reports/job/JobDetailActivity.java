/*
 * Job detail report screen built on the shared report-detail base. onRefresh reads a
 * JobSummaryItem from the "jobSummaryData" extra, keeps its pid as the second report key and its
 * job name as the to-date text. refreshData then asks the view model for job detail rows under
 * that key. The to-date text serves as both report name and report title. Rows go into a
 * JobFilterResult table with this activity as listener; createDataSource returns null and
 * openDetail has an empty body.
 */
package welratec.trakzee.reports.job;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import report.cell.JobFilterResult;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobSummaryDetailItem;
import welratec.trakzee.models.JobSummaryItem;

public final class JobDetailActivity extends BaseReportDetailActivity<JobSummaryDetailItem> implements JobFilterResult.Listener {

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.job_detail);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return JobSummaryDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public String getReportKey() {
        return "job_detail";
    }

    @Override
    public app.ui.FilterableAdapter<JobSummaryDetailItem, ?> createDataSource() {
        // Null here means this screen supplies no filterable adapter of its own; rows come only
        // from the view model load in refreshData.
        return null;
    }

    @Override
    public void openDetail(JobSummaryDetailItem item) {}

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.status);
        return string;
    }

    @Override
    public ReportTable<JobSummaryDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new JobFilterResult(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getTypeId() {
        return "2967";
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public void refreshData() {
        // The key passed is the pid stored by onRefresh; unlike some sibling screens,
        // super.refreshData is not called first.
        getMBaseReportViewModel().loadJobDetail(getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with finish() alone, without calling super.onBackPressed.
        finish();
    }

    @Override
    public void onRefresh() {

        Serializable objExtra = getIntent().getSerializableExtra("jobSummaryData");

        // When the extra is absent, neither the key nor the to-date text changes.
        if (objExtra != null) {
            JobSummaryItem item = (JobSummaryItem) objExtra;
            setReportKey2(item.getPid());
            setToDateText(item.getJobName());
        }
    }

    @Override
    public String getReportId() {
        return "2966";
    }
}
