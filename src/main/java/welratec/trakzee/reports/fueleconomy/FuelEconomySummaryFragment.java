package welratec.trakzee.reports.fueleconomy;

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
import welratec.trakzee.models.FuelEconomySummaryItem;
import welratec.trakzee.models.Header;

/**
 * The fuel economy summary, the host FuelEconomyDetailActivity lacks: one row per vehicle over the
 * date range; a row opens the vehicle's detail with the row under "brileVelData".
 */
public final class FuelEconomySummaryFragment extends BaseReportFragment<FuelEconomySummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String vehicleIds = "0";

    @Override
    public String getTypeId() {
        return "3037";
    }

    @Override
    public String getReportId() {
        return "3036";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "fuel_economy_summary";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.fuel_economy_summary);
    }

    @Override
    public String getReportName() {
        return getString(R.string.fuel_economy_summary);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<FuelEconomySummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<FuelEconomySummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return FuelEconomySummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadFuelEconomySummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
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
    public void openDetail(FuelEconomySummaryItem item) {
        startActivity(createIntent(FuelEconomyDetailActivity.class).putExtra("brileVelData", item));
    }
}
