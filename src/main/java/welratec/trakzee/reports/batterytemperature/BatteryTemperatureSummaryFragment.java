/*
 * Fills the shared vehicle-summary screen with battery temperature rows. loadData sends the date
 * range and the vehicle ids held by VehicleSummaryFragment to fetchBatteryTemperatureSummary, and
 * buildTitleItems asks the item type's companion for column titles. Report id and type id are both
 * 3508.
 */
package welratec.trakzee.reports.batterytemperature;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.BatteryTemperatureSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The battery temperature summary: one row per vehicle over the date range. A row opens its
 * readings in BatteryTemperatureDetailActivity.
 */
public final class BatteryTemperatureSummaryFragment extends VehicleSummaryFragment<BatteryTemperatureSummaryItem> {
    @Override
    public String getTypeId() {
        return "3508";
    }

    @Override
    public String getReportId() {
        return "3508";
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
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return BatteryTemperatureSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // vehicleIds is the superclass's field; only vehicle ids are sent, no company or branch
        // ids.
        getMBaseReportViewModel().fetchBatteryTemperatureSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public void openDetail(BatteryTemperatureSummaryItem item) {
        // The key "BatterySummaryData" begins with a capital B; Bundle keys are case-sensitive, so
        // the detail must read exactly this spelling.
        startActivity(createIntent(BatteryTemperatureDetailActivity.class).putExtra("BatterySummaryData", item));
    }
}
