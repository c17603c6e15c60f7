package welratec.trakzee.reports.rpm;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import welratec.trakzee.models.RPMDetailSummaryItem;

/**
 * Detail table of RPM summary rows for one vehicle. It has no data source of its own (Void), and
 * tapping a row opens nothing.
 */
public final class RPMSummaryDetailActivity extends BaseReportDetailActivity<RPMDetailSummaryItem, Void> {
    @Override
    public String getReportTitle() {
        // Title and report name are both the vehicle number, so two vehicles' reports differ only
        // by that number.
        return getVehicleNumber();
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
        return getVehicleNumber();
    }

    /**
     * Left empty on purpose: there is no further detail level below this table.
     */
    @Override
    public void openDetail(RPMDetailSummaryItem item) {
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        return RPMDetailSummaryItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "rpm_detail_summary";
    }

    @Override
    public Void createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.from_working_date);
        return string;
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1867";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Runs after super.refreshData and fetches using whatever range and vehicle onRefresh last
        // set; the vehicle id is sent as a string.
        getViewModel().fetchRpmDetailSummary(getFromDate(), getToDate(), String.valueOf(getVehicleId()));
    }

    @Override
    public void onRefresh() {
        // Missing extras fall back to vehicle id 0, an empty number, and from/to of 0 ms, which is
        // the Unix epoch.
        setVehicleId(getIntent().getIntExtra("vehicle_id", 0));
        String stringExtra = getIntent().getStringExtra("vehicle_number");
        if (stringExtra == null) {
            stringExtra = "";
        }
        setVehicleNumber(stringExtra);
        getFromDate().setTimeInMillis(getIntent().getLongExtra("from", 0L));
        getToDate().setTimeInMillis(getIntent().getLongExtra("to", 0L));
    }

    @Override
    public String getTypeId() {
        return "1865";
    }
}
