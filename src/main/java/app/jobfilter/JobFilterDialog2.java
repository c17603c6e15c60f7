/*
 * Shows a filter dialog with town, zone, ward and status tabs that share one list, swapping the
 * list's adapter when the tab changes. Town and status lists come from the shared ReportViewModel.
 * fetchTowns and fetchJobFilters turn the loading state on, and the observers registered in
 * observeData turn it off and fill the adapters. Towns hold zones and zones hold wards, so
 * choosing a town rebuilds the zone list from the stored jobFilters, and choosing a zone rebuilds
 * the ward list. Search text filters whichever adapter is on screen. Applying requires a selection
 * in all four adapters and a network connection, then passes the four selected ids to the callback
 * and closes.
 */
package app.jobfilter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import app.databinding.DialogJobFilterBinding;
import app.report.detail.ReportViewModel;
import app.util.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import network.Resource;

import adapter.TownAdapter;
import adapter.WardAdapter;
import adapter.ZoneAdapter;

import dialog.LoadingDialog;

import model.FilterItem;

import welratec.trakzee.models.JobFilterModel;

public final class JobFilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher, TownAdapter.TownSelectionListener, ZoneAdapter.ZoneSelectionListener {
    private TownAdapter townAdapter;
    /**
     * Filled with the zones of the chosen town by onTownSelected, always headed by the fixed "all"
     * and "general" entries.
     */
    private final ZoneAdapter zoneAdapter;
    private WardAdapter wardAdapter;
    /**
     * A second WardAdapter, used here to list job statuses rather than wards.
     */
    private WardAdapter statusAdapter;
    private final DialogJobFilterBinding binding;
    private ReportViewModel viewModel;
    /**
     * Every town result from the last successful load, kept as the town, zone and ward tree that
     * onTownSelected and onZoneSelected search.
     */
    private ArrayList<JobFilterModel> jobFilters = new ArrayList<>();
    /**
     * Statuses from the last successful status load; cleared whenever a new status result arrives.
     */
    private ArrayList<JobFilterModel.Status> jobStatuses = new ArrayList<>();

    private ArrayList<FilterItem> townItems = new ArrayList<>();
    private ArrayList<FilterItem> zoneItems = new ArrayList<>();
    private ArrayList<FilterItem> wardItems = new ArrayList<>();
    private ArrayList<FilterItem> statusItems = new ArrayList<>();

    /** The town, zone and ward ids last applied, "0" for all. */
    private String townId = "0";
    private String zoneId = "0";
    private String wardId = "0";

    /**
     * May be null; submitFilter then skips the call but still closes the dialog.
     */
    private final JobFilterCallback callback;

    /**
     * Each id is the string an adapter's getSelectedId returned when Apply was pressed.
     */
    public interface JobFilterCallback {
        void onFilterApplied(String townId, String zoneId, String wardId, String statusId);
    }

    public JobFilterDialog2(FragmentActivity context,
                            JobFilterCallback callback) {
        super(context);

        this.callback = callback;
        townAdapter = new TownAdapter(getHostActivity());
        zoneAdapter = new ZoneAdapter(getHostActivity());
        wardAdapter = new WardAdapter(getHostActivity());
        statusAdapter = new WardAdapter(getHostActivity());
        viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);

        binding = DialogJobFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        initSearchView(searchView);

        // Each tab change calls onCheckedChanged, which puts the matching adapter on the shared
        // list.
        binding.rgFilter.setOnCheckedChangeListener(this);

        // The layout is shared with the company, branch and job filter: this one shows its own four tabs.
        for (View tab : new View[]{binding.rbCompany, binding.rbBranch, binding.rbJob}) tab.setVisibility(View.GONE);
        for (View tab : new View[]{binding.rbTown, binding.rbZone, binding.rbWard, binding.rbStatus}) tab.setVisibility(View.VISIBLE);

        BaseRecyclerView recyclerFilter = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        recyclerFilter.setLayoutManager(manager);


        // Routes typed text to the filter of the adapter whose tab is checked.
        binding.searchView.setOnQueryTextListener(new FilterQueryListener());

        binding.layToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));

        binding.layToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.layToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                submitFilter();
            }
            // Returning false leaves the menu event unconsumed, even after Apply has run.
            return false;
        });

        binding.layToolbar.toolbar.setNavigationOnClickListener(v -> closeSelection());

        loadData();
        // If this changes the checked tab, onCheckedChanged runs and requests the towns, which
        // happens before observeData registers its observers below.
        binding.rbTown.setChecked(true);
        // The shared no-op action, so closing adds nothing beyond this dialog's own close
        // handling.
        setOnCloseAction(NoOpAction.INSTANCE);

        townAdapter.setSelectionListener(this);
        zoneAdapter.setSelectionListener(this);

        townAdapter.setLabelProvider(new TownLabelProvider());
        zoneAdapter.setLabelProvider(new ZoneLabelProvider());
        wardAdapter.setLabelProvider(new WardLabelProvider());
        statusAdapter.setLabelProvider(new StatusLabelProvider());

        // Gives the zone and ward lists their two fixed entries, so they are not empty before any
        // town or zone is chosen.
        zoneAdapter.clear();
        String strAll = getHostActivity().getString(R.string.all);
        // The first entry has id 0 and is the only one built with true as the last argument;
        // "general" has id 1.
        zoneAdapter.insertItem(0, new FilterItem(strAll, 0, 0, 0, null, true));
        zoneAdapter.insertItem(1, new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        wardAdapter.clear();
        wardAdapter.insertItem(0, new FilterItem(strAll, 0, 0, 0, null, true));
        wardAdapter.insertItem(1, new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));

        observeData();

        // Status results arrive through the observer set up just above.
        fetchJobFilters();
    }

    public final String getTownId() {
        return townId;
    }

    public final void setTownId(String townId) {
        this.townId = townId;
    }

    public final String getZoneId() {
        return zoneId;
    }

    public final void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public final void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public final TownAdapter getTownAdapter() {
        return townAdapter;
    }

    public final ZoneAdapter getZoneAdapter() {
        return zoneAdapter;
    }

    public final WardAdapter getWardAdapter() {
        return wardAdapter;
    }

    public final WardAdapter getStatusAdapter() {
        return statusAdapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void dismiss() {
        // Clearing the query after closing means the dialog opens next time with unfiltered lists
        // and no keyboard.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeSelection();
    }

    /**
     * Clears the search first so the previous tab's query does not carry over to the next adapter,
     * and hides the no-data label until a new filter runs.
     */
    @Override
    public void onCheckedChanged(RadioGroup view, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layNoData.tvNoData.setVisibility(View.INVISIBLE);
        if (view.getCheckedRadioButtonId() == R.id.rbTown) {
            // Only the town tab refetches on every visit; the zone, ward and status tabs reuse
            // what their adapters already hold.
            fetchTowns();
            townAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(townAdapter);
        } else if (view.getCheckedRadioButtonId() == R.id.rbZone) {
            zoneAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(zoneAdapter);
        } else if (view.getCheckedRadioButtonId() == R.id.rbWard) {
            wardAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(wardAdapter);
        } else {
            statusAdapter.notifyDataChanged();
            binding.recyclerView.setAdapter(statusAdapter);
        }
    }

    private void closeSelection() {
        // The filter state is true only when there are pending changes and the selection is not
        // empty.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Current town and zone ids are stored again before loadData().
        JobFilterDialog2.this.setTownId(getTownId());
        setZoneId(getZoneId());
        loadData();
        // Dismissing happens only while the dialog is still showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Does the same routing as FilterQueryListener; any tab other than town, zone or status
     * filters the ward list.
     */
    @Override
    public void onTextChanged(CharSequence query, int i, int i1, int i2) {
        Filter currentFilter;

        int selectedFilterTypeId = binding.rgFilter.getCheckedRadioButtonId();
        if (selectedFilterTypeId == R.id.rbTown) {
            currentFilter = townAdapter.getFilter();
            currentFilter.filter(query, new JobFilterDialog2.FilterCompleteListener());
        } else if (selectedFilterTypeId == R.id.rbZone) {
            currentFilter = zoneAdapter.getFilter();
            currentFilter.filter(query, new JobFilterDialog2.FilterCompleteListener());
        } else if (selectedFilterTypeId == R.id.rbStatus) {
            currentFilter = statusAdapter.getFilter();
            currentFilter.filter(query, new JobFilterDialog2.FilterCompleteListener());
        } else {
            currentFilter = wardAdapter.getFilter();
            currentFilter.filter(query, new JobFilterDialog2.FilterCompleteListener());
        }
    }

    /** The base's company hook: this dialog shows no company list, so only a changed choice resets the ids. */
    @Override
    public void onCompanySelected(boolean b) {
        // Only when the town id differs from the chosen id: zone and ward go back to "0", and
        // the town id takes the chosen id.
        if (!kotlin.text.StringsKt.equals(getTownId(), getCompanyAdapter().getSelectedId(), true)) {
            setZoneId("0");
            setWardId("0");
            setTownId(getCompanyAdapter().getSelectedId());
        }
        townAdapter.notifyDataChanged();
        setSearchVisible(true);
    }

    /**
     * Each town choice resets both lower levels: the zone list becomes "all", "general" and the
     * chosen town's zones, and the ward list only "all" and "general". Example: picking town 5
     * whose zones are 11 and 12 gives zones [all, general, 11, 12]. Id 0 ("all") adds no zones.
     */
    @Override
    public void onTownSelected(boolean removed, int itemId) {
        zoneAdapter.clear();
        zoneItems.clear();
        wardAdapter.clear();
        wardItems.clear();
        zoneAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        zoneAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));
        if (itemId != 0) {
            // Every JobFilterModel entry is searched, so a town id that appears under several
            // entries adds the zones of each.
            for (JobFilterModel jobFilter : jobFilters) {
                for (JobFilterModel.Town tw : jobFilter.getTown()) {
                    if (itemId == tw.getId()) {
                        for (JobFilterModel.Zone zoneModel : tw.getZone()) {
                            zoneAdapter.addItem(new FilterItem(zoneModel.getName(), zoneModel.getId(), 0, 0, null, false));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onZoneSelected(boolean removed, int itemId) {
        wardAdapter.clear();
        wardItems.clear();
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.all), 0, 0, 0, null, true));
        wardAdapter.addItem(new FilterItem(getHostActivity().getString(R.string.general), 1, 0, 0, null, false));
        // Ids 0 and 1 are the fixed "all" and "general" entries
        if (itemId != 0 && itemId != 1) {
            // Zone ids are matched across every town, not only the chosen one, so wards come from
            // any zone with this id.
            for (JobFilterModel jobFilter : jobFilters) {
                for (JobFilterModel.Town tw : jobFilter.getTown()) {

                    for (JobFilterModel.Zone zoneModel : tw.getZone()) {
                        if (itemId == zoneModel.getId()) {

                            for (JobFilterModel.Ward ward : zoneModel.getWard()) {
                                wardAdapter.addItem(new FilterItem(ward.getName(), ward.getId(), 0, 0, null, false));
                            }
                        }
                    }
                }
            }
        }
    }

    public final void fetchTowns() {
        // Loading stays on until the town observer in observeData receives a result.
        setLoading(true);
        viewModel.loadTowns("0");
    }

    private void fetchJobFilters() {
        // Requests job statuses; the status observer turns loading off.
        setLoading(true);
        viewModel.loadJobStatuses();
    }

    private void submitFilter() {
        // An empty id from any adapter stops submission with a message, checked in the order town,
        // zone, ward, status, so only the first missing one is reported.
        String selectedTown = townAdapter.getSelectedId();
        String selectedZone = zoneAdapter.getSelectedId();
        String selectedWard = wardAdapter.getSelectedId();
        String selectedStatus = statusAdapter.getSelectedId();

        if ("".equals(selectedTown)) {
            AppUtils.Companion.showMessage(
                    getContext(),
                    getContext().getString(R.string.please_select_town)
            );
        } else if ("".equals(selectedZone)) {
            AppUtils.Companion.showMessage(
                    getContext(),
                    getContext().getString(R.string.please_select_zone)
            );
        } else if ("".equals(selectedWard)) {
            AppUtils.Companion.showMessage(
                    getContext(),
                    getContext().getString(R.string.please_select_ward)
            );
        } else if ("".equals(selectedStatus)) {
            AppUtils.Companion.showMessage(
                    getContext(),
                    getContext().getString(R.string.please_select_status)
            );
        } else {

            // Without a network the dialog stays open with its selections and only a toast is
            // shown.
            if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                if (callback != null) {
                    setLoading(false);
                    setTownId(getTownId());
                    setZoneId(getZoneId());
                    // The callback receives the adapters' selected ids, not the stored ids.
                    callback.onFilterApplied(selectedTown, selectedZone, selectedWard, selectedStatus);
                }
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                // Runs after the dismiss, so the base reloads once the dialog has closed.
                loadData();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }


    public final DialogJobFilterBinding getBinding() {
        return binding;
    }

    /**
     * Both observers are tied to the host activity's lifecycle. Each result first clears the lists
     * it fills, so repeated loads do not pile up entries, and an error result leaves them empty.
     */
    public final void observeData() {
        viewModel.getTownsResult().observe(getHostActivity(), result -> {
            setLoading(false);
            jobFilters.clear();
            townAdapter.clear();
            townItems.clear();
            if (result instanceof Resource.Success) {
                jobFilters.addAll(((Resource.Success<ArrayList<JobFilterModel>>) result).getData());
                // Flattens the towns of every entry into one list; two entries with 2 and 3 towns
                // give 5 town items.
                for (JobFilterModel jobFilterItem : jobFilters) {
                    for (JobFilterModel.Town tw : jobFilterItem.getTown()) {
                        townItems.add(new FilterItem(tw.getName(), tw.getId(), 0, 0, null, false));
                    }
                }
                townAdapter.setItems(townItems);
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult(
                        (Resource.Error<?>) result,
                        getHostActivity()
                );
            }
        });

        viewModel.getStatusesResult().observe(getHostActivity(), result -> {
            setLoading(false);
            statusItems.clear();
            jobStatuses.clear();
            if (result instanceof Resource.Success) {
                jobStatuses.addAll(((Resource.Success<ArrayList<JobFilterModel.Status>>) result).getData());
                for (JobFilterModel.Status statusItem : jobStatuses) {

                    // One list item per status, using the status name and id.
                    statusItems.add(new FilterItem(statusItem.getName(), statusItem.getId(), 0, 0, null, false));

                }
                Log.e("TAG", "observeApiData: "+statusItems.size() );
                statusAdapter.setItems(statusItems);
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult(
                        (Resource.Error<?>) result,
                        getHostActivity()
                );
            }
        });
    }

    /**
     * Shows the no-data label when the filter matches nothing and hides it otherwise.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.layNoData.tvNoData.setVisibility(
                    (count == 0) ? View.VISIBLE : View.GONE
            );
        }
    }

    private final class FilterQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            int selectedFilterTypeId = binding.rgFilter.getCheckedRadioButtonId();
            if (selectedFilterTypeId == R.id.rbTown) {
                filter = getTownAdapter().getFilter();
                filter.filter(query, new JobFilterDialog2.FilterCompleteListener());
            } else if (selectedFilterTypeId == R.id.rbZone) {
                filter = getZoneAdapter().getFilter();
                filter.filter(query, new JobFilterDialog2.FilterCompleteListener());
            } else if (selectedFilterTypeId == R.id.rbStatus) {
                filter = getStatusAdapter().getFilter();
                filter.filter(query, new JobFilterDialog2.FilterCompleteListener());
            } else {
                filter = getWardAdapter().getFilter();
                filter.filter(query, new JobFilterDialog2.FilterCompleteListener());
            }

            // Returning true marks the query change as handled here.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because each text change has already filtered
            // the list.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

}
