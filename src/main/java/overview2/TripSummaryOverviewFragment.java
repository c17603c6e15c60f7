/*
 * Adapts a generic report fragment to trip summaries by supplying fixed ids, a key,
 * string-resource labels, column titles built from headers, a table and an adapter. A refresh
 * either loads at once or shows the filter dialog, depending on AppUtils. Picking a filter stores
 * the vehicle ids, marks the tab as filtered and reloads. Each load sends the base class's date
 * range, the stored vehicle ids and the tab label to the view model. Opening a row starts
 * TripDetailActivity with the item and that date range.
 */
package overview2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.filter.VehicleFilterDialog2;
import app.util2.AppUtils;
import app.violation.adapter.OverviewAdapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import table.ReportTable;

import title.TitleItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.TripSummaryItem;
import welratec.trakzee.reports.tripsummary.TripDetailActivity;

public final class TripSummaryOverviewFragment
        extends BaseReportFragment<TripSummaryItem>
        implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Vehicle ids string from the most recent filter pick; stays null until onSelected runs, and
     * is passed unchanged to loadTripSummary.
     */
    private String vehicleId;

    @Override
    public String getReportId() {
        return "1362";
    }

    @Override
    public String getTypeId() {
        return "1374";
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(com.fleet.express.R.string.trip_summary);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(com.fleet.express.R.string.TRIP_SUMMARY);
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "trip_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(com.fleet.express.R.string.master_object);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        TripSummaryItem.Companion companiesItem = TripSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        return companiesItem.getTitleItems(requireActivity, headers);
    }

    @Override
    public ReportTable<TripSummaryItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new ReportTable<TripSummaryItem>(
                fixTableLayout,
                titleItems,
                bottomTextItems,
                cornerText
        );
    }

    @Override
    public OverviewAdapter createDataSource() {
        return new OverviewAdapter();
    }

    @Override
    public void onRefresh() {
        // When direct loading is off, nothing is fetched here: the load waits for the dialog's
        // onSelected callback, and if getFilterDialog returns null no load happens at all.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void loadData() {
        // The base-class load step runs first, then the trip-summary request is issued with the
        // current range, vehicle ids and tab label.
        super.loadData();
        getMBaseReportViewModel().loadTripSummary(
                getCalFrom(),
                getCalTo(),
                vehicleId,
                getTabLabel()
        );
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer placeholder layout with a count of 6.
        return new Pair<>(com.fleet.express.R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The ids and the "Filter" tab label must be set before loadData, because loadData reads
        // both when it builds the request.
        this.vehicleId = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public void openDetail(TripSummaryItem data) {
        // Dates are sent as epoch milliseconds through Calendar.getTime().getTime(); putting the
        // item in as an extra needs TripSummaryItem to be Parcelable or Serializable.
        startActivity(
                new Intent(getActivity(), TripDetailActivity.class)
                        .putExtra("tripSummaryData", data)
                        .putExtra("from", getCalFrom().getTime().getTime())
                        .putExtra("to", getCalTo().getTime().getTime())
                        .putExtra("datePosition", getDatePosition())
        );
        getPreferences().setSelectedItem("");
    }
}
