package welratec.trakzee.reports.utilization;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.UtilizationSummaryItem;
import welratec.trakzee.models.Header;

/**
 * The utilization summary: one row per vehicle over the date range. A row shows the vehicle's
 * current location in UtilizationMapActivity.
 */
public final class UtilizationSummaryFragment extends BaseReportFragment<UtilizationSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "3470";
    }

    @Override
    public String getReportId() {
        return "3470";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "utilization_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.utilization_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.utilization_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<UtilizationSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<UtilizationSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return UtilizationSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadUtilizationSummary(getCalFrom(), getCalTo(), vehicleIds);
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
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(UtilizationSummaryItem item) {
        startActivity(createIntent(UtilizationMapActivity.class).putExtra("utilizationSummaryData", item).putExtra("vehicleNo", item.getVehicleNo()));
    }
}
