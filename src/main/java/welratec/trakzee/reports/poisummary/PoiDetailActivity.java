/*
 * Shows one object's visits to one POI over a date range. onRefresh copies the vehicle id, POI id
 * and vehicle number out of the POISummaryItem extra and sets both calendars and the date position
 * from the other extras; refreshData sends the range, both ids and the filter label to
 * loadPoiDetail. The vehicle number, stored as to-date text, is what getReportTitle and
 * getReportName return.
 */
package welratec.trakzee.reports.poisummary;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.POIDetailItem;
import welratec.trakzee.models.POISummaryItem;

/**
 * Detail screen of one object's visits to one POI. It is opened with a POISummaryItem under the
 * "poiSummaryData" extra.
 */
public final class PoiDetailActivity extends BaseReportDetailActivity<POIDetailItem> {
    /**
     * Both ids stay 0 until onRefresh finds the "poiSummaryData" extra, and 0 is what refreshData
     * would send before then.
     */
    private int vehicleId;
    private int poiId;

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.poi_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return POIDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "poi_detail";
    }

    @Override
    public FilterableAdapter<POIDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(POIDetailItem item) {
    }

    @Override
    public ReportTable<POIDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "0";
    }

    @Override
    public String getTypeId() {
        return "2316";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reads the ids and calendars that onRefresh sets, so the request follows the last extras
        // it read.
        getMBaseReportViewModel().loadPoiDetail(getCalFrom(), getCalTo(), vehicleId, poiId, getFilterLabel());
    }

    @Override
    public void onRefresh() {
        POISummaryItem item = (POISummaryItem) getIntent().getSerializableExtra("poiSummaryData");
        // With no extra nothing changes: ids, title text, calendars and date position keep their
        // earlier values.
        if (item != null) {
            vehicleId = item.getVehicleId();
            poiId = item.getPoiId();
            setToDateText(item.getVehicleNo());
            // A missing from or to extra sets that calendar to 0 ms, the epoch.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // A missing "datePosition" extra falls back to 1.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
