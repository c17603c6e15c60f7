package app.report.lockunlock;

import app.violation.adapter.SummaryPresenter;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import filter.VehicleFilterDialog;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LockUnlockSummaryItem;
import welratec.trakzee.reports.lockunlock.LockUnlockDetailActivity;

/**
 * Lock/unlock summary per vehicle; tapping a row opens its detail screen.
 */
public final class LockUnlockSummaryFragment extends BaseReportFragment<LockUnlockSummaryItem> implements VehicleFilterDialog.OnFilterSelectedListener {
    /**
     * Stays empty until a vehicle filter is chosen, so earlier loads send an empty id list.
     */
    private String vehicleIds = "";

    @Override
    public SummaryPresenter createAdapter() {
        return new SummaryPresenter();
    }

    @Override
    public String getOverviewName() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.lock_unlock_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadLockUnlockSummary(getFromDate(), getToDate(), vehicleIds);
    }

    @Override
    public String getModuleId() {
        return "3232";
    }

    @Override
    public String getPageId() {
        return "3232";
    }

    @Override
    public ic.m_2<Integer, Integer> getShimmerLayout() {
        return new ic.m_2<>(R.layout.lay_lock_unlock_summary_card_shimmer_item, 5);
    }

    @Override
    public String getReportKey() {
        return "lock_unlock_summary";
    }

    @Override
    public LoadingDialog createFilterDialog() {
        final FragmentActivity activity = requireActivity();
        return new VehicleFilterDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.lock_unlock_summary);
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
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
        // Refresh only opens the vehicle filter; the reload is triggered from onSelected.
        LoadingDialog loadingDialog = getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Company and branch ids are dropped, and only vehicle ids reach the request. They are
        // stored before loadData so the reload uses them.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        logAction("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onItemClick(LockUnlockSummaryItem item) {
        // The row travels as an intent extra under "lockUnlockData", so the item must be
        // Parcelable or Serializable.
        startActivity(createIntent(LockUnlockDetailActivity.class).putExtra("lockUnlockData", item));
    }
}
