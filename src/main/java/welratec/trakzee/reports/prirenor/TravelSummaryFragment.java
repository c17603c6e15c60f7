/*
 * Shows one travel row per vehicle over the chosen dates on top of the shared vehicle summary
 * base. The base supplies the dates, the chosen vehicles and the tab label. loadData hands these
 * to the view model, and the columns are built from the headers the server returns. A tapped row
 * starts the travel detail activity with that whole row.
 */
package welratec.trakzee.reports.prirenor;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.TravelAndStopSummaryItem;

/**
 * The travel summary (getPrireNor, report 1228), the host TravelDetailActivity lacks: one row per
 * vehicle over the date range; a row opens the vehicle's days with the row under "prireNorData".
 */
public final class TravelSummaryFragment extends VehicleSummaryFragment<TravelAndStopSummaryItem> {
    @Override
    public String getTypeId() {
        // The type id differs from the report id, while the debit summary uses one value for both,
        // so each is returned on its own.
        return "1229";
    }

    @Override
    public String getReportId() {
        return "1228";
    }

    @Override
    public String getReportKey() {
        return "travel_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.travel_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.travel_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // Columns come from the item's companion, fed with the server's headers, rather than a
        // fixed list.
        return TravelAndStopSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // vehicleIds is inherited from the base summary, so this request follows whatever vehicles
        // the base has chosen; the base load runs first.
        getMBaseReportViewModel().loadTravelSummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public void openDetail(TravelAndStopSummaryItem item) {
        // The row itself travels as an intent extra, so the detail gets the same item without
        // loading it again.
        startActivity(createIntent(TravelDetailActivity.class).putExtra("prireNorData", item));
    }
}
