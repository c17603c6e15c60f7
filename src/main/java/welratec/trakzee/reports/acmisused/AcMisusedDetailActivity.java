/*
 * Shows one vehicle's AC misuse rows in a report table, using the summary row and extras from the
 * intent. onRefresh copies the vehicle id and number, the basis, the duration, the range and the
 * date position into the base screen's state and this class's two fields. refreshData then passes
 * that state to the view model's loadAcMisusedDetail. The title and report name both return
 * getToDateText, which onRefresh sets to the vehicle number.
 */
package welratec.trakzee.reports.acmisused;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.AcMisusedDetailItem;
import welratec.trakzee.models.AcMisusedSummaryItem;
import welratec.trakzee.models.Header;

/**
 * One vehicle's AC misuse, opened from the AC misuse summary with its row under
 * "AcMisusedSummaryData", the filter's basis and duration, and the summary's range.
 */
public final class AcMisusedDetailActivity extends BaseReportDetailActivity<AcMisusedDetailItem> {
    /**
     * Filter basis from the "AcMisusedBasedOn" extra. It is only set in onRefresh, so until
     * onRefresh runs with the summary row present, refreshData sends it as null; the same holds
     * for duration.
     */
    private String basedOn;
    private String duration;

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
        return getString(R.string.ac_misused_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return AcMisusedDetailItem.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_misused_detail";
    }

    @Override
    public FilterableAdapter<AcMisusedDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(AcMisusedDetailItem item) {
    }

    @Override
    public ReportTable<AcMisusedDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1363";
    }

    @Override
    public String getTypeId() {
        return "1361";
    }

    @Override
    public void refreshData() {
        // Sends the range calendars, the vehicle id stored through setPageSize, the filter label
        // and the two strings read in onRefresh.
        getMBaseReportViewModel().loadAcMisusedDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel(), basedOn, duration);
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("AcMisusedSummaryData");
        // Without the summary row nothing is read, so the fields, the title and the range keep
        // their previous values.
        if (serializableExtra != null) {
            AcMisusedSummaryItem item = (AcMisusedSummaryItem) serializableExtra;
            // The vehicle id goes in through setPageSize and comes back through getPageSize in
            // refreshData.
            setPageSize(item.getVehicleId());
            setToDateText(item.getVehicleNo());
            basedOn = getIntent().getStringExtra("AcMisusedBasedOn");
            duration = getIntent().getStringExtra("AcMisusedDuration");
            // A missing "from" or "to" extra falls back to 0, which puts that calendar at the
            // epoch.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // The date position defaults to 1 when the caller sends none.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
