/*
 * Shows today's job status report, filtered by town, zone, ward and status ids that each start as
 * "0". The job filter dialog built by createPresenter reports a choice through onFilterApplied,
 * which stores the ids, relabels the tab and reloads. loadData passes just those four ids to the
 * view model's applyFilters. A refresh either reloads directly or shows the filter dialog, then
 * clears the loading state and sets up the table. Tapping a row opens the detail activity with the
 * row and the date position.
 */
package report.raldevia.overview;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import footer.TodaysJobFooter;

import java.util.ArrayList;
import java.util.List;

import app.jobfilter.JobFilterDialog2;

import app.report.detail.BaseReportFragment;

import kotlin.jvm.internal.Intrinsics;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.RaldeViaWasteSummaryItem;
import welratec.trakzee.reports.todaysjobsummary.RaldeViaDetailActivity;

import app.util2.AppUtils;

public final class RaldeViaWasteOverviewFragment extends BaseReportFragment<RaldeViaWasteSummaryItem> implements JobFilterDialog2.JobFilterCallback {
    private String statusId = "0";
    private String townId = "0";
    private String wardId = "0";
    private String zoneId = "0";

    @Override
    public String getReportKey() {
        return "todays_job_summary";
    }

    @Override
    public String getReportId() {
        return "3325";
    }

    @Override
    public String getTypeId() {
        return "3236";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireContext().getString(R.string.todays_job_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…string.todays_job_status)");
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        return new JobFilterDialog2(fragmentActivityRequireActivity, this);
    }

    @Override
    public String getReportName() {
        String string = requireContext().getString(R.string.todays_job_status);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…string.todays_job_status)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        RaldeViaWasteSummaryItem.Companion companion = RaldeViaWasteSummaryItem.Companion;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        return companion.getTitleItems(contextRequireContext, headers);
    }

    @Override
    public ReportTable<RaldeViaWasteSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public TodaysJobFooter createDataSource() {
        return new TodaysJobFooter();
    }

    @Override
    public String getMasterLabel() {
        String string = requireContext().getString(R.string.job);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.job)");
        return string;
    }

    @Override
    public void onFilterApplied(String townIds, String zoneIds, String wardIds, String statusIds) {
        Intrinsics.checkNotNullParameter(townIds, "townIds");
        Intrinsics.checkNotNullParameter(zoneIds, "zoneIds");
        Intrinsics.checkNotNullParameter(wardIds, "wardIds");
        Intrinsics.checkNotNullParameter(statusIds, "statusIds");
        // The strings are stored as the dialog passed them and are sent on every later loadData.
        this.townId = townIds;
        this.zoneId = zoneIds;
        this.wardId = wardIds;
        this.statusId = statusIds;
        requireActivity().invalidateOptionsMenu();
        // The tab is relabelled before the reload starts, and the filter event is logged after the
        // reload has been started.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void loadData() {
        // Sends just the four ids, in town, zone, ward, status order. This override replaces the
        // base loadData rather than calling it, and no date range is passed.
        getMBaseReportViewModel().applyFilters(this.townId, this.zoneId, this.wardId, this.statusId);
    }

    @Override
    public void onRefresh() {
        // With direct loading the stored ids are sent at once, "0" each before any filter.
        // Otherwise the base class's filter dialog is shown if present, and the load waits for
        // onFilterApplied.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // These run after either branch and do not wait for data, so the loading state is cleared
        // and the table set up straight after the request or dialog is started.
        setLoading(false);
        setupTable();
    }

    @Override
    public void openDetail(RaldeViaWasteSummaryItem item) {
        // Extras are the base class's date position and the row under "raldeViaSummaryData"; the
        // detail activity must read these same keys.
        startActivity(new Intent(getActivity(), (Class<?>) RaldeViaDetailActivity.class).putExtra("datePosition", getDatePosition()).putExtra("raldeViaSummaryData", item));
    }
}
