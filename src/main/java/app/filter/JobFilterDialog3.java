/*
 * A filter dialog lets the user pick a company, branch, town, zone, ward and jobs, then passes the
 * chosen ids to an OnApplyListener. One RecyclerView is shared by all steps: the checked radio tab
 * decides which adapter it shows and which adapter's Filter the search text runs against. Towns
 * arrive through the ReportViewModel result for the current company filter, and each result
 * replaces the cached jobFilters tree and the town list. The town, zone and ward selection
 * callbacks then walk that cached tree to fill the next level's list. Apply checks the ids and
 * network before saving and notifying, while cancel restores the saved company and branch.
 */
package app.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import app.adapter.JobFilterAdapter;
import adapter.TownAdapter;
import adapter.WardAdapter;
import adapter.ZoneAdapter;

import network.Resource;

import app.databinding.FilterDialogBinding;

import dialog.LoadingDialog;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.FilterItem;

import app.report.detail.ReportViewModel;

import welratec.trakzee.models.JobFilterModel;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import java.util.ArrayList;

/**
 * Implements the radio, text and selection listener interfaces so the dialog itself receives tab
 * changes, search text changes and the town, zone and ward picks that drive the cascade.
 */
public final class JobFilterDialog3 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, TownAdapter.TownSelectionListener, ZoneAdapter.ZoneSelectionListener, WardAdapter.WardSelectionListener {

    private final FilterDialogBinding binding;
    private final OnApplyListener listener;
    private TownAdapter townAdapter;
    private final ZoneAdapter zoneAdapter;
    private WardAdapter wardAdapter;
    private JobFilterAdapter jobAdapter;
    private ReportViewModel viewModel;
    /**
     * Cache of the last successful town result, a tree of town, zone, ward and job entries that
     * the selection callbacks search by id.
     */
    private ArrayList<JobFilterModel> jobFilters;
    /**
     * Town list items rebuilt from jobFilters on each result and handed to townAdapter as a whole.
     */
    private ArrayList<FilterItem> filterItems;
    /** The town id last chosen; a new company sets it back to "0". */
    private String townId = "0";

    /**
     * Called only after every check in applyFilter passes; the job value comes from getSelectedIds
     * and is not checked for emptiness.
     */
    public interface OnApplyListener {
        void onApply(String companyId, String branchId, String townId, String zoneId, String wardId, String jobId);
    }

    public JobFilterDialog3(@NonNull FragmentActivity activity, OnApplyListener listener) {
        super(activity);
        this.listener = listener;
        townAdapter = new TownAdapter(getHostActivity());
        zoneAdapter = new ZoneAdapter(getHostActivity());
        wardAdapter = new WardAdapter(getHostActivity());
        jobAdapter = new JobFilterAdapter(getHostActivity());
        // Scoped to the host activity, so this dialog shares the ReportViewModel instance with
        // anything else using that activity's ViewModelProvider.
        viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);
        jobFilters = new ArrayList<>();
        filterItems = new ArrayList<>();
        // inflate bindings
        binding = FilterDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        initSearchView(binding.searchView);

        // Registered before the company button is checked near the end of construction, so a tab
        // change from then on runs onCheckedChanged.
        binding.radioGroup.setOnCheckedChangeListener(this);
        // The layout is shared by several filters: this one shows only its own six tabs.
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++) binding.radioGroup.getChildAt(i).setVisibility(View.GONE);
        for (int id : new int[]{R.id.rbCompany, R.id.rbBranch, R.id.rbTown, R.id.rbZone, R.id.rbWard, R.id.rbJob}) binding.radioGroup.findViewById(id).setVisibility(View.VISIBLE);
        // set up recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // setup search filter listener
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // set up the toolbar
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);

        // Only the apply item acts; see onMenuItemClick.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(JobFilterDialog3.this::onMenuItemClick);

        // The toolbar's navigation button acts as cancel: it restores the saved company and branch
        // and closes the dialog.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> cancelSelection());
        loadData();
        binding.companyButton.setChecked(true);
        // The base takes a Kotlin Function0, so Unit.INSTANCE must be returned; after each load it
        // refreshes the company and branch counts on the buttons.
        setOnLoaded(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                updateSelectionLabels();
                return Unit.INSTANCE;
            }
        });
        // Each adapter reports picks back here, so a town pick rebuilds zones, a zone pick
        // rebuilds wards and a ward pick rebuilds jobs.
        townAdapter.setSelectionListener(this);
        zoneAdapter.setSelectionListener(this);
        wardAdapter.setSelectionListener(this);

        // Each mapper returns the item's name as its label.
        townAdapter.setLabelProvider(new TownLabelMapper());
        zoneAdapter.setLabelProvider(new ZoneLabelMapper());
        wardAdapter.setLabelProvider(new WardLabelMapper());
        // Zone and ward lists always start with the "All" and "General" entries
        zoneAdapter.clear();
        // "All" is created with the last flag true and "General" with it false; the zone and ward
        // callbacks treat ids 0 and 1 as these fixed entries.
        zoneAdapter.insertItem(0, new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        zoneAdapter.insertItem(1, new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        wardAdapter.clear();
        wardAdapter.insertItem(0, new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        wardAdapter.insertItem(1, new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));
        // Comes last because the result handler clears jobFilters, filterItems and townAdapter,
        // which must all exist by then.
        observeJobFilters();

    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            applyFilter();
        }
        // Returns false for every item, including apply.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling, restoring the saved company and branch and dismissing only
        // if the dialog is still showing.
        cancelSelection();
    }

    private void updateSelectionLabels() {
        // With three companies in the adapter the button reads the company string followed by " (
        // 3 )"; the branch button is built the same way.
        String companyName = getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )";
        binding.companyButton.setText(companyName);

        String branchName = getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )";
        binding.branchButton.setText(branchName);

    }


    /**
     * Reads every adapter's selection first, then checks company, branch, town, zone and ward in
     * that order and stops at the first empty id with its message; with branch and town both empty
     * only the branch message shows.
     */
    private void applyFilter() {
        String tempCompanyId = getCompanyAdapter().getSelectedId();
        String tempBranchId = getBranchAdapter().getSelectedId();
        String tempTownId = townAdapter.getSelectedId();
        String tempZoneId = zoneAdapter.getSelectedId();
        String tempWardId = wardAdapter.getSelectedId();
        String tempJobId = jobAdapter.getSelectedIds();

        if (TextUtils.equals(tempCompanyId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
            return;
        } else if (TextUtils.equals(tempBranchId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        } else if (TextUtils.equals(tempTownId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_town));
            return;
        } else if (TextUtils.equals(tempZoneId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_zone));
            return;
        } else if (TextUtils.equals(tempWardId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_ward));
            return;
        }

        // Without a network nothing is saved, the dialog stays open and only a toast appears.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            // With no listener, saving and notifying are skipped, yet the keyboard is still
            // hidden, the dialog dismissed and the data reloaded.
            if (listener != null) {
                setLoading(false);
                // The saved values are what cancelSelection restores later; the current company
                // and branch filters are set to the same ids.
                setSavedCompany(tempCompanyId);
                setSavedBranch(tempBranchId);
                setCompanyFilter(tempCompanyId);
                setBranchFilter(tempBranchId);
                listener.onApply(tempCompanyId, tempBranchId, tempTownId, tempZoneId, tempWardId, tempJobId);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }

    private void cancelSelection() {
        // Restore the previous state element
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Reverts the working filters to the last applied company and branch, discarding picks
        // made since.
        setCompanyFilter(getSavedCompany());
        setBranchFilter(getSavedBranch());
        loadData();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs for every result the observer delivers; loading is turned off and all lists are cleared
     * before the type is checked, so an Error, or any result that is neither Success nor Error,
     * leaves the town list empty.
     */
    private static void onJobFiltersLoaded(JobFilterDialog3 dialog, Resource<ArrayList<JobFilterModel>> result) {
        dialog.setLoading(false);
        dialog.jobFilters.clear();
        dialog.townAdapter.clear();
        dialog.filterItems.clear();
        if (result instanceof Resource.Success) {
            dialog.jobFilters.addAll(((Resource.Success<ArrayList<JobFilterModel>>) result).getData());
            for (JobFilterModel jobFilterModel : dialog.jobFilters) {
                // Flattens every town of every model into one list, keeping the town's name and
                // id; the same town appearing in two models gives two entries.
                for (JobFilterModel.Town townList : jobFilterModel.getTown()) {
                    dialog.filterItems.add(new FilterItem(townList.getName(), townList.getId(), 0, 0, null, false));
                }
            }
            dialog.townAdapter.setItems(dialog.filterItems);
        } else if (result instanceof Resource.Error) {
            AppUtilsKt.showErrorForFormResult((Resource.Error<ArrayList<JobFilterModel>>) result, dialog.getHostActivity());
        }
    }

    public TownAdapter getTownAdapter() {
        return townAdapter;
    }

    public WardAdapter getWardAdapter() {
        return wardAdapter;
    }

    public ZoneAdapter getZoneAdapter() {
        return zoneAdapter;
    }

    public FilterDialogBinding getBinding() {
        return binding;
    }

    @Override
    public void onCompanySelected(boolean isChanged) {
        // The branches follow the companies as in every filter of the base.
        super.onCompanySelected(isChanged);
        String currentCompanyId = getCompanyFilter();
        String selectedCompanyId = getCompanyAdapter().getSelectedId();
        // Null-safe and case-insensitive: "12" against "12" keeps the branch filter and townId,
        // while "12" against "7" resets both to "0" and stores the new company.
        boolean sameCompany = currentCompanyId == null ? selectedCompanyId == null : currentCompanyId.equalsIgnoreCase(selectedCompanyId);
        if (!sameCompany) {
            setBranchFilter("0");
            townId = "0";
            setCompanyFilter(getCompanyAdapter().getSelectedId());
        }
        // The job list is cleared on every company pick, changed or not.
        jobAdapter.clearItems();
        setSearchVisible(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The query is cleared and the no-data view hidden before the adapter is swapped, so the
        // new list starts unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layoutNoData.noDataView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            // The base list's filter is reset before it is attached, dropping any earlier search.
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // The list scrolls to the selected position only when exactly one company is selected.
            if (getCompanyAdapter().getCount() == 1) {
                int index = getCompanyAdapter().getSelectedPosition();
                binding.recyclerView.scrollToPosition(index);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbTown) {
            // Each visit to the town tab requests towns again for the current company filter and
            // shows loading; the list is refilled later by onJobFiltersLoaded.
            loadTowns();
            townAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(townAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbZone) {
            zoneAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(zoneAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbWard) {
            wardAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(wardAdapter);
        } else {
            // Any checked id not matched above, the job tab included, lands here.
            jobAdapter.refreshSelection();
            binding.recyclerView.setAdapter(jobAdapter);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Filter filter;
        // The default sits before the rbJob case, yet Java still matches rbJob to its own case, so
        // only an unmatched id reaches the ward filter.
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany:
                filter = getCompanyAdapter().getFilter();
                break;
            case R.id.rbBranch:
                filter = getBranchAdapter().getFilter();
                break;
            case R.id.rbTown:
                filter = townAdapter.getFilter();
                break;
            case R.id.rbZone:
                filter = zoneAdapter.getFilter();
                break;
            default:
                filter = wardAdapter.getFilter();
                break;
            case R.id.rbJob:
                filter = jobAdapter.getFilter();
                break;
        }
        // The listener shows the no-data view when the filter leaves zero items.
        filter.filter(charSequence, new FilterCompleteListener());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void observeJobFilters() {
        // Observed with the host activity as lifecycle owner, so results are delivered while that
        // activity is active and passed to the static handler with this dialog.
        viewModel.getTownsResult().observe(getHostActivity(), result -> onJobFiltersLoaded(this, result));
    }

    public void loadTowns() {
        // Uses the company id currently picked in the list.
        viewModel.loadTowns(getCompanyFilter());
        setLoading(true);
    }

    /**
     * The parameter townId hides the townId field, so the field is not changed here; zones and
     * wards are rebuilt from the two fixed entries.
     */
    @Override
    public void onTownSelected(boolean isChanged, int townId) {
        zoneAdapter.clear();
        wardAdapter.clear();

        zoneAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        zoneAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        // A town id of 0 skips the lookup and leaves only the fixed zone entries; the ward list is
        // only reset here and is filled on a zone pick.
        if (townId != 0) {
            for (JobFilterModel jobFilterModel : jobFilters) {
                for (JobFilterModel.Town townList : jobFilterModel.getTown()) {
                    if (townId == townList.getId()) {
                        for (JobFilterModel.Zone zoneList : townList.getZone()) {
                            zoneAdapter.addItem(new FilterItem(zoneList.getName(), zoneList.getId(), 0, 0, null, false));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onZoneSelected(boolean isChanged, int zoneId) {
        wardAdapter.clear();

        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        // Ids 0 and 1 are the fixed "All" and "General" entries, which add no wards; for zone 25
        // the wards of every zone with id 25 in any town are added.
        if (zoneId != 0 && zoneId != 1) {
            for (JobFilterModel jobFilterModel : jobFilters) {
                for (JobFilterModel.Town townList : jobFilterModel.getTown()) {
                    for (JobFilterModel.Zone zoneList : townList.getZone()) {
                        if (zoneId == zoneList.getId()) {
                            for (JobFilterModel.Ward wardList : zoneList.getWard()) {
                                wardAdapter.addItem(new FilterItem(wardList.getName(), wardList.getId(), 0, 0, null, false));
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onWardSelected(boolean isChanged, int wardId) {
        jobAdapter.clearItems();
        // The fixed ward ids 0 and 1 leave the job list empty; otherwise it gets the jobs of every
        // ward whose id matches.
        if (wardId != 0 && wardId != 1) {
            for (JobFilterModel jobFilterModel : jobFilters) {
                for (JobFilterModel.Town townList : jobFilterModel.getTown()) {
                    for (JobFilterModel.Zone zoneList : townList.getZone()) {
                        for (JobFilterModel.Ward wardList : zoneList.getWard()) {
                            if (wardId == wardList.getId()) {
                                for (JobFilterModel.Job jobList : wardList.getJob()) {
                                    jobAdapter.addItem(new FilterItem(jobList.getName(), jobList.getId(), 0, 0, null, false));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // The search is cleared after closing so the next opening starts with an empty query and
        // no keyboard.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    private final class FilterCompleteListener implements Filter.FilterListener {

        public FilterCompleteListener() {
        }

        @Override
        public void onFilterComplete(int i) {
            // The count passed in is the number of items left after filtering; zero shows the
            // no-data view, anything else hides it with GONE.
            getBinding().layoutNoData.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting only hides the keyboard, because filtering already ran on each text
            // change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            Filter filter;
            // Picks the Filter of the adapter behind the checked tab, with the ward filter for any
            // unmatched id.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    filter = getCompanyAdapter().getFilter();
                    break;
                case R.id.rbBranch:
                    filter = getBranchAdapter().getFilter();
                    break;
                case R.id.rbTown:
                    filter = townAdapter.getFilter();
                    break;
                case R.id.rbZone:
                    filter = zoneAdapter.getFilter();
                    break;
                case R.id.rbJob:
                    filter = jobAdapter.getFilter();
                    break;
                default:
                    filter = wardAdapter.getFilter();
                    break;
            }
            filter.filter(s, new FilterCompleteListener());
            return true;
        }
    }
}
