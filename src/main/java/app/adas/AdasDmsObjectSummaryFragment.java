/*
 * Builds the vehicle-wise ADAS/DMS summary report for BaseReportFragment, with the same flow as
 * the driver-wise report but filtered by vehicle. A VehicleFilterDialog2 reports the chosen ids
 * through onSelected, which stores the vehicle ids, labels the tab "Filter" and reloads from the
 * view model with the current date range. Rows open AdasDmsObjectDetail with the item, the range
 * in milliseconds and the date position.
 */
package app.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.filter.VehicleFilterDialog2;
import app.util2.AppUtils;
import app.violation.adapter.ViolationAdapter;
import app.report.detail.BaseReportFragment;

import title.TitleItem;
import dialog.LoadingDialog;

import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.adas.AdasDmsObjectDetail;

public final class AdasDmsObjectSummaryFragment extends BaseReportFragment<AdasDmsObjectSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Empty until onSelected runs; passed unchanged to loadAdasDmsObjectSummary on every load.
     */
    private String vehicleIds = "";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.adas_dms_events);
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Uses vehicleIds where the driver report uses driver ids, and the tab label goes with it.
        getMBaseReportViewModel().loadAdasDmsObjectSummary(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public kotlin.Pair<Integer, Integer> getShimmerLayout() {
        return new kotlin.Pair<>(R.layout.lay_adas_object_summary_card_shimmer_item, 7);
    }

    @Override
    public LoadingDialog createPresenter() {
        // Creates a new dialog on each call; unlike the driver report, this class keeps no
        // reference to it.
        FragmentActivity activity = requireActivity();
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @Override
    public String getReportName() {
        String string = this.getString(R.string.adas_dms_events);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        AdasDmsObjectSummaryItem.Companion companion = AdasDmsObjectSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_object_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public ReportTable<AdasDmsObjectSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Company and branch ids are ignored; only the vehicle ids reach the next load.
        this.vehicleIds = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        // Must come before loadData, which reads the tab label into the request.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getTypeId() {
        return "3364";
    }

    @Override
    public void onRefresh() {
        // When direct loading is on, a refresh reloads with the stored filter. Otherwise the
        // filter dialog is shown if the base class has one, and data loads after a selection
        // through onSelected.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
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
        return "3363";
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem item) {
        // Sends the date position and the epoch-millisecond range under the same extra keys the
        // driver report uses.
        this.startActivity((new Intent(this.getActivity(), AdasDmsObjectDetail.class)).putExtra("adas_dms_object_summary_data", item).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
        // Resets the stored selection to the empty string once the detail screen is started.
        this.getPreferences().setSelectedItem("");
    }
}
