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

import uc.l_2;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.CalmeBexSummaryItem;
import welratec.trakzee.reports.jobtemperaturesummary.CalmeBexDetailActivity;

public final class CalmeBexSummaryFragment extends BaseReportFragment<CalmeBexSummaryItem> implements JobFilterDialog.FilterApplyListener {

    /**
     * All filter values start empty, so loads before onFilterApplied send empty ids and port.
     */
    private String jobIds = "";
    private String companyIds = "";
    private String branchIds = "";
    private String temperaturePort = "";

    @Override
    public CalmeBexSummaryAdapter createAdapter() {
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return new CalmeBexSummaryAdapter(requireActivity);
    }

    @Override
    public ReportTable<CalmeBexSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        l_2.g(fixTableLayout, "fixTableLayout");
        l_2.g(titleItems, "titleItems");
        l_2.g(bottomTextItems, "bottomTextItems");
        l_2.g(cornerText, "cornerText");

        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getTitle() {
        String string = requireActivity().getString(R.string.job_temperature_summary);
        l_2.f(string, "requireActivity().getStr\u2026.job_temperature_summary)");
        return string;
    }

    @Override
    public String getSubtitle() {
        String string = requireActivity().getString(R.string.job_temperature_summary);
        l_2.f(string, "requireActivity().getStr\u2026.job_temperature_summary)");
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return new JobFilterDialog(requireActivity, this, 0, 4, null);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        l_2.g(headers, "headers");
        CalmeBexSummaryItem.Companion companion = CalmeBexSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "job_temperature_summary";
    }

    @Override
    public String getMasterName() {
        String string = requireActivity().getString(R.string.job_name);
        l_2.f(string, "requireActivity().getString(R.string.job_name)");
        return string;
    }

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Order here is dates, job, company, branch, port, unlike onFilterApplied's company,
        // branch, job, port; all are Strings, so a swap still compiles.
        getViewModel().loadCalmeBexSummary(getFromDate(), getToDate(), jobIds, companyIds, branchIds, temperaturePort);
    }

    @Override
    public void onItemClick(CalmeBexSummaryItem item) {
        // The whole item travels as one extra under this key; the key must match wherever it is
        // read.
        startActivity(new Intent(getActivity(), CalmeBexDetailActivity.class).putExtra("calmeBexSummaryData", item));
    }

    @Override
    public String getMenuCode() {
        return "3699";
    }

    @Override
    public String getPermissionCode() {
        return "3698";
    }

    @Override
    public void onRetry() {
        // Either loads at once or asks for a filter first; a null dialog leaves the retry doing
        // nothing.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            reloadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String jobIds, String temperaturePort) {
        l_2.g(companyIds, "companyIds");
        l_2.g(branchIds, "branchIds");
        l_2.g(jobIds, "jobIds");
        l_2.g(temperaturePort, "temperatuePort");
        // Fields are stored before reloadData, which reads them. Status goes through
        // setReportStatus here, not a local field.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.jobIds = jobIds;
        this.temperaturePort = temperaturePort;
        // The options menu is invalidated so it is rebuilt after the filter changes.
        requireActivity().invalidateOptionsMenu();
        setReportStatus("Filter");
        reloadData();
        // Logged after the reload is requested, keyed by this report.
        logEvent("report_filter", getReportKey());
    }
}
