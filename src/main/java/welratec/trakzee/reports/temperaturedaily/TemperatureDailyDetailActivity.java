package welratec.trakzee.reports.temperaturedaily;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.TemperatureDailyDetailItem;
import welratec.trakzee.models.TemperatureDailySummaryItem;

/**
 * One vehicle's temperature readings of one day, opened from a daily temperature summary row with
 * the row under "temperatureDailySummaryData". A reading opens its place on the map.
 */
public final class TemperatureDailyDetailActivity extends BaseReportDetailActivity<TemperatureDailyDetailItem> {
    private TemperatureDailySummaryItem summary;

    @Override
    public String getTypeId() {
        return "3291";
    }

    @Override
    public String getReportId() {
        return "3290";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getReportKey() {
        return "temperature_daily_detail";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.temperature_daily);
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<TemperatureDailyDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<TemperatureDailyDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TemperatureDailyDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public void onRefresh() {
        summary = (TemperatureDailySummaryItem) getIntent().getSerializableExtra("temperatureDailySummaryData");
        setToDateText(summary.getVehicleNo());
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }

    @Override
    public void refreshData() {
        super.refreshData();
        getMBaseReportViewModel().loadTemperatureDailyDetail(summary.getVehicleId(), summary.getDate());
    }

    @Override
    public void openDetail(TemperatureDailyDetailItem item) {
        startActivity(new Intent(this, TemperatureDetailMapActivity.class)
                .putExtra("temperatureDailyDetialData", item).putExtra("vehicleNo", getToDateText()));
    }
}
