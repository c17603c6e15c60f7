/*
 * Backs the overview screen of the fuel usage report on top of BaseReportFragment by supplying
 * ids, titles, the table and detail navigation. It fetches the summary for the chosen period.
 * filterMode starts as "Open" and switches to "Filter" once the vehicle filter dialog reports a
 * choice through onSelected, which also stores the ids and reloads. loadData sends the stored
 * vehicle ids and the current filterMode with each request.
 */
package app.report.fuelusage;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import app.util2.DateFormatter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import reportitem.ReportItem;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import welratec.trakzee.models.FuelUsageSummaryItem;
import welratec.trakzee.reports.fuelusage.FuelUsageDetail;

public final class FuelUsageOverviewFragment extends BaseReportFragment implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * This "0" default is kept and no longer sent; nothing in this class reassigns
     * selectedId.
     */
    private String selectedId = "0";
    /**
     * Sent unchanged by loadData: "Open" until the first filter selection, then "Filter" for the
     * rest of the fragment's life.
     */
    private String filterMode = "Open";
    private String companyIds = "0";
    private String branchIds = "0";
    /**
     * This "0" default is the vehicle list the first load sends, before any filter has been
     * chosen.
     */
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        // The type id and report id differ here, unlike the battery fault report, where both
        // return the same literal.
        return "1970";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportId() {
        return "1971";
    }

    @Override
    public String getReportName() {
        String string = this.requireActivity().getString(R.string.FUEL_USAGE);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = this.requireActivity().getString(R.string.FUEL_USAGE);
        return string;
    }

    @Override
    public String getMasterLabel() {
        String string = this.requireActivity().getString(R.string.fuel_usage_summary);
        return string;
    }

    public void openDetail(FuelUsageSummaryItem summaryItem) {
        // The extras carry the summary item, both bounds as epoch milliseconds and the date
        // position, so the detail screen opens on the same period.
        this.startActivity((new Intent(this.getActivity(), FuelUsageDetail.class)).putExtra("FuelUsageSummaryData", summaryItem).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
    }

    @Override
    public void loadData() {
        super.loadData();
        ReportViewModel viewModel = this.getMBaseReportViewModel();
        int userId = this.getPreferences().getUserId();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Both bounds go as day-first text with a 24-hour clock. The user id and sub-action come
        // from the settings, not from the ids stored by onSelected.
        viewModel.fetchFuelUsageSummary(userId, dateFormatter.format("dd-MM-yyyy HH:mm:ss", this.getCalFrom().getTime()), dateFormatter.format("dd-MM-yyyy HH:mm:ss", this.getCalTo().getTime()), this.vehicleIds, this.filterMode, this.getPreferences().getSubAction());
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
    public ArrayList buildTitleItems(List headers) {
        FuelUsageSummaryItem.Companion companion = FuelUsageSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        // The column titles are built from the activity alone; the headers argument is not passed
        // on.
        return companion.getTitleItems(activity);
    }

    @Override
    public void openDetail(ReportItem item) {
        // The cast assumes every row is a FuelUsageSummaryItem; any other item throws
        // ClassCastException.
        this.openDetail((FuelUsageSummaryItem) item);
    }

    @Override
    public String getReportKey() {
        return "fuel_usage_summary";
    }

    @Override
    public void onRefresh() {
        // Loads directly when that is allowed; otherwise it shows the filter dialog, if there is
        // one, and waits for onSelected to trigger the load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            this.loadData();
        } else {
            LoadingDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        // filterMode is set before loadData, so this reload already goes out as "Filter".
        this.filterMode = "Filter";
        this.loadData();
        this.logEvent("report_filter", this.getReportKey());
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = this.requireActivity();
        // The dialog is returned through the LoadingDialog return type, and the fragment passes
        // itself as the selection listener.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }
}
