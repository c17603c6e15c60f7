package welratec.trakzee.reports.schedulecommand;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.VehicleSummaryFragment;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.ScheduleCommandItem;

/**
 * The scheduled device commands (screen 2745, as getScheduleCommandSummaryData names it), the host
 * the first commit lacks for ScheduleCommandDetailActivity: a row opens its schedule for editing,
 * the add item a new one; a save or delete there reloads the list.
 */
public final class ScheduleCommandSummaryFragment extends VehicleSummaryFragment<ScheduleCommandItem> {
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) loadData();
            });

    @Override
    public String getTypeId() {
        return "2745";
    }

    @Override
    public String getReportId() {
        return "2745";
    }

    @Override
    public String getReportKey() {
        return "schedule_command";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.schedule_command);
    }

    @Override
    public String getReportName() {
        return getString(R.string.schedule_command);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.command);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TitleItem.of(headers);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadScheduleCommandSummary(companyIds, getTabLabel());
    }

    @Override
    public void openDetail(ScheduleCommandItem item) {
        Intent intent = new Intent(requireActivity(), ScheduleCommandDetailActivity.class);
        intent.putExtra("isEditMode", true);
        intent.putExtra("scheduleCommandId", item.getScheduleCommandId());
        detailLauncher.launch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            detailLauncher.launch(new Intent(requireActivity(), ScheduleCommandDetailActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
