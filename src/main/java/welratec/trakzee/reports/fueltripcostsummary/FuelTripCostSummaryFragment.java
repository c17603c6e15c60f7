/*
 * Loads per-vehicle fuel trip cost rows for the chosen range and vehicles with
 * loadFuelTripCostSummary and draws them in BrileVelTable instead of a plain ReportTable.
 * VehicleFilterDialog2, created with this fragment as listener, delivers vehicle ids to
 * onSelected, which stores them, sets the tab label to "Filter" and reloads. A refresh loads
 * directly when AppUtils allows it and otherwise shows the filter dialog. A row tap hands the
 * BrileVelItem to FuelTripDetailActivity.
 */
package welratec.trakzee.reports.fueltripcostsummary;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import report.cell.BrileVelTable;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.BrileVelItem;
import welratec.trakzee.models.Header;

/**
 * The fuel trip cost summary: one row per vehicle over the date range, in the first commit's
 * BrileVelTable. A row opens the vehicle's trips in FuelTripDetailActivity.
 */
public final class FuelTripCostSummaryFragment extends BaseReportFragment<BrileVelItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Vehicle ids for every request; starts as "0" and is replaced only in onSelected.
     */
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "3288";
    }

    @Override
    public String getReportId() {
        return "3288";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "fuel_trip_cost_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.fuel_trip_cost_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.fuel_trip_cost_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<BrileVelItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // Only the table type differs from the plain ReportTable the other summaries build; the
        // same titles, bottom items and corner text go in.
        return new BrileVelTable(fixTableLayout, titleItems, bottomTextItems, cornerText, null);
    }

    @Override
    public FilterableAdapter<BrileVelItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TitleItem.of(headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        // The fragment is its own listener, so the dialog's choice lands in onSelected.
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // getTabLabel() is the fourth argument; onSelected sets the tab label before calling
        // loadData, so that change comes ahead of this read.
        getMBaseReportViewModel().loadFuelTripCostSummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public void onRefresh() {
        // On a first refresh with shouldLoadDirectly true, the request carries the starting "0" as
        // vehicleIds.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else if (getFilterDialog() != null) {
            getFilterDialog().show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Must come before loadData, which reads this field; the menu rebuild and tab label also
        // precede the reload.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(BrileVelItem item) {
        // Sent under "brileVelData", the same key FuelEconomySummaryFragment uses for its detail
        // intent.
        startActivity(createIntent(FuelTripDetailActivity.class).putExtra("brileVelData", item));
    }
}
