package app.report.temperaturedaily;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import filter.VehicleFilterDialog;

import helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import welratec.trakzee.models.TemperatureDailySummaryItem;
import welratec.trakzee.reports.temperaturedaily.TemperatureDailyDetailActivity;

import app.util.AppUtilsKt;

public final class TemperatureDailySummaryFragment extends BaseReportFragment<TemperatureDailySummaryItem> implements VehicleFilterDialog.OnFilterSelectedListener {
    /**
     * All three filters start at "0", so a load made before any filter is chosen sends "0" for
     * each.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    @Override
    public Void createAdapter() {
        return null;
    }

    @Override
    public String getOverviewName() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.temperature_daily_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The module id "3291" is sent here as well as returned by getModuleId, so keep the two
        // equal. Argument order is company, vehicle, branch, which differs from the field order.
        // Dates are sent as formatted strings built from their millisecond values.
        getViewModel().loadTemperatureDailySummary(getSession().getUserId(), getSession().getProjectId(), "3291", this.companyIds, this.vehicleIds, this.branchIds, AppUtilsKt.formatDate(getFromDate().getTimeInMillis()), AppUtilsKt.formatDate(getToDate().getTimeInMillis()));
    }

    @Override
    public String getModuleId() {
        return "3291";
    }

    @Override
    public String getPageId() {
        return "3290";
    }

    @Override
    public ic.m_2<Integer, Integer> getShimmerLayout() {
        return new ic.m_2<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public String getReportKey() {
        return "work_hour_vs_fuel_mileage";
    }

    @Override
    public LoadingDialog createFilterDialog() {
        final FragmentActivity activity = requireActivity();
        return new VehicleFilterDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.temperature_daily);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        TemperatureDailySummaryItem.Companion companion = TemperatureDailySummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onRefresh() {
        // When loading without a filter is allowed, the current ids are used (initially "0") and
        // the dialog is skipped.
        if (AppUtils.Companion.shouldLoadWithoutFilter()) {
            loadData();
            return;
        }
        LoadingDialog loadingDialog = getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // All three ids are stored before loadData so the request carries the new selection.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        logAction("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onItemClick(TemperatureDailySummaryItem item) {
        // The current date position is sent together with the row item.
        startActivity(new Intent(getActivity(), TemperatureDailyDetailActivity.class)
                .putExtra("temperatureDailySummaryData", item).putExtra("datePosition", getDatePosition()));
    }
}
