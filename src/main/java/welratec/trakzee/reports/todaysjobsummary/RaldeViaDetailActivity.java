/*
 * Lists check point statuses of one job, opened with a RaldeViaWasteSummaryItem under
 * "raldeViaSummaryData". onRefresh stores that item's entity id and job name, sets the date
 * position and then calls refreshData itself, which loads details for the entity id. The job name
 * serves as report title, screen title and report name. Opening a row and tapping its pin in the
 * table route the same way: points of type "poi" go to RaldeViaDetailMapActivity, every other type
 * to ShowGeofenceActivity.
 */
package welratec.trakzee.reports.todaysjobsummary;

import android.content.Intent;
import android.util.Log;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import report.raldevia.overview.RaldeViaDetailAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import datasource.TodaysJobDataSource;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.RaldeViaDetailItem;
import welratec.trakzee.models.RaldeViaWasteSummaryItem;
import welratec.trakzee.reports.jobwaste.ShowGeofenceActivity;

public final class RaldeViaDetailActivity extends BaseReportDetailActivity<RaldeViaDetailItem> implements RaldeViaDetailAdapter.OnPinClickListener {

    private String entityId;
    private String jobName;

    /**
     * Both fields start empty, so titles are blank and a load would use an empty id until
     * onRefresh finds the extra.
     */
    public RaldeViaDetailActivity() {
        this.entityId = "";
        this.jobName = "";
    }

    @Override
    public String getReportTitle() {
        return this.jobName;
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        return this.jobName;
    }

    @Override
    public String getReportName() {
        return this.jobName;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return RaldeViaDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "checkpoints_status";
    }

    @Override
    public TodaysJobDataSource createDataSource() {
        return new TodaysJobDataSource(this);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.status);
    }

    @Override
    public void openDetail(RaldeViaDetailItem item) {
        Intent intent;
        String key;
        // POI points open on the map, any other point opens as a geofence
        boolean b = Objects.equals(item != null ? item.getPointType() : null, "poi");
        if (b) {
            // The map screen gets the page-size value as "vehicleNo" and the row under
            // "raldeViaDetailItem". The geofence screen gets the row under "showGeofence" plus
            // that key as its reportTag.
            intent = new Intent(this, RaldeViaDetailMapActivity.class)
                    .putExtra("vehicleNo", getPageSize());
            key = "raldeViaDetailItem";
        } else {
            intent = new Intent(this, ShowGeofenceActivity.class)
                    .putExtra("reportTag", "raldeViaDetailItem");
            key = "showGeofence";
        }
        startActivity(intent.putExtra(key, item));
    }

    @Override
    public ReportTable<RaldeViaDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // Passing this as the pin listener is how pin taps reach onPinClick.
        return new RaldeViaDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    // The summary's ids the other way round, so the two screens keep their own columns.
    @Override
    public String getReportId() {
        return "3236";
    }

    @Override
    public String getTypeId() {
        return "3325";
    }

    @Override
    public void onPinClick(RaldeViaDetailItem item) {
        // Logs the tapped point type at error level under the tag "TAG", including null for a null
        // row.
        Log.e("TAG", "onIconClick: " + (item != null ? item.getPointType() : null));
        Intent intent;
        String key;
        // Same routing and extras as openDetail, so a change to one should be made in both.
        boolean b = Objects.equals(item != null ? item.getPointType() : null, "poi");
        if (b) {
            intent = new Intent(this, RaldeViaDetailMapActivity.class)
                    .putExtra("vehicleNo", getPageSize());
            key = "raldeViaDetailItem";
        } else {
            intent = new Intent(this, ShowGeofenceActivity.class)
                    .putExtra("reportTag", "raldeViaDetailItem");
            key = "showGeofence";
        }
        startActivity(intent.putExtra(key, item));
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().loadRaldeViaDetail(this.entityId);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first and finish() follows it.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("raldeViaSummaryData");
        if (serializableExtra != null) {
            // The extra must be a RaldeViaWasteSummaryItem, or the cast throws
            // ClassCastException. Without it, the id and name stay empty.
            this.entityId = ((RaldeViaWasteSummaryItem) serializableExtra).getEntityID();
            this.jobName = ((RaldeViaWasteSummaryItem) serializableExtra).getJobName();
        }
        // Read whether or not the summary extra exists; a missing value gives 1.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
        // The load runs even without the extra, in which case it asks for the empty entity id.
        refreshData();
    }
}
