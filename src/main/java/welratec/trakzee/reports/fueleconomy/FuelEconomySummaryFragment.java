/*
 * Fills the shared vehicle-summary screen with fuel economy rows, loaded by loadFuelEconomySummary
 * from the date range, the superclass's vehicle ids and the current tab label. Report id 3036 and
 * type id 3037 differ, and each override returns its own value.
 */
package welratec.trakzee.reports.fueleconomy;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.FuelEconomySummaryItem;
import welratec.trakzee.models.Header;

/**
 * The fuel economy summary, the host FuelEconomyDetailActivity lacks: one row per vehicle over the
 * date range; a row opens the vehicle's detail with the row under "brileVelData".
 */
public final class FuelEconomySummaryFragment extends VehicleSummaryFragment<FuelEconomySummaryItem> {
    @Override
    public String getTypeId() {
        return "3037";
    }

    @Override
    public String getReportId() {
        return "3036";
    }

    @Override
    public String getReportKey() {
        return "fuel_economy_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.fuel_economy_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.fuel_economy_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return FuelEconomySummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // getTabLabel() is the fourth argument, so the label the tab carries at load time becomes
        // part of the request.
        getMBaseReportViewModel().loadFuelEconomySummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public void openDetail(FuelEconomySummaryItem item) {
        // FuelTripCostSummaryFragment uses the same "brileVelData" key for BrileVelItem rows, so
        // the key alone does not tell the two row types apart.
        startActivity(createIntent(FuelEconomyDetailActivity.class).putExtra("brileVelData", item));
    }
}
