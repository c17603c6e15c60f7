/*
 * Shows the fuel status report for a date range, vehicle ids and a status value. A refresh
 * rebuilds the filter dialog, then either loads at once or shows the base fragment's filter
 * dialog, as AppUtils.shouldLoadDirectly decides. loadData sends the user id, both dates as text,
 * the vehicle ids, the status and the stored sub action to the view model. onSelected records the
 * chosen vehicles, switches the status to "Filter" and reloads.
 */
package fuel;

import androidx.fragment.app.FragmentActivity;

import app.adapter.FuelStatusTable;
import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;
import app.util2.DateFormatter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.FuelStatusItem;
import welratec.trakzee.models.Header;

public final class FuelStatusFragment extends BaseReportFragment<FuelStatusItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Starts as "Open" and becomes "Filter" after the first selection; it is passed as the status
     * argument of loadFuelStatus.
     */
    private String statusFilter = "Open";
    private String vehicleIds;
    private VehicleFilterDialog2 tableAdapter;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.FUEL_STATUS);
    }

    @Override
    public String getReportId() {
        return "1443";
    }

    @Override
    public void onRefresh() {
        FragmentActivity requireActivity = requireActivity();
        tableAdapter = new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
        // When direct loading is off, loading waits for onSelected; if getFilterDialog returns
        // null, this refresh neither loads nor shows anything.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public String getTypeId() {
        return "";
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.FUEL_STATUS);
    }

    @Override
    public ReportTable<FuelStatusItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new FuelStatusTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportKey() {
        return "fuel_status";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        // The headers argument is ignored; the titles depend only on the activity.
        return FuelStatusItem.Companion.getTitleItems(requireActivity());
    }

    @Override
    public FilterableAdapter<FuelStatusItem, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        // The dialog gets report id 0 here, not the 1443 returned by getReportId.
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both ends are formatted as day-month-year with a 24-hour time, such as 09:05:00 for five
        // past nine in the morning.
        getMBaseReportViewModel().loadFuelStatus(
                getPreferences().getUserId(),
                DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()),
                DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()),
                vehicleIds,
                statusFilter,
                getPreferences().getSubAction()
        );
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Company and branch ids are ignored; the ids and the status are set before loadData,
        // which reads both fields.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.statusFilter = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(FuelStatusItem item) {
    }
}
