/*
 * Shows a filter dialog where the user picks companies, branches, jobs and a temperature port,
 * then hands the choice to a FilterApplyListener. The constructor wires the binding, toolbar,
 * radio tabs and search box, asks the activity-scoped ReportViewModel for job filters and fills
 * the job adapter when its LiveData emits. Checking a radio tab swaps which adapter the single
 * RecyclerView shows, and search text goes to the filter of the active adapter. Company and branch
 * adapters and the saved filter state are inherited from LoadingDialog; applyFilter checks and
 * stores them, while resetAndDismiss restores the saved values before closing.
 */
package app.jobfilter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.JobFilterAdapter;
import app.adapter.PortSelector;
import dialog.LoadingDialog;
import app.databinding.FilterDialogBinding;
import model.FilterItem;
import network.Resource;
import app.report.detail.ReportViewModel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.JobFilterItem;
import welratec.trakzee.models.CalmeBexSummaryItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The dialog is its own tab, text and port-selection listener, so every callback works on the same
 * binding and adapters.
 */
public final class JobFilterDialog extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener, TextWatcher, PortSelector.PortSelectorListener {

    /**
     * jobId is passed exactly as JobFilterAdapter.getSelectedIds returns it; applyFilter does not
     * check it, so it may be empty.
     */
    public interface FilterApplyListener {
        void onFilterApplied(String companyId ,String branchId, String jobId , String temperaturePort);
    }

    private final FilterDialogBinding binding;
    private final FilterApplyListener filterListener;

    /**
     * Set from adStatus at construction and refreshed in applyFilter just before the listener is
     * called.
     */
    private String selectedTemperaturePortId;

    private final int initialFilterType;

    /**
     * Raw job groups from the last successful load; onCompanySelected rebuilds the job list from
     * these, so they are kept apart from the adapter's own items.
     */
    private ArrayList<JobFilterItem> jobFilterItems ;
    private ArrayList<CalmeBexSummaryItem> temperaturePortItems ;

    private JobFilterAdapter jobAdapter;
    private PortSelector adStatus;

    private ReportViewModel viewModel;

    // Kotlin default-argument constructor: bit 4 of the mask means initialType was left out
    public JobFilterDialog(FragmentActivity context, FilterApplyListener listener, int initialType, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, defaultsMask 4 with initialType 7 gives initialType 0, while defaultsMask 0
        // keeps 7.
        this(context, listener, (defaultsMask & 4) != 0 ? 0 : initialType);
    }

    public JobFilterDialog(FragmentActivity context, FilterApplyListener listener, int initialType) {
        super(context, false, initialType);
        this.filterListener = listener;
        this.initialFilterType = initialType;
        // The binding is inflated before setContentView and before any binding view is used.
        binding = FilterDialogBinding.inflate(LayoutInflater.from(context));

        jobFilterItems = new ArrayList<>();
        temperaturePortItems = new ArrayList<>();

        setContentView(binding.getRoot());

        initSearchView(binding.searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(manager);
        // The provider is keyed on the host activity, so this dialog shares one ReportViewModel
        // with that activity.
        viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);

        adStatus = new PortSelector();

        binding.searchView.setOnQueryTextListener(new QueryTextListener());
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) applyFilter();
            // Returns false even after the filter is applied.
            return false;
        });
        // The navigation button drops unapplied changes instead of applying them.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> resetAndDismiss());

        loadData();
        // Checking the company button fires onCheckedChanged, which puts the company adapter in
        // the RecyclerView.
        binding.companyButton.setChecked(true);
        // Refreshes the header counts once loading ends; invoke returns Unit.INSTANCE as the
        // Function0 contract requires.
        setOnLoaded(new Function0<Unit>() {
            public final void run() {
                updateHeaderTexts();
            }
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }
        });

        // jobAdapter is created after the company tab is checked; of the tab branches only the job
        // tab reads it.
        this.jobAdapter = new JobFilterAdapter(getHostActivity());
        this.jobAdapter.setOnSelectionChangeListener(new Runnable() {
            @Override
            public void run() {
                updateHeaderTexts();
            }
        });

        // The spinner is shown only when a request is really sent; offline, only a toast appears.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            this.viewModel.loadJobFilters();
            Unit unit =  Unit.INSTANCE;
            setLoading(true);
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        this.viewModel.getJobFilters().observe(getHostActivity(),(result) -> {
            // Any result, success or error, hides the spinner. Both lists are cleared first, so a
            // repeated emission never adds the jobs twice.
            setLoading(false);

            jobFilterItems.clear();
            jobAdapter.clearItems();

            if (result instanceof Resource.Success) {
                jobFilterItems.addAll(((Resource.Success<ArrayList<JobFilterItem>>) result).getData());
                // "All" goes first and the jobs are appended after it in order. For jobs A then B
                // the list reads All, A, B.
                jobAdapter.insertItem(0, new FilterItem("All", 0, 0, 0, null, false));
                for (JobFilterItem item : jobFilterItems) {
                    for (JobFilterItem.Job job : item.getJob()) {
                        jobAdapter.addItem(new FilterItem(job.getJobName(), job.getJobId(), 0, 0, null, false));
                    }
                }
                updateHeaderTexts();
            } else if (result instanceof Resource.Error) {
                // On error the job list stays empty and only the message is shown.
                showWarning(((Resource.Error<?>) result).getMessage());
            }
        });

        // The listener and label provider are set before the items. The selected id is read
        // afterwards, so it reflects the freshly built list.
        adStatus.setListener(this);
        adStatus.setLabelProvider( new TemperaturePortLabelProvider());
        adStatus.setItems(buildTemperaturePorts());
        selectedTemperaturePortId = adStatus.getSelectedId();
    }

    /**
     * Pairs title i with value i. The loop runs over the titles, so the value array needs at least
     * as many entries. Every item starts checked, and the same field list is cleared and refilled
     * on each call.
     */
    private ArrayList<CalmeBexSummaryItem> buildTemperaturePorts() {
        temperaturePortItems.clear();
        adStatus.resetFilter();
        String[] titleArray = getContext().getResources().getStringArray(R.array.temperature_port_title);
        String[] valueArray = getContext().getResources().getStringArray(R.array.temperature_port_value);

        for (int i = 0; i < titleArray.length; i++) {
            CalmeBexSummaryItem item = new CalmeBexSummaryItem();
            item.setTemperaturePortTitle(titleArray[i]);
            item.setTemperaturePortValue(valueArray[i]);
            item.setCheck(true);

            temperaturePortItems.add(item);
        }
        return temperaturePortItems;
    }
    /**
     * Checks company, then branch, then port; the first empty id shows a message and stops. For
     * example, companyId "3,5" with branchId "" shows the branch message. Offline, a toast appears
     * and the dialog stays open with nothing stored.
     */
    private void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String jobId = jobAdapter.getSelectedIds();
        String branchId = getBranchAdapter().getSelectedId();
        String selectedPortId = adStatus.getSelectedId();

        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }
        if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }
        if (Intrinsics.areEqual(selectedPortId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_status));
            return;
        }

        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            if (filterListener != null) {
                setLoading(false);
                // Stores the choice as both the current and the saved filter, so a later
                // resetAndDismiss restores these values.
                setCompanyFilter(companyId);
                setBranchFilter(branchId);
             setSavedCompany(companyId);
             setSavedBranch(branchId);
                this.selectedTemperaturePortId = adStatus.getSelectedId();
                filterListener.onFilterApplied(companyId, branchId, jobId, selectedTemperaturePortId);
            }

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

            if (isShowing()) dismiss();

            // Runs after dismiss, so the lists are reloaded while the dialog is closed.
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void resetAndDismiss() {
        // The flag is true only when changes are pending and the selection is not empty.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();

        // Rebuilding the ports checks every port again, dropping any unapplied port choice.
        adStatus.setItems(buildTemperaturePorts());

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Company and branch show their adapters' counts, jobs show the selected count, and the port
     * tab shows no count. For example, two selected jobs read "Job ( 2 )".
     */
    private void updateHeaderTexts() {
        binding.companyButton.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbJob.setText(getHostActivity().getString(R.string.job) + " ( " + jobAdapter.getSelectedCount() + " )");
        binding.branchButton.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbTemperaturePort.setText(getHostActivity().getString(R.string.temperature_port));
    }


    /**
     * Unused TextWatcher callbacks; only onTextChanged acts on the text.
     */
    public void afterTextChanged(Editable editable) {}

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onCompanySelected(boolean isVisible) {
        super.onCompanySelected(isVisible);
        jobAdapter.clearItems();
        for (JobFilterItem item : jobFilterItems) {
            if (Arrays.asList(getCompanyAdapter().getSelectedId().split(",")).contains(String.valueOf(item.getCompanyId()))) {
                for (JobFilterItem.Job job : item.getJob()) {
                    jobAdapter.addItem(new FilterItem( job.getJobName(), job.getJobId(), 0, 0, null, false));
                }
            }
        }
        // "All" is added only when at least one job remains, so an empty list stays empty.
        if(jobAdapter.getItems().isEmpty() || jobAdapter.getItems().size()<=0){
            //don't show All
        }else{
            jobAdapter.insertItem(0, new FilterItem("All", 0, 0, 0, null, false));
        }
        binding.rbJob.setText(getHostActivity().getString(R.string.job) +" ( "+jobAdapter.getSelectedCount()+" )");
    }

    public void dismiss() {
        // Clears the search after closing, so the next opening starts unfiltered.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes through resetAndDismiss too, so unapplied changes are dropped.
        resetAndDismiss();
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Clearing the query before swapping adapters keeps one tab's search from filtering the
        // next.
        binding.searchView.setQuery("",false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        binding.layoutNoData.noDataView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // Scrolls to the selected position only when the company adapter holds one item.
            if(getCompanyAdapter().getCount()==1){
                binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
        }
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        }
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rbJob) {
            jobAdapter.refreshSelection();
            binding.recyclerView.setAdapter(jobAdapter);
            // Scrolls to the selection only when exactly one job is selected.
            if(jobAdapter.getSelectedCount()==1){
                binding.recyclerView.scrollToPosition(jobAdapter.getSelectedPosition());
            }
        }else {
            adStatus.resetFilter();
            binding.recyclerView.setAdapter(adStatus);
        }
    }

    /**
     * Any tab other than company or branch sends the text to jobAdapter.
     */
    public void onTextChanged(CharSequence query, int i, int i1, int i2) {
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
        }
        else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
        }
        else {
            jobAdapter.getFilter().filter(query, new FilterCompleteListener());
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public void onFilterComplete(int count) {
            // Shows the no-data view when the filter matches nothing and hides it with GONE
            // otherwise; onCheckedChanged uses INVISIBLE instead.
            binding.layoutNoData.noDataView.setVisibility(count==0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends the query to the active tab's adapter, including adStatus for the port tab. Returns
     * true to mark the event handled.
     */
    private final class QueryTextListener implements SearchView.OnQueryTextListener {


        public boolean onQueryTextChange(String query) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
            }
            else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
            }
            else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbJob) {
                jobAdapter.getFilter().filter(query, new FilterCompleteListener());
            }else {
                adStatus.getFilter().filter(query, new FilterCompleteListener());
            }
            return true;
        }

        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already runs on each change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

}
