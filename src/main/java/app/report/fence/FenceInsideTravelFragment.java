/*
 * Sets up a report screen for travel inside geofences on top of BaseReportFragment. It supplies
 * fixed ids and keys, titles taken from string resources, the header titles and a table model. A
 * refresh either loads at once or opens the FilterDialog2 presenter. When the dialog is confirmed,
 * onSelectionConfirmed stores the vehicle and geofence ids. loadData then sends them with the
 * calendar range to the base view model.
 */
package app.report.fence;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import report.cell.FenceInsideTravelTableModel;

import table.ReportTable;

import app.databinding.FragmentBaseReportBinding;

import app.filter.FilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;

import app.util2.AppUtils;

import reportitem.ReportItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.FenceInsideTravel;

public final class FenceInsideTravelFragment
    extends BaseReportFragment
    implements FilterDialog2.SelectionListener, FenceInsideTravelTableModel.Listener {

    /**
     * Both ids start empty, so a direct load before any filter confirmation sends empty strings;
     * only onSelectionConfirmed changes them.
     */
    private String vehicleIds = "";
    private String geoFenceId = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.fence_inside_travel);
        return string;
    }

    @Override
    public String getTypeId() {
        // Same value as getReportId.
        return "2686";
    }

    @Override
    public String getReportId() {
        return "2686";
    }

    @Override
    public String getReportKey() {
        return "fence_inside_travel_summary";
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.fence_inside_travel);
        return string;
    }

    @Override
    public FilterDialog2 createPresenter() {
        FragmentActivity fragmentActivity = requireActivity();
        // The fragment passes itself as the selection listener, so a confirmed dialog calls back
        // into onSelectionConfirmed.
        return new FilterDialog2(fragmentActivity, this, 0);
    }

    @Override
    public void onRefresh() {
        // Load right away when possible, otherwise ask through the dialog
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // If getFilterDialog returns null, this refresh shows nothing and starts no load.
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));

    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        FenceInsideTravel.Companion companion = FenceInsideTravel.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        // Column titles come from the FenceInsideTravel companion, built from the given headers
        // with the activity as the resource context.
        return companion.getTitleItems(fragmentActivity, headers);
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        // The table model gets this fragment as its listener, which is how row taps can reach the
        // fragment.
        return new FenceInsideTravelTableModel(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public FilterableAdapter createDataSource() {
        return null;
    }

    public void onTravelSelected(FenceInsideTravel fenceInsideTravel) {
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request reads the fields at call time, so they must be set before this runs; the
        // range comes from the base calendars.
        getMBaseReportViewModel().loadFenceInsideTravel(getCalFrom(), getCalTo(), this.vehicleIds, this.geoFenceId);
    }

    @Override
    public void openDetail(ReportItem reportItem) {
        // The cast requires every row passed in to be a FenceInsideTravel; any other ReportItem
        // throws ClassCastException.
        onTravelSelected((FenceInsideTravel) reportItem);
    }

    @Override
    public void onSelectionConfirmed(String companyIds, String branchIds, String vehicleIds, String geofence) {
        // The new values are stored in the fields before loadData because the request reads the
        // fields, not these parameters; companyIds and branchIds are ignored.
        this.vehicleIds = vehicleIds;
        this.geoFenceId = geofence;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        // The reload starts before the filter event is logged under this report's key.
        loadData();
        logEvent("report_filter", getReportKey());
    }
}
