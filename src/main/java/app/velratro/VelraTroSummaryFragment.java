/*
 * Fills in a BaseReportFragment for a summary report filtered by company, branch and a numeric
 * filter type. Those values and a status string are kept as fields, and loadData sends all four to
 * the view model. onApply overwrites them, sets the status to "Filter" and reloads. onRefresh
 * creates a new filter dialog, then loads or shows the base dialog. Opening an item launches its
 * detail activity and resets the search box and keyboard.
 */
package app.velratro;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.violation.adapter.VelraTroFilterHelper;
import app.filter.TireBrandFilterDialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import table.ReportTable;

import dialog.LoadingDialog;

import title.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.VelraTroSummaryItem;
import welratec.trakzee.reports.velratro.VelraTroDetail;
import welratec.trakzee.widget.MySearchView;

public final class VelraTroSummaryFragment extends BaseReportFragment<VelraTroSummaryItem> implements TireBrandFilterDialog.OnFilterApplyListener {
    private MySearchView searchView;
    /**
     * Replaced with a new filter dialog bound to this fragment on each refresh.
     */
    private TireBrandFilterDialog adapter;
    /**
     * Like companyIds, "0" until onApply stores the user's choice.
     */
    private String branchIds = "0";
    /**
     * "Open" until the first onApply; nothing in this class sets it back.
     */
    private String status = "Open";
    private String companyIds = "0";
    /**
     * Starts at 0 and changes only through onApply.
     */
    private int filterType;

    public String getCategory() {
        return "Overview";
    }

    public String getReportName() {
        String title = this.requireActivity().getString(R.string.TIRE_EVENT_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr…tring.TIRE_EVENT_SUMMARY)");
        return title;
    }

    public void loadData() {
        super.loadData();
        // Every filter value travels with each request, so a reload after onApply uses the new
        // selection.
        this.getMBaseReportViewModel().loadVelraTroSummary(this.companyIds, this.branchIds, this.filterType, this.status);
    }

    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder card layout with the count 7.
        return new Pair<>(R.layout.lay_tire_event_summary_card_shimmer_item, 7);
    }

    public LoadingDialog createPresenter() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Registers this fragment as the apply listener, so confirmed choices arrive in onApply.
        return new TireBrandFilterDialog(activity, this);
    }

    public String getScreenTitle() {
        String title = this.requireActivity().getString(R.string.TIRE_EVENT_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr…tring.TIRE_EVENT_SUMMARY)");
        return title;
    }

    public void onApply(String companyIds, String branchIds, int filterType) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        // The fields are set before loadData, which reads them.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.filterType = filterType;
        this.requireActivity().invalidateOptionsMenu();
        this.status = "Filter";
        this.loadData();
        this.logEvent("report_filter", this.getReportKey());
    }

    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        VelraTroSummaryItem.Companion companion = VelraTroSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Header-to-column mapping is delegated to the item type's companion.
        return companion.getTitleItems(activity, headers);
    }

    public String getReportKey() {
        return "tire_event_summary";
    }

    public String getMasterLabel() {
        String cornerText = this.requireActivity().getString(R.string.serial_no);
        Intrinsics.checkNotNullExpressionValue(cornerText, "requireActivity().getString(R.string.serial_no)");
        return cornerText;
    }

    public ReportTable<VelraTroSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public String getReportId() {
        return "2672";
    }

    public void onRefresh() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // A new dialog is created on every refresh, before the load path is chosen.
        this.adapter = new TireBrandFilterDialog(activity, this);
        // Either reloads with the current filter or shows the base class's filter dialog; a
        // missing dialog is skipped.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            this.loadData();
        } else {
            LoadingDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    public VelraTroFilterHelper createDataSource() {
        return new VelraTroFilterHelper();
    }

    public String getTypeId() {
        return "2671";
    }

    public void openDetail(VelraTroSummaryItem item) {
        // Only the item goes to the detail screen; unlike the date-based reports, no time range is
        // sent.
        this.startActivity((new Intent(this.getActivity(), VelraTroDetail.class)).putExtra("velraTroData", item));
        // Passing false clears the query text without submitting a search.
        if (this.getSearchView() != null) this.getSearchView().setQuery("", false);
        // Hides the soft keyboard before the focus is cleared, so the search box does not reopen
        // it on return.
        AppUtils.Companion.hideKeyboard(this.requireActivity(), this.getBinding().getRoot());
        SearchView view = this.getSearchView();
        if (view != null) {
            view.clearFocus();
        }

    }
}
