/*
 * Sets up the geofence-to-geofence trip summary report as a BaseReportFragment subclass. It
 * provides the titles, report key and IDs, and the table, and loads summaries for the base date
 * range and the selected vehicles through the shared view model. A VehicleFilterDialog2 created in
 * createPresenter reports choices to onSelected, which keeps the vehicle IDs, relabels the tab and
 * reloads. onRefresh picks between a direct reload and showing that dialog. A tapped row opens
 * GeofenceToGeofenceDetailActivity with the row and the current range.
 */
package brivonor;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;

import app.util2.AppUtils;

import dialog.LoadingDialog;

import welratec.trakzee.models.GeofenceToGeofenceSummery;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.geofanceaddress.geofencetogeofence.GeofenceToGeofenceDetailActivity;

public final class GeofenceSummaryReportFragment extends BaseReportFragment<GeofenceToGeofenceSummery> implements VehicleFilterDialog2.OnFilterSelectedListener {


    /**
     * Vehicle IDs last chosen in the filter dialog; empty until onSelected stores a choice, and
     * read by each loadData call.
     */
    private String vehicleIds = "";
    private String searchText = "";

    public GeofenceSummaryReportFragment() {
        super();
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadGeofenceToGeofenceSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery);
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        // Kotlin default-argument constructor: only the context and listener are given
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return GeofenceToGeofenceSummery.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "geofence_to_geofence_summary";
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ReportTable<GeofenceToGeofenceSummery> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(GeofenceToGeofenceSummery item) {
        // The detail screen gets the whole item, the range as epoch milliseconds and the date
        // position; unlike the violation report, no separate vehicle ID extra is sent.
        startActivity(new Intent(getActivity(), GeofenceToGeofenceDetailActivity.class)
                .putExtra("geofenceToGeofenceSummaryData", item)
                .putExtra("from", getCalFrom().getTimeInMillis())
                .putExtra("to", getCalTo().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        getPreferences().setSelectedItem("");
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        // Stored before loadData so that the new request uses it; the company and branch IDs from
        // the dialog are not kept.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // Passes "Filter" to the base class tab label after a selection.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "2984";
    }

    @Override
    public String getTypeId() {
        return "2983";
    }

    @Override
    public void onRefresh() {
        // shouldLoadDirectly chooses between reloading with the current filter and reopening the
        // filter dialog, whose selection then reloads through onSelected; a null dialog makes the
        // refresh do nothing.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog LoadingDialog = getFilterDialog();
            if (LoadingDialog != null) {
                LoadingDialog.show();
            }
        }
    }

    @Override
    public FilterableAdapter<GeofenceToGeofenceSummery, ?> createDataSource() {
        return null;
    }
}
