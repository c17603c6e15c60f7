/*
 * Shows the event-wise fuel usage summary report on top of BaseReportFragment, supplying its
 * identifiers, localized labels, table columns and a vehicle filter dialog. loadData formats the
 * from and to calendars as text and asks the view model for the summary using the stored vehicle
 * ids and filter type. Choosing vehicles in the dialog calls onSelected, which stores the ids,
 * switches the filter type to "Filter" and reloads. Tapping a row opens the detail activity with
 * that row and the current date range.
 */
package reports.fuelusage;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.report.detail.BaseReportFragment;

import app.filter.VehicleFilterDialog2;

import app.ui.FilterableAdapter;

import app.util2.DateFormatter;
import app.util2.AppUtils;

import welratec.trakzee.models.EventWiseFuelUsageSummaryModel;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.eventwisefuelusage.EventWiseFuelUsageDetailActivity;

import title.TitleItem;
import dialog.LoadingDialog;

public final class FuelUsageSummaryFragment extends BaseReportFragment<EventWiseFuelUsageSummaryModel> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private VehicleFilterDialog2 filterDialog;
    /**
     * Starts as "Open" and is sent with every fetch; onSelected changes it to "Filter", and
     * nothing in this class sets it back.
     */
    private String filterType = "Open";
    /**
     * Stays null until the first onSelected call, and is passed to the fetch as it is, null
     * included.
     */
    private String vehicleIds;

    @Override
    public FilterableAdapter<EventWiseFuelUsageSummaryModel, ?> createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "2576";
    }

    @Override
    public String getReportId() {
        return "2580";
    }

    @Override
    public String getReportKey() {
        return "event_wise_fuel_usage_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // Each call builds a new dialog with this fragment as its listener, so a selection comes
        // back through onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.EVENT_WISE_FUEL_USAGE);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.event_wise_fuel_usage_summary);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> list) {
        EventWiseFuelUsageSummaryModel.Companion companion = EventWiseFuelUsageSummaryModel.Companion;
        FragmentActivity requireActivity = requireActivity();
        return companion.getTitleItems(requireActivity, list);
    }

    @Override
    public ReportTable<EventWiseFuelUsageSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> arrayList, ArrayList<TitleItem> arrayList2, String str) {
        return new ReportTable<>(fixTableLayout, arrayList, arrayList2, str);
    }

    @Override
    public void loadData() {
        super.loadData();
        // super.loadData runs before the fetch. Both ends of the range use the same pattern:
        // day-month-year, then 24-hour time with seconds.
        getMBaseReportViewModel().fetchEventWiseFuelUsageSummary(getPreferences().getUserId(), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()), this.vehicleIds, this.filterType, getPreferences().getSubAction());
    }

    @Override
    public void onRefresh() {
        FragmentActivity requireActivity = requireActivity();
        // A new dialog is stored in filterDialog on every refresh, while the dialog shown below is
        // the one returned by getFilterDialog().
        this.filterDialog = new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
        // When shouldLoadDirectly is true, the report is fetched at once with the stored ids and
        // filter type; otherwise the filter dialog is shown, and loading happens when the user
        // picks vehicles.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loader = getFilterDialog();
            // If getFilterDialog returns null, the refresh does nothing.
            if (loader != null) {
                loader.show();
            }
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The company and branch ids are ignored. The vehicle ids and the filter type are set
        // before loadData, so the fetch below uses them.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.filterType = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(EventWiseFuelUsageSummaryModel eventWiseFuelUsageSummaryModel) {
        // The range is passed as millisecond timestamps taken from the two calendars, together
        // with the selected date position.
        startActivity(new Intent(getActivity(), EventWiseFuelUsageDetailActivity.class).putExtra("EventWiseFuelUsage", eventWiseFuelUsageSummaryModel).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }
}
