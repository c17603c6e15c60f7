/*
 * Shows a filter dialog where the user picks a town, zone, ward and job status from data loaded
 * through ReportViewModel, then passes the four selected ids to an ApplyCallback. A radio group
 * decides which of four adapters the single RecyclerView shows, and the search view filters that
 * same adapter. Job filters arrive as a tree of towns, zones and wards. Towns are flattened into
 * the town list, and choosing a town or zone rebuilds the lists below it from the kept jobFilters.
 * observeData, called from the constructor, creates the observer fields that onStart attaches
 * again and onStop removes.
 */
package app.filter;

import android.content.Context;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.TownAdapter;
import adapters.WardAdapter;
import adapters.ZoneAdapter;

import app.databinding.DialogJobFilterBinding;
import app.report.detail.ReportViewModel;
import app.ui.FilterableAdapter;
import app.util.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import data.Resource;

import dialog.LoadingDialog;

import model.FilterItem;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import welratec.trakzee.models.JobFilterModel;

/**
 * Job-specific filter dialog
 */
public final class JobFilterDialog extends LoadingDialog implements
        RadioGroup.OnCheckedChangeListener,
        TownAdapter.TownSelectionListener,
        ZoneAdapter.ZoneSelectionListener,
        TextWatcher {

    /**
     * Inflated once in the constructor; its search view, radio group and recycler view are shared
     * by every tab.
     */
    private final DialogJobFilterBinding binding;
    private final ZoneAdapter zoneAdapter;
    private final ApplyCallback applyCallback;
    /**
     * Obtained through ViewModelProvider with the activity, so the same instance is returned to
     * any other code that asks that activity for ReportViewModel.
     */
    private ReportViewModel viewModel;
    /**
     * A WardAdapter reused for job statuses; it is filled only by the statuses observer.
     */
    private WardAdapter statusAdapter;
    private ArrayList<JobFilterModel.Status> statuses = new ArrayList<>();
    private ArrayList<FilterItem> statusItems = new ArrayList<>();
    /**
     * Kept in fields so onStop can remove exactly the instances observeData registered and onStart
     * can add them back.
     */
    private Observer<Object> jobFiltersObserver;
    private Observer<Object> statusesObserver;

    /**
     * Receives the selected ids only after all four are non-empty and the network check passes.
     */
    public interface ApplyCallback {
        void onFiltersApplied(String town, String zone, String ward, String status);
    }

    // Constructor
    public JobFilterDialog(FragmentActivity context, ApplyCallback callback) {
        super(context, false, 0, 6, null);
        this.applyCallback = callback;

        // Initialize adapters and data lists
        townAdapter = new TownAdapter(getActivity());
        zoneAdapter = new ZoneAdapter(getActivity());
        wardAdapter = new WardAdapter(getActivity());
        statusAdapter = new WardAdapter(getActivity());
        viewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);
        // These assignments replace lists the field initializers already created, because instance
        // initializers run before the constructor body no matter where the fields are declared.
        jobFilters = new ArrayList<>();
        statuses = new ArrayList<>();
        townItems = new ArrayList<>();
        zoneItems = new ArrayList<>();
        wardItems = new ArrayList<>();
        statusItems = new ArrayList<>();

        // View binding setup
        DialogJobFilterBinding inflate = DialogJobFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());

        // The query listener filters whichever adapter matches the checked radio button.
        SearchView searchView = this.binding.searchView;
        setupSearchView(searchView);
        searchView.setOnQueryTextListener(new SearchQueryListener());

        // Set listeners
        binding.radioGroup.setOnCheckedChangeListener(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.toolbarLayout.toolbar.setTitle(getActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);

        // Only the apply item does anything; applyFilters can leave the dialog open when
        // validation or the network check fails.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_apply) {
                applyFilters();
            }
            return false;
        });

        // The navigation icon acts as cancel: selections are reset and the saved town and zone ids
        // restored.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            resetAndDismiss();
        });

        // Default selection
        resetFields();
        // The radio group listener is attached above, so if this button belongs to that group,
        // checking it here runs onCheckedChanged.
        binding.radioTown.setChecked(true);
        // Dismissing runs no extra action.
        setDismissAction(NoOpAction.instance);

        // Adapters
        townAdapter.setTownSelectionListener(this);
        zoneAdapter.setZoneSelectionListener(this);
        townAdapter.setLabelProvider(new TownLabelMapper());
        zoneAdapter.setLabelProvider(new ZoneLabelMapper());
        wardAdapter.setLabelProvider(new WardLabelMapper());
        statusAdapter.setLabelProvider(new StatusLabelMapper());
        // The zone and ward lists start with only an All entry, which stays until onTownChosen or
        // onZoneSelected rebuilds them.
        zoneAdapter.clear();
        zoneAdapter.insertItem(0, new FilterItem(
                getActivity().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        wardAdapter.clear();
        wardAdapter.insertItem(0, new FilterItem(
                getActivity().getString(R.string.all), 0, 0, 0, null, true, 28, null));

        // Observers are attached before the fetch starts, so the result of fetchJobFilters reaches
        // jobFilters and the town list.
        observeData();
        loadJobFilters();
    }

    // Adapters
    private TownAdapter townAdapter;
    private WardAdapter wardAdapter;

    // Loaded filter data and adapter items
    private ArrayList<JobFilterModel> jobFilters = new ArrayList<>();
    private ArrayList<FilterItem> townItems = new ArrayList<>();
    private ArrayList<FilterItem> zoneItems = new ArrayList<>();
    private ArrayList<FilterItem> wardItems = new ArrayList<>();

    /**
     * Reads the selected id from each adapter and checks them in the order town, zone, ward,
     * status. Only the first empty one is reported, so with town "7" and zone "" the user sees
     * please_select_zone and the dialog stays open. With all four set it also needs a network
     * connection. It then restores the saved town and zone ids, hands the ids to the callback,
     * hides the keyboard, dismisses and resets the fields.
     */
    private void applyFilters() {
        String town = townAdapter.getSelectedId();
        String zone = zoneAdapter.getSelectedId();
        String ward = wardAdapter.getSelectedId();
        String status = statusAdapter.getSelectedId();
        String toastMsg = null;
        if (Intrinsics.areEqual(town, "")) {
            toastMsg = getContext().getString(R.string.please_select_town);
        } else if (Intrinsics.areEqual(zone, "")) {
            toastMsg = getContext().getString(R.string.please_select_zone);
        } else if (Intrinsics.areEqual(ward, "")) {
            toastMsg = getContext().getString(R.string.please_select_ward);
        } else if (Intrinsics.areEqual(status, "")) {
            toastMsg = getContext().getString(R.string.please_select_status);
        }

        if (toastMsg != null) {
            Context ctx = getContext();
            String msg = toastMsg;
            AppUtils.Companion utils = AppUtils.companion;
            utils.showMessage(ctx, msg);
            return;
        }

        // When offline, apply is refused with a toast and the selections stay as they are.
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        Context context = getContext();

        if (!networkUtils.isNetworkAvailable(context)) {
            Toast.makeText(
                    getContext(),
                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        // Without a callback the dialog still closes and resets, but the saved ids are not
        // restored.
        if (applyCallback != null) {
            setApplied(false);
            setTownId(getSavedTownId());
            setZoneId(getSavedZoneId());
            applyCallback.onFiltersApplied(town, zone, ward, status);
        }

        AppUtils.companion.hideKeyboard(getContext(), binding.searchView);
        // Only dismisses if the dialog is still on screen.
        if (isShowing()) {
            dismiss();
        }
        // Reset runs after dismiss, so the next opening starts from the default fields.
        resetFields();
    }

    /**
     * Reports to the filter callback whether there are unapplied changes while offline, then rolls
     * the town and zone ids back to the saved ones before resetting.
     */
    private void resetAndDismiss() {
        getFilterCallback().setResult(isDirty() && !AppUtils.companion.isOnline());
        AppUtils.companion.hideKeyboard(getContext(), binding.searchView);
        setTownId(getSavedTownId());
        setZoneId(getSavedZoneId());
        resetFields();
        if (isShowing()) dismiss();
    }

    // Data load logic (reads from ReportViewModel)
    private void loadJobFilters() {
        // The jobs observer clears this loading state on any emitted result.
        setLoading(true);
        viewModel.fetchJobFilters();
    }

    // From ReportViewModel observer code
    public final void observeData() {
        // The activity, not the dialog, is the lifecycle owner. These observers are removed when
        // the dialog stops and added again when it starts.
        viewModel.getJobFiltersLiveData().observe(getActivity(), jobFiltersObserver = result -> {
                    // Loading ends and the lists are cleared for every emission, so an error
                    // leaves the town list empty rather than showing old towns.
                    setLoading(false);
                    jobFilters.clear();
                    townAdapter.clear();
                    townItems.clear();
                    if (result instanceof Resource.Success) {
                        // The payload is cast without a check. Towns from every JobFilterModel
                        // entry are flattened into one list, and each item carries its town id.
                        jobFilters.addAll((Collection<? extends JobFilterModel>) ((Resource.Success<?>) result).getData());
                        for (JobFilterModel filter : jobFilters) {
                            for (JobFilterModel.Town town : filter.getTown()) {
                                townItems.add(new FilterItem(town.getName(), town.getId(), 0, 0, null, false, 60, null));
                            }
                        }
                        townAdapter.setItems(townItems);

                    } else if (result instanceof Resource.Error) {
                        AppUtilsKt.showErrorForFormResult(
                                ((Resource.Error<?>) result),
                                getActivity()
                        );
                    }

        }
        );
        viewModel.getStatusesLiveData().observe(getActivity(), statusesObserver = result -> {
            // Same pattern for statuses: loading ends and old items are dropped on each emission,
            // and only a Success refills statusAdapter.
            setLoading(false);
            statusItems.clear();
            statuses.clear();
            if (result instanceof Resource.Success) {
                statuses.addAll((Collection<? extends JobFilterModel.Status>) ((Resource.Success<?>) result).getData());
                for (JobFilterModel.Status status : statuses) {
                    statusItems.add(new FilterItem(
                            status.getName(),
                            status.getId(),
                            0, 0, null, false, 60, null
                    ));
                }
                Log.e("TAG", "observeApiData: " + statusItems.size());
                statusAdapter.setItems(statusItems);
            } else if (result instanceof Resource.Error) {
                AppUtilsKt.showErrorForFormResult(
                        ((Resource.Error<?>) result),
                        getActivity()
                );
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LiveData.observe ignores an observer already attached with the same owner, so the
        // registration in observeData followed by this one does not add it twice.
        viewModel.getJobFiltersLiveData().observe(getActivity(), jobFiltersObserver);
        viewModel.getStatusesLiveData().observe(getActivity(), statusesObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removal uses the stored instances; since the activity is the owner, the observers would
        // otherwise keep receiving updates after the dialog stops.
        viewModel.getJobFiltersLiveData().removeObserver(jobFiltersObserver);
        viewModel.getStatusesLiveData().removeObserver(statusesObserver);
    }

    // Loads all towns
    public final void loadTowns() {
        // Fetches towns with the argument "0" and shows the loading state; onCheckedChanged calls
        // it each time the town tab is checked.
        setLoading(true);
        viewModel.fetchTowns("0");
    }

    // Filtering event listeners
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SearchView searchViewBinding = binding.searchView;
        // setQuery fires onQueryTextChange, which at this point filters the newly checked tab's
        // adapter with empty text, so the previous tab's query does not carry over.
        searchViewBinding.setQuery("", false);
        searchViewBinding.clearFocus();
        AppUtils.companion.hideKeyboard(getContext(), binding.searchView);
        // INVISIBLE hides the view but keeps its space; FilterCompleteListener later switches it
        // to VISIBLE or GONE.
        binding.emptyState.emptyView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbTown) {
            loadTowns();
            townAdapter.activate();
            binding.recyclerView.setAdapter(townAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbZone) {
            zoneAdapter.activate();
            binding.recyclerView.setAdapter(zoneAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbWard) {
            wardAdapter.activate();
            binding.recyclerView.setAdapter(wardAdapter);
        } else {
            // Any checked id other than town, zone and ward, including rbStatus, shows the status
            // list.
            statusAdapter.activate();
            binding.recyclerView.setAdapter(statusAdapter);
        }
    }

    // TextWatcher
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Picks the filter from the checked tab. Here any id other than town, zone and status
        // falls to the ward adapter, while onCheckedChanged sends such ids to the status adapter.
        int checkedId = binding.radioGroup.getCheckedRadioButtonId();
        Filter filter;
        if (checkedId == R.id.rbTown) {
            filter = townAdapter.getFilter();
        } else if (checkedId == R.id.rbZone) {
            filter = zoneAdapter.getFilter();
        } else if (checkedId == R.id.rbStatus) {
            filter = statusAdapter.getFilter();
        } else {
            filter = wardAdapter.getFilter();
        }
        // A new listener on each call updates the empty view when filtering finishes.
        filter.filter(s, new FilterCompleteListener());
    }

    ;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Town chosen logic
    @Override
    public void onTownSelected(boolean firstRun) {
        // Compares the stored town id with the town field text, ignoring case. Only a different
        // town clears the zone and ward ids to "0" and stores the new text, so reselecting the
        // same town keeps them.
        if (!StringsKt.equals(getTownId(), getTownField().getText(), true)) {
            setZoneId("0");
            setWardId("0");
            setTownId(getTownField().getText());
        }
        getCurrentAdapter().refresh();
        setSearchVisible(true);
    }

    // Zone chosen logic
    @Override
    public void onZoneSelected(boolean firstRun, int options) {
        // Rebuilds the ward list from scratch with an All entry first. Options 0 or 1 stop there.
        // Any other value is matched against zone ids across all towns, so zone 12 adds the wards
        // of every zone with id 12, even under different towns.
        wardAdapter.clear();
        wardItems.clear();
        wardAdapter.addItem(new FilterItem(getActivity().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        if (options == 0 || options == 1) return;
        for (JobFilterModel filter : jobFilters) {
            for (JobFilterModel.Town town : filter.getTown()) {
                for (JobFilterModel.Zone zone : town.getZone()) {
                    if (options == zone.getId()) {
                        for (JobFilterModel.Ward ward : zone.getWard()) {
                            wardAdapter.addItem(new FilterItem(
                                    ward.getName(), ward.getId(), 0, 0, null, false, 60, null));
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets both the zone and ward lists to a single All entry, then adds the zones of every town
     * whose id equals options; options 0 leaves only All. Ward items are filled only later, by
     * onZoneSelected.
     */
    @Override
    public void onTownChosen(boolean firstRun, int options) {
        zoneAdapter.clear();
        zoneItems.clear();
        wardAdapter.clear(); // keep ward values in sync
        wardItems.clear();
        zoneAdapter.addItem(new FilterItem(getActivity().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        wardAdapter.addItem(new FilterItem(getActivity().getString(R.string.all), 0, 0, 0, null, true, 28, null));
        if (options == 0) return;
        for (JobFilterModel filter : jobFilters) {
            for (JobFilterModel.Town town : filter.getTown()) {
                if (options == town.getId()) {
                    for (JobFilterModel.Zone zone : town.getZone()) {
                        zoneAdapter.addItem(new FilterItem(
                                zone.getName(), zone.getId(), 0, 0, null, false, 60, null));
                    }
                }
            }
        }
    }

    // Android back button
    @Override
    public void onBackPressed() {
        // super can close the dialog before the reset, which is why resetAndDismiss checks
        // isShowing before dismissing.
        super.onBackPressed();
        resetAndDismiss();
    }

    // Dismiss
    @Override
    public void dismiss() {
        // Clearing the query after dismissal also runs filtering again with empty text, so the
        // list is unfiltered the next time the dialog is shown.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.companion.hideKeyboard(getContext(), binding.searchView);
    }

    // --- LabelProvider implementations for FilterItem ---

    public static final class TownLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {
        /**
         * All four mappers return the item label unchanged; they differ only by type name.
         */
        @Override
        public String apply(FilterItem item) {
            return item.getLabel();
        }
    }

    public static final class ZoneLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            return item.getLabel();
        }
    }

    public static final class WardLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            return item.getLabel();
        }
    }

    public static final class StatusLabelMapper implements FilterableAdapter.LabelProvider<FilterItem> {
        @Override
        public String apply(FilterItem item) {
            return item.getLabel();
        }
    }

    // Empty action passed to setDismissAction
    private static final class NoOpAction extends Lambda implements Function0 {
        /**
         * A single shared instance. invoke does nothing and returns Unit, as a Kotlin Function0 is
         * expected to.
         */
        public static final NoOpAction instance = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        private static void noOp() {
        }

        @Override
        public Object invoke() {
            noOp();
            return Unit.INSTANCE;
        }
    }

    // Shows the empty view when filtering yields no results
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // A count of zero shows the empty view and any match hides it with GONE, whereas tab
            // switches use INVISIBLE.
            binding.emptyState.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // Filters the current list as the search query changes
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newText) {
            Filter filter;
            int checkedId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbTown) {
                filter = townAdapter.getFilter();
            } else if (checkedId == R.id.rbZone) {
                filter = zoneAdapter.getFilter();
            } else if (checkedId == R.id.rbStatus) {
                filter = statusAdapter.getFilter();
            } else {
                filter = wardAdapter.getFilter();
            }
            filter.filter(newText, new FilterCompleteListener());
            // Returning true marks the change as handled by this listener.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard; filtering has already run on each text change.
            AppUtils.companion.hideKeyboard(getActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * These accessors expose the binding and the four adapters to outside code.
     */
    public final DialogJobFilterBinding getBinding() {
        return binding;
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
}
