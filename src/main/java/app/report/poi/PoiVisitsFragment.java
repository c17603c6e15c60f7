/*
 * Shows a POI visit summary report through BaseReportFragment typed to POISummaryItem, using a
 * plain ReportTable and a ReportPlaceholder data source. A refresh loads directly or opens a
 * VehicleFilterDialog2. Its onSelected callback saves the vehicle ids, relabels the tab and
 * reloads. loadData sends the calendar range, the vehicle ids, poiType and the current tab label
 * to the view model. Opening a row starts PoiDetailActivity with that item and the current date
 * range.
 */
package app.report.poi;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import app.violation.adapter.ReportPlaceholder;

import kotlin.Pair;

import title.TitleItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.POISummaryItem;
import welratec.trakzee.reports.poisummary.PoiDetailActivity;

public final class PoiVisitsFragment
    extends BaseReportFragment<POISummaryItem>
    implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Not initialised, so it is null until onSelected runs; a direct load before that passes null.
     */
    private String vehicleIds;
    /**
     * Only read in loadData; nothing in this class assigns it, so it keeps the int default of 0.
     */
    private int poiType;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.poi_visits);
        return string;
    }

    @Override
    public String getReportId() {
        return "2316";
    }

    @Override
    public String getTypeId() {
        // The type id differs from the report id here.
        return "0";
    }

    @Override
    public String getReportKey() {
        return "address_visit_summary";
    }

    @Override
    public String getReportName() {
        // Read through getResources, and uses a different string from the screen title.
        String string = getResources().getString(R.string.poi_summary);
        return string;
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity fragmentActivity = requireActivity();
        // The fragment listens for the dialog's selection, which arrives in onSelected below.
        return new VehicleFilterDialog2(fragmentActivity, this, 0, false, 0);
    }

    @Override
    public ReportPlaceholder createDataSource() {
        return new ReportPlaceholder();
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the shimmer card layout with the count 6.
        return new Pair<>(R.layout.lay_address_summary_card_shimmer_item, 6);
    }

    @Override
    public void openDetail(POISummaryItem item) {
        // The detail screen receives the item under "poiSummaryData", the range ends as epoch
        // milliseconds under "to" and "from", and the selected date position.
        startActivity(new Intent(getActivity(), PoiDetailActivity.class).putExtra("poiSummaryData", item).putExtra("to", getCalTo().getTimeInMillis()).putExtra("from", getCalFrom().getTimeInMillis()).putExtra("datePosition", getDatePosition()));
        // After the activity is launched, the stored selected item is reset to an empty string.
        getPreferences().setSelectedItem("");
    }

    @Override
    public ReportTable<POISummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // A plain ReportTable with no listener, unlike the models the fence reports use.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        POISummaryItem.Companion companion = POISummaryItem.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        return companion.getTitleItems(fragmentActivity, headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The tab label is sent too, so after onSelected it is "Filter" when the request is made.
        getMBaseReportViewModel().loadPoiSummary(getCalFrom(), getCalTo(), this.vehicleIds, this.poiType, getTabLabel());
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Stored before loadData, which reads the field; companyIds and branchIds are ignored.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // Load right away when possible, otherwise ask through the dialog
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            // A null dialog means this refresh does nothing.
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }
}
