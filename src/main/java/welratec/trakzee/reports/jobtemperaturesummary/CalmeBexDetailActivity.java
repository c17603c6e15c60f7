/*
 * Temperature detail report for one job's check points. onRefresh takes the summary item's pid as
 * the second report key and its job name as the to-date text, which becomes the report title.
 * refreshData loads the temperature rows for that key through the view model. Rows come from a
 * TemperatureDataSource and are drawn by a TemperatureTable whose map callback arrives in
 * onMapClicked. That callback starts the map screen only when the network is available.
 */
package welratec.trakzee.reports.jobtemperaturesummary;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.violation.adapter.TemperatureDataSource;

import report.cell.TemperatureTable;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.CalmeBexDetailItem;
import welratec.trakzee.models.CalmeBexSummaryItem;

/**
 * Temperature detail for one job's check points. It is opened with a CalmeBexSummaryItem
 * under "calmeBexSummaryData", and rows can open a map for the clicked point.
 */
public final class CalmeBexDetailActivity extends BaseReportDetailActivity<CalmeBexDetailItem> implements TemperatureTable.Listener {

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.check_point_status_temperature);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return CalmeBexDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportName() {
        // The report name comes from a fixed string resource, not the job name, so it is the same
        // for every job; only the title carries the job name.
        String string = getString(R.string.check_point_status_temperature);
        return string;
    }

    @Override
    public String getReportKey() {
        return "job_temperature_detail";
    }

    @Override
    public TemperatureDataSource createDataSource() {
        // Unlike the job and fuel detail screens, this one returns a real data source bound to
        // this activity.
        return new TemperatureDataSource(this);
    }

    @Override
    public void openDetail(CalmeBexDetailItem item) {}

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.check_point);
        return string;
    }

    @Override
    public ReportTable<CalmeBexDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new TemperatureTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getReportId() {
        return "3698";
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public void refreshData() {
        // The base refreshData is not called here; only the temperature load runs.
        getMBaseReportViewModel().loadCalmeBexDetail(getReportKey2());
    }

    @Override
    public void onRefresh() {
        Serializable objExtra = getIntent().getSerializableExtra("calmeBexSummaryData");

        // Without the extra, the key and to-date text keep their earlier values, and the map
        // screen later receives that same text as "vehicleNo".
        if (objExtra != null) {
            CalmeBexSummaryItem item = (CalmeBexSummaryItem) objExtra;
            setReportKey2(item.getPid());
            setToDateText(item.getJobName());
        }
    }

    @Override
    public void onMapClicked(CalmeBexDetailItem item) {
        // With no network, showNoNetwork is called and no map screen starts.
        if (isNetworkAvailable()) {
            // "vehicleNo" carries the to-date text, which onRefresh sets to the job name. These
            // extra keys are what CalmeBexMapActivity receives.
            startActivity(new Intent(this, CalmeBexMapActivity.class).putExtra("calmeBexDetailData", item).putExtra("vehicleNo", getToDateText()));
        } else {
            showNoNetwork();
        }
    }

    @Override
    public String getTypeId() {
        return "3699";
    }
}
