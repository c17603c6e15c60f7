/*
 * Runs a job temperature summary report inside the shared report screen. A JobFilterDialog
 * supplies company, branch, job and temperature port values, onFilterApplied stores them, and
 * loadData sends them with the base date range to the report view model. Rows use
 * CalmeBexSummaryAdapter and a plain ReportTable, and opening a row starts CalmeBexDetailActivity
 * with the whole item as an extra. onRefresh either loads at once with the current filter values
 * or shows the filter dialog first, depending on AppUtils.shouldLoadDirectly.
 */
package app.calmebex;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.violation.adapter.CalmeBexSummaryAdapter;

import table.ReportTable;

import dialog.LoadingDialog;
import app.jobfilter.JobFilterDialog;
import app.report.detail.BaseReportFragment;
import title.TitleItem;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.CalmeBexSummaryItem;
import welratec.trakzee.reports.jobtemperaturesummary.CalmeBexDetailActivity;

public final class CalmeBexSummaryFragment extends BaseReportFragment<CalmeBexSummaryItem> implements JobFilterDialog.FilterApplyListener {

    /**
     * All four filter values start empty and change only in onFilterApplied, so a direct load
     * before any filter sends empty strings.
     */
    private String jobIds = "";
    private String companyIds = "";
    private String branchIds = "";
    private String temperaturePort = "";

    @Override
    public CalmeBexSummaryAdapter createDataSource() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new CalmeBexSummaryAdapter(requireActivity);
    }

    @Override
    public ReportTable<CalmeBexSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");

        // No custom table class is used here: the generic ReportTable gets the headers, bottom
        // items and corner text as given.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.job_temperature_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026.job_temperature_summary)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.job_temperature_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026.job_temperature_summary)");
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // This fragment is passed as the FilterApplyListener, so applying the dialog calls
        // onFilterApplied.
        return new JobFilterDialog(requireActivity, this, 0, 4, null);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        CalmeBexSummaryItem.Companion companion = CalmeBexSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Column titles are built from the server headers, with the activity as context.
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "job_temperature_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.job_name);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.job_name)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The arguments go in this order: from date, to date, job ids, company ids, branch ids,
        // temperature port. The two dates come from the base class.
        getMBaseReportViewModel().loadCalmeBexSummary(getCalFrom(), getCalTo(), jobIds, companyIds, branchIds, temperaturePort);
    }

    @Override
    public void openDetail(CalmeBexSummaryItem item) {
        // The item is passed whole under the key "calmeBexSummaryData", so that key must match
        // what CalmeBexDetailActivity reads.
        startActivity(new Intent(getActivity(), CalmeBexDetailActivity.class).putExtra("calmeBexSummaryData", item));
    }

    @Override
    public String getReportId() {
        return "3699";
    }

    @Override
    public String getTypeId() {
        return "3698";
    }

    @Override
    public void onRefresh() {
        // Example: when shouldLoadDirectly is true on first open, the request goes out with empty
        // filter values. Otherwise nothing loads until the dialog is applied, and a null dialog
        // means neither a load nor a dialog.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String jobIds, String temperaturePort) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(jobIds, "jobIds");
        Intrinsics.checkNotNullParameter(temperaturePort, "temperatuePort");
        // Fields are stored before loadData, which reads them. Status goes through
        // setTabLabel here, not a local field.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.jobIds = jobIds;
        this.temperaturePort = temperaturePort;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        // The filter event is logged after the reload starts and is tagged with this report's key.
        logEvent("report_filter", getReportKey());
    }
}
