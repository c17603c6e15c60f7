/*
 * Builds a report screen for travel outside geofences as a BaseReportFragment subclass. It returns
 * fixed ids and keys, takes titles from string resources, and creates column titles and a
 * listening table model. onRefresh either loads directly or shows the filter dialog. Confirming
 * that dialog goes through onSelectionConfirmed, which saves the vehicle and geofence ids.
 * loadData then sends those ids with the calendar range to the shared view model.
 */
package app.report.fence;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import report.cell.FenceOutsideTravelTableModel;

import table.ReportTable;

import app.databinding.FragmentBaseReportBinding;

import app.filter.FilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;

import app.util2.AppUtils;

import reportitem.ReportItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.FenceOutsideTravel;

public final class FenceOutsideTravelFragment extends BaseReportFragment implements FilterDialog2.SelectionListener, FenceOutsideTravelTableModel.Listener {

    /**
     * Empty until the dialog is confirmed, so an immediate direct load requests with empty vehicle
     * and geofence ids.
     */
    private String vehicleIds = "";
    private String geoFenceId = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.fence_outside_travel);
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs the base load first, then passes the current field values; changing the fields
        // after this call does not affect a request already sent.
        getMBaseReportViewModel().loadFenceOutsideTravel(getCalFrom(), getCalTo(), vehicleIds, geoFenceId);
    }

    @Override
    public FilterDialog2 createPresenter() {
        FragmentActivity fragmentActivity = requireActivity();
        // Registering this fragment as listener routes the dialog's confirmed selection to
        // onSelectionConfirmed below.
        return new FilterDialog2(fragmentActivity, this, 0);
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
    public String getReportName() {
        String string = requireActivity().getString(R.string.fence_outside_travel);
        return string;
    }

    @Override
    public void openDetail(ReportItem reportItem) {
        // Every row passed in must be a FenceOutsideTravel, otherwise the cast throws
        // ClassCastException.
        onTravelSelected((FenceOutsideTravel) reportItem);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        FenceOutsideTravel.Companion companion = FenceOutsideTravel.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        // Titles are produced by the FenceOutsideTravel companion from the given headers, using
        // the activity for resources.
        return companion.getTitleItems(fragmentActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "fence_outside_travel_summary";
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        // This fragment is handed to the table model as its listener.
        return new FenceOutsideTravelTableModel(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getReportId() {
        return "2689";
    }

    public void onTravelSelected(FenceOutsideTravel fenceOutsideTravel) {
    }

    @Override
    public void onSelectionConfirmed(String companyIds, String branchIds, String vehicleIds, String geoFenceId) {
        // The fields are updated before loadData because loadData reads the fields rather than
        // these arguments; companyIds and branchIds are dropped.
        this.vehicleIds = vehicleIds;
        this.geoFenceId = geoFenceId;
        requireActivity().invalidateOptionsMenu();
        // The options menu is rebuilt and the tab relabelled before the reload, and the filter
        // event is logged after it starts.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // Load right away when possible, otherwise ask through the dialog
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // A null dialog means this refresh neither shows a dialog nor loads.
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    @Override
    public String getTypeId() {
        // Returns the same value as getReportId.
        return "2689";
    }
}
