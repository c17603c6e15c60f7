package telvavo;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import table.ReportTable;

import app.filter.JobFilterDialog2;

import app.util2.AppUtils;

import app.report.detail.BaseReportFragment;

import kotlin.Pair;

import dialog.LoadingDialog;

import welratec.trakzee.models.TelvaVoItem;
import welratec.trakzee.reports.jobfuel.JobFuelDetailActivity;

/**
 * Job fuel summary report. Rows are fetched for the date range and the job ids chosen in
 * JobFilterDialog2.
 */
public final class TelvaVoFragment extends BaseReportFragment<TelvaVoItem> implements JobFilterDialog2.OnJobFilterApplyListener {

    /**
     * Defaults to "0", so a load before any filter is applied sends "0" as the job id.
     */
    private String jobId="0";



    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerItem() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }


    @Override
    public LoadingDialog createAdapter() {

        return new JobFilterDialog2(requireActivity(), this);
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().fetchTelvaVo(getFromCalendar(), getToCalendar(),jobId);
    }

    @Override
    public String getMenuTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public String getOverviewTitle() {
        return "Overview";
    }

    @Override
    public ArrayList buildTitleItems(@NotNull List headers) {
        return TelvaVoItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @Override
    public String getReportName() {
        return "job_fuel_summary";
    }

    @Override
    public String getCornerTitle() {
        return requireActivity().getString(R.string.job_name);
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout,
                                                          ArrayList titleItems,
                                                          ArrayList bottomTextItems,
                                                          String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Only the job ids are kept; company and branch ids are dropped. This reloads straight away,
     * without refreshing the options menu, setting a load source or logging the filter event the
     * way the other summaries do.
     */
    @Override
    public void applyFilter(@NonNull String companyIds, @NonNull String branchIds, @NonNull String jobIds) {

        jobId = jobIds;
        loadData();

    }


    @Override
    public String getReportId() {
        return "3308";
    }

    /**
     * On non-GPL builds this reloads directly. Otherwise it opens the job filter, if one exists,
     * and loading waits for applyFilter.
     */
    @Override
    public void refresh() {
        if(AppUtils.Companion.isNonGpl()){
            loadData();
        }else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) loadingDialog.show();
        }
    }

    @Override
    public Void createModel() {
        return null;
    }

    @Override
    public String getModuleId() {
        return "3307";
    }

    /**
     * Only the row item is passed. The date range is not added here, unlike the other summary
     * detail screens.
     */
    @Override
    public void openDetail(TelvaVoItem item) {
        startActivity(createIntent(JobFuelDetailActivity.class).putExtra("telvaVoData", item));
    }
}
