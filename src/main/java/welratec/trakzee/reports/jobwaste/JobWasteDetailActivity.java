/*
 * Waste detail report for one job. onRefresh copies the job name, entity id, town, zone and ward
 * from the "jobSummaryData" extra and reads the date position. refreshData runs the base refresh
 * and then loads waste rows for the entity id. The screen title joins the job name with the place
 * names. Rows come from a JobWasteDataSource and are shown in a plain ReportTable. Opening a row
 * starts JobDetailCheckPointActivity with the row item, the current date position and the job
 * name.
 */
package welratec.trakzee.reports.jobwaste;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.JobWasteDataSource;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobDetailSummaryItem;
import welratec.trakzee.models.JobSummaryWasteItem;

public final class JobWasteDetailActivity extends BaseReportDetailActivity<JobDetailSummaryItem> {

    /**
     * All five fields stay empty strings until onRefresh reads the extra. With no extra, the title
     * comes out as "\ntown- zone- ward-" and the load uses an empty entity id.
     */
    private String jobName = "";
    private String entityId = "";
    private String townName = "";
    private String zoneName = "";
    private String wardName = "";

    @Override
    public String getScreenTitle() {
        // A space separates the parts. For example, job "A", town "T", zone "Z" and ward
        // "W" give "A\ntown-T zone-Z ward-W".
        return jobName + "\ntown-" + townName + " zone-" + zoneName + " ward-" + wardName;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return JobDetailSummaryItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportName() {
        return jobName;
    }

    @Override
    public String getReportKey() {
        return "job_detail";
    }

    @Override
    public JobWasteDataSource createDataSource() {
        return new JobWasteDataSource(this);
    }

    @Override
    public void openDetail(JobDetailSummaryItem item) {
        // The job name travels as "jobInfo" and becomes the check-point screen's titles. The date
        // position is forwarded so that screen starts at the same date position as this one.
        startActivity(new Intent(this, JobDetailCheckPointActivity.class).putExtra("datePosition", getDatePosition()).putExtra("jobDetail2Item", item).putExtra("jobInfo", jobName));
    }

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
    public ReportTable<JobDetailSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // The table is built without a listener, so it has no callbacks into this activity; row
        // opening goes through openDetail.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    // The summary's ids the other way round, so the two screens keep their own columns.
    @Override
    public String getReportId() {
        return "3263";
    }

    @Override
    public String getReportTitle() {
        return jobName;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The entity id passed here is the one copied from the summary item in onRefresh.
        getMBaseReportViewModel().loadJobWasteDetail(entityId);
    }

    @Override
    public void onRefresh() {
        Serializable objExtra = getIntent().getSerializableExtra("jobSummaryData");

        if (objExtra != null) {
            JobSummaryWasteItem item = (JobSummaryWasteItem) objExtra;
            jobName = item.getJobName();
            entityId = item.getEntityId();
            townName = item.getTownName();
            zoneName = item.getZoneName();
            wardName = item.getWardName();
        }

        // A missing "datePosition" extra falls back to 1, the same default the check-point screen
        // uses.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }

    @Override
    public String getTypeId() {
        return "3238";
    }
}
