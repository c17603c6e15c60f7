package overview;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.databinding.FenceReportBinding;
import dialog.LoadingDialog;
import app.filter.TireFilterDialog;
import app.report.detail.BaseReportFragment;
import rows.RowItem;
import table.ReportTable;
import util.AppUtils;

import welratec.trakzee.models.TireStatusNewItem;

/**
 * Shares the "tire_status" report key with TireStatusFragment. It adds a sort index and uses
 * TireFilterDialog.
 */
public final class TireStatusNewFragment extends BaseReportFragment implements TireFilterDialog.FilterApplyListener {

    /**
     * These defaults, with sortIndex 0, are sent when setupView skips the filter dialog.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private int filterType = 0;
    private int sortIndex = 0;

    @Override public String getTabName() { return "Overview"; }

    @Override public String getTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    public void onItemClick(TireStatusNewItem item) {}

    @Override
    public void onItemClick(RowItem item) {
        // The base class hands over a RowItem. Anything other than a TireStatusNewItem throws
        // ClassCastException here.
        onItemClick((TireStatusNewItem) item);
    }

    @Override 
    public void reloadData() {
        // Sends the sort index and no request parameter. Unlike TireStatusFragment, it leaves
        // existing rows in place.
        getViewModel().fetchTireStatusNew(companyIds, branchIds, filterType, sortIndex);
    }

    @Override 
    public LoadingDialog createFetcher() {
        FragmentActivity activity = requireActivity();
        return new TireFilterDialog(activity, this);
    }

    @Override public String getToolbarTitle() {
        String string = requireActivity().getString(R.string.TIRE_STATUS);
        return string;
    }

    @Override
    public void applyFilter(String companyIds, String branchIds, int filterType, int sortIndex) {
        // All four values must be stored before reloadData, which reads them.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterType = filterType;
        this.sortIndex = sortIndex;
        
        // Rebuilds the options menu so it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu();
        trackAction("Filter");
        reloadData();
        logEvent("report_filter", getReportKey());
    }

    @Override public java.util.ArrayList buildTitleItems(java.util.List headers) {
        TireStatusNewItem.Companion companion = TireStatusNewItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override public String getReportKey() {
        return "tire_status";
    }

    @Override public String getFirstColumnTitle() {
        // The first column is keyed by object number, not by tire serial number.
        String string = requireActivity().getString(R.string.object_no);
        return string;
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
        
        // The date range is hidden because this fetch takes no date parameters.
        setDateRangeVisible(false);
        setupTable();
        
        ((FenceReportBinding) getBinding()).tableContainer.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
    }

    @Override public String getReportId() {
        return "3096";
    }

    @Override public Void getNoResult() { return null; }
}
