/*
 * Fills in the hooks of BaseReportDetailActivity for the AC detail report: fixed report and type
 * ids, a "Detail" category, a plain ReportTable, and columns built by AcDetailItem. onRefresh
 * copies the summary row's vehicle id into pageSize and its vehicle number into toDateText, along
 * with the from and to range and the date position. refreshData then sends those same values to
 * loadAcDetail, so it names the vehicle only after onRefresh has run.
 */
package welratec.trakzee.reports.ac;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.AcDetailItem;
import welratec.trakzee.models.AcSummaryItem;

/**
 * One vehicle's AC use, opened from the AC summary with its row under
 * "acSummaryData" and the summary's range.
 */
public final class AcDetailActivity extends BaseReportDetailActivity<AcDetailItem> {
    @Override
    public String getReportTitle() {
        // The title is the vehicle number that onRefresh stored through setToDateText.
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.ac_detail);
    }

    @Override
    public String getReportName() {
        // The same vehicle number as the report title.
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return AcDetailItem.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_detail";
    }

    @Override
    public FilterableAdapter<AcDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(AcDetailItem item) {
    }

    @Override
    public ReportTable<AcDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1430";
    }

    @Override
    public String getTypeId() {
        return "1429";
    }

    @Override
    public void refreshData() {
        // pageSize here holds the vehicle id set in onRefresh, not a row count.
        getMBaseReportViewModel().loadAcDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel());
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("acSummaryData");
        // Without the extra nothing is set, so the calendars, page size and title keep the values
        // they already had.
        if (serializableExtra != null) {
            // The cast throws ClassCastException if the extra holds some other Serializable type.
            AcSummaryItem item = (AcSummaryItem) serializableExtra;
            setPageSize(item.getVehicleId());
            setToDateText(item.getVehicleNo());
            // A missing "from" or "to" extra sets that calendar to 0 ms, the start of the epoch.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // Position 1 is used when the intent has no datePosition.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
