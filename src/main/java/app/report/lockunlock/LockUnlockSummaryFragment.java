/*
 * Shows a lock and unlock summary table for a date range and chosen vehicles. The vehicle filter
 * dialog from createPresenter calls back into onSelected, which stores the vehicle ids, relabels
 * the tab and reloads; onRefresh only reopens that dialog. Tapping a row opens the lock and unlock
 * detail screen with that row's item.
 */
package app.report.lockunlock;

import app.violation.adapter.SummaryPresenter;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LockUnlockSummaryItem;
import welratec.trakzee.reports.lockunlock.LockUnlockDetailActivity;

public final class LockUnlockSummaryFragment extends BaseReportFragment<LockUnlockSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Stays empty until the filter is used, so the first load sends an empty string.
     */
    private String vehicleIds = "";

    @Override
    public SummaryPresenter createDataSource() {
        // Each call creates a new presenter.
        return new SummaryPresenter();
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.lock_unlock_summary);
    }

    @Override
    public void loadData() {
        // The base load runs first, then the summary request with the current dates and
        // vehicleIds.
        super.loadData();
        getMBaseReportViewModel().loadLockUnlockSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public String getTypeId() {
        // Same value as getReportId.
        return "3232";
    }

    @Override
    public String getReportId() {
        return "3232";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_lock_unlock_summary_card_shimmer_item, 5);
    }

    @Override
    public String getReportKey() {
        return "lock_unlock_summary";
    }

    @Override
    public LoadingDialog createPresenter() {
        final FragmentActivity activity = requireActivity();
        // This fragment is the listener, so a chosen filter arrives in onSelected.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.lock_unlock_summary);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        LockUnlockSummaryItem.Companion companion = LockUnlockSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public ReportTable<LockUnlockSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onRefresh() {
        // Refresh does not reload here; data reloads only after a filter is picked in the dialog.
        LoadingDialog loadingDialog = getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The field must be set before loadData runs, because loadData reads it.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(LockUnlockSummaryItem item) {
        // The item reaches the detail screen as an intent extra under "lockUnlockData", so that
        // key must match the one the detail screen reads.
        startActivity(createIntent(LockUnlockDetailActivity.class).putExtra("lockUnlockData", item));
    }
}
