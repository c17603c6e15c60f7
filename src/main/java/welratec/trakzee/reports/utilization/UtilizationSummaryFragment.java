package welratec.trakzee.reports.utilization;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.UtilizationSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The utilization summary: one row per vehicle over the date range. A row shows the vehicle's
 * current location in UtilizationMapActivity.
 */
public final class UtilizationSummaryFragment extends VehicleSummaryFragment<UtilizationSummaryItem> {
    @Override
    public String getTypeId() {
        return "3470";
    }

    @Override
    public String getReportId() {
        return "3470";
    }

    @Override
    public String getReportKey() {
        return "utilization_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.utilization_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.utilization_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return UtilizationSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadUtilizationSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public void openDetail(UtilizationSummaryItem item) {
        startActivity(createIntent(UtilizationMapActivity.class).putExtra("utilizationSummaryData", item).putExtra("vehicleNo", item.getVehicleNo()));
    }
}
