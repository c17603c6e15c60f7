/*
 * Shows the inactive summary report through BaseReportFragment's hooks, with a vehicle filter
 * dialog choosing which vehicles are loaded. onSelected sets the tab label and stores the vehicle
 * ids, and loadData sends both with the date range to fetchInactiveSummary. onRefresh loads at
 * once or shows the dialog first, so a direct first load passes null ids. A row tap opens
 * InactiveDetail carrying the item, the range and the date position.
 */
package report.inactive;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.InactiveSummaryApi;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.InactiveSummaryItem;
import welratec.trakzee.reports.inactive.InactiveDetail;

public final class InactiveSummaryFragment extends BaseReportFragment<InactiveSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Null until onSelected runs; loadData passes the held value unchanged.
     */
    private String selectedVehicleIds;

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.inactive_summary);
        return string;
    }

    @Override
    public String getReportKey() {
        return "inactive_summary";
    }

    @Override
    public String getScreenTitle() {
        // The screen title uses inactive_report while the report name uses inactive_summary, so
        // the two texts can differ.
        String string = requireActivity().getString(R.string.inactive_report);
        return string;
    }

    @Override
    public InactiveSummaryApi createDataSource() {
        return new InactiveSummaryApi();
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // Passes 0 as the third argument, where the AC summary passes its report id.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @Override
    public String getTypeId() {
        return "1327";
    }

    @Override
    public String getReportId() {
        return "1328";
    }

    @Override
    public void onRefresh() {
        // Direct loading reuses the held ids; otherwise the dialog's onSelected does the loading,
        // and a null dialog does nothing.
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
        super.loadData();
        // The base call runs first, then the fetch reads the vehicle ids and the tab label set by
        // onSelected.
        getMBaseReportViewModel().fetchInactiveSummary(getCalFrom(), getCalTo(), this.selectedVehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_inactive_summary_card_shimmer_item, 4);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        InactiveSummaryItem.Companion companion = InactiveSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The label and ids are set before loadData, which reads both; company and branch ids are
        // ignored, and the options menu is not rebuilt here, unlike the AC and SMS/email reports.
        setTabLabel("Filter");
        this.selectedVehicleIds = vehicleIds;
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public ReportTable<InactiveSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void openDetail(InactiveSummaryItem inactiveSummaryItem) {
        // The item goes under "inactiveSummaryData"; from and to are epoch milliseconds from the
        // range calendars.
        startActivity(new Intent(getActivity(), InactiveDetail.class)
                .putExtra("inactiveSummaryData", inactiveSummaryItem)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // Resets the stored selected item right after the detail screen is requested, since
        // startActivity does not wait.
        getPreferences().setSelectedItem("");
    }
}
