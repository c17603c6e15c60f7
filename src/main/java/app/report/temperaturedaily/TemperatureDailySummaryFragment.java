/*
 * Shows a daily temperature summary for a date range, filtered by company, branch and vehicle.
 * Filter choices arrive in onSelected, which stores all three ids and reloads. loadData sends
 * those ids together with the user, project and report ids and the formatted dates. onRefresh
 * either reloads at once or opens the filter dialog, as AppUtils decides. Tapping a row opens the
 * daily detail screen with the item and the current date position.
 */
package app.report.temperaturedaily;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;

import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import welratec.trakzee.models.TemperatureDailySummaryItem;
import welratec.trakzee.reports.temperaturedaily.TemperatureDailyDetailActivity;

import app.util.AppUtilsKt;

public final class TemperatureDailySummaryFragment extends BaseReportFragment<TemperatureDailySummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Each id string defaults to "0", and that is what loadData sends until a filter is chosen.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    @Override
    public FilterableAdapter createDataSource() {
        return null;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.temperature_daily_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The module id "3291" is sent here as well as returned by getReportId, so keep the two
        // equal. Argument order is company, vehicle, branch, which differs from the field order.
        // Dates are sent as formatted strings built from their millisecond values.
        getMBaseReportViewModel().loadTemperatureDailySummary(getPreferences().getUserId(), getPreferences().getSelectedProjectId(), "3291", this.companyIds, this.vehicleIds, this.branchIds, AppUtilsKt.formatDate(getCalFrom().getTimeInMillis()), AppUtilsKt.formatDate(getCalTo().getTimeInMillis()));
    }

    @Override
    public String getReportId() {
        // This differs from getTypeId; loadData sends this report id, not the type id.
        return "3291";
    }

    @Override
    public String getTypeId() {
        return "3290";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public String getReportKey() {
        return "work_hour_vs_fuel_mileage";
    }

    @Override
    public LoadingDialog createPresenter() {
        final FragmentActivity activity = requireActivity();
        // Passing this as the listener routes the dialog's choice to onSelected.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.temperature_daily);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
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
        // When AppUtils says to load directly, data loads with the current filter ids and the
        // return skips the dialog. Otherwise the dialog is shown if it exists, and no load happens
        // here.
        if (AppUtils.Companion.shouldLoadDirectly()) {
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
        // All three ids are stored before loadData runs, since it reads them from the fields.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // Marks the tab as filtered, then reloads and logs the filter event under this report's
        // key.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(TemperatureDailySummaryItem item) {
        // The context comes from getActivity, and the date position is sent beside the item under
        // its own key, so the detail screen gets both.
        startActivity(new Intent(getActivity(), TemperatureDailyDetailActivity.class)
                .putExtra("temperatureDailySummaryData", item).putExtra("datePosition", getDatePosition()));
    }
}
