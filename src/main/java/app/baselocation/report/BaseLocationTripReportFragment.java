/*
 * Shows the base-location trip summary as a fixed table and keeps the vehicle selection the filter
 * dialog reports. The dialog from createPresenter calls back onSelected, which stores the vehicle
 * ids and then runs loadData, so each filtered load uses the latest choice. onRefresh either loads
 * at once or reopens that dialog. Tapping a row hands the item and the current date range to the
 * detail screen.
 */
package app.baselocation.report;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.filter.VehicleFilterDialog2;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.BaseLocationTripItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.geofanceaddress.baselocationtrip.BaseLocationDetailActivity;

/**
 * Per-base-location trip-summary report fragment.
 */
public final class BaseLocationTripReportFragment
        extends BaseReportFragment<BaseLocationTripItem>
        implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * This is empty until onSelected runs. loadData hands the raw string to the view model without
     * parsing it, unlike the tire report.
     */
    private String selectedVehicleIds = "";

    @Override
    public void openDetail(BaseLocationTripItem items) {
            // The date range goes out as epoch milliseconds, together with the date preset
            // position, so the detail screen can show the same period the table was built for.
            startActivity(new Intent(getActivity(), BaseLocationDetailActivity.class)
                .putExtra("baseLocationSummeryData", items)
                .putExtra("from", getCalFrom().getTimeInMillis())
                .putExtra("to", getCalTo().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        // Clears the stored selected item once the detail screen has been started.
        getPreferences().setSelectedItem("");
    }

    @NonNull
    @Override
    public String getReportKey() {
        // The report key is also the value logged with each filter event in onSelected.
        return "base_location_trip_summery";
    }

    @NonNull
    @Override
    public String getReportId() {
        // Report and type ids differ here, while the status and tire reports use one value for
        // both.
        return "3008";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3009";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.base_location_trip_summery);
        return string;
    }

    @NonNull
    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.base_location_trip_summery);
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

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        // Header labels are built through the item's companion, which is given the activity along
        // with the headers.
        BaseLocationTripItem.Companion companion = BaseLocationTripItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        return companion.getTitleItems(requireActivity, headers);
    }

    @NonNull
    @Override
    public ReportTable<BaseLocationTripItem> createTable(@NonNull FixTableLayout fixTableLayout,
                                                        @NonNull ArrayList<TitleItem> headerRow,
                                                        @NonNull ArrayList<TitleItem> sortedItems,
                                                        @NonNull String footerText) {
        return new ReportTable<>(fixTableLayout, headerRow, sortedItems, footerText);
    }

    @NonNull
    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // Same dialog class as the tire report, but with false and 0 where that one passes true
        // and 1.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public void loadData() {
        // The base load runs first, then the trip request is sent with the current range and
        // vehicle selection.
        super.loadData();
        getMBaseReportViewModel().loadBaseLocationTrips(getCalFrom(), getCalTo(), selectedVehicleIds);
    }

    @Override
    public void onSelected(@NonNull String selectedCompanyId,
                           @NonNull String selectedBranchIds,
                           @NonNull String selectedVehicleIds) {
        this.selectedVehicleIds = selectedVehicleIds;
        FragmentActivity activity = requireActivity();
        // The options menu is rebuilt and the tab relabelled before the reload, which then uses
        // the ids just stored.
        activity.invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        AppUtils.Companion companion = AppUtils.Companion;
        // When direct loading is on, refresh reloads with the stored selection. Otherwise the
        // filter dialog is shown, and nothing loads until onSelected fires. A null dialog makes
        // refresh do nothing.
        if (companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public FilterableAdapter<BaseLocationTripItem, ?> createDataSource() {
        return null;
    }
}
