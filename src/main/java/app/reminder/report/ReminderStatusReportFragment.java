/*
 * Shows reminder statuses with an acknowledge action on each row, filtered by vehicle, maintenance
 * type and status. The filter dialog calls onFilterApplied, which stores the three selections and
 * reloads; loadData always sends the stored values. Incoming lists are re-sorted so overdue rows
 * come first, then due, then upcoming. Acknowledging opens a separate screen through a result
 * launcher, and a successful result triggers a reload.
 */
package app.reminder.report;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.adapter.ReminderStatusAdapter;
import app.filter.ReminderFilterDialog;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ReminderStatusReportItem;
import welratec.trakzee.reports.reminder.ReminderStatusAcknowledgeActivity;

/**
 * Reminder status report; rows are ordered overdue, due, upcoming.
 */
public final class ReminderStatusReportFragment
        extends BaseReportFragment<ReminderStatusReportItem>
        implements ReminderFilterDialog.FilterApplyListener,
                   ReminderStatusAdapter.AcknowledgeListener {

    // Filter objects selected
    private String selectedVehicleIds = "0";
    /**
     * Like the vehicle ids, these defaults are what loadData sends until onFilterApplied replaces
     * them: 0 for maintenance and All for status.
     */
    private String selectedMaintenanceIds = "0";
    private String selectedStatusIds = "All";

    // Activity result launcher for refreshing after acknowledgement.
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK reloads; a cancelled acknowledgement leaves the shown list as it
                // is. The launcher is registered in a field initializer, which meets the rule that
                // registration happens before the fragment is started.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Data was updated, refresh the API data from server
                    loadData();
                }
            });

    @NonNull
    @Override
    public String getReportKey() {
        return "report_schedule";
    }

    @NonNull
    @Override
    public String getReportId() {
        return "3026";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3026";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        return string;
    }

    @NonNull
    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        return string;
    }

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        ReminderStatusReportItem.Companion companion = ReminderStatusReportItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The stored selections are passed on as given, without parsing.
        getMBaseReportViewModel().loadReminderStatusReport(selectedVehicleIds, selectedMaintenanceIds, selectedStatusIds);
    }

    @Override
    public ArrayList<ReminderStatusReportItem> toArrayList(@NonNull Object data) {
        // Apply custom sorting: Overdue > Due > Upcoming
        if (data instanceof ArrayList) {
            @SuppressWarnings("unchecked")
            ArrayList<ReminderStatusReportItem> list = (ArrayList<ReminderStatusReportItem>) data;
            // Statuses map to ranks 1, 2 and 3. The comparator lower-cases each status with the
            // root locale before the lookup, so Overdue and OVERDUE both rank 1.
            Map orderMap = MapsKt.mapOf(TuplesKt.to("overdue", 1), TuplesKt.to("due", 2), TuplesKt.to("upcoming", 3));
            ArrayList newList = new ArrayList();
            // Statuses missing from the map sort after all ranked ones and compare equal to each
            // other. Kotlin's sortedWith is stable, so input order holds within a rank. Example:
            // Upcoming, OVERDUE, Pending, Due comes out as OVERDUE, Due, Upcoming, Pending.
            List sortedList = CollectionsKt.sortedWith(list, new StatusOrderComparator(orderMap));
            newList.addAll(sortedList);
            // Empties the search text, without submitting a query, whenever a new list arrives.
            if (getSearchView() != null) getSearchView().setQuery("", false);
            return newList;
        }
        // Anything that is not an ArrayList goes to the base conversion unsorted.
        return super.toArrayList(data);
    }

    @Override
    public void openDetail(@NonNull ReminderStatusReportItem item) {
    }

    @Override
    public void onAcknowledgeClick(@NonNull ReminderStatusReportItem item) {
        Intent intent = new Intent(requireActivity(), ReminderStatusAcknowledgeActivity.class);
        intent.putExtra("reminderData", item);
        // Launching through resultLauncher rather than startActivity is what lets the result
        // callback reload after an acknowledgement.
        resultLauncher.launch(intent);
    }

    @Nullable
    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // The filter dialog gets this fragment as its listener, so applying a filter reaches
        // onFilterApplied.
        return new ReminderFilterDialog(requireActivity, this);
    }

    @Override
    public void onFilterApplied(@NonNull String selectedCompanyId,
                                @NonNull String selectedBranchIds,
                                @NonNull String selectedVehicleIds,
                                @NonNull String selectedMaintenanceIds,
                                @NonNull String selectedStatusIds) {
        this.selectedVehicleIds = selectedVehicleIds;
        this.selectedMaintenanceIds = selectedMaintenanceIds;
        this.selectedStatusIds = selectedStatusIds;
        FragmentActivity requireActivity = requireActivity();
        // The menu is rebuilt and the tab relabelled before the reload, which uses the values just
        // stored.
        requireActivity.invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        AppUtils.Companion companion = AppUtils.Companion;
        if (companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Runs after either branch, so refresh is disabled both when data loads directly and when
        // the dialog is shown.
        setRefreshEnabled(false);
    }

    @Override
    public FilterableAdapter<ReminderStatusReportItem, ?> createDataSource() {
        return null;
    }

    @NonNull
    public ReminderStatusAdapter createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText) {
        // Rows use ReminderStatusAdapter instead of a ReportTable, with this fragment as the
        // acknowledge listener so taps reach onAcknowledgeClick.
        return new ReminderStatusAdapter(fixTableLayout, titleItems, cornerText, this);
    }
}
