package app.report.detail;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import app.filter.VehicleFilterDialog2;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import reportitem.ReportItem;
import table.ReportTable;
import title.TitleItem;

/**
 * The summaries written as hosts for details that nothing in the first commit opens: one row per
 * vehicle over the date range, a plain table, filtered by company, branch and vehicle through
 * VehicleFilterDialog2. A subclass names its report and loads its rows in loadData.
 */
public abstract class VehicleSummaryFragment<T extends ReportItem> extends BaseReportFragment<T> implements VehicleFilterDialog2.OnFilterSelectedListener {
    protected String companyIds = "0";
    protected String branchIds = "0";
    protected String vehicleIds = "0";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.object);
    }

    @Override
    public ReportTable<T> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<T, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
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
}
