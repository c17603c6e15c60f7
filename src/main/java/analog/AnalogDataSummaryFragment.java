/*
 * Shows the analog data summary report over a date range, optionally narrowed to chosen vehicles.
 * loadData asks the shared report view model for the summary using the base fragment's from and to
 * calendars, the stored vehicle ids and the current tab label. The vehicle filter dialog calls
 * back into onSelected, which stores the ids, marks the tab as filtered and reloads. Tapping a row
 * opens a detail screen seeded with the item and the same date range.
 */
package analog;

import android.content.Intent;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import title.TitleItem;
import app.violation.adapter.ReportDataSource;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.AnalogDataSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.analogdata.AnalogDataDetailActivity;

public final class AnalogDataSummaryFragment extends BaseReportFragment<AnalogDataSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Null until onSelected runs, and passed unchanged to the view model, so the first load sends
     * no vehicle ids.
     */
    private String vehicleIds;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.analog_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_analog_summary_card_shimmer_item, 5);
    }

    @Override
    public ReportTable<AnalogDataSummaryItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        // createPresenter parses this same text, giving the filter dialog the int 1397, so keep
        // the two in step.
        return "1397";
    }

    @Override
    public String getTypeId() {
        return "1398";
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.ANALOG_SUMMARY);
    }

    public boolean isItemClickable() {
        return true;
    }

    @Override
    public String getReportKey() {
        return "analog_summary";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return AnalogDataSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportDataSource createDataSource() {
        return new ReportDataSource();
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, Integer.parseInt("1397"), false, 0);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadAnalogDataSummary(
                getCalFrom(),
                getCalTo(),
                vehicleIds,
                getTabLabel()
        );
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Stored before loading, because loadData reads this field; company and branch ids
        // are not used.
        this.vehicleIds = vehicleIds;
        // The tab label is set before loadData because loadData sends getTabLabel() to the view
        // model, so the filtered load carries "Filter".
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(AnalogDataSummaryItem item) {
        // Dates travel as epoch milliseconds: getCalFrom().getTime() gives a Date, and its
        // getTime() gives a long.
        startActivity(new Intent(getActivity(), AnalogDataDetailActivity.class)
                .putExtra("AnalogDataSummaryData", item)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition())
        );
        // The stored selected item is reset to an empty string after the detail screen is
        // launched.
        getPreferences().setSelectedItem("");
    }
}
