/*
 * Shows the loading/unloading summary report with its own adapter, table class and shimmer layout
 * on top of BaseReportFragment. loadData sends the from and to calendars and the selected vehicle
 * ids to the view model. The vehicle filter dialog delivers choices to onSelected, which stores
 * the ids, sets the tab label to "Filter" and reloads. Tapping a row opens the detail activity
 * through the base createIntent.
 */
package reports.loadunload;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.adapter.LoadUnloadSummaryTable;

import app.violation.adapter.LoadUnloadSummaryAdapter;

import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;

import app.filter.VehicleFilterDialog2;

import app.util2.AppUtils;

import kotlin.Pair;

import title.TitleItem;
import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LoadingUnloadingSummaryItem;
import welratec.trakzee.reports.loadingunloading.LoadingUnloadingDetailActivity;

public final class LoadUnloadSummaryFragment extends BaseReportFragment<LoadingUnloadingSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Null until the first onSelected call; loadData sends an empty string in its place, so the
     * fetch never receives null.
     */
    private String vehicleIds;

    @Override
    public LoadUnloadSummaryAdapter createDataSource() {
        // Supplies a dedicated adapter for this report.
        return new LoadUnloadSummaryAdapter();
    }

    @Override
    public String getReportId() {
        return "3539";
    }

    @Override
    public String getTypeId() {
        return "3545";
    }

    @Override
    public String getReportKey() {
        return "load_unload_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // Each call builds a new dialog with this fragment as its listener, so a selection returns
        // through onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.loading_unloading_summary_label);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.loading_unloading_summary_label);
        return string;
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_loading_unloading_card_shimmer_item), Integer.valueOf(4));
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> list) {
        LoadingUnloadingSummaryItem.Companion companion = LoadingUnloadingSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        return companion.getTitleItems(requireActivity, list);
    }

    @Override
    public LoadUnloadSummaryTable createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> arrayList, ArrayList<TitleItem> arrayList2, String str) {
        return new LoadUnloadSummaryTable(fixTableLayout, arrayList, arrayList2, str);
    }

    @Override
    public void loadData() {
        super.loadData();
        ReportViewModel viewModel = getMBaseReportViewModel();
        Calendar from = getCalFrom();
        Calendar to = getCalTo();
        String str = this.vehicleIds;
        // The calendars are passed as objects, not formatted strings. Without a selection the id
        // argument is "".
        viewModel.fetchLoadingUnloadingSummary(from, to, str != null ? str : "");
    }

    @Override
    public void onRefresh() {
        // When shouldLoadDirectly is true, the report loads at once, and the return keeps the
        // filter dialog from also opening.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
            return;
        }
        LoadingDialog loader = getFilterDialog();
        // If no filter dialog is available, the refresh does nothing.
        if (loader != null) {
            loader.show();
        }
    }

    @Override
    public void onSelected(String str, String str2, String str3) {
        // Only the third argument, the vehicle ids, is kept. The other two ids are dropped.
        this.vehicleIds = str3;
        requireActivity().invalidateOptionsMenu();
        // The tab label and the ids are set before loadData, so the reload reflects the new
        // filter.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(LoadingUnloadingSummaryItem loadingUnloadingSummaryItem) {
        startActivity(createIntent(LoadingUnloadingDetailActivity.class).putExtra("loadSummaryData", loadingUnloadingSummaryItem));
        // The selected item preference is cleared after the detail activity is started.
        getPreferences().setSelectedItem("");
    }
}
