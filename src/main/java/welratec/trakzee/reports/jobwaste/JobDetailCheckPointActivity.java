/*
 * Check-point status for one job entity, opened from JobWasteDetailActivity with "jobDetail2Item",
 * "jobInfo" and "datePosition" extras. onRefresh stores the entity id, the job text and the date
 * position. The job text is used as report title, screen title and report name. refreshData runs
 * the base refresh and then loads the check-point rows for the entity id. A row tap and a pin tap
 * go through the same routing on point type, opening either a point map or a geofence view with
 * the item attached.
 */
package welratec.trakzee.reports.jobwaste;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import report.raldevia.overview.RaldeViaDetailAdapter;

import datasource.TodaysJobDataSource;

import table.ReportTable;

import title.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.JobDetailSummaryItem;
import welratec.trakzee.models.RaldeViaDetailItem;

public final class JobDetailCheckPointActivity extends BaseReportDetailActivity<RaldeViaDetailItem> implements RaldeViaDetailAdapter.OnPinClickListener {

    /**
     * Both fields stay empty strings until onRefresh finds their extras. If "jobDetail2Item" is
     * missing, refreshData loads with an empty entity id.
     */
    private String entityId = "";
    private String jobInfo = "";

    @Override
    public String getReportTitle() {
        return jobInfo;
    }

    @Override
    public String getScreenTitle() {
        return jobInfo;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return RaldeViaDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportName() {
        return jobInfo;
    }

    @Override
    public String getReportKey() {
        return "check_point_status";
    }

    @Override
    public TodaysJobDataSource createDataSource() {
        return new TodaysJobDataSource(this);
    }

    @Override
    public void openDetail(RaldeViaDetailItem item) {
        // A point type of "poi" opens JobDetailMapActivity with the item under "jobDetail3Item".
        // Any other type, a null type or a null item opens ShowGeofenceActivity with reportTag
        // "jobDetail3Item" and the item under "showGeofence". Intrinsics.areEqual compares safely
        // when the type is null.
        startActivity((Intrinsics.areEqual((item != null ? item.getPointType() : null), "poi")
                ? new Intent(this, JobDetailMapActivity.class)
                : new Intent(this, ShowGeofenceActivity.class).putExtra("reportTag", "jobDetail3Item"))
                .putExtra((Intrinsics.areEqual((item != null ? item.getPointType() : null), "poi")
                        ? "jobDetail3Item"
                        : "showGeofence"), item));
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.check_points);
        return string;
    }

    @Override
    public ReportTable<RaldeViaDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new RaldeViaDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getReportId() {
        return "3325";
    }

    @Override
    public void onPinClick(RaldeViaDetailItem item) {
        // The same routing as openDetail, so a row and its pin always open the same screen.
        startActivity((Intrinsics.areEqual((item != null ? item.getPointType() : null), "poi")
                ? new Intent(this, JobDetailMapActivity.class)
                : new Intent(this, ShowGeofenceActivity.class).putExtra("reportTag", "jobDetail3Item"))
                .putExtra((Intrinsics.areEqual((item != null ? item.getPointType() : null), "poi")
                        ? "jobDetail3Item"
                        : "showGeofence"), item));
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The id passed is the one copied from the JobDetailSummaryItem in onRefresh.
        getMBaseReportViewModel().loadRaldeViaDetail(entityId);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs before the explicit finish().
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRefresh() {

        Serializable objExtra = getIntent().getSerializableExtra("jobDetail2Item");

        if (objExtra != null) {
            JobDetailSummaryItem item2 = (JobDetailSummaryItem) objExtra;
            // Only the entity id is taken from the item; the title text comes separately from
            // "jobInfo".
            entityId = item2.getEntityId();
        }

        // String.valueOf turns a missing "jobInfo" extra into the text "null", so the titles never
        // hold a null reference.
        jobInfo = String.valueOf(getIntent().getStringExtra("jobInfo"));
        // A missing "datePosition" extra falls back to 1.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }

    @Override
    public String getTypeId() {
        return "3263";
    }
}
