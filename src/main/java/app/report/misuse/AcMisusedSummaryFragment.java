package app.report.misuse;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;

import app.filter.ObjectFilterDialog;

import title.TitleItem;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import app.util2.AppUtils;

import app.violation.adapter.FilterAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import ic.m_2;

import java.util.ArrayList;
import java.util.List;

import uc.l_2;

import welratec.trakzee.models.AcMisusedSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.acmisused.AcMisusedDetailActivity;

public final class AcMisusedSummaryFragment extends BaseReportFragment<AcMisusedSummaryItem> implements ObjectFilterDialog.ObjectFilterListener {
    private String duration;
    private String limitType;
    /**
     * Starts as "Open" and becomes "Filter" once the object filter is applied. It never goes back.
     */
    private String selectedStatus = "Open";
    private String vehicleIds;

    @Override
    public void openDetail(AcMisusedSummaryItem data) {
        // limitType and duration stay null until a filter is applied. The dates are passed as
        // epoch milliseconds.
        startActivity(new Intent(getActivity(), (Class<?>) AcMisusedDetailActivity.class).putExtra("AcMisusedSummaryData", data).putExtra("AcMisusedBasedOn", this.limitType).putExtra("AcMisusedDuration", this.duration).putExtra("from", getStartDate().getTime().getTime()).putExtra("to", getEndDate().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        getSearchView().setQuery("");
    }

    @Override
    public String getSummaryName() {
        return "Overview";
    }

    @Override
    public String getToolbarTitle() {
        String string = requireActivity().getString(R.string.ac_misused_summary);
        l_2.f(string, "requireActivity().getStr\u2026tring.ac_misused_summary)");
        return string;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // vehicleIds, limitType and duration are null until onObjectFilterApplied runs, and they
        // are passed on as they are.
        getViewModel().fetchSummary(getStartDate(), getEndDate(), this.vehicleIds, this.selectedStatus, this.limitType, this.duration);
    }

    @Override
    public m_2<Integer, Integer> getShimmerLayout() {
        return new m_2<>(Integer.valueOf(R.layout.lay_acmisuse_summary_card_shimmer_item), 6);
    }

    @Override
    public String getTitle() {
        String string = requireActivity().getString(R.string.AC_MISUSED_SUMMARY);
        l_2.f(string, "requireActivity().getStr\u2026tring.AC_MISUSED_SUMMARY)");
        return string;
    }

    @Override
    public boolean showFilterMenu() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        l_2.g(headers, "headers");
        AcMisusedSummaryItem.Companion companion = AcMisusedSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_misused_summary";
    }

    @Override
    public String getMasterObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        l_2.f(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public ReportTable<AcMisusedSummaryItem> createTableModel(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        l_2.g(fixTableLayout, "fixTableLayout");
        l_2.g(titleItems, "titleItems");
        l_2.g(bottomTextItems, "bottomTextItems");
        l_2.g(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getFilterReportId() {
        // Kept as a numeric string alongside getReportId.
        return "1363";
    }

    @Override
    public void onObjectFilterApplied(String companyIds, String branchIds, String vehicleIds, String limitType, String duration) {
        l_2.g(companyIds, "companyIds");
        l_2.g(branchIds, "branchIds");
        l_2.g(vehicleIds, "vehicleIds");
        l_2.g(limitType, "limitType");
        l_2.g(duration, "duration");
        // The fields must be set before fetchData so the request uses the new filter values.
        // Company and branch ids are not kept.
        this.vehicleIds = vehicleIds;
        this.limitType = limitType;
        this.duration = duration;
        requireActivity().invalidateOptionsMenu();
        this.selectedStatus = "Filter";
        fetchData();
        trackFilter("report_filter", getReportKey());
    }

    @Override
    public void onFilterClicked() {
        // When online, this only refetches. When offline, it shows the filter dialog if one
        // exists.
        if (AppUtils.Companion.isNetworkAvailable()) {
            fetchData();
            return;
        }
        LoadingDialog filterDialog = getFilterDialog();
        if (filterDialog != null) {
            filterDialog.show();
        }
    }

    @Override
    public FilterAdapter newFilter() {
        return new FilterAdapter();
    }

    @Override
    public String getReportId() {
        // createPresenter parses this with Integer.parseInt, so it must stay a numeric string or
        // the dialog cannot be built.
        return "1361";
    }

    @Override
    public ObjectFilterDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return new ObjectFilterDialog(requireActivity, this, Integer.parseInt(getReportId()), false, 0, 24, null);
    }
}
