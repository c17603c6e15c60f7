/*
 * Shows the RAG score table on the base report fragment and drives it from a filter dialog. A
 * refresh either loads at once or opens the dialog, depending on AppUtils. Applying the filter
 * stores the company, branch and score choices, labels the tab "Filter", reloads and logs the
 * event. The three choices live in this fragment between loads. Company and branch start at "0",
 * and the score ids are filled in on the first load if no filter has set them.
 */
package welratec.trakzee.reports.ragscore;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.RagScoreFilterDialog;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.RagScoreItem;

/**
 * The RAG score report (getRagScoreReport), the host that RagScoreFilterDialog and
 * RagScoreDetailActivity lack: one row per driver over the date range, filtered by company, branch
 * and what the score considers; a row opens the driver's scores with the row under "ragSummaryData".
 */
public final class RagScoreSummaryFragment extends BaseReportFragment<RagScoreItem> implements RagScoreFilterDialog.OnFilterApplyListener {
    /**
     * Sent as is until onFilterApplied replaces it.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    /**
     * Null means no filter has been applied yet; loadData fills it from the resource array.
     */
    private String ragScoreIds;

    @Override
    public String getTypeId() {
        return "2205";
    }

    @Override
    public String getReportId() {
        return "2205";
    }

    @Override
    public String getReportKey() {
        return "rag_score";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.RAG_SCORE);
    }

    @Override
    public String getReportName() {
        return getString(R.string.RAG_SCORE);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_driver);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return RagScoreItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportTable<RagScoreItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<RagScoreItem, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        // The dialog is built with this fragment as its listener, so its choices come back through
        // onFilterApplied.
        return new RagScoreFilterDialog(requireActivity(), this);
    }

    @Override
    public void onRefresh() {
        // When AppUtils says to load directly, the report loads with the stored choices. Otherwise
        // the filter dialog opens, and if there is no dialog nothing happens.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else if (getFilterDialog() != null) {
            getFilterDialog().show();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Until a filter is applied the score considers everything the filter offers, all checked there.
        if (ragScoreIds == null) ragScoreIds = String.join(",", getResources().getStringArray(R.array.rag_score_value));
        // Company, branch and score ids are all comma-joined strings here.
        getMBaseReportViewModel().loadRagScore(getCalFrom(), getCalTo(), companyIds, branchIds, ragScoreIds, getTabLabel());
    }

    @Override
    public void onFilterApplied(String companyId, String branchId, String ragScoreId) {
        companyIds = companyId;
        branchIds = branchId;
        ragScoreIds = ragScoreId;
        // Makes the activity rebuild its options menu now that the filter has changed.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        // loadData keeps these score ids because it only fills them while they are null, so an
        // applied filter is never reset to the full list.
        loadData();
        // Logged after the reload request, under the report's key.
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(RagScoreItem item) {
        startActivity(createIntent(RagScoreDetailActivity.class).putExtra("ragSummaryData", item));
    }
}
