/*
 * Runs a filter dialog where the user picks companies, branches, drivers and an eco-driving
 * rating, with one RecyclerView switched between four adapters by a radio group and a search box
 * that filters whichever list is shown. Company and branch state, both the current filter and the
 * saved values, is kept by the LoadingDialog base and reached through its getters and setters.
 * Driver choices are split into pending ids, updated on every check change, and saved ids, updated
 * only on apply. The driver list is rebuilt from the full set passed to addDrivers and narrowed by
 * the selected branches or companies in refreshDriverList. Apply validates, commits and calls the
 * listener; reset and back restore the saved state and close without calling it.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.DriverFilterAdapter;
import app.adapter.RatingFilterAdapter;

import app.databinding.DialogEcoFilterBinding;

import kotlin.Unit;
import kotlin.text.StringsKt;

import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import welratec.trakzee.models.DriverItem;
import welratec.trakzee.models.EcoDrivingSummaryItem;

/**
 * Acts as its own radio-group listener and as the listener of the driver and rating adapters, so
 * tab switches and selection callbacks land in the methods below.
 */
public final class EcoDrivingFilterDialog extends LoadingDialog implements
    RadioGroup.OnCheckedChangeListener, DriverFilterAdapter.DriverAdapterListener,
    RatingFilterAdapter.RatingAdapterListener {
    private final DialogEcoFilterBinding binding;
    private final OnEcoFilterApplyListener listener;
    private DriverFilterAdapter driverAdapter;
    private RatingFilterAdapter ratingAdapter;

    /**
     * Every driver received through addDrivers, unfiltered; refreshDriverList derives the shown
     * list from it and never removes entries.
     */
    private ArrayList<DriverItem.Driver> driverItems = new ArrayList<>();
    /**
     * Cleared and refilled by buildRatingItems, so the same list object is handed to the rating
     * adapter on every rebuild.
     */
    private final ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> ratingItems = new ArrayList<>();
    /**
     * Rating read from the rating adapter at construction and on apply; reset hands it back to the
     * adapter, and "0" is sent to the listener as "All".
     */
    private String selectedRating = "";
    /**
     * Both driver id fields hold comma-separated ids, with "0" meaning every shown driver is
     * checked; pending becomes saved only on apply and falls back to saved on reset.
     */
    private String savedDriverIds = "0"; // Saved driver IDs (from previous apply)
    private String pendingDriverIds = "0"; // Pending driver IDs (from current selection)

    /**
     * Builds the views and wires the toolbar, radio group, search box and adapters, then starts
     * loadData and selects the company tab.
     */
    public EcoDrivingFilterDialog(@NonNull FragmentActivity context, OnEcoFilterApplyListener listener) {
        super(context, false, 0);
        this.listener = listener;

        binding = DialogEcoFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);
        binding.rgFilter.setOnCheckedChangeListener(this);

        //search binding
        binding.searchView.setOnQueryTextListener(new EcoSearchListener());

        //bottom sheet binding
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getHostActivity());
        binding.rvRecyclerView.setLayoutManager(layoutManager2);


        binding.bottomSheet.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.bottomSheet.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item is handled; returning false leaves the click unconsumed.
        binding.bottomSheet.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.menu_apply){
                onApplyClicked();
            }
            return false;
        });
        // The navigation button acts as cancel: it restores the saved selection and closes the
        // dialog without applying anything.
        binding.bottomSheet.toolbar.setNavigationOnClickListener(view -> onResetClicked());

        // Company and branch allow multiple selection in this dialog, as every FilterPanel does.

        //driver binding
        driverAdapter = new DriverFilterAdapter(getHostActivity());
        // Drivers are multi-select, so getSelectedIds can yield several comma-separated ids.
        driverAdapter.setSingleSelection(false);

        //rating binding
        ratingAdapter = new RatingFilterAdapter(getHostActivity());


        // With this set, each driver check change calls onDriverSelected, which copies the
        // adapter's ids into pendingDriverIds.
        driverAdapter.setListener(this);
        ratingAdapter.setListener(this);

        // Company and branch taps go through the overrides below with isSubmit false; both reset
        // the pending driver ids when the chosen ids differ from the current filter, then rebuild
        // the driver list.
        getCompanyAdapter().setFilterPanelListener(() -> onCompanySelected(false));
        getBranchAdapter().setFilterPanelListener(() -> onBranchSelected(false));
        // The lists arrive after the drivers may have; the drivers then follow the branches.
        setOnLoaded(() -> {
            // Runs when the base dialog reports its lists loaded, so drivers added earlier are
            // filtered again against the newly loaded company and branch selections.
            refreshDriverList();
            return Unit.INSTANCE;
        });

        driverAdapter.setLabelProvider(new DriverLabelProvider());
        ratingAdapter.setLabelProvider(new RatingLabelProvider());

        // The list is set before selectedRating is read, so the adapter's initial selection
        // becomes the value reset returns to.
        ratingAdapter.setItems(buildRatingItems());
        selectedRating = ratingAdapter.getSelectedRating();

        loadData();
        // Checked only after every adapter exists, so the radio listener can show the company list
        // straight away.
        binding.rbCompany.setChecked(true);
    }

    /**
     * Appends to the full driver set and rebuilds the shown list against the current company,
     * branch and pending selection; passing the same drivers twice stores them twice.
     */
    public void addDrivers(@NonNull ArrayList<DriverItem.Driver> driverData) {
        driverItems.addAll(driverData);
        refreshDriverList();
    }

    /**
     * Compares the current company filter with the adapter's selection, ignoring case. Only when
     * they differ are the branch filter and pending drivers reset to "0", so tapping the same
     * company again keeps the driver choice. isSubmit is ignored and the base is always called
     * with true.
     */
    @Override
    public void onCompanySelected(boolean isSubmit) {
        if(!StringsKt.equals(getCompanyFilter(), getCompanyAdapter().getSelectedId(), true)){
            setBranchFilter("0");
            pendingDriverIds = "0"; // Reset to all checked
            setCompanyFilter(getCompanyAdapter().getSelectedId());
        }

        // The base call comes first, so the driver list is rebuilt after the base dialog has
        // handled the new company.
        super.onCompanySelected(true);
        refreshDriverList();
    }

    /**
     * Uses the same change test as onCompanySelected but leaves the company filter alone and makes
     * no base call, so only the driver list follows a branch change.
     */
    public void onBranchSelected(boolean isSubmit) {
        if(!StringsKt.equals(getBranchFilter(), getBranchAdapter().getSelectedId(), true)){
            pendingDriverIds = "0"; // Reset to all checked
            setBranchFilter(getBranchAdapter().getSelectedId());
        }

        refreshDriverList();
    }

    @Override
    public void onDriverSelected() {
        // Update pending driver IDs when checkbox selection changes (but don't apply yet)
        pendingDriverIds = driverAdapter.getSelectedIds();
    }

    /**
     * Clears the query after closing so the next opening starts unfiltered; setQuery without
     * submit still fires onQueryTextChange, so the current tab is filtered again with an empty
     * query.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Back is treated like the reset button: unapplied choices are discarded and the saved state
     * restored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onResetClicked();
    }

    /**
     * Swaps the shared RecyclerView to the chosen tab's adapter. The query is cleared first so
     * text typed on one tab does not carry into the next, and the empty view stays hidden until a
     * filter result reports zero rows.
     */
    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int id) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.emptyLayout.llEmptyView.setVisibility(View.INVISIBLE);

        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany: {
                getCompanyAdapter().resetFilter();
                binding.rvRecyclerView.setAdapter(getCompanyAdapter());
                if(getCompanyAdapter().getCount() == 1){
                    binding.rvRecyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
                break;
            }
            case R.id.rbBranch: {
                getBranchAdapter().resetFilter();
                binding.rvRecyclerView.setAdapter(getBranchAdapter());
                if(getBranchAdapter().getCount() == 1){
                    binding.rvRecyclerView.scrollToPosition(getBranchAdapter().getSelectedPosition());
                }
                break;
            }
            case R.id.rbDriver: {
                driverAdapter.refreshSelection();
                binding.rvRecyclerView.setAdapter(driverAdapter);
                // Scrolls only when exactly one driver is selected, bringing that row into view;
                // with several selected there is no single row to target.
                if(driverAdapter.getSelectedCount() == 1){
                    binding.rvRecyclerView.scrollToPosition(driverAdapter.getSelectedPosition());
                }
                break;
            }
            case R.id.rbRating: {
                binding.searchView.setVisibility(View.GONE); // Hide search for rating
                ratingAdapter.resetFilter();
                binding.rvRecyclerView.setAdapter(ratingAdapter);
                break;
            }
        }
    }
    /**
     * Creates one entry per title in R.array.rating_title, paired by index with
     * R.array.rating_value and all checked; the value array must be at least as long as the title
     * array or the loop throws ArrayIndexOutOfBoundsException. It resets ratingAdapter's filter,
     * so it may run only after that adapter is created.
     */
    private ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> buildRatingItems() {
        // Clearing first keeps repeated rebuilds from stacking duplicate entries.
        ratingItems.clear();
        ratingAdapter.resetFilter();

        // Rating titles and their corresponding values
        String[] titleArray = getContext().getResources().getStringArray(R.array.rating_title);
        String[] valueArray = getContext().getResources().getStringArray(R.array.rating_value);

        for (int i = 0; i < titleArray.length; i++) {
            EcoDrivingSummaryItem.EcoDrivingSummary item = new EcoDrivingSummaryItem.EcoDrivingSummary();
            item.setFilterTitle(titleArray[i]);
            item.setFilterValue(valueArray[i]);
            item.setCheck(true);
            ratingItems.add(item);
        }
        return ratingItems;
    }



    /**
     * Routes each query change to the filter of whichever tab is checked, and the result count
     * drives the empty view; submitting only hides the keyboard because filtering already happened
     * while typing.
     */
    private final class EcoSearchListener implements SearchView.OnQueryTextListener{
        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            switch (binding.rgFilter.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new EcoFilterResultListener());
                    break;
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new EcoFilterResultListener());
                    break;
                case R.id.rbDriver:
                    driverAdapter.getFilter().filter(query, new EcoFilterResultListener());
                    break;
                case R.id.rbRating:
                    ratingAdapter.getFilter().filter(query, new EcoFilterResultListener());
                    break;
            }
            return true;
        }
    }

    /**
     * After showing, runs the rating filter with no query text so any leftover filtering of the
     * rating list is dropped.
     */
    @Override
    public void show() {
        super.show();
        ratingAdapter.getFilter().filter(StringsKt.trim("").toString());
    }

    /**
     * Shows the empty view when a filter pass leaves zero rows and hides it otherwise; a new
     * instance goes with each filter call.
     */
    private final class EcoFilterResultListener implements android.widget.Filter.FilterListener{
        @Override
        public void onFilterComplete(int count) {
            binding.emptyLayout.llEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Narrows the full driver set to the current company and branch selection, sets each driver's
     * check from pendingDriverIds, then hands the list and ids to the driver adapter.
     */
    private void refreshDriverList() {
        // Selections are comma-separated id strings, split and compared as text with
        // String.valueOf of each driver's numeric id; for example, branch selection "3,5" keeps
        // drivers whose branch id is 3 or 5.
        List<String> branchId = Arrays.asList(getBranchAdapter().getSelectedId().split(","));
        List<String> companyId = Arrays.asList(getCompanyAdapter().getSelectedId().split(","));
        ArrayList<DriverItem.Driver> driversToSet = driverItems.stream()
                .filter(e -> branchId.contains(String.valueOf(e.getBranchId())))
                .collect(Collectors.toCollection(ArrayList::new));

        // Both "0" means no narrowing; branch "0" alone switches to company matching, so company
        // "1,2" keeps drivers of companies 1 and 2. When the branch is not "0", the branch match
        // above stands and the company selection is not consulted.
        if("0".equals(getBranchAdapter().getSelectedId()) &&
                "0".equals(getCompanyAdapter().getSelectedId())){
            driversToSet = new ArrayList<>(driverItems);
        }else if("0".equals(getBranchAdapter().getSelectedId())){
            driversToSet = driverItems.stream()
                    .filter(e -> companyId.contains(String.valueOf(e.getCompanyId())))
                    .collect(Collectors.toCollection(ArrayList::new));
        }

        // Apply pendingDriverIds to set drivers as checked
        // If pendingDriverIds = "0", set all drivers to checked
        if (StringsKt.equals(pendingDriverIds, "0", true)) {
            // The filtered lists hold the same driver objects as driverItems, so these check flags
            // persist across refreshes and hidden drivers keep theirs.
            driversToSet.forEach(driver -> driver.setCheck(true));
        } else {
            // Otherwise, only set drivers in pendingDriverIds as checked
            List<String> selectedDriverIds = Arrays.asList(pendingDriverIds.split(","));
            driversToSet.forEach(driver -> {
                boolean isChecked = selectedDriverIds.contains(String.valueOf(driver.getDriverId()));
                driver.setCheck(isChecked);
            });
        }

        // Replaces the adapter's items with the filtered list on every refresh.
        driverAdapter.setItems(driversToSet);

        // Sync the adapter's selection with the pending driver ids
        driverAdapter.setSelectedId(pendingDriverIds);
    }


    /**
     * Receives the applied company ids, branch ids, driver ids and rating, with rating "0" sent as
     * "All".
     */
    public interface OnEcoFilterApplyListener {
        void apply(String primaryGroupIds, String secondaryGroupIds, String driverIds, String eventType);
    }
    /**
     * Checks company, branch and drivers in that order and shows a message for the first one that
     * is empty. Only with a network connection does it commit the choices, call the listener,
     * close the dialog and reload; without one nothing is saved and the dialog stays open.
     */
    private void onApplyClicked() {
        String primaryGroupIds = getCompanyAdapter().getSelectedId();
        String secondaryGroupIds;
        // An empty branch or driver list yields "" whatever is selected, so apply is blocked with
        // the matching message until those lists have items.
        if (getBranchAdapter().getAllItems().isEmpty()) {
            secondaryGroupIds = "";
        } else {
            secondaryGroupIds = getBranchAdapter().getSelectedId();
        }
        String driverIds;
        if (driverAdapter.getDataList().isEmpty()) {
            driverIds = "";
        } else {
            driverIds = driverAdapter.getSelectedIds();
        }

        selectedRating = ratingAdapter.getSelectedRating();

        if ("".equals(primaryGroupIds)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(secondaryGroupIds)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_branch);

            companion2.showMessage(context2, string2);
        } else if ("".equals(driverIds)) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_driver);
            companion3.showMessage(context3, string3);
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context4 = getContext();
            if (networkUtils.isNetworkAvailable(context4)) {
                setLoading(false);
                // Saved and pending both take the applied ids, so a later reset has nothing to
                // undo for drivers.
                savedDriverIds = driverIds;
                pendingDriverIds = driverIds;
                // Saved values are what reset restores; the filter values are what
                // onCompanySelected and onBranchSelected compare new choices against.
                setSavedCompany(primaryGroupIds);
                setSavedBranch(secondaryGroupIds);
                setCompanyFilter(primaryGroupIds);
                setBranchFilter(secondaryGroupIds);
                if (listener != null) {
                    listener.apply(primaryGroupIds, secondaryGroupIds, savedDriverIds, "0".equals(selectedRating) ? "All" : selectedRating);
                }

                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                // Reloads the lists for the next opening and rebuilds the rating list with every
                // entry checked.
                loadData();
                ratingAdapter.setItems(buildRatingItems());
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * getFilterState is set from hasPendingChanges while the unapplied choices are still in place.
     * Then the rating, drivers, company and branch go back to their saved values, the lists reload
     * and the dialog closes.
     */
    private void onResetClicked() {
        getFilterState().setValue(hasPendingChanges());

        // The company and branch lists go back to the saved ids as loadData reloads them.
        ratingAdapter.setSelectedRating(selectedRating);
        // The driver adapter and pendingDriverIds both return to savedDriverIds, so the next
        // refreshDriverList checks the same drivers as the last apply.
        driverAdapter.setSelectedId(savedDriverIds);


        setCompanyFilter(getSavedCompany());
        setBranchFilter(getSavedBranch());

        // Reset pending to saved state (undo any changes)
        pendingDriverIds = savedDriverIds;

        loadData();
        ratingAdapter.setItems(buildRatingItems());

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

}
