/*
 * Lists reminder rules in a fixed table and launches the reminder editor, either for a new
 * reminder from the add menu item or for an existing row in edit mode. Each load asks the view
 * model for the reminder overview and also for the filter items. Filtering is switched off, so
 * refresh reloads straight away and the presenter is a plain loading dialog rather than a filter
 * dialog.
 */
package app.reminder.report;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import dialog.LoadingDialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ReminderOverviewItem;
import welratec.trakzee.reports.reminder.ReminderActivity;

/**
 * Reminder rules overview report. The add menu item opens
 * {@link ReminderActivity} for a new reminder, a row opens it in edit mode.
 */
public final class ReminderReportFragment extends BaseReportFragment<ReminderOverviewItem> {

    @Override
    @NonNull
    public String getReportId() {
        return "3021";
    }

    @Override
    @NonNull
    public String getTypeId() {
        return "";
    }

    @Override
    @NonNull
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.drawer_3021);
        return string;
    }

    @Override
    @NonNull
    public String getReportName() {
        String string = requireActivity().getString(R.string.drawer_3021);
        return string;
    }

    @Override
    @NonNull
    public String getCategory() {
        return "Overview";
    }

    @Override
    @NonNull
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.reminder_type);
        return string;
    }

    /**
     * Filtering is off, so no filter choice has to come before a load, and onRefresh can reload
     * directly.
     */
    @Override
    public boolean showFilterMenu() {
        return false;
    }

    @Override
    @NonNull
    public String getReportKey() {
        return "reminder_rule";
    }

    @Override
    @NonNull
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        // Unlike the other reports here, the title items are built from the headers alone, without
        // the activity.
        return ReminderOverviewItem.Companion.getTitleItems(headers);
    }

    @Override
    public void onRefresh() {
        // No filter choice is needed, so refresh always reloads without the checks the filtered
        // reports make.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadReminderOverview();
        // The companies' vehicles the reminder editor offers (VTSApplication.getFilterItems()).
        getMBaseReportViewModel().loadFilterItems(items -> kotlin.Unit.INSTANCE);
    }

    @Override
    @NonNull
    public ReportTable<ReminderOverviewItem> createTable(@NonNull FixTableLayout fixTableLayout,
                                                         @NonNull ArrayList<TitleItem> headers,
                                                         @NonNull ArrayList<TitleItem> role,
                                                         @NonNull String rowCount) {
        // The header and row title lists and the footer text pass straight into a plain
        // ReportTable.
        return new ReportTable<>(fixTableLayout, headers, role, rowCount);
    }

    @Override
    @Nullable
    public FilterableAdapter<ReminderOverviewItem, ?> createDataSource() {
        return null;
    }

    @Override
    @Nullable
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // The presenter is a plain loading dialog, since there is no filter to pick.
        return new LoadingDialog(requireActivity);
    }

    @Override
    public void openDetail(@NonNull ReminderOverviewItem item) {
        Intent intent = new Intent(requireActivity(), ReminderActivity.class);
        intent.putExtra("reminderData", item);
        // isEditMode true marks this launch as editing the tapped rule; the add menu path passes
        // false.
        intent.putExtra("isEditMode", true);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            Intent intent = new Intent(requireActivity(), ReminderActivity.class);
            // A new, empty item is sent as reminderData, so the editor gets the same extra on both
            // paths, with isEditMode false.
            intent.putExtra("reminderData", new ReminderOverviewItem());
            intent.putExtra("isEditMode", false);
            startActivity(intent);
        }
        // Super is called even after the add item is handled, so the base class still sees every
        // menu click, and its result is the one returned.
        return super.onOptionsItemSelected(item);
    }
}
