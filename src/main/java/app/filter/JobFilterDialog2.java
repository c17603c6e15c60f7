/*
 * Runs a filter dialog for companies, branches and jobs, showing one list at a time in a shared
 * RecyclerView chosen by a radio group and filtered by the search box or text watcher. Job data
 * comes from the activity-scoped ReportViewModel: the constructor requests it when the network is
 * up, and its observer replaces the job list with an "All" entry followed by every job. Picking
 * companies narrows the jobs to those companies, and each tab label shows a count refreshed on
 * load, on job selection and on company selection. Apply checks the company and branch choices,
 * stores them in the LoadingDialog base and passes company, branch and job ids to the listener;
 * reset and back copy the current filters into the saved values and close.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Collection;

import app.adapter.JobFilterAdapter;

import network.Resource;

import app.databinding.DialogJobFilterBinding;

import app.report.detail.ReportViewModel;

import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import model.FilterItem;

import welratec.trakzee.models.JobFilterItem;

/**
 * As a TextWatcher, onTextChanged routes text to the checked tab's filter the same way
 * JobSearchListener routes queries.
 */
public final class JobFilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher {
    private final DialogJobFilterBinding binding;
    private final OnJobFilterApplyListener listener;
    private final JobFilterAdapter jobAdapter;
    /**
     * Job groups from the last view-model result, each tagged with a company id and holding its
     * jobs; onCompanySelected derives the job list from them.
     */
    private ArrayList<JobFilterItem> jobItems = new ArrayList<>();
    private ReportViewModel viewModel;
    private final int initialMode;

    // Constructor with default arguments; bit 4 of the mask means "mode" was not given
    public JobFilterDialog2(@NonNull FragmentActivity context, OnJobFilterApplyListener listener, int mode,
            int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, defaultsMask 5 has the 4 bit set, so mode becomes 0; a mask of 1 passes
        // mode through unchanged.
        this(context, listener, (defaultsMask & 4) != 0 ? 0 : mode);
    }

    /**
     * Wires the views, starts loadData and selects the company tab, then creates jobAdapter and
     * requests job filters; the observer fills the job tab each time a result arrives.
     */
    public JobFilterDialog2(@NonNull FragmentActivity context, OnJobFilterApplyListener listener, int mode) {
        super(context, false, mode);
        initialMode = mode;
        this.listener = listener;

        binding = DialogJobFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);
        binding.rgFilter.setOnCheckedChangeListener(this);

        //bottom sheet binding
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getHostActivity());
        binding.rvRecyclerView.setLayoutManager(layoutManager2);
        // Scoped to the host activity, so the view model and its job-filter data are shared with
        // anything else that asks the same activity for it.
        viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);

        //search binding
        binding.searchView.setOnQueryTextListener(new JobSearchListener());

        binding.bottomSheet.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.bottomSheet.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.bottomSheet.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                onApplyClicked();
            }
            return false;
        });
        binding.bottomSheet.toolbar.setNavigationOnClickListener(view -> onResetClicked());

        //set default
        loadData();

        // Checked before jobAdapter exists; the company case of onCheckedChanged does not touch
        // jobAdapter, which any other tab here would need.
        binding.rbCompany.setChecked(true);
        // Refreshes the tab labels when the base dialog reports its lists loaded.
        setOnLoaded(() -> {
            updateFilterLabels();
            return kotlin.Unit.INSTANCE;
        });

        //job binding
        jobAdapter = new JobFilterAdapter(getHostActivity());
        // Job check changes refresh the labels so the job count stays current.
        jobAdapter.setOnSelectionChangeListener(this::updateFilterLabels);

        // Without network no request is made and the job tab stays empty; with it, the loading
        // state stays set until the observer clears it.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            viewModel.loadJobFilters();
            setLoading(true);
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Observed with the activity as lifecycle owner. Each result first clears both the stored
        // groups and the adapter, so lists are replaced rather than added to; any result that is
        // neither Success nor Error only clears.
        viewModel.getJobFilters().observe(getHostActivity(), result -> {
            setLoading(false);
            jobItems.clear();
            jobAdapter.clearItems();

            if (result instanceof Resource.Success) {
                Resource.Success vehicleStatusData = (Resource.Success) result;
                jobItems.addAll((Collection<? extends JobFilterItem>) vehicleStatusData.getData());

                // "All" with id 0 goes to position 0, then every job of every group in order,
                // regardless of company.
                jobAdapter.addItem(0, new FilterItem("All", 0, 0, 0,
                        null, false));
                for (JobFilterItem job : jobItems) {
                    for (JobFilterItem.Job jobEntry : job.getJob()) {
                        jobAdapter.addItem(new FilterItem(
                                jobEntry.getJobName(),
                                jobEntry.getJobId(),
                                0,
                                0,
                                null,
                                false
                        ));
                    }
                }
                updateFilterLabels();
            } else if (result instanceof Resource.Error) {
                Resource.Error errorData = (Resource.Error) result;
                // On error the lists stay empty after the clear above and the message is shown as
                // a warning.
                this.showWarning(errorData.getMessage());
            }
        });
    }

    /**
     * Rebuilds the jobs from the groups whose company id is among the selected comma-separated
     * ids, compared as text; for example, selection "1,3" keeps jobs of companies 1 and 3. "All"
     * is put first only when at least one job matched, and the job label is updated. Unlike the
     * eco dialog, isSubmit is passed to the base unchanged.
     */
    @Override
    public void onCompanySelected(boolean isSubmit) {
        super.onCompanySelected(isSubmit);
        jobAdapter.clearItems();
        for (JobFilterItem job : jobItems) {
            if (java.util.Arrays.asList(getCompanyAdapter().getSelectedId().split(",")).contains(String.valueOf(job.getCompanyId()))) {
                for (JobFilterItem.Job jobEntry : job.getJob()) {
                    jobAdapter.addItem(new FilterItem(
                            jobEntry.getJobName(),
                            jobEntry.getJobId(),
                            0,
                            0,
                            null,
                            false
                    ));
                }
            }
        }
        if (!jobAdapter.getItems().isEmpty()) {
            if (jobAdapter.getItems().size() > 0) {
                jobAdapter.addItem(0, new FilterItem(
                        "All",
                        0,
                        0,
                        0,
                        null,
                        false));
            }
        }
        binding.rbJob.setText(
                getHostActivity().getString(R.string.job) + " ( " + jobAdapter.getSelectedCount() + " )");
    }

    /**
     * Clears the query after closing so reopening shows unfiltered lists.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Back is handled like the reset button, discarding unapplied choices.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onResetClicked();
    }

    /**
     * Any checked id other than company or branch shows the job list. The company tab scrolls to
     * its selection when getCount is 1, the branch tab never scrolls, and the job tab scrolls when
     * exactly one job is selected.
     */
    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int id) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.emptyLayout.llEmptyView.setVisibility(View.INVISIBLE);

        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany: {
                getCompanyAdapter().resetFilter();
                binding.rvRecyclerView.setAdapter(getCompanyAdapter());
                if (getCompanyAdapter().getCount() == 1) {
                    binding.rvRecyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }

                break;
            }
            case R.id.rbBranch: {
                getBranchAdapter().resetFilter();
                binding.rvRecyclerView.setAdapter(getBranchAdapter());
                break;
            }
            default: {
                jobAdapter.refreshSelection();
                binding.rvRecyclerView.setAdapter(jobAdapter);
                if (jobAdapter.getSelectedCount() == 1) {
                    binding.rvRecyclerView.scrollToPosition(jobAdapter.getSelectedPosition());
                }
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Same routing as JobSearchListener, with the default case again meaning the job tab.
     */
    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {
        switch (binding.rgFilter.getCheckedRadioButtonId()) {
            case R.id.rbCompany:
                getCompanyAdapter().getFilter().filter(charSequence, new JobFilterResultListener());
                break;
            case R.id.rbBranch:
                getBranchAdapter().getFilter().filter(charSequence, new JobFilterResultListener());
                break;
            default:
                jobAdapter.getFilter().filter(charSequence, new JobFilterResultListener());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Sends each query change to the checked tab's filter; submitting only hides the keyboard
     * since filtering already happened while typing.
     */
    private final class JobSearchListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            switch (binding.rgFilter.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new JobFilterResultListener());
                    break;
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new JobFilterResultListener());
                    break;
                default:
                    jobAdapter.getFilter().filter(query, new JobFilterResultListener());
            }
            return true;
        }
    }

    /**
     * Shows the empty view when a filter pass leaves zero rows and hides it otherwise.
     */
    private final class JobFilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.emptyLayout.llEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Requires non-empty company and branch ids, and a job selection passes through as given, even
     * when empty. The filter and saved values are set inside the listener check together with the
     * callback; hiding the keyboard, closing and loadData follow whenever the network is
     * available.
     */
    private void onApplyClicked() {
        String companyId = getCompanyAdapter().getSelectedId();
        String jobIds = jobAdapter.getSelectedIds();
        String branchIds = getBranchAdapter().getSelectedId();

        if ("".equals(companyId)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(branchIds)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_branch);
            companion2.showMessage(context2, string2);
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context3 = getContext();
            if (networkUtils.isNetworkAvailable(context3)) {
                if (listener != null) {

                    setLoading(false);
                    setCompanyFilter(companyId);
                    setBranchFilter(branchIds);
                    setSavedCompany(companyId);
                    setSavedBranch(branchIds);

                    listener.applyFilter(companyId, branchIds, jobIds);
                }

                //bottom sheet
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                loadData();

            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The filter-state flag is computed first and is true only when changes are pending and the
     * selection is not empty. Then the current company and branch filters become the saved values
     * before the lists reload and the dialog closes.
     */
    private void onResetClicked() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        //bottom sheet
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Each label is the resource string followed by a count in parentheses, so two selected jobs
     * give the job label plus " ( 2 )". Company and branch use getCount, jobs use
     * getSelectedCount.
     */
    private void updateFilterLabels() {
        binding.rbCompany.setText(
                getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbJob.setText(
                getHostActivity().getString(R.string.job) + " ( " + jobAdapter.getSelectedCount() + " )");

        binding.rbBranch.setText(
                getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    /**
     * Receives the applied company, branch and job id strings; the job ids are not validated and
     * may be empty.
     */
    public interface OnJobFilterApplyListener {
        void applyFilter(String companyId, String branchId, String jobId);
    }
}
