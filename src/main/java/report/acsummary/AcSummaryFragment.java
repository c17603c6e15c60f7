/*
 * Shows the AC summary report on top of BaseReportFragment, which calls these overrides for its
 * names, keys, placeholder, table and title row. A vehicle filter dialog drives loading:
 * onSelected stores the chosen vehicle ids and sets the tab label to "Filter", then loadData
 * passes them with the date range to fetchAcSummary. onRefresh either loads at once or opens that
 * dialog first, so a direct load before any choice sends null vehicle ids. Tapping a row opens
 * AcDetailActivity with the item and the range.
 */
package report.acsummary;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.AcSummaryApi;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.AcSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.ac.AcDetailActivity;

public final class AcSummaryFragment extends BaseReportFragment<AcSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Written only by onSelected and read only by loadData, which sends it as is.
     */
    private String selectedVehicleIds;
    private String filterState = "Open";

    @Override
    public String getReportName() {
        // requireActivity throws IllegalStateException when the fragment is detached, so these
        // label getters work only while it is attached.
        String string = requireActivity().getString(R.string.AC_SUMMARY);
        return string;
    }

    @Override
    public String getReportKey() {
        return "ac_summary";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.ac_summary);
        return string;
    }

    @Override
    public AcSummaryApi createDataSource() {
        return new AcSummaryApi();
    }

    @Override
    public boolean showFilterMenu() {
        return true;
    }

    @Override
    public LoadingDialog createPresenter() {
        // The third argument is the same number getReportId returns, parsed to an int, where the
        // inactive and SMS/email summaries pass 0.
        FragmentActivity activity = requireActivity();
        // The last two arguments are the default-parameter mask and marker.
        return new VehicleFilterDialog2(activity, this, Integer.parseInt("1429"), false, 0);
    }

    @Override
    public String getTypeId() {
        return "1430";
    }

    @Override
    public String getReportId() {
        return "1429";
    }

    @Override
    public void onRefresh() {
        // With direct loading the current filter is reused; otherwise the dialog's onSelected
        // callback does the loading, and a null dialog means nothing happens.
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
        // The base call runs before the fetch, which reads the vehicle ids and tab label, so both
        // must be set before this is called.
        super.loadData();
        getMBaseReportViewModel().fetchAcSummary(getCalFrom(), getCalTo(), this.selectedVehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_ac_summary_card_shimmer_item, 4);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Ids and tab label are set before loadData because it reads both; companyIds and
        // branchIds are dropped, and invalidateOptionsMenu has the activity rebuild its menu.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        AcSummaryItem.Companion companion = AcSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public void openDetail(AcSummaryItem acSummaryItem) {
        // Calendar.getTime().getTime() turns each range end into epoch milliseconds for the detail
        // screen.
        startActivity(new Intent(getActivity(), AcDetailActivity.class)
                .putExtra("acSummaryData", acSummaryItem)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // startActivity returns without waiting, so the stored selected item is reset as soon as
        // the detail screen is requested.
        getPreferences().setSelectedItem("");
    }

    @Override
    public ReportTable<AcSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
