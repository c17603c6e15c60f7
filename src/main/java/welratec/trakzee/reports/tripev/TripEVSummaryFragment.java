package welratec.trakzee.reports.tripev;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.TripEVSummaryItem;

/**
 * The EV trip summary (getBatteryTripReport as a summary, report 3506), the host TripEVDetailActivity
 * lacks: one row per vehicle over the date range; a row opens the vehicle's trips with the row under
 * "tripSummaryData".
 */
public final class TripEVSummaryFragment extends VehicleSummaryFragment<TripEVSummaryItem> {
    @Override
    public String getTypeId() {
        return "3507";
    }

    @Override
    public String getReportId() {
        return "3506";
    }

    @Override
    public String getReportKey() {
        return "trip_ev_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.trip_ev_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.trip_ev_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TripEVSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadTripEvSummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public void openDetail(TripEVSummaryItem item) {
        startActivity(createIntent(TripEVDetailActivity.class).putExtra("tripSummaryData", item));
    }
}
