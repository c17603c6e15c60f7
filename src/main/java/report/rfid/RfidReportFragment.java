/*
 * Supplies an RFID summary report to the shared report fragment base: its titles, table, adapter,
 * shimmer placeholder and a vehicle filter dialog built with the report id. loadData calls super
 * and then fetchRfidSummary with the date range, the chosen vehicle ids and the tab label.
 * onRefresh either loads at once or shows the filter dialog. A filter choice updates the ids and
 * the tab label, logs the event and reloads.
 */
package report.rfid;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.RfidSummaryAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.RFIDDataItem;

public final class RfidReportFragment extends BaseReportFragment<RFIDDataItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Null until onSelected runs, and passed to fetchRfidSummary even while it is null.
     */
    private String selectedVehicleIds;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.rfid_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Reads the tab label at call time, so it carries "Filter" only after onSelected has set
        // it.
        getMBaseReportViewModel().fetchRfidSummary(getCalFrom(), getCalTo(), selectedVehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_rfid_summary_card_shimmer_item, 4);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.rfid_summary);
    }

    public boolean hasTableHeader() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return RFIDDataItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "rfid_summary";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ReportTable<RFIDDataItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String colName) {
        return new ReportTable<RFIDDataItem>(fixTableLayout, titleItems, bottomTextItems, colName);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The new ids and filter mode are stored and then the data reloads.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // Must come before loadData, which forwards getTabLabel to the fetch.
        setTabLabel("Filter");
        logEvent("report_filter", getReportKey());
        loadData();
    }

    @Override
    public String getTypeId() {
        return "";
    }

    @Override
    public void onRefresh() {
        // When direct loading is off, the filter dialog is shown and its selection reaches
        // onSelected, which then loads. A null dialog means nothing happens.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if(loadingDialog != null){
                loadingDialog.show();
            }
        }
    }

    @Override
    public RfidSummaryAdapter createDataSource() {
        return new RfidSummaryAdapter();
    }

    @Override
    public void openDetail(RFIDDataItem item) {
        //Do nothing
    }

    @Override
    public String getReportId() {
        return "1785";
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        // Parses the same literal that getReportId returns, so change both together.
        return new VehicleFilterDialog2(requireActivity(), this, Integer.parseInt("1785"), false, 0);
    }
}
