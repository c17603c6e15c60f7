/*
 * Provides a geofence trip summary report as a BaseReportFragment subclass that filters by vehicle
 * only. Titles come from string resources, and the ids and key are fixed. Column titles and the
 * table model are built from FenceTripSummery types. A refresh loads directly or opens a
 * VehicleFilterDialog2. The dialog's onSelected callback stores the chosen vehicle ids and
 * reloads. Each load sends the calendar range and those ids to the base view model.
 */
package app.report.fence;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import report.cell.FenceTripSummaryTableModel;

import table.ReportTable;

import app.databinding.FragmentBaseReportBinding;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;

import app.util2.AppUtils;

import reportitem.ReportItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.FenceTripSummery;

public final class FenceTripSummaryFragment
    extends BaseReportFragment
    implements VehicleFilterDialog2.OnFilterSelectedListener, FenceTripSummaryTableModel.Listener {

    /**
     * Starts empty, so a direct load before any filter selection requests with an empty vehicle id
     * string.
     */
    private String vehicleIds = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.geofence_trip_summery);
        return string;
    }

    @Override
    public String getReportId() {
        // Report id and type id return the same value.
        return "2749";
    }

    @Override
    public String getTypeId() {
        return "2749";
    }

    @Override
    public String getReportKey() {
        return "geofence_trip_summery";
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.geofence_trip_summery);
        return string;
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity fragmentActivity = requireActivity();
        // The fragment is the dialog's listener, so a selection arrives in onSelected; the
        // remaining arguments are passed through unchanged.
        return new VehicleFilterDialog2(fragmentActivity, this, 0, false, 10);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        FenceTripSummery.Companion companion = FenceTripSummery.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        // Column titles are built by the FenceTripSummery companion from the given headers, with
        // the activity as resource context.
        return companion.getTitleItems(fragmentActivity, headers);
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        // The table model receives this fragment as its listener.
        return new FenceTripSummaryTableModel(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public FilterableAdapter createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public void openDetail(ReportItem reportItem) {
        // The cast requires each row to be a FenceTripSummery; another ReportItem type throws
        // ClassCastException.
        onSummarySelected((FenceTripSummery) reportItem);
    }

    /**
     * The vehicle ids are saved before loadData because the request reads them from this field.
     * The company and branch ids go unused.
     */
    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        // The menu is rebuilt and the tab set to "Filter" before reloading, and the filter event
        // is logged after the load starts.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    /**
     * Base load first, then the trip summary request for the calendar range and the stored
     * vehicle ids.
     */
    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadGeofenceTripSummary(getCalFrom(), getCalTo(), this.vehicleIds);
    }

    /**
     * Header color is set in both cases.
     */
    @Override
    public void onRefresh() {
        // Load right away when possible, otherwise ask through the dialog
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // When getFilterDialog returns null, no dialog appears and no load happens on this
            // refresh.
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    public void onSummarySelected(FenceTripSummery fenceTripSummery) {
    }
}
