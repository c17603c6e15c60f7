package report.rfid;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.RfidSummaryAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import ic.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.RFIDDataItem;

/**
 * RFID summary report. It declares a table header and does not react to row clicks.
 */
public final class RfidReportFragment extends BaseReportFragment<RFIDDataItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    private String selectedVehicleIds;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.rfid_summary);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // selectedVehicleIds is null until onSelected runs and is passed to the fetch as it is.
        getDataSource().fetchRfidSummary(getFromDate(), getToDate(), selectedVehicleIds, getFilterOptions());
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_rfid_summary_card_shimmer_item, 4);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.rfid_summary);
    }

    @Override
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
        // No reload happens here. The new ids and filter mode take effect only on the next
        // reloadData, for example from onRefresh.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setFilterMode("Filter");
        trackEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "";
    }

    @Override
    public void onRefresh() {
        // When offline, nothing is fetched; only an existing loading dialog is shown.
        if (AppUtils.Companion.isOnline()) {
            reloadData();
        } else {
            LoadingDialog loadingDialog = getLoadingDialog();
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
    public void onItemClicked(RFIDDataItem item) {
        //Do nothing
    }

    @Override
    public String getTypeId() {
        return "1785";
    }

    @Override
    public VehicleFilterDialog2 createLoadingDialog() {
        // Parses the same literal that getTypeId returns, so change both together.
        return new VehicleFilterDialog2(requireActivity(), this, Integer.parseInt("1785"), false, 0, 24, null);
    }
}
