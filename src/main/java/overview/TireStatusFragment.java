/*
 * Shows a tire status report as a table inside the base report screen. onRefresh either loads at
 * once or shows the filter dialog, and createPresenter builds a TireBrandFilterDialog with this
 * fragment as its listener. onApply stores company ids, branch ids and filter type, then calls
 * loadData, which asks the view model for tire status data with those values and the current tab
 * label. observeData keeps one observer on the view model's tire status LiveData, and onResult
 * puts a successful result into the table or shows the error.
 */
package overview;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import network.Resource;
import app.databinding.FragmentBaseReportBinding;
import dialog.LoadingDialog;
import app.util.AppUtilsKt;
import app.filter.TireBrandFilterDialog;
import app.report.detail.BaseReportFragment;
import reportitem.ReportItem;
import table.ReportTable;
import app.util2.AppUtils;

import java.util.ArrayList;

import welratec.trakzee.models.TireStatusItem;

public final class TireStatusFragment extends BaseReportFragment implements TireBrandFilterDialog.OnFilterApplyListener {

    /**
     * Filter values sent with every fetch; loadData sends "0", "0" and 0 until onApply replaces
     * them.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private int filterType = 0;

    /**
     * Handles each emission of the tire status LiveData; loading is cleared for every result, so a
     * result that is neither Success nor Error only stops the loading state.
     */
    private static final void onResult(TireStatusFragment fragment, Resource result) {
        fragment.setLoading(false);
        if (result instanceof Resource.Success) {
            ReportTable<TireStatusItem> adapter = fragment.getTableAdapter();
            if (adapter != null) {
                // The success data goes to the table as a raw ArrayList; when there is no adapter
                // yet, the rows are skipped but the no-data progress view is still hidden.
                adapter.setData((ArrayList) ((Resource.Success) result).getData());
            }
            ((FragmentBaseReportBinding) fragment.getBinding()).panelNoData.progressView.setVisibility(android.view.View.GONE);
        } else if (result instanceof Resource.Error) {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // error display needs the activity.
            FragmentActivity activity = fragment.requireActivity();
            AppUtilsKt.showErrorForFormResult((Resource.Error) result, activity);
        }
    }

    @Override public String getCategory() { return "Overview"; }

    public void observeData() {
        // Removing every observer tied to this lifecycle owner first keeps repeated onRefresh
        // calls from stacking observers, so each result reaches onResult once.
        getMBaseReportViewModel().getTireStatusData().removeObservers(getViewLifecycleOwner());
        getMBaseReportViewModel().getTireStatusData().observe(getViewLifecycleOwner(), result -> onResult(TireStatusFragment.this, result));
    }

    public void onItemClick(TireStatusItem item) {}

    @Override
    public void openDetail(ReportItem item) {
        // A ReportItem that is not a TireStatusItem throws ClassCastException here; onItemClick
        // has an empty body, so a row tap does nothing.
        onItemClick((TireStatusItem) item);
    }

    @Override public String getScreenTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override 
    public void loadData() {
        // The current tab label goes with the fetch, and after onApply it is "Filter". The old
        // rows are cleared once the fetch starts, and the new ones arrive through onResult.
        getMBaseReportViewModel().fetchTireStatus(companyIds, branchIds, filterType, getTabLabel());
        ReportTable<TireStatusItem> adapter = getTableAdapter();
        if (adapter != null) adapter.clearData();
    }

    @Override 
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The fragment is passed as the dialog's OnFilterApplyListener, the interface whose
        // onApply is implemented below.
        return new TireBrandFilterDialog(activity, this);
    }

    @Override public String getReportName() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override
    public void onApply(String companyIds, String branchIds, int filterType) {
        // All three fields must be stored before loadData, which reads them.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterType = filterType;
        
        // Asks the activity to recreate its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        // Logged after loadData under the event "report_filter" with the key "tire_status".
        logEvent("report_filter", getReportKey());
    }

    @Override public String getReportKey() {
        return "tire_status";
    }

    @Override public String getMasterLabel() {
        String string = requireActivity().getString(R.string.tire_serial_no);
        return string;
    }

    @Override public java.util.ArrayList buildTitleItems(java.util.List headers) {
        TireStatusItem.Companion companion = TireStatusItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override public ReportTable createTable(FixTableLayout fixTableLayout, java.util.ArrayList titleItems, java.util.ArrayList bottomTextItems, String cornerText) {
        // A plain ReportTable with no row or column binder of its own.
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
        
        ((FragmentBaseReportBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
        // LiveData gives a new observer its latest value. A result posted by the loadData call
        // above is therefore still delivered.
        observeData();
    }

    @Override public String getReportId() {
        // The same value "1760" serves as both report id and type id.
        return "1760";
    }

    @Override public String getTypeId() {
        return "1760";
    }

    /**
     * This report has no filterable data source, so null is returned.
     */
    @Override public app.ui.FilterableAdapter createDataSource() { return null; }
}
