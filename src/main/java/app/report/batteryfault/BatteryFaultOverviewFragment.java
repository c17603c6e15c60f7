/*
 * Backs the overview screen of the battery fault summary report by plugging report identity,
 * titles, the table and detail navigation into BaseReportFragment. The vehicle filter dialog
 * reports a choice through onSelected, which stores the vehicle ids and reloads. loadData sends
 * those ids and the getCalFrom/getCalTo period to the view model. Tapping a row opens the detail
 * activity with the summary item and that same period.
 */
package app.report.batteryfault;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import reportitem.ReportItem;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import welratec.trakzee.models.BatteryFaultSummaryItem;
import welratec.trakzee.reports.batteryfault.BatteryFaultDetailActivity;

public final class BatteryFaultOverviewFragment extends BaseReportFragment implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Stays empty until a filter is chosen, so the first load sends an empty vehicle filter.
     */
    private String vehicleFilter = "";

    public void openDetail(BatteryFaultSummaryItem summary) {
        // Both bounds travel as epoch milliseconds (Calendar to Date to long), along with the date
        // position, so the detail screen can show the same period.
        startActivity(new Intent(getActivity(), BatteryFaultDetailActivity.class).putExtra("batteryFaultSummaryData", summary).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        // The fragment passes itself as the listener, so the dialog's selection arrives in
        // onSelected.
        return new VehicleFilterDialog2(fragmentActivityRequireActivity, this, 0, false, 0);
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.battery_fault_summary);
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The last argument is the same literal that getTypeId and getReportId return.
        getMBaseReportViewModel().fetchBatteryFaultSummary(getCalFrom(), getCalTo(), this.vehicleFilter, "3516");
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.battery_fault);
        return string;
    }

    @Override
    public void openDetail(ReportItem item) {
        // The cast assumes every row of this report is a BatteryFaultSummaryItem; any other item
        // throws ClassCastException.
        openDetail((BatteryFaultSummaryItem) item);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        BatteryFaultSummaryItem.Companion companion = BatteryFaultSummaryItem.Companion;
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        // The headers list is passed on so the item class can build the column titles from it.
        return companion.getTitleItems(fragmentActivityRequireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "battery_fault_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "3516";
    }

    @Override
    public String getReportId() {
        return "3516";
    }

    @Override
    public void onRefresh() {
        // Without direct loading, a refresh only opens the filter dialog, or does nothing if there
        // is none; the user's choice then reaches loadData through onSelected.
        if (!AppUtils.Companion.shouldLoadDirectly()) {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        loadData();
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleFilter = vehicleIds;
        // The activity rebuilds its options menu so it reflects the new filter before the reload
        // starts.
        requireActivity().invalidateOptionsMenu();
        loadData();
        logEvent("report_filter", getReportKey());
    }
}
