package welratec.trakzee.reports.temperature;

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
import welratec.trakzee.models.Header;
import welratec.trakzee.models.MasterTemperatureSummaryItem;

/**
 * The temperature summary: one row per object over the date range, filtered by company, branch
 * and object. A row opens its readings in TemperatureDetailActivity.
 */
public final class TemperatureSummaryFragment extends BaseReportFragment<MasterTemperatureSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "2668";
    }

    @Override
    public String getReportId() {
        return "2668";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "temperature_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.temperature_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.temperature_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<MasterTemperatureSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<MasterTemperatureSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return MasterTemperatureSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadTemperatureSummary(getCalFrom(), getCalTo(), companyIds, branchIds, vehicleIds);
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
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(MasterTemperatureSummaryItem item) {
        startActivity(createIntent(TemperatureDetailActivity.class).putExtra("temperatureSummaryData", item));
    }
}
