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

/**
 * Overview tab of the trip summary report; the vehicle chosen in the filter dialog narrows each
 * reload, and a tapped row opens its detail screen.
 */
public final class TripSummaryOverviewFragment
        extends BaseReportFragment<TripSummaryItem>
        implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Stays null until a filter is applied, so the first load sends no vehicle selection.
     */
    private String vehicleId;

    @Override
    public String getMenuId() {
        return "1362";
    }

    @Override
    public String getFeatureId() {
        return "1374";
    }

    @Override
    public String getToolbarTitle() {
        String string = requireActivity().getString(com.fleet.express.R.string.trip_summary);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(com.fleet.express.R.string.TRIP_SUMMARY);
        return string;
    }

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public String getReportName() {
        return "trip_summary";
    }

    @Override
    public String getMasterObjectLabel() {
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
    public OverviewAdapter createAdapter() {
        return new OverviewAdapter();
    }

    @Override
    public void refreshIfConnected() {
        // When offline, no request is made; only the loading dialog is shown, and any earlier data
        // stays on screen.
        if (AppUtils.companion.isNetworkAvailable()) {
            refreshData();
        } else {
            LoadingDialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        getViewModel().loadTripSummary(
                getFromDate(),
                getToDate(),
                vehicleId,
                getReportParams()
        );
    }

    @Override
    public Pair<Integer, Integer> getShimmerItem() {
        return new Pair<>(com.fleet.express.R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Stored before the reload, since refreshData reads this field when it builds the request.
        this.vehicleId = vehicleIds;
        // Makes the options menu be rebuilt so it reflects the new selection.
        requireActivity().invalidateOptionsMenu();
        trackAction("Filter");
        refreshData();
        logEvent("report_filter", getReportName());
    }

    @Override
    public VehicleFilterDialog2 createTableAdapter() {
        FragmentActivity requireActivity = requireActivity();
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public void openTripDetail(TripSummaryItem data) {
        // The extra keys are the names the receiving activity must read; renaming one here alone
        // drops that value.
        startActivity(
                new Intent(getActivity(), TripDetailActivity.class)
                        .putExtra("tripSummaryData", data)
                        .putExtra("from", getFromDate().getTime().getTime())
                        .putExtra("to", getToDate().getTime().getTime())
                        .putExtra("datePosition", getDatePosition())
        );
        getReportHost().setText("");
    }
}
