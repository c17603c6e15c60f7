/*
 * Shows the jobs for one object as a detail table. onRefresh takes the object's pid, name and type
 * from the summary row in the intent. refreshData loads rows by that pid alone, with no date
 * range. The table is an ObjectJobTable that gets this activity as its listener. Tapping a row
 * goes through openJobDetail, which opens the job-status detail screen with the row attached.
 */
package welratec.trakzee.reports.miteto;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jobtable.ObjectJobTable;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;

import welratec.trakzee.models.MiteToDetailItem;
import welratec.trakzee.models.MiteToSummaryItem;
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity;

import app.report.detail.BaseReportDetailActivity;

/**
 * Uses the raw base type, so rows arrive as ReportItem and must be cast to MiteToDetailItem
 * before use.
 */
public final class MiteToDetailActivity extends BaseReportDetailActivity<MiteToDetailItem> implements ObjectJobTable.Listener {
    
    @Override
    public String getReportTitle() {
        // The title is the object name set in onRefresh, while getReportName returns the fixed
        // detail label.
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.object_job_detail);
        return string;
    }

    @Override
    public String getReportName() {
        String string = getString(R.string.object_job_detail);
        return string;
    }
    @Override
    public void openDetail(MiteToDetailItem item) {
        // Row taps use the same path as openJobDetail, so both open the same screen.
        openJobDetail(item);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> titles) {
        return MiteToDetailItem.Companion.getTitleItems(this, titles);
    }

    @Override
    public String getReportKey() {
        return "object_detail";
    }

    @Override
    public app.ui.FilterableAdapter<MiteToDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.job_name);
        return string;
    }

    /**
     * createDetailIntent comes from the base and targets the job-status detail activity. The row
     * is sent under "overviewScreenIntentData".
     */
    public void openJobDetail(MiteToDetailItem item) {
        startActivity(createDetailIntent(TodayJobStatusDetailActivity.class)
                .putExtra("overviewScreenIntentData", item));
    }

    @Override
    public ReportTable<MiteToDetailItem> createTable(FixTableLayout tableLayout, ArrayList<TitleItem> headerItems, ArrayList<TitleItem> rowItemLayouts, String tableId) {
        // Passing this activity as the listener routes the table's callbacks back here.
        return new ObjectJobTable(tableLayout, headerItems, rowItemLayouts, tableId, this);
    }

    @Override
    public String getReportId() {
        return "2958";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Only the pid is sent to the view model; the calendars are not used.
        getMBaseReportViewModel().loadMiteToDetail(getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Nothing is set if the extra is absent, and a wrong type throws ClassCastException.
        Serializable serializableExtra = getIntent().getSerializableExtra("objectSummaryData");
        if (serializableExtra != null) {
            MiteToSummaryItem item = (MiteToSummaryItem) serializableExtra;
            setReportKey2(item.getPid());
            setToDateText(item.getObjectName());
            // The date-range slot is filled with the object type, not a date range.
            setDateRange(item.getObjectType());
        }
    }
    @Override
    public String getTypeId() {
        return "2957";
    }
}
