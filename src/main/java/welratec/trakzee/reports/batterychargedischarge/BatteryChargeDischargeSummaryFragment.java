/*
 * Shows battery charge and discharge rows for the chosen vehicles between getCalFrom and getCalTo,
 * loaded by loadBatteryChargeDischargeSummary. The vehicle ids come from VehicleFilterDialog2,
 * created with this fragment as listener: its onSelected stores them, labels the tab "Filter" and
 * reloads. A refresh either loads straight away or, when AppUtils says not to, shows the filter
 * dialog so vehicles are picked first. A row tap hands the whole row to
 * BatteryChargeDischargeDetailActivity.
 */
package welratec.trakzee.reports.batterychargedischarge;

import android.content.Intent;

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
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem;
import welratec.trakzee.models.Header;

/**
 * Battery charge and discharge history per vehicle over the chosen range; a row opens
 * BatteryChargeDischargeDetailActivity with the extras it reads.
 */
public final class BatteryChargeDischargeSummaryFragment extends BaseReportFragment<BatteryChargeDischargeSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Vehicle ids for every request; starts empty and changes only when onSelected stores the
     * dialog's choice.
     */
    private String vehicleIds = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.battery_charge_discharge_history);
    }

    @Override
    public String getReportKey() {
        return "battery_charge_discharge_summary";
    }

    @Override
    public String getReportName() {
        return getString(R.string.battery_charge_discharge_history);
    }

    @Override
    public String getReportId() {
        return "3514";
    }

    @Override
    public String getTypeId() {
        return "3515";
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public void loadData() {
        // Base loading first, then the request with the stored range and vehicle ids.
        super.loadData();
        getMBaseReportViewModel().loadBatteryChargeDischargeSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public LoadingDialog createPresenter() {
        // This fragment is passed as the listener, so the dialog's choice reaches onSelected.
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public FilterableAdapter<BatteryChargeDischargeSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // Column titles are built by the item type's companion from the activity and the server's
        // headers.
        return BatteryChargeDischargeSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportTable<BatteryChargeDischargeSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(BatteryChargeDischargeSummaryItem item) {
        // The row travels whole in the intent under "batteryChargeDischargeData"; Bundle keys
        // match exactly, case included.
        startActivity(createIntent(BatteryChargeDischargeDetailActivity.class).putExtra("batteryChargeDischargeData", item));
    }

    @Override
    public void onRefresh() {
        // When shouldLoadDirectly is true, the stored vehicle ids go out as they are, which on a
        // first refresh is still the starting value.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // With no filter dialog nothing happens: neither a load nor a dialog.
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Must stay ahead of loadData, which reads this field; the menu rebuild and tab label also
        // come before the reload.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        // Logged after the reload has been started, under this report's key.
        logEvent("report_filter", getReportKey());
    }
}
