/*
 * Lets the user pick companies, branches, drivers and ADAS events in four radio-button tabs that
 * share one RecyclerView and one search box, then passes the chosen id strings to applyCallback.
 * The company and branch lists, their saved and active filters, loadData and the loading hook come
 * from LoadingDialog. Drivers come from the driver-list API and events from ReportViewModel, both
 * requested in the constructor. filterDrivers narrows the driver rows whenever drivers, companies
 * or branches change. applyFilter commits the pending picks into the applied fields and snapshots,
 * and restoreSelections, run on navigation click and back, rolls the pending state back to them.
 * An id string of "0" means all.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import app.adapter.AdasEventFilterAdapter;
import app.adapter.DriverFilterAdapter;

import app.databinding.DriverAdasFilterBinding;

import dialog.LoadingDialog;

import androidx.lifecycle.ViewModelProvider;

import app.report.detail.ReportViewModel;
import app.ui.BaseActivity;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.Resource;
import welratec.trakzee.models.AdasDmsEventItem;
import app.util2.NetworkUtils;

import welratec.trakzee.models.AdasEventFilterModel;
import welratec.trakzee.models.DriverItem;

public final class DriverAdasFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, DriverFilterAdapter.DriverAdapterListener, AdasEventFilterAdapter.AdasEventFilterListener {
    private final DriverAdasFilterBinding binding;
    /**
     * Takes, in order, company ids, branch ids, driver ids and ADAS event ids, each a comma-joined
     * string. It stays null until set, and applyFilter skips the call when it is null.
     */
    private Function4<? super String, ? super String, ? super String, ? super String, Unit> applyCallback;

    private ArrayList<AdasEventFilterModel> adasEvents;
    /**
     * Copy of the event rows and their check states as of the last load or apply. Each row is a
     * new model, so toggling checks in the adapter leaves this snapshot unchanged until
     * restoreSelections puts it back.
     */
    private ArrayList<AdasEventFilterModel> selectedAdasEvents;
    private ArrayList<DriverItem.Driver> drivers;
    private DriverFilterAdapter driverAdapter;
    private AdasEventFilterAdapter adasAdapter;
    /**
     * Driver ids from the last apply; restoreSelections copies them back into checkedDriverIds.
     */
    private String selectedDriverIds;
    /**
     * Driver ids checked but not yet applied. filterDrivers uses them to set each row's check, and
     * "0" checks every listed driver.
     */
    private String checkedDriverIds;

    public DriverAdasFilterDialog(FragmentActivity context) {
        super(context, false, 0);
        DriverAdasFilterBinding inflate = DriverAdasFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        this.selectedAdasEvents = new ArrayList<>();
        this.drivers = new ArrayList<>();
        this.adasEvents = new ArrayList<>();
        // Both driver id strings start at "0", so the first filterDrivers pass checks every
        // driver.
        this.selectedDriverIds = "0";
        this.checkedDriverIds = "0";
        setContentView(this.binding.getRoot());
        SearchView searchView = this.binding.searchView;
        initSearchView(searchView);
        this.binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        this.binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // The lambdas pass the dialog into the static handlers below, which reach its private
        // methods through that parameter.
        this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemClick(this, menuItem));
        this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        this.binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // Company and branch rows are check boxes, as in every FilterPanel.
        this.driverAdapter = new DriverFilterAdapter(getHostActivity());
        driverAdapter.setSingleSelection(false);
        this.adasAdapter = new AdasEventFilterAdapter(getHostActivity());
        // Any change in the company or branch lists runs the overrides below, which reset the
        // driver checks when the selection moved and then refilter the drivers.
        getCompanyAdapter().setFilterPanelListener(() -> onCompanySelected(false));
        getBranchAdapter().setFilterPanelListener(() -> onBranchChanged(false));
        // The drivers and events are the dialog's own lists; the drivers follow the branches.
        setOnLoaded(() -> {
            filterDrivers();
            return Unit.INSTANCE;
        });
        // Starts both requests before loadData. Drivers that arrive before the company and branch
        // lists still get filtered again by the onLoaded hook.
        loadDriversAndEvents();
        driverAdapter.setListener(this);
        adasAdapter.setListener(this);
        driverAdapter.setLabelProvider(new DriverNameExtractor());
        adasAdapter.setLabelProvider(new AdasEventNameExtractor());
        loadData();
        // Checking this button fires the radio group's listener, onCheckedChanged, which attaches
        // the first list to the RecyclerView.
        this.binding.companyRadio.setChecked(true);
    }

    /** Hands the applied company, branch, driver and ADAS event ids to the report. */
    public void setApplyCallback(Function4<? super String, ? super String, ? super String, ? super String, Unit> applyCallback) {
        this.applyCallback = applyCallback;
    }

    /**
     * The tabs' own lists: the drivers (getDriverData) and the ADAS events
     * (getDriverRatingADASEvents) with "All" first, every event checked until one is applied.
     */
    private void loadDriversAndEvents() {
        AppPrefs prefs = AppPrefs.Companion.getInstance(getContext());
        ((BaseActivity<?>) getHostActivity()).getApiService().getDriverList(prefs.getUserId(), null, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) this.drivers = response.getData().getDriverData();
                    filterDrivers();
                }, error -> showWarning(getContext().getString(R.string.oops_something_wrong_server)));
        ReportViewModel viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);
        viewModel.getAdasEventData().observe(getHostActivity(), resource -> {
            if (resource instanceof Resource.Success) {
                // Rebuilds the event list on every Success emission. Row 0 is the "All" entry with
                // id 0, and every row starts checked.
                this.adasEvents = new ArrayList<>();
                this.adasEvents.add(new AdasEventFilterModel(0, getContext().getString(R.string.all), true));
                for (AdasEventFilterModel event : ((AdasDmsEventItem) ((Resource.Success<?>) resource).getData()).getAdasEvents()) {
                    this.adasEvents.add(new AdasEventFilterModel(event.getAdasEventId(), event.getAdasEvent(), true));
                }
                // The snapshot is replaced by copies, so restoreSelections can roll back to the
                // freshly loaded all-checked state.
                this.selectedAdasEvents.clear();
                for (AdasEventFilterModel item : this.adasEvents) {
                    this.selectedAdasEvents.add(new AdasEventFilterModel(item.getAdasEventId(), item.getAdasEvent(), item.isCheck()));
                }
                adasAdapter.setItems(this.adasEvents);
                updateAdasLabel();
            } else if (resource instanceof Resource.Error) {
                showWarning(((Resource.Error) resource).getMessage());
            }
        });
        // The observer above is registered first, so the result of this fetch reaches it.
        viewModel.fetchAdasEvents();
    }

    /**
     * Returns false for every item, including menu_apply, after running applyFilter for that one.
     */
    private static final boolean onMenuItemClick(DriverAdasFilterDialog dialog, MenuItem item) {
        boolean z;
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applyFilter();
            z = false;
        } else {
            z = false;
        }
        return z;
    }

    private static final void onNavigationClick(DriverAdasFilterDialog dialog, View view) {
        dialog.restoreSelections();
    }

    /**
     * Checks the selections in the order company, branch, driver, ADAS event; the first empty one
     * shows its message and nothing is applied. With all four present and a network, it stores
     * them as applied, calls applyCallback and closes the dialog.
     */
    private final void applyFilter() {
        String str;
        String companyIds = getCompanyAdapter().getSelectedId();
        // Branch ids count as empty when no branch row is selected, whatever getSelectedId would
        // return.
        if (getBranchAdapter().getSelectedItems().isEmpty()) {
            str = "";
        } else {
            String branchIds = getBranchAdapter().getSelectedId();
            str = branchIds;
        }
        String driverIds = driverAdapter.getSelectedIds().isEmpty() ? "" : driverAdapter.getSelectedIds();
        String adasIds = adasAdapter.getSelectedIds();
        // A checked first event stands for all events
        if (adasAdapter.getItems().size() > 0 && adasAdapter.getItems().get(0).isCheck()) {
            adasIds = "0";
        }
        if ("".equals(companyIds)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(str)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_branch);
            companion2.showMessage(context2, string2);
        } else if ("".equals(driverIds)) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_driver);
            companion3.showMessage(context3, string3);
        } else if (!"".equals(adasIds)) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context4 = getContext();
            if (networkUtils.isNetworkAvailable(context4)) {
                // Clears the loading flag before loadData reloads the company and branch lists for
                // the next opening.
                setLoading(false);
                // Both driver strings take the applied ids, so reopening and back-navigation show
                // the same checks.
                this.selectedDriverIds = driverIds;
                this.checkedDriverIds = driverIds;
                setSavedCompany(companyIds);
                setSavedBranch(str);
                setCompanyFilter(companyIds);
                setBranchFilter(str);
                if (this.applyCallback != null) {
                    Function4<? super String, ? super String, ? super String, ? super String, Unit> callback = this.applyCallback;
                    // Example: companies "1", branches "4,7", drivers "0" and the "All" event
                    // checked give ("1", "4,7", "0", "0").
                    callback.invoke(companyIds, str, driverIds, adasIds);
                }
                // Snapshots the event checks as applied; restoreSelections returns to this state.
                this.selectedAdasEvents.clear();
                for (AdasEventFilterModel item : this.adasEvents) {
                    this.selectedAdasEvents.add(new AdasEventFilterModel(item.getAdasEventId(), item.getAdasEvent(), item.isCheck()));
                }
                AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                loadData();
                return;
            }
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), 0).show();
        } else {
            AppUtils.Companion companion4 = AppUtils.Companion;
            Context context5 = getContext();
            String string4 = getContext().getString(R.string.please_select_Adas_event);
            companion4.showMessage(context5, string4);
        }
    }

    private final void restoreSelections() {
        // filterState receives whether the base dialog reports pending changes, evaluated before
        // anything is reset.
        getFilterState().setValue(hasPendingChanges());
        // The company and branch lists go back to the saved ids as they reload.
        loadData();
        // Puts the driver adapter back to the applied ids, and checkedDriverIds then follows, so
        // the next filterDrivers pass checks those same drivers.
        driverAdapter.setSelectedId(this.selectedDriverIds);
        setCompanyFilter(getSavedCompany());
        setBranchFilter(getSavedBranch());
        this.checkedDriverIds = this.selectedDriverIds;
        adasAdapter.clearSelection();
        // Gives the adapter fresh copies of the snapshot, so later toggles cannot change
        // selectedAdasEvents itself.
        ArrayList<AdasEventFilterModel> adasEventFilterModels = new ArrayList<>();
        for (AdasEventFilterModel item : this.selectedAdasEvents) {
            adasEventFilterModels.add(new AdasEventFilterModel(item.getAdasEventId(), item.getAdasEvent(), item.isCheck()));
        }
        adasAdapter.setItems(adasEventFilterModels);
        this.adasEvents.clear();
        // adasEvents now points at the same list the adapter holds, as it does after a load, so
        // applyFilter snapshots what the user toggled.
        this.adasEvents = adasEventFilterModels;
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Rebuilds the driver rows from this.drivers for the current company and branch selections,
     * then sets each row's check from checkedDriverIds. The check flags are set on the shared
     * driver objects, so they also change inside this.drivers.
     */
    private final void filterDrivers() {
        ArrayList<DriverItem.Driver> filteredDrivers = new ArrayList<>();
        // Splits the comma-joined ids, e.g. "4,7" gives ["4", "7"], compared against each driver's
        // id as a string.
        List<String> list = Arrays.asList(getBranchAdapter().getSelectedId().split(","));
        List<String> companyList = Arrays.asList(getCompanyAdapter().getSelectedId().split(","));
        // Keep drivers of the selected branches, or of the selected companies when branch "0" is chosen
        for (DriverItem.Driver driver : this.drivers) {
            if (list.contains(String.valueOf(driver.getBranchId()))) {
                filteredDrivers.add(driver);
            }
        }
        // Example: branch "0" and company "0" keep every driver; branch "0" and companies "1,2"
        // keep drivers of companies 1 and 2; branches "4,7" keep the drivers matched by branch
        // above.
        if ("0".equals(getBranchAdapter().getSelectedId()) && "0".equals(getCompanyAdapter().getSelectedId())) {
            filteredDrivers = new ArrayList<>(this.drivers);
        } else if ("0".equals(getBranchAdapter().getSelectedId())) {
            filteredDrivers = new ArrayList<>();
            for (DriverItem.Driver driver : this.drivers) {
                if (companyList.contains(String.valueOf(driver.getCompanyId()))) {
                    filteredDrivers.add(driver);
                }
            }
        }
        // "0" compared case-insensitively checks every row. Otherwise, e.g. "12,15" checks only
        // drivers 12 and 15 and unchecks the rest.
        if (StringsKt.equals(this.checkedDriverIds, "0", true)) {
            for (DriverItem.Driver driver : filteredDrivers) {
                driver.setCheck(true);
            }
        } else {
            List<String> checkedIds = Arrays.asList(this.checkedDriverIds.split(","));
            for (DriverItem.Driver driver : filteredDrivers) {
                driver.setCheck(checkedIds.contains(String.valueOf(driver.getDriverId())));
            }
        }
        driverAdapter.setItems(filteredDrivers);
        // Passes the same id string to the adapter, so its own selection matches the row flags
        // just set.
        driverAdapter.setSelectedId(this.checkedDriverIds);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // Back discards unapplied picks by restoring the last applied state.
        super.onBackPressed();
        restoreSelections();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        this.binding.searchView.setVisibility(0);
        this.binding.emptyLayout.llEmptyView.setVisibility(4);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            this.binding.recyclerView.setAdapter(getCompanyAdapter());
            if (getCompanyAdapter().getCount() == 1) {
                this.binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            this.binding.recyclerView.setAdapter(getBranchAdapter());
            if (getBranchAdapter().getCount() == 1) {
                this.binding.recyclerView.scrollToPosition(getBranchAdapter().getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDriver) {
            // refreshSelection runs before the driver adapter is attached, so getSelectedCount
            // below reads its refreshed selection.
            driverAdapter.refreshSelection();
            this.binding.recyclerView.setAdapter(driverAdapter);
            if (this.driverAdapter.getSelectedCount() == 1) {
                this.binding.recyclerView.scrollToPosition(driverAdapter.getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbADASEvent) {
            adasAdapter.prepare();
            this.binding.recyclerView.setAdapter(adasAdapter);
            if (this.adasAdapter.getSelectedCount() == 1) {
                this.binding.recyclerView.scrollToPosition(adasAdapter.getSingleItemPosition());
            }
        }
    }

    @Override
    public void updateAdasLabel() {
        this.binding.adasRadio.setText(getHostActivity().getString(R.string.adas_event_name) + " ( " + this.adasAdapter.getSelectedCount() + " )");
    }

    @Override
    public void onDriverSelected() {
        this.checkedDriverIds = driverAdapter.getSelectedIds();
    }

    public void onBranchChanged(boolean adapterEmpty) {
        // A different branch selection, compared case-insensitively, resets driver checks to all
        // and records the new branch filter; the drivers are filtered again either way.
        if (!StringsKt.equals(getBranchFilter(), getBranchAdapter().getSelectedId(), true)) {
            this.checkedDriverIds = "0";
            setBranchFilter(getBranchAdapter().getSelectedId());
        }
        filterDrivers();
    }

    @Override
    public void onCompanySelected(boolean adapterEmpty) {
        // A new company selection also resets the branch filter to "0" and checks all drivers,
        // before the base class updates the branch list.
        if (!StringsKt.equals(getCompanyFilter(), getCompanyAdapter().getSelectedId(), true)) {
            setBranchFilter("0");
            this.checkedDriverIds = "0";
            setCompanyFilter(getCompanyAdapter().getSelectedId());
        }
        setLoading(true);
        // The branches follow the checked companies.
        super.onCompanySelected(adapterEmpty);
        filterDrivers();
    }

    /**
     * Submitting only hides the keyboard. Each text change filters the adapter of the checked tab,
     * and a checked id matching no case filters nothing.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(DriverAdasFilterDialog.this.getHostActivity(), DriverAdasFilterDialog.this.binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            switch (DriverAdasFilterDialog.this.binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbADASEvent:
                    DriverAdasFilterDialog.this.adasAdapter.getFilter().filter(query, new FilterResultListener());
                    break;
                case R.id.rbBranch:
                    DriverAdasFilterDialog.this.getBranchAdapter().getFilter().filter(query, new FilterResultListener());
                    break;
                case R.id.rbCompany:
                    DriverAdasFilterDialog.this.getCompanyAdapter().getFilter().filter(query, new FilterResultListener());
                    break;
                case R.id.rbDriver:
                    DriverAdasFilterDialog.this.driverAdapter.getFilter().filter(query, new FilterResultListener());
                    break;
            }
            return true;
        }
    }

    private final class FilterResultListener implements Filter.FilterListener {
        public FilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // Shows the empty view (0 is VISIBLE) when the filter leaves no rows and removes it (8
            // is GONE) otherwise.
            DriverAdasFilterDialog.this.binding.emptyLayout.llEmptyView.setVisibility(count == 0 ? 0 : 8);
        }
    }
}
