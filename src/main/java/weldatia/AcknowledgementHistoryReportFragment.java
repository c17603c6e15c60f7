/*
 * Configures the reminder acknowledgement history report for BaseReportFragment. It provides the
 * title strings, report key and IDs, the table, and title items built from the server headers. It
 * requests the history for the base date range and the chosen vehicles through the view model. The
 * VehicleFilterDialog2 from createPresenter feeds onSelected, which stores the vehicle IDs, sets
 * the tab label and reloads. onRefresh either reloads or shows that dialog. Selecting a row opens
 * AcknowledgementHistoryDetailActivity with the item and the range.
 */
package weldatia;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;
import app.util2.AppUtils;

import dialog.LoadingDialog;

import welratec.trakzee.models.AcknowledgementHistoryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.reminderacknowledgementhistory.AcknowledgementHistoryDetailActivity;

public final class AcknowledgementHistoryReportFragment extends BaseReportFragment<AcknowledgementHistoryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {


    /**
     * Vehicle IDs from the filter dialog; empty at first and replaced only by onSelected.
     */
    private String vehicleIds = "";


    public AcknowledgementHistoryReportFragment() {
        super();
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Sends both calendars and the stored vehicle IDs, so the same period is requested again
        // after each filter change.
        getMBaseReportViewModel().getAcknowledgementHistory(getCalFrom(), getCalTo(), vehicleIds);
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.acknowledgement_history);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.acknowledgement_history);
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        // Kotlin default-argument constructor: only the context and listener are given
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return AcknowledgementHistoryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "acknowledgement_history";
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        // Uses the fragment's own getString, which, like requireActivity, needs the fragment to be
        // attached.
        return getString(R.string.master_object);
    }

    @Override
    public ReportTable<AcknowledgementHistoryItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(AcknowledgementHistoryItem item) {
        // Extras carry the row, the start and end as epoch milliseconds, and the date position;
        // the selected item is cleared once the launch is requested.
        startActivity(new Intent(getActivity(), AcknowledgementHistoryDetailActivity.class)
                .putExtra("acknowledgementHistoryData", item)
                .putExtra("from", getCalFrom().getTimeInMillis())
                .putExtra("to", getCalTo().getTimeInMillis())
                .putExtra("datePosition", getDatePosition()));
        getPreferences().setSelectedItem("");
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        // Must be set before loadData, which reads it; companyIds and branchIds are dropped.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "3028";
    }

    @Override
    public String getTypeId() {
        return "3025";
    }

    @Override
    public void onRefresh() {
        // A direct reload keeps the current filter; otherwise the dialog, if present, is shown and
        // a new choice reloads via onSelected.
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
    public FilterableAdapter<AcknowledgementHistoryItem, ?> createDataSource() {
        return null;
    }
}
