/*
 * Shows a fuel event summary report as a fixed table, loading rows for the fragment's date range,
 * a vehicle selection and a status value through the base report view model. A refresh either
 * loads at once or shows the filter dialog. When a selection comes back from that dialog, the
 * fragment stores the vehicle ids, sets the status value from "Open" to "Filter", rebuilds the
 * menu and reloads. Tapping a row opens a detail screen with that row's item and the current date
 * range.
 */
package alvatec;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.report.detail.BaseReportFragment;

import app.filter.VehicleFilterDialog2;

import app.util2.DateFormatter;
import app.util2.AppUtils;
import app.ui.FilterableAdapter;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.AlvaTecSummaryItem;
import welratec.trakzee.reports.alvatec.AlvaTecDetail;

public final class AlvaTecSummaryFragment extends BaseReportFragment<AlvaTecSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private VehicleFilterDialog2 loadingDialog;
    /**
     * Stays null until onSelected sets it, and loadData sends it on unchanged.
     */
    private String vehicleIds;
    /**
     * Sent with every load: "Open" until the first filter selection, then "Filter" for the rest of
     * the fragment's life.
     */
    private String statusFilter = "Open";
    @Override
    public void onRefresh() {
        loadingDialog = new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
        // When direct loading is on, data loads with the current values. Otherwise the dialog from
        // getFilterDialog is shown if there is one, and loading waits for onSelected.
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
        this.vehicleIds = vehicleIds;
        // Rebuilds the options menu so it matches the new filter state before the reload starts.
        requireActivity().invalidateOptionsMenu();
        statusFilter = "Filter";
        loadData();
        // Logs the filter use under this report's key, "fuel_event_summary".
        logEvent("report_filter", getReportKey());
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both ends of the range go out as text with the day first and 24-hour time, in the
        // pattern "dd-MM-yyyy HH:mm:ss". The status value and the vehicle ids go out as stored, so
        // the ids may be null.
        getMBaseReportViewModel().loadAlvaTecSummary(DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()), vehicleIds, statusFilter);
    }

    @Override
    public String getReportId() {
        return "1448";
    }

    @Override
    public String getReportKey() {
        return "fuel_event_summary";
    }

    @Override
    public String getTypeId() {
        return "1447";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.fuel_event_summary);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.FUEL_EVENT_SUMMARY);
    }

    @Override
    public FilterableAdapter<AlvaTecSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void openDetail(AlvaTecSummaryItem item) {
        // Calendar.getTime().getTime() turns each end of the range into epoch milliseconds. The
        // date position is passed as well, so the detail screen gets the range and how it was
        // chosen.
        startActivity(new Intent(getActivity(), AlvaTecDetail.class)
                .putExtra("alvaTecSummaryData", item)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List headers) {
        // Ignores the headers argument; the column titles come only from the item's companion.
        return AlvaTecSummaryItem.Companion.getTitleItems(requireActivity());
    }

    @Override
    public ReportTable<AlvaTecSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<AlvaTecSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
