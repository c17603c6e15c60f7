/*
 * Shows a vehicle cost summary whose columns are weekly or monthly periods, and can open a card
 * detail screen for a row. onRefresh resets the period to monthly and then loads at once or opens
 * VehicleFilterDialog3. The dialog's onFilterApplied stores the vehicle and period, marks the
 * status "Filter" and reloads. loadData relabels the period titles using the headers captured in
 * buildTitleItems, then requests the summary from the view model.
 */
package vehiclecost;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import adapter.JobAdapter;
import app.databinding.FragmentBaseReportBinding;
import app.filter.VehicleFilterDialog3;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.VehicleCostSummaryItem;
import welratec.trakzee.reports.expense.VehicleCostCardDetail;

public final class VehicleCostOverviewFragment extends BaseReportFragment<VehicleCostSummaryItem> implements VehicleFilterDialog3.FilterApplyCallback {

    /**
     * Sent with every request; it stays "Open" until the first filter is applied.
     */
    private String reportStatus = "Open";
    /**
     * Null until onFilterApplied runs, so a direct load sends a null vehicle id.
     */
    private String vehicleId;
    /**
     * Must be set (by onRefresh or onFilterApplied) before loadData, which calls equals on it.
     */
    private String durationType;
    /**
     * Filled by buildTitleItems and reused in loadData to rebuild titles. It is empty until the
     * first headers arrive.
     */
    private List<Header> headers = new ArrayList<>();

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.vehicle_cost);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.vehicle_cost);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public String getReportKey() {
        return "vehicle_cost";
    }

    @Override
    public String getReportId() {
        return "3031";
    }

    @Override
    public String getTypeId() {
        return "3031";
    }

    @Override
    public VehicleFilterDialog3 createPresenter() {
        // Passes this fragment as the FilterApplyCallback, so applied filters arrive in
        // onFilterApplied.
        return new VehicleFilterDialog3(requireActivity(), this);
    }

    @Override
    public JobAdapter createDataSource() {
        return new JobAdapter();
    }

    @Override
    public void onRefresh() {
        // Each refresh resets the period to monthly, discarding a weekly choice made earlier.
        durationType = getString(R.string.monthly_id);
        if (AppUtils.Companion.shouldLoadDirectly()) {
                loadData();
        } else {
            if (getFilterDialog() != null)
                getFilterDialog().show();
        }

        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    @Override
    public void loadData() {
        super.loadData();

        // The local label shadows the field. If the field equals the weekly_id string, the label
        // is the "week" string. Any other value, including the monthly id, gives the "month"
        // string.
        String durationType = this.durationType.equals(requireActivity().getString(R.string.weekly_id)) ? requireActivity().getString(R.string.week) : requireActivity().getString(R.string.month);

        ReportTable<VehicleCostSummaryItem> reportOverviewTableAdapter = getTableAdapter();
        if (reportOverviewTableAdapter != null) {
            // Titles are relabeled before the request so the period columns match the chosen
            // duration.
            reportOverviewTableAdapter.updateTitleItems(VehicleCostSummaryItem.Companion.getTitles(requireActivity(), headers, durationType));
        }

        // Sends the field (the duration id, not the label) and the range as epoch milliseconds.
        getMBaseReportViewModel().loadVehicleCostSummary(vehicleId, getCalFrom().getTimeInMillis(), getCalTo().getTimeInMillis(), reportStatus, getPreferences().getUserId(), this.durationType);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_vehicle_cost_summary_card_shimmer_item, 7);
    }

    @Override
    public void openDetail(VehicleCostSummaryItem vehicleCostDetails) {
        // Taps open the card detail only in view mode 1. In any other mode they do nothing.
        if (getViewState().getViewMode() == 1) {
            // The range goes out as epoch milliseconds, together with the duration id and the
            // current date position.
            Intent intent = new Intent(getActivity(), VehicleCostCardDetail.class)
                    .putExtra("vehicleCostDetails", vehicleCostDetails)
                    .putExtra("from", getCalFrom().getTime().getTime())
                    .putExtra("to", getCalTo().getTime().getTime())
                    .putExtra("duration_type", this.durationType)
                    .putExtra("datePosition", getDatePosition());

            startActivity(intent);
            // Clears the saved search text after the detail screen is launched.
            getPreferences().setSearchText("");
        }
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // Keeps the headers so later loadData calls can rebuild titles with a new period label.
        this.headers = headers;
        return VehicleCostSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportTable<VehicleCostSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String durationType) {
        vehicleId = vehicleIds;
        this.durationType = durationType;
        requireActivity().invalidateOptionsMenu();
        // Switches the status sent to the view model from "Open" to "Filter" once the user has
        // filtered.
        reportStatus = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }
}
