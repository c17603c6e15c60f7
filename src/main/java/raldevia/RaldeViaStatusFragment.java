/*
 * Shows today's job status in a table whose rows report preview and close actions back to this
 * fragment. A refresh loads the jobs for the date range, hides the filter menu item and the date
 * filter, sets up the table and starts observing the view model's status data. Each status update
 * clears the loading flag; a success reloads the report and an error shows a short toast. Closing
 * a job asks for confirmation, then passes the job id to the view model and reloads. Previewing
 * opens playback for the job's vehicle over the job's own start and end times.
 */
package raldevia;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import network.Resource;

import report.cell.RaldeViaSummaryTable;

import app.filter.VehicleFilterDialog2;

import app.dialog.DialogHelper;

import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;
import app.ui.FilterableAdapter;

import kotlin.Pair;

import dialog.LoadingDialog;

import kotlin.text.StringsKt;

import title.TitleItem;

import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.models.RaldeViaSummaryItem;
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity;

public final class RaldeViaStatusFragment extends BaseReportFragment<RaldeViaSummaryItem> implements RaldeViaSummaryTable.RaldeViaSummaryListener {
    /**
     * Handles each status value from observing statusData. The loading flag is cleared for every
     * value, including ones that are neither success nor error.
     */
    private static final void onStateChanged(RaldeViaStatusFragment fragment, Resource it) {
        fragment.setLoading(false);
        if (it instanceof Resource.Success) {
            // A success reloads the report, so a change such as a closed job shows up in the
            // table.
            fragment.loadData();
        } else if (it instanceof Resource.Error) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        getMBaseReportViewModel().loadTodaysJobs(getCalFrom(), getCalTo());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createPresenter() {
        // Created with no selection listener, since this report's filter and date controls are
        // hidden in onRefresh.
        return new VehicleFilterDialog2(requireActivity(), null, 0, false, 0);
    }

    @Override
    public String getReportId() {
        return "2956";
    }

    @Override
    public String getReportKey() {
        return "today's_job_status";
    }

    @Override
    public String getTypeId() {
        return "2971";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.todays_job_status);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.job);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.todays_job_status);
    }

    @Override
    public FilterableAdapter<RaldeViaSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void openDetail(RaldeViaSummaryItem item) {
        startActivity(new Intent(getActivity(), TodayJobStatusDetailActivity.class)
                .putExtra("overviewScreenIntentData", item)
                .putExtra("from", getCalFrom().getTime().getTime())
                .putExtra("to", getCalTo().getTime().getTime())
                .putExtra("datePosition", getDatePosition()));
    }

    @Override
    public RaldeViaSummaryTable createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // Passes this fragment as the table's listener, so onPreviewJob and onCloseJob receive the
        // row actions.
        return new RaldeViaSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List headers) {
        // The headers are passed on, so the column titles are built from them as well as from the
        // activity.
        return RaldeViaSummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public void onPreviewJob(RaldeViaSummaryItem item) {
        // Playback gets the job's own span; the report's range is left as it is.
        startActivity(new Intent(requireActivity(), PlaybackActivity.class)
                .putExtra("vehicleId", item.getObjectId())
                .putExtra("speedUnit", item.getSpeedUnit())
                .putExtra("vehicleType", item.getObjectType())
                .putExtra("fromTripDetail", true)
                .putExtra("from", item.getStartMillis())
                .putExtra("to", item.getEndMillis()));
    }

    @Override
    public void onCloseJob(RaldeViaSummaryItem item) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = requireContext();
        String title = getString(R.string.close_job);
        // Builds the message as the prompt, a space, the status label and " ?".
        StringBuilder builder = new StringBuilder().append(getString(R.string.are_you_sure_want_to_close)).append(' ');
        // the status label is the part after the "~~~" separator
        String status = CollectionsKt.getOrNull(StringsKt.split(item.getJobCloseStatus(), new String[]{"~~~"}, false, 0), 1);
        // Without a separator there is no second piece, so the label is left empty. For example,
        // "7~~~Completed" gives "Completed", but "Completed" alone gives "".
        if (status == null) {
            status = "";
        }

        String message = builder.append(status).append(" ?").toString();
        String okText = getString(R.string.ok);
        // The close request is sent only from the listener, so only the dialog's OK action closes
        // the job.
        dialogHelper.showSingleButtonDialog(context, title, message, okText, true, new DialogHelper.DialogActionListener() {
            @Override
            public void onAction() {
                ReportViewModel viewModel = RaldeViaStatusFragment.this.getMBaseReportViewModel();
                // the job id is the part before the first "_"
                String rawId = CollectionsKt.firstOrNull(StringsKt.split(item.getPId(), new String[]{"_"}, false, 0));
                String jobId = rawId;
                // For example, a pId of "345_2" gives the job id "345". A pId with no "_" is used
                // whole.
                if (rawId == null) {
                    jobId = "";
                }

                viewModel.closeJob(jobId);
                Unit unit = Unit.INSTANCE;
                // The reload starts right after closeJob is called. If statusData then reports
                // success, onStateChanged reloads again.
                RaldeViaStatusFragment.this.loadData();
            }
        });
    }

    @Override
    public void onRefresh() {
        loadData();
        // The filter menu item may not exist yet, so it is hidden only when present.
        MenuItem menuItem = getFilterItem();
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        // The date filter is hidden, so the range stays whatever the base fragment holds.
        setDateFilterVisible(false);
        setupTable();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        getMBaseReportViewModel().getStatusData().observe(getViewLifecycleOwner(), it -> onStateChanged(this, it));
    }
}
