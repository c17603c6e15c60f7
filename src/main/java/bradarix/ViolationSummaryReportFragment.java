/*
 * Sets up the violation summary report on top of BaseReportFragment. It supplies the titles,
 * report key and IDs, the table, the adapter and the shimmer layout, and asks the view model for
 * violation summaries over the base class's date range and the chosen vehicles. The
 * VehicleFilterDialog2 built in createPresenter calls back into onSelected, which stores the
 * vehicle IDs and reloads. onRefresh either reloads at once or shows that dialog again, depending
 * on AppUtils. Tapping a row opens ViolationDetailActivity with the item, the date range and the
 * date position.
 */
package bradarix;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.violation.adapter.ViolationSummaryAdapter;

import table.ReportTable;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import kotlin.Pair;

import title.TitleItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ViolationSummaryItem;
import welratec.trakzee.reports.violation.ViolationDetailActivity;

public final class ViolationSummaryReportFragment extends BaseReportFragment<ViolationSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {


    /**
     * Vehicle IDs from the latest filter choice, passed unchanged to the view model on every load;
     * the value is empty until onSelected runs.
     */
    private String vehicleIds = "";

    /**
     * Starts as "Open" and becomes "Filter" once onSelected handles a selection.
     */
    private String status = "Open";


    public ViolationSummaryReportFragment() {
        super();
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The period comes from the base class calendars, so a reload after a filter change keeps
        // the same dates and only swaps the vehicle set.
        getMBaseReportViewModel().getViolationSummary(getCalFrom(),
                getCalTo(), vehicleIds);
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.violation_summary);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.VIOLATION_SUMMARY);
    }

    @Override
    public LoadingDialog createPresenter() {
        // Kotlin default-argument constructor: only the context and listener are given
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_violation_summary_card_shimmer_item, 3);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return ViolationSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "violation_summary";
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ReportTable<ViolationSummaryItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(ViolationSummaryItem item) {

        // The range goes out as epoch milliseconds (Calendar to Date to long); the vehicleId extra
        // is null when item is null.
        startActivity(new Intent(getActivity(), ViolationDetailActivity.class)
                .putExtra("violationSummaryData", item)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("vehicleId", item != null ? item.getVehicleId() : null)
                .putExtra("datePosition", getDatePosition())

        );
        // The stored selection is reset to an empty string after the detail launch has been
        // requested.
        getPreferences().setSelectedItem("");
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        // The field must be updated before loadData, which reads it; the company and branch IDs
        // are ignored.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        status = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "3230";
    }

    @Override
    public String getTypeId() {
        return "3231";
    }

    @Override
    public void onRefresh() {
        // A direct load reuses the stored vehicle IDs; otherwise the filter dialog opens and a
        // choice there reaches onSelected, which reloads.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();

        } else {
            LoadingDialog LoadingDialog = getFilterDialog();
            if (LoadingDialog != null) {
                LoadingDialog.show();
            }
        }
    }

    @Override
    public ViolationSummaryAdapter createDataSource() {
        return new ViolationSummaryAdapter();
    }

}
