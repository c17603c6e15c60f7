/*
 * Sets up the AC misuse summary for a shared report screen. It supplies the titles, keys, ids,
 * table and filter dialog that the base report fragment asks for, and it fetches summary rows
 * through the base view model. The filter dialog's choices come back through
 * onObjectFilterApplied. That method stores the vehicle ids, limit type and duration in fields and
 * reloads, so later loadData calls send those values. openDetail passes a row to the detail
 * activity together with the same filter values and the current date range.
 */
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

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.AcMisusedSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.acmisused.AcMisusedDetailActivity;

/**
 * The filter fields are the only state this class keeps. The base class owns the date range, the
 * view model and the preferences that these methods read.
 */
public final class AcMisusedSummaryFragment extends BaseReportFragment<AcMisusedSummaryItem> implements ObjectFilterDialog.ObjectFilterListener {
    /**
     * This field and limitType and vehicleIds stay null until a filter is applied. They are passed
     * to the fetch and to the detail screen as they are.
     */
    private String duration;
    private String limitType;
    /**
     * The status sent with each fetch. It starts as "Open" and becomes "Filter" once a filter is
     * applied, and nothing in this class sets it back.
     */
    private String selectedStatus = "Open";
    private String vehicleIds;

    @Override
    public void openDetail(AcMisusedSummaryItem data) {
        // The date range is sent as epoch milliseconds taken from the base calendars, together
        // with the date position, so the detail screen can rebuild the same range. limitType and
        // duration may still be null here.
        startActivity(new Intent(getActivity(), (Class<?>) AcMisusedDetailActivity.class).putExtra("AcMisusedSummaryData", data).putExtra("AcMisusedBasedOn", this.limitType).putExtra("AcMisusedDuration", this.duration).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
        // Clears the stored selected item after the detail screen has been started.
        getPreferences().setSelectedItem("");
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.ac_misused_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026tring.ac_misused_summary)");
        return string;
    }

    @Override
    public void loadData() {
        // Runs the base implementation first and then requests data with the current fields.
        // Before any filter is applied, the ids, limit type and duration are null and the status
        // is "Open".
        super.loadData();
        getMBaseReportViewModel().fetchSummary(getCalFrom(), getCalTo(), this.vehicleIds, this.selectedStatus, this.limitType, this.duration);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_acmisuse_summary_card_shimmer_item), 6);
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.AC_MISUSED_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026tring.AC_MISUSED_SUMMARY)");
        return string;
    }

    @Override
    public boolean showFilterMenu() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AcMisusedSummaryItem.Companion companion = AcMisusedSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Column titles come from the item model's companion, which is built from the activity
        // context and the headers it is given.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "ac_misused_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public ReportTable<AcMisusedSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getTypeId() {
        return "1363";
    }

    @Override
    public void onObjectFilterApplied(String companyIds, String branchIds, String vehicleIds, String limitType, String duration) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(limitType, "limitType");
        Intrinsics.checkNotNullParameter(duration, "duration");
        // The fields must be set before loadData so the request uses the new filter values.
        // Company and branch ids are not kept.
        this.vehicleIds = vehicleIds;
        this.limitType = limitType;
        this.duration = duration;
        // Rebuilds the options menu before the reload. The status is then switched to "Filter" so
        // that the fetch below carries it.
        requireActivity().invalidateOptionsMenu();
        this.selectedStatus = "Filter";
        loadData();
        // The event is logged after the reload has been started and is tagged with this report's
        // key.
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // When the app says to load directly, a refresh reloads with the current filters.
        // Otherwise the filter dialog is shown, and nothing happens if the base class has no
        // dialog.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
            return;
        }
        LoadingDialog filterDialog = getFilterDialog();
        if (filterDialog != null) {
            filterDialog.show();
        }
    }

    @Override
    public FilterAdapter createDataSource() {
        return new FilterAdapter();
    }

    @Override
    public String getReportId() {
        // This must stay a numeric string, because createPresenter parses it with
        // Integer.parseInt. A non-numeric value throws NumberFormatException, while "1361" becomes
        // the int 1361.
        return "1361";
    }

    @Override
    public ObjectFilterDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // This fragment is passed in and implements ObjectFilterDialog.ObjectFilterListener, the
        // interface whose onObjectFilterApplied receives the chosen filters.
        return new ObjectFilterDialog(requireActivity, this, Integer.parseInt(getReportId()), false, 0);
    }
}
