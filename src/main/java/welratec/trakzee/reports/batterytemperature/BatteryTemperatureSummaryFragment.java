package welratec.trakzee.reports.batterytemperature;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.BatteryTemperatureSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The battery temperature summary: one row per vehicle over the date range. A row opens its
 * readings in BatteryTemperatureDetailActivity.
 */
public final class BatteryTemperatureSummaryFragment extends BaseReportFragment<BatteryTemperatureSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "3508";
    }

    @Override
    public String getReportId() {
        return "3508";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "battery_temperature_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.battery_temperature_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.battery_temperature_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<BatteryTemperatureSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<BatteryTemperatureSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return BatteryTemperatureSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().fetchBatteryTemperatureSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public void onRefresh() {
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else if (getFilterDialog() != null) {
            getFilterDialog().show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(BatteryTemperatureSummaryItem item) {
        startActivity(createIntent(BatteryTemperatureDetailActivity.class).putExtra("BatterySummaryData", item));
    }
}
