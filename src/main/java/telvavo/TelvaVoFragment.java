/*
 * Provides the job fuel summary report for the shared report base, filtering by job instead of by
 * vehicle. loadData sends the selected date range and jobId to the view model's fetchTelvaVo.
 * JobFilterDialog2 calls applyFilter, which replaces jobId and reloads right away. A refresh
 * either loads directly or shows that dialog. A tapped row opens the job fuel detail screen with
 * the item attached.
 */
package telvavo;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import table.ReportTable;

import title.TitleItem;

import app.filter.JobFilterDialog2;

import app.util2.AppUtils;

import app.report.detail.BaseReportFragment;

import kotlin.Pair;

import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.TelvaVoItem;
import welratec.trakzee.reports.jobfuel.JobFuelDetailActivity;

public final class TelvaVoFragment extends BaseReportFragment<TelvaVoItem> implements JobFilterDialog2.OnJobFilterApplyListener {

    /**
     * Starts as "0" until a filter is applied. After that it holds the jobIds string exactly as
     * the dialog passed it, and that string goes unchanged to fetchTelvaVo.
     */
    private String jobId="0";



    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }


    @Override
    public LoadingDialog createPresenter() {

        return new JobFilterDialog2(requireActivity(), this, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The fetch reads jobId at call time, so applyFilter must assign it before calling
        // loadData.
        getMBaseReportViewModel().fetchTelvaVo(getCalFrom(), getCalTo(),jobId);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.job_fuel_summary);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
        return TelvaVoItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @Override
    public String getReportKey() {
        return "job_fuel_summary";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.job_name);
    }

    @Override
    public ReportTable<TelvaVoItem> createTable(FixTableLayout fixTableLayout,
                                                          ArrayList<TitleItem> titleItems,
                                                          ArrayList<TitleItem> bottomTextItems,
                                                          String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void applyFilter(@NonNull String companyIds, @NonNull String branchIds, @NonNull String jobIds) {

        // Only jobIds is kept; company and branch ids are dropped. This path does not change the
        // tab label or log a filter event.
        jobId = jobIds;
        loadData();

    }


    @Override
    public String getReportId() {
        return "3308";
    }

    @Override
    public void onRefresh() {
        // If shouldLoadDirectly is false, the filter dialog is shown and the data loads only when
        // applyFilter runs. If the dialog is null, the refresh does nothing.
        if(AppUtils.Companion.shouldLoadDirectly()){
            loadData();
        }else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) loadingDialog.show();
        }
    }

    @Override
    public app.ui.FilterableAdapter<TelvaVoItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "3307";
    }

    @Override
    public void openDetail(TelvaVoItem item) {
        // This intent adds only the item under "telvaVoData" to whatever createIntent builds for
        // JobFuelDetailActivity. Unlike the direct Intent used for other reports, no date extras
        // are added here.
        startActivity(createIntent(JobFuelDetailActivity.class).putExtra("telvaVoData", item));
    }
}
