/*
 * Shows tire pressure for one vehicle as wheel cards instead of a table, so the title and table
 * builders return empty and null. The vehicle filter dialog reports a selection to onSelected,
 * which stores it and reloads. loadData parses that selection to a single id and requests the TPMS
 * report with the current date range and tab label. Incoming items are prepared by copying vehicle
 * data onto each wheel, and a wheel tap opens the pressure detail screen for that tire.
 */
package app.tirepressure.report;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.filter.VehicleFilterDialog2;
import app.violation.adapter.PlaybackSettingsBinding;
import app.ui.FilterableAdapter;
import app.util2.AppConfig;
import dialog.LoadingDialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.TPMSItem;
import welratec.trakzee.reports.chart.tirepressure.TirePressureDetailActivity;

/**
 * Tire-pressure (TPMS) overview report fragment.
 */
public final class TirePressureReportFragment
        extends BaseReportFragment<TPMSItem>
        implements VehicleFilterDialog2.OnFilterSelectedListener,
                   PlaybackSettingsBinding.ItemClickListener {

    /**
     * This stays "0" until a filter is chosen. loadData parses it with Integer.parseInt, so it
     * must hold a single integer, or NumberFormatException is thrown.
     */
    private String selectedVehicleIds = "0";

    @NonNull
    @Override
    public String getReportKey() {
        return "tire_pressure_chart";
    }

    @NonNull
    @Override
    public String getReportId() {
        return "3513";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3513";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.tire_pressure);
        return string;
    }

    @NonNull
    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.tire_pressure);
        return string;
    }

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    /**
     * This is always empty because the report has no table headers, which matches the null table
     * from createTable.
     */
    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return new ArrayList<>();
    }

    // No table for this report.
    @Override
    public ReportTable<TPMSItem> createTable(@NonNull FixTableLayout fixTableLayout,
                                            @NonNull ArrayList<TitleItem> titleItems,
                                            @NonNull ArrayList<TitleItem> bottomTextItems,
                                            @NonNull String cornerText) {
        return null;
    }

    @Override
    public void openDetail(@NonNull TPMSItem item) {
        // Not used - wheel clicks are handled in onWheelClick
    }

    public int getColumnCount() {
        return 1;
    }

    // Shimmer placeholder layout and how many copies of it to show.
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_tire_pressure_shimmer_item, 3);
    }

    @Override
    public void loadData() {
        super.loadData();
        // onSelected sets the tab label to Filter before calling this, so filtered loads send that
        // label.
        int vehicleId = Integer.parseInt(selectedVehicleIds);
        getMBaseReportViewModel().loadTpmsReport(vehicleId, getCalFrom(), getCalTo(), getTabLabel());
    }

    @Override
    public void onRefresh() {
        // Refresh clears the sort key and then only shows the filter dialog. Unlike the other
        // filtered reports, it never reloads directly, and a null dialog means nothing happens.
        getSortOrder().setSortKey("");
        LoadingDialog loadingDialog = getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public ArrayList<TPMSItem> toArrayList(@NonNull Object data) {
        if (data instanceof ArrayList) {
            @SuppressWarnings("unchecked")
            ArrayList<TPMSItem> list = (ArrayList<TPMSItem>) data;
            // Each wheel gets its vehicle's vid and number, because onWheelClick receives only the
            // wheel and reads the vehicle id from it. The list is changed in place and returned as
            // the same object.
            for (TPMSItem item : list) {
                for (TPMSItem.TPMSWheel tpmsWheel : item.getTpmsWheels()) {
                    for (TPMSItem.Wheels wheels : tpmsWheel.getWheels()) {
                        wheels.setVehicleid(item.getVid());
                        wheels.setObjectNo(item.getVehicleNumber());
                    }
                }
            }
            return list;
        }
        return super.toArrayList(data);
    }

    @Override
    public FilterableAdapter<TPMSItem, ?> createDataSource() {
        // The card adapter takes this fragment as its item click listener, which is how taps reach
        // onWheelClick.
        return new PlaybackSettingsBinding(requireActivity(), this);
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        // Same dialog class as the base-location report, but with true and 1 in place of false and
        // 0.
        return new VehicleFilterDialog2(requireActivity(), this, 0, true, 1);
    }

    @Override
    public void onSelected(@NonNull String companyIds,
                           @NonNull String branchIds,
                           @NonNull String vehicleIds) {
        selectedVehicleIds = vehicleIds;
        FragmentActivity activity = requireActivity();
        // The menu is rebuilt and the tab relabelled before loadData, which reads that label.
        activity.invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onWheelClick(int tpmsAdapterPosition,
                             @NonNull TPMSItem.Wheels wheelData) {
        Intent intent;
        // Graph data goes through the AppConfig singleton rather than the intent, so it is set
        // before the detail screen starts.
        AppConfig.INSTANCE.setGraphData(wheelData.getGraphData());

        // from and to are epoch milliseconds, and the vehicle_number extra carries the wheel
        // position name.
        intent = new Intent(requireActivity(), TirePressureDetailActivity.class)
                .putExtra("vehicle_id", wheelData.getVehicleid())
                .putExtra("vehicle_number", wheelData.getWheelPositionName())
                .putExtra("tire_id", wheelData.getWheelTireId())
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition());
        startActivity(intent);
        // Empties the search text, without submitting a query, after the detail screen is
        // launched.
        if (getSearchView() != null) getSearchView().setQuery("", false);
    }
}
