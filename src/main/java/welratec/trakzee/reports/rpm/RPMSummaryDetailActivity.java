/*
 * Configures the generic report detail screen for one vehicle's RPM detail summary by overriding
 * BaseReportDetailActivity hooks. onRefresh copies the vehicle id, vehicle number and time range
 * from the launching intent into fields and into the base class calendars. refreshData then asks
 * the view model for data using those values, so it sees the intent values only after onRefresh
 * has stored them. The vehicle number serves as both report title and report name, and tapping a
 * row does nothing.
 */
package welratec.trakzee.reports.rpm;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;

import app.ui.FilterableAdapter;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;

import welratec.trakzee.models.RPMDetailSummaryItem;

public final class RPMSummaryDetailActivity extends BaseReportDetailActivity<RPMDetailSummaryItem> {
    private int vehicleId;
    /**
     * The empty default keeps the title and name non-null before onRefresh runs.
     */
    private String vehicleNumber = "";

    @Override
    public String getReportTitle() {
        return vehicleNumber;
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.rpm_detail_summary);
        return string;
    }

    @Override
    public String getReportName() {
        return vehicleNumber;
    }

    @Override
    public void openDetail(RPMDetailSummaryItem item) {
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // Column titles are built by the item type's companion from the given headers.
        return RPMDetailSummaryItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "rpm_detail_summary";
    }

    @Override
    public FilterableAdapter<RPMDetailSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.from_working_date);
        return string;
    }

    @Override
    public ReportTable<RPMDetailSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1867";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The vehicle id is sent as a string, for example 42 becomes "42".
        getMBaseReportViewModel().fetchRpmDetailSummary(getCalFrom(), getCalTo(), String.valueOf(vehicleId));
    }

    @Override
    public void onRefresh() {
        // Missing extras fall back to vehicle 0 and to time 0 for both calendar bounds.
        vehicleId = getIntent().getIntExtra("vehicle_id", 0);
        String stringExtra = getIntent().getStringExtra("vehicle_number");
        if (stringExtra == null) {
            stringExtra = "";
        }
        vehicleNumber = stringExtra;
        getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
        getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
    }

    @Override
    public String getTypeId() {
        return "1865";
    }
}
