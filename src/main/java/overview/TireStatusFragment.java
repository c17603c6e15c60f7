package overview;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import data.Resource;
import app.databinding.FenceReportBinding;
import dialog.LoadingDialog;
import app.util.AppUtilsKt;
import app.filter.TireBrandFilterDialog;
import app.report.detail.BaseReportFragment;
import rows.RowItem;
import table.ReportTable;
import util.AppUtils;

import java.util.ArrayList;

import welratec.trakzee.models.TireStatusItem;

/**
 * Tire status report tab. The company, branch and type chosen in TireBrandFilterDialog drive every
 * fetch.
 */
public final class TireStatusFragment extends BaseReportFragment implements TireBrandFilterDialog.OnFilterApplyListener {

    /**
     * These "0" defaults are what the first fetch sends when setupView skips the filter dialog.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private int filterType = 0;

    /**
     * Handles each posted result. The progress indicator is hidden for every outcome, including
     * states that are neither Success nor Error.
     */
    private static final void onResult(TireStatusFragment fragment, Resource result) {
        fragment.showProgress(false);
        if (result instanceof Resource.Success) {
            ReportTable<TireStatusItem> adapter = fragment.getTableAdapter();
            if (adapter != null) {
                // If the table is not built yet, the adapter is null and the rows are not applied.
                adapter.updateItems((ArrayList) ((Resource.Success) result).getData());
            }
            // A successful load clears any earlier message, even when the list is empty.
            fragment.getReportActivity().setMessage("");
        } else if (result instanceof Resource.Error) {
            FragmentActivity activity = fragment.requireActivity();
            AppUtilsKt.showErrorForFormResult((Resource.Error) result, activity);
        }
    }

    @Override public String getTabName() { return "Overview"; }

    public void observeData() {
        getViewModel().getTireStatusData().observe(getViewLifecycleOwner(), result -> onResult(TireStatusFragment.this, result));
    }

    public void onItemClick(TireStatusItem item) {}

    @Override
    public void onItemClick(RowItem item) {
        // The base class hands over a RowItem. Anything other than a TireStatusItem throws
        // ClassCastException here.
        onItemClick((TireStatusItem) item);
    }

    @Override public String getTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override 
    public void reloadData() {
        // Rows are cleared right after the request is made, so the old data is gone while the new
        // data loads. The result reaches the table through onResult.
        getViewModel().fetchTireStatus(companyIds, branchIds, filterType, getRequestParam());
        ReportTable<TireStatusItem> adapter = getTableAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override 
    public LoadingDialog createFetcher() {
        FragmentActivity activity = requireActivity();
        return new TireBrandFilterDialog(activity, this);
    }

    @Override public String getToolbarTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override
    public void onApply(String companyIds, String branchIds, int filterType) {
        // All three fields must be stored before reloadData, which reads them.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterType = filterType;
        
        // Rebuilds the options menu so it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu();
        trackAction("Filter");
        reloadData();
        logEvent("report_filter", getReportKey());
    }

    @Override public String getReportKey() {
        return "tire_status";
    }

    @Override public String getFirstColumnTitle() {
        String string = requireActivity().getString(R.string.tire_serial_no);
        return string;
    }

    @Override public java.util.ArrayList buildTitleItems(java.util.List headers) {
        TireStatusItem.Companion companion = TireStatusItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override public ReportTable createTableAdapter(FixTableLayout fixTableLayout, java.util.ArrayList titleItems, java.util.ArrayList bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, (java.util.ArrayList)titleItems, (java.util.ArrayList)bottomTextItems, cornerText);
    }

    @Override public String getEmptyMessage() {
        return "";
    }

    @Override 
    public void setupView() {
        // Load at once when the filter can be skipped, else show the filter dialog first.
        if (AppUtils.Companion.canSkipFilter()) {
            reloadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) dialog.show();
        }
        
        ((FenceReportBinding) getBinding()).tableContainer.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
        // LiveData gives a new observer its latest value. A result posted by the reloadData call
        // above is therefore still delivered.
        observeData();
    }

    @Override public String getReportId() {
        return "1760";
    }

    @Override public Void getNoResult() { return null; }
}
