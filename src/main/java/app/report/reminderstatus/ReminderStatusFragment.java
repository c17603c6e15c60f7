/*
 * Shows the reminder status report within BaseReportFragment and uses a ReminderFilterDialog as
 * its presenter instead of the vehicle-only filter. onFilterApplied stores the chosen vehicle,
 * maintenance and status ids, sets filterMode to "Filter" and calls loadData. loadData sends these
 * ids to the view model, together with the company and user ids from preferences and the date
 * range formatted as text. Rows are drawn by a ReminderStatusTableAdapter. The report name and the
 * report key are both "reminder_status".
 */
package app.report.reminderstatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import adapter.ReminderStatusTableAdapter;
import dialog.LoadingDialog;
import app.filter.ReminderFilterDialog;
import title.TitleItem;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import welratec.trakzee.models.Header;
import table.ReportTable;
import app.util2.AppUtils;
import app.util2.DateFormatter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.ReminderStatusItem;

public final class ReminderStatusFragment extends BaseReportFragment<ReminderStatusItem> implements ReminderFilterDialog.FilterApplyListener {

    /**
     * These three id strings start as null and are filled only by onFilterApplied. A load before
     * that passes null for each of them to the view model.
     */
    private String vehicleIds;
    private String maintenanceIds;
    private String statusIds;
    /**
     * Sent with every request: "Open" until a filter has been applied, then "Filter" from then on.
     */
    private String filterMode = "Open";

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Gives the same string as getScreenTitle, with a null check on the resource lookup.
     */
    @NonNull
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.REMINDER_STATUS)");
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both bounds use the pattern "dd-MM-yyyy HH:mm:ss": a two-digit day and month, a
        // four-digit year and 24-hour time. Company and user ids are read from preferences on each
        // call. The argument order is company, status, maintenance, from, to, vehicles, mode,
        // user.
        getMBaseReportViewModel().loadReminderStatus(getPreferences().getCompanyId(), statusIds, maintenanceIds, DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()), vehicleIds, filterMode, getPreferences().getUserId());
    }

    @NonNull
    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog calls back onFilterApplied on this fragment when a filter is confirmed.
        return new ReminderFilterDialog(requireActivity, this);
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.REMINDER_STATUS);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.REMINDER_STATUS)");
        return string;
    }

    @NonNull
    @Override
    public String getReportName() {
        // This literal serves as the report name, and getReportKey returns it as the key too.
        return "reminder_status";
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        ReminderStatusItem.Companion companion = ReminderStatusItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Headers are ignored here. The title columns come from the item companion and the
        // activity alone.
        return companion.getTitleItems(requireActivity);
    }

    @NonNull
    @Override
    public ReportTable createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // The table is a ReminderStatusTableAdapter, returned under the raw ReportTable type.
        return new ReminderStatusTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.master_object)");
        return string;
    }

    @Nullable
    public Void getFooterItem() {
        // The return type is Void, so null is the only value this method can return.
        return null;
    }

    @Override
    public void openDetail(@NonNull ReminderStatusItem item) {
        // Only the null check runs; selecting a row opens nothing.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "";
    }

    @NonNull
    @Override
    public String getReportId() {
        return "2055";
    }

    @Override
    public void onRefresh() {
        // Direct loading reuses the stored filters, which are null before any apply. Otherwise the
        // filter dialog opens, and onFilterApplied triggers the load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }

    @NonNull
    @Override
    public String getReportKey() {
        // Delegating to getReportName keeps the key and the name identical.
        return getReportName();
    }

    /** Rows show in the table only. */
    @Nullable
    @Override
    public FilterableAdapter<ReminderStatusItem, ?> createDataSource() {
        return null;
    }

    @Override
    public void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds, @NonNull String maintenanceIds, @NonNull String statusIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(maintenanceIds, "maintenanceIds");
        Intrinsics.checkNotNullParameter(statusIds, "statusIds");
        // All three are stored before loadData, which reads them. Company and branch ids are
        // checked but not kept.
        this.vehicleIds = vehicleIds;
        this.maintenanceIds = maintenanceIds;
        this.statusIds = statusIds;
        requireActivity().invalidateOptionsMenu();
        // Set before loadData, so this request and every later one carries "Filter".
        filterMode = "Filter";
        loadData();
        // Logged with getReportName, which here equals the report key.
        logEvent("report_filter", getReportName());
    }
}
