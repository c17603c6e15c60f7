/*
 * Supplies a geofence summary report to the shared report fragment base: its title, table,
 * adapter, shimmer placeholder and vehicle filter dialog. loadData fetches the summary for the
 * date range, the chosen vehicle ids and the tab label. A filter selection stores the ids and sets
 * the label to "Filter" before reloading. Opening a row starts a detail screen with that item and
 * the current date range.
 */
package report.geofence;

import android.content.Intent;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;
import app.violation.adapter.GeofenceSummaryAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.GeofenceSummaryReportItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.geofence.BrivoNorDetailActivity;

public final class BrivoNorFragment extends BaseReportFragment<GeofenceSummaryReportItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Null until onSelected runs, and passed to the fetch even while it is null.
     */
    private String selectedVehicleIds;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.GEOFENCE_REPORT);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The tab label goes to the fetch together with the vehicle ids, so onSelected sets it
        // before calling this method.
        getMBaseReportViewModel().fetchGeofenceSummary(getCalFrom(), getCalTo(), selectedVehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_address_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.geofence_history);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return GeofenceSummaryReportItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "geofence_history_summary";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ReportTable<GeofenceSummaryReportItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String colName) {
        return new ReportTable<GeofenceSummaryReportItem>(fixTableLayout, titleItems, bottomTextItems, colName);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // Set before loadData so that this fetch already carries the "Filter" label.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "2317";
    }

    @Override
    public void onRefresh() {
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if(loadingDialog != null){
                loadingDialog.show();
            }
        }
    }

    @Override
    public GeofenceSummaryAdapter createDataSource() {
        return new GeofenceSummaryAdapter();
    }

    @Override
    public String getTypeId() {
        return "2317";
    }

    @Override
    public void openDetail(GeofenceSummaryReportItem item) {
        // The range travels as epoch milliseconds taken from each Calendar's Date. The item goes
        // in as an extra, so its type must be Parcelable or Serializable.
        startActivity(new Intent(requireActivity(), BrivoNorDetailActivity.class)
                .putExtra("brivoNorData", item)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
        // Clears the search text after launching without submitting it, since the second argument
        // is false.
        getSearchView().setQuery("", false);
    }
}
