package welratec.trakzee.reports.vehicletireallocation;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel;

/**
 * The vehicles' tire allocation (getObjectTireReport), filtered by company, branch and vehicle: the
 * host the reports tab opens for TireEvents, which a row opens with the row as "dataItem".
 */
public final class TireAllocationSummaryFragment extends BaseReportFragment<VehicleTireAllocationTireSummaryModel>
        implements VehicleFilterDialog.Listener {
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "2927";
    }

    @Override
    public String getReportId() {
        return "2927";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "vehicle_tire_allocation_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.tire_allocation_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.tire_allocation_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public boolean shouldShowDateFilter() {
        return false;
    }

    @Override
    public ReportTable<VehicleTireAllocationTireSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
                                                                       ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<VehicleTireAllocationTireSummaryModel, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TitleItem.of(headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog(requireActivity(), this);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadTireAllocationSummary(companyIds, branchIds, vehicleIds);
    }

    @Override
    public void onRefresh() {
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else if (getFilterDialog() != null) {
            getFilterDialog().show();
        }
    }

    @Override
    public void onApply(String companyIds, String branchIds, String vehicleIds) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(VehicleTireAllocationTireSummaryModel item) {
        startActivity(new Intent(requireActivity(), TireEvents.class).putExtra("dataItem", item));
    }
}
