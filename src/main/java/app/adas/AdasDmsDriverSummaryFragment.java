/*
 * Builds the driver-wise ADAS/DMS summary report by filling in the hooks of BaseReportFragment:
 * fixed names and ids, the title row, the table and a card adapter. Data is requested from the
 * base view model with the selected date range and the driver ids last chosen in a
 * DriverFilterDialog, which this fragment creates once and reuses. Applying that filter stores the
 * ids, marks the tab as filtered and reloads. Tapping a row opens AdasDmsDriverDetail with the
 * same range.
 */
package app.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;
import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.filter.DriverFilterDialog;
import app.report.detail.BaseReportFragment;
import app.violation.adapter.ViolationAdapter;

import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.adas.AdasDmsDriverDetail;

public final class AdasDmsDriverSummaryFragment extends BaseReportFragment<AdasDmsObjectSummaryItem> implements DriverFilterDialog.OnDriverFilterListener {
    /**
     * Cached filter dialog; it is null until createPresenter first runs, and every later call
     * returns it.
     */
    private DriverFilterDialog adapter;
    /**
     * Sent as is on each load, so the empty string goes out until a filter is applied.
     */
    private String driverIds = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.drivers_adas_dms_events);
        return string;
    }

    @Override
    public void loadData() {
        // The base load runs first, then the request with the current range, the driver ids and
        // the tab label.
        super.loadData();
        getMBaseReportViewModel().loadAdasDmsDriverSummary(getCalFrom(), getCalTo(), driverIds, getTabLabel());
    }

    @Override
    public kotlin.Pair<Integer, Integer> getShimmerLayout() {
        return new kotlin.Pair<>(R.layout.lay_adas_object_summary_card_shimmer_item, 7);
    }

    @Override
    public LoadingDialog createPresenter() {
        // The dialog is cached: it keeps the drivers it loads and the selection across openings.
        DriverFilterDialog dialog = this.adapter;
        if (dialog != null) {
            return dialog;
        }
        FragmentActivity activity = this.requireActivity();
        DriverFilterDialog dialog2 = new DriverFilterDialog(activity, this, 0);
        this.adapter = dialog2;
        return dialog2;
    }

    @Override
    public String getReportName() {
        String string = getString(R.string.drivers_adas_dms_events);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        AdasDmsObjectSummaryItem.Companion companion = AdasDmsObjectSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_driver_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_driver);
        return string;
    }

    @Override
    public ReportTable<AdasDmsObjectSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onDriverFilterApplied(String companyIds, String branchIds, String driverIds) {
        // Only the driver ids are kept; the company and branch ids passed in are not stored.
        this.driverIds = driverIds;
        this.requireActivity().invalidateOptionsMenu();
        // Set before loadData, which sends getTabLabel() with the request, so this load carries
        // the "Filter" label.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getTypeId() {
        return "3365";
    }

    @Override
    public void onRefresh() {
        // The filter dialog loads the drivers itself (DriverFilterDialog's fetchDriverFilter).
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // May be null, in which case a refresh does nothing.
            LoadingDialog adapter = this.getFilterDialog();
            if (adapter != null) {
                adapter.show();
            }
        }
    }

    @Override
    public app.violation.adapter.ViolationAdapter createDataSource() {
        return new ViolationAdapter();
    }

    @Override
    public String getReportId() {
        return "3366";
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem item) {
        // from and to are epoch milliseconds: Calendar.getTime() gives a Date and Date.getTime()
        // gives its millis, so the detail screen gets the same range as this list.
        this.startActivity((new Intent(this.getActivity(), AdasDmsDriverDetail.class)).putExtra("adas_dms_object_summary_data", item).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
        // Clears the stored selection after the detail screen is launched.
        this.getPreferences().setSelectedItem("");
    }
}
