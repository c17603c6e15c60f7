/*
 * Shows the newer tire status report, filtered by company, branch, filter type and sort index.
 * onRefresh loads at once or shows the filter dialog, and createPresenter builds a
 * TireFilterDialog with this fragment as its FilterApplyListener. onFilterApplied stores the four
 * values and calls loadData, which passes them to the view model's fetchTireStatusNew. Unlike
 * TireStatusFragment, loadData sends no tab label and does not clear the table.
 */
package overview;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.databinding.FragmentBaseReportBinding;
import dialog.LoadingDialog;
import app.filter.TireFilterDialog;
import app.report.detail.BaseReportFragment;
import reportitem.ReportItem;
import table.ReportTable;
import app.util2.AppUtils;

import welratec.trakzee.models.TireStatusNewItem;

public final class TireStatusNewFragment extends BaseReportFragment implements TireFilterDialog.FilterApplyListener {

    /**
     * Filter state sent with every fetch, starting at "0", "0", 0 and 0 until onFilterApplied
     * replaces it.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private int filterType = 0;
    /**
     * Sort order picked in the filter dialog, passed unchanged to the view model.
     */
    private int sortIndex = 0;

    @Override public String getCategory() { return "Overview"; }

    @Override public String getScreenTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    public void onItemClick(TireStatusNewItem item) {}

    @Override
    public void openDetail(ReportItem item) {
        // A ReportItem that is not a TireStatusNewItem throws ClassCastException; onItemClick is
        // empty, so a row tap has no effect.
        onItemClick((TireStatusNewItem) item);
    }

    @Override 
    public void loadData() {
        // Only the four stored filter fields are sent, so a fetch before any filter is applied
        // uses the defaults.
        getMBaseReportViewModel().fetchTireStatusNew(companyIds, branchIds, filterType, sortIndex);
    }

    @Override 
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The dialog gets this fragment as its FilterApplyListener, whose onFilterApplied is
        // implemented below.
        return new TireFilterDialog(activity, this);
    }

    @Override public String getReportName() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, int filterType, int sortIndex) {
        // All four values must be stored before loadData, which reads them.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterType = filterType;
        this.sortIndex = sortIndex;
        
        // Asks the activity to recreate its options menu, then marks the tab as "Filter" before
        // reloading.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        // Logged after the fetch starts, under the event "report_filter".
        logEvent("report_filter", getReportKey());
    }

    @Override public java.util.ArrayList buildTitleItems(java.util.List headers) {
        TireStatusNewItem.Companion companion = TireStatusNewItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override public String getReportKey() {
        // Same key as TireStatusFragment, so filter events from both screens are logged under
        // "tire_status".
        return "tire_status";
    }

    @Override public String getMasterLabel() {
        // The master column is labelled with the object number, not the tire serial number.
        String string = requireActivity().getString(R.string.object_no);
        return string;
    }

    @Override public ReportTable createTable(FixTableLayout fixTableLayout, java.util.ArrayList titleItems, java.util.ArrayList bottomTextItems, String cornerText) {
        // A plain ReportTable with no custom binders.
        return new ReportTable<>(fixTableLayout, (java.util.ArrayList)titleItems, (java.util.ArrayList)bottomTextItems, cornerText);
    }

    public String getEmptyMessage() {
        return "";
    }

    @Override 
    public void onRefresh() {
        // Load at once when the filter can be skipped, else show the filter dialog first.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) dialog.show();
        }
        
        // The date range is hidden because this fetch takes no date parameters; the base has built the table.
        setDateFilterVisible(false);
        
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    /**
     * "3096" is returned as both report id and type id.
     */
    @Override public String getReportId() {
        return "3096";
    }

    @Override public String getTypeId() {
        return "3096";
    }

    /**
     * No filterable data source for this report.
     */
    @Override public app.ui.FilterableAdapter createDataSource() { return null; }
}
