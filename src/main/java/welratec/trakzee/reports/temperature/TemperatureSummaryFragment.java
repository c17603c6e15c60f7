package welratec.trakzee.reports.temperature;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.MasterTemperatureSummaryItem;

/**
 * The temperature summary: one row per object over the date range, filtered by company, branch
 * and object. A row opens its readings in TemperatureDetailActivity.
 */
public final class TemperatureSummaryFragment extends VehicleSummaryFragment<MasterTemperatureSummaryItem> {
    @Override
    public String getTypeId() {
        return "2668";
    }

    @Override
    public String getReportId() {
        return "2668";
    }

    @Override
    public String getReportKey() {
        return "temperature_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.temperature_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.temperature_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return MasterTemperatureSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadTemperatureSummary(getCalFrom(), getCalTo(), companyIds, branchIds, vehicleIds);
    }

    @Override
    public void openDetail(MasterTemperatureSummaryItem item) {
        startActivity(createIntent(TemperatureDetailActivity.class).putExtra("temperatureSummaryData", item));
    }
}
