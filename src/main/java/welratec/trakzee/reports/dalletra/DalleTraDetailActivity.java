/*
 * Shows the toll distance detail rows for one vehicle, opened with a DalleTraItem under the
 * "tollSummaryData" extra. onRefresh copies the vehicle number into the to-date text and the
 * parsed vehicle id into the page size. It also copies the from and to times and the date position
 * from the intent. refreshData then sends that page size and the two calendars to fetchDalleTra.
 * Report title, screen title and report name all return the vehicle number stored by onRefresh.
 */
package welratec.trakzee.reports.dalletra;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import datasource.TollDistanceDataSource;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.DalleTraDetailItem;
import welratec.trakzee.models.DalleTraItem;

public final class DalleTraDetailActivity extends BaseReportDetailActivity<DalleTraDetailItem> {

    @Override
    public String getReportTitle() {
        return super.getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        return super.getToDateText();
    }

    @Override
    public String getReportName() {
        return super.getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return DalleTraDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "toll_distance_detail";
    }

    @Override
    public TollDistanceDataSource createDataSource() {
        return new TollDistanceDataSource(this);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_no);
    }

    @Override
    public void openDetail(DalleTraDetailItem item) {
    }

    @Override
    public ReportTable<DalleTraDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "3466";
    }

    @Override
    public void refreshData() {
        // The vehicle id kept as page size goes out as a decimal string, so id 42 becomes "42".
        getMBaseReportViewModel().fetchDalleTra(String.valueOf(getPageSize()), getCalFrom(), getCalTo());
    }

    @Override
    public String getTypeId() {
        return "3465";
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with finish() alone, without calling the base back handling.
        finish();
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("tollSummaryData");
        if (serializableExtra == null) return;
        // The extra must be a DalleTraItem. With no extra, the vehicle, dates and position
        // keep their current values.
        DalleTraItem item = (DalleTraItem) serializableExtra;
        String vehicleNo = item.getVehicleNo();
        setToDateText(vehicleNo);
        String vehicleId = item.getVehicleId();
        // parseInt throws NumberFormatException on a null or non-numeric id, so "42" works but
        // "V42" stops onRefresh here.
        int parsedVehicleId = Integer.parseInt(vehicleId);
        setPageSize(parsedVehicleId);
        // A missing "from" or "to" extra sets that calendar to 0 ms, the epoch.
        getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
        getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
        // Without the extra the date position becomes 1.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }
}
