/*
 * Shows an object job summary as a fixed table and shows shimmer placeholder rows while it loads.
 * Each load asks the base view model for the fragment's date range and a vehicle id string. That
 * string starts as "0" and is replaced by the filter dialog's selection, which then triggers a
 * reload. A refresh either loads at once or shows the filter dialog, depending on an app-wide
 * check. Tapping a row opens a detail activity that carries the item.
 */
package miteto;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.report.detail.BaseReportFragment;

import app.filter.VehicleFilterDialog2;

import app.util2.AppUtils;

import kotlin.Pair;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.MiteToSummaryItem;
import welratec.trakzee.reports.miteto.MiteToDetailActivity;

public final class MiteToSummaryFragment extends BaseReportFragment<MiteToSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Sent as "0" until the first filter selection replaces it.
     */
    private String vehicleIds = "0";
    private String status = "Open";

    @Override
    public void loadData() {
        super.loadData();
        // Passes the Calendar objects themselves, so any formatting of the range happens outside
        // this fragment.
        getMBaseReportViewModel().loadSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder layout with the number of placeholder rows, 6.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public String getReportId() {
        return "2957";
    }

    @Override
    public String getReportKey() {
        return "object_job_summary";
    }

    @Override
    public String getTypeId() {
        return "2958";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.object_job_summary);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.object_job_summary);
    }

    @Override
    public app.ui.FilterableAdapter<MiteToSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void openDetail(MiteToSummaryItem item) {
        // Only the summary item is added as an extra here, under "objectSummaryData".
        startActivity(createIntent(MiteToDetailActivity.class).putExtra("objectSummaryData", item));
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List headers) {
        // Passes the headers on, so the column titles are built from them as well as from the
        // activity.
        return MiteToSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportTable<MiteToSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<MiteToSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onRefresh() {
        // With direct loading on, data loads with the current vehicle ids. Otherwise the filter
        // dialog is shown if there is one, and loading waits for onSelected.
        if (AppUtils.Companion.shouldLoadDirectly())
            loadData();
        else {
            LoadingDialog progressDialog = getFilterDialog();
            if (progressDialog != null)
                progressDialog.show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Company and branch ids are dropped; only the vehicle ids are kept for the next load.
        this.vehicleIds = vehicleIds;
        loadData();
    }
}
