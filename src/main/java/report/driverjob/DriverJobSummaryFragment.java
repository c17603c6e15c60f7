/*
 * Runs the driver job summary report inside BaseReportFragment, choosing rows by driver through
 * DriverFilterDialog. onDriverFilterApplied keeps the chosen driver ids and calls loadData, which
 * hands the date range and those ids to fetchDriverJobSummary; no tab label is sent or set, unlike
 * the vehicle summaries. onRefresh loads at once or opens the dialog first, and a row tap reaches
 * openDetail, which builds its intent through createIntent.
 */
package report.driverjob;

import androidx.fragment.app.FragmentActivity;

import app.filter.DriverFilterDialog;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import title.TitleItem;

import welratec.trakzee.models.Header;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import welratec.trakzee.models.DriverJobSummaryItem;
import welratec.trakzee.reports.driverjob.DriverJobDetailActivity;

/**
 * Overview report of driver job summaries. It filters by driver rather than by vehicle.
 */
public final class DriverJobSummaryFragment extends BaseReportFragment<DriverJobSummaryItem> implements DriverFilterDialog.OnDriverFilterListener {
    /**
     * Starts as "0", and loadData sends that value until a driver filter is applied.
     */
    private String selectedDriverIds = "0";
    private String filterState = "Open";

    @Override
    public String getReportName() {
        // The report name and screen title come from the same driver_job_summary resource, so both
        // read alike.
        String string = requireActivity().getString(R.string.driver_job_summary);
        return string;
    }

    @Override
    public String getReportKey() {
        return "driver_job_summary";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.driver_job_summary);
        return string;
    }

    @Override
    public app.ui.FilterableAdapter<DriverJobSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "2970";
    }

    @Override
    public String getReportId() {
        return "2969";
    }

    @Override
    public void onRefresh() {
        // With direct loading the stored driver ids are reused; otherwise loading waits for the
        // dialog callback, and a null dialog does nothing.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        // The base loadData runs first, then the fetch reads the current selectedDriverIds.
        super.loadData();
        getMBaseReportViewModel().fetchDriverJobSummary(getCalFrom(), getCalTo(), this.selectedDriverIds);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Uses lay_acmisuse_summary_card_shimmer_item rather than a layout named for this report,
        // paired with the number 6.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The last two arguments are the default-parameter mask and marker.
        return new DriverFilterDialog(activity, this, 0, 4, null);
    }

    @Override
    public void onDriverFilterApplied(String companyIds, String branchIds, String driverIds) {
        // Only the driver ids are kept; company and branch ids are dropped, and unlike the vehicle
        // reports nothing is logged and no tab label is set.
        this.selectedDriverIds = driverIds;
        loadData();
    }

    @Override
    public ReportTable<DriverJobSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        DriverJobSummaryItem.Companion companion = DriverJobSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMasterLabel() {
        // The master column is headed with the driver string instead of master_object.
        String string = requireActivity().getString(R.string.driver);
        return string;
    }

    @Override
    public void openDetail(DriverJobSummaryItem reportItem) {
        openDriverJobDetail(reportItem);
    }

    public void openDriverJobDetail(DriverJobSummaryItem driverJobSummaryItem) {
        // The item travels under "driverSummaryData", the key DriverJobDetailActivity must read;
        // any other extras come from createIntent.
        startActivity(createIntent(DriverJobDetailActivity.class).putExtra("driverSummaryData", driverJobSummaryItem));
    }
}
