/*
 * Lets the user choose a company, a branch and a set of vehicles (objects) for live tracking, and
 * reports a per-vehicle check map to a listener. The constructor wires the search view, the tab
 * radio group and the toolbar, then calls loadData. The callbacks passed to setOnLoaded push the
 * check map, search text and status into the object filter and refresh the tab counts. Each tab
 * shows its own adapter in one recycler view, and the search text filters whichever tab is
 * checked. applyFilter(true) validates, saves and commits the selection, while selectStatus goes
 * through applyFilter(false), which only re-marks vehicles and skips all validation.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import app.databinding.FilterLayoutBinding;

import dialog.LoadingDialog;
import panel.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import kotlin.text.StringsKt;

import com.fleet.express.R;

import welratec.trakzee.models.FilterLiveTrackingCheck;
import welratec.trakzee.models.LiveTrackingItems;

public final class LiveTrackingFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {

    /**
     * Inflated in the constructor and used for every view access afterwards.
     */
    private final FilterLayoutBinding binding;

    /**
     * May be null, so every notification checks it first.
     */
    private final OnCheckedItemsListener listener;
    /**
     * Keyed by numeric object id; setCheckedItems replaces the whole map, and applyFilter flips
     * the checked flag of each entry.
     */
    private Hashtable<Integer, FilterLiveTrackingCheck> checkedItems = new Hashtable<>();
    private LiveTrackingItems trackingItems;
    /**
     * Last search text, passed together with statusFilter into the object filter so that
     * re-filtering keeps the query.
     */
    private String searchQuery = "";
    /**
     * Passed to the object filter on every setCheckedItems call; only selectStatus changes it.
     */
    private String statusFilter = "all";
    /**
     * Set once the empty-selection toast has been shown; selectStatus clears it so the next status
     * change can show the toast again.
     */
    private Toast emptyToast;

    public LiveTrackingFilterDialog(FragmentActivity context, OnCheckedItemsListener listener) {
       super(context, false);
        this.listener = listener;
        final FilterLayoutBinding binding = FilterLayoutBinding.inflate(LayoutInflater.from(context));
        this.binding =  binding;
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Apply runs the validating path; returning false leaves the menu event unconsumed.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                LiveTrackingFilterDialog.this.applyFilter(true);
            }
            return false;
        });
        // Navigation discards unapplied picks by restoring the saved filters instead of applying
        // the current ones.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            LiveTrackingFilterDialog.this.applyAndDismiss();
        });
        binding.searchView.setOnQueryTextListener(new ObjectSearchListener());
        getObjectFilter().setFilterPanelListener(this);
        loadData();
        setOnLoaded(() -> {
           setCheckedItems(checkedItems, trackingItems);
            binding.objectText.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
            return Unit.INSTANCE;
        });
        setOnLoaded(() -> {
            updateTitles();
            setCheckedItems(checkedItems, trackingItems);
            return Unit.INSTANCE;
        });


        // Checking the company button through the radio group fires onCheckedChanged, which puts
        // the company adapter into the list.
        binding.statusRadio.setVisibility(View.GONE);
        binding.companyText.setBackgroundResource(
                R.drawable.bg_filter_first_radio
        );
        binding.companyText.setChecked(true);


    }

    /**
     * Resets the active company, vehicle and branch filters to their saved values, reloads,
     * closes, and then re-applies the current check map to the object filter.
     */
    private void applyAndDismiss() {
        setCompanyFilter(getSavedCompany());
        setVehicleFilter(getSavedVehicle());
        setBranchFilter(getSavedBranch());
        loadData();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
        setCheckedItems(checkedItems, trackingItems);
    }

    /**
     * Scrolls only when the company adapter count is exactly 1; the call is posted so the recycler
     * view already has the adapter attached.
     */
    private void scrollToSelected() {
        if (getCompanyAdapter().getCount() == 1) {
            int selectedPosition = getCompanyAdapter().getSelectedPosition();
            binding.recyclerView.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Each label shows its adapter count; for example, three companies give "Company ( 3 )".
     */
    private void updateTitles() {
        binding.companyText.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.branchText.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");

    }

    @Override
    public void onObjectCountChanged() {
        // Only the object label changes here, because the object filter reports its own count
        // changes.
        binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // setQuery also fires onQueryTextChange with "", so searchQuery is cleared and the current
        // tab is re-filtered unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * With reset true (the apply button), the checks run in a fixed order: company, then branch,
     * then vehicles, then network. The first failure shows a message and stops before anything is
     * saved. With reset false, none of these checks run.
     */
    public final void applyFilter(boolean reset) {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectIds = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        if (!reset) {
            // An object list that has not come yet (or whose getUserVehicle failed) is no choice: every
            // vehicle's check stands, and only the status narrows the map.
            if (getObjectFilter().getAllItems().isEmpty()) {
                if (listener != null) listener.onCheckedItemsChanged(checkedItems, false);
                return;
            }
            // The selection is refreshed before its ids are read, so the ids match what the list
            // shows.
            getObjectFilter().refreshSelection();

            String selectedObjectIds = getObjectFilter().getSelectedId();
            // Writing both the saved and the active vehicle filter means a later applyAndDismiss
            // keeps this selection.
            setSavedVehicle(selectedObjectIds);
            setVehicleFilter(selectedObjectIds);
            Set<Integer> keySet = checkedItems.keySet();
            // Mark each known object as checked when its id is in the comma-separated selection
            List allObjectIds = StringsKt.split(selectedObjectIds, new String[]{","}, false, 0);
            for (Integer num : keySet) {
                // Ids are compared as strings; for example, with the selection "12,40" and keys 7,
                // 12 and 40, entries 12 and 40 become checked and 7 unchecked.
                checkedItems.get(num).setChecked(allObjectIds.contains(String.valueOf(num)));
            }

            OnCheckedItemsListener onCheckedItemsListener = listener;
            if (onCheckedItemsListener != null) {
                onCheckedItemsListener.onCheckedItemsChanged(checkedItems, false);
            }
            loadData();
            // The toast appears only when nothing is selected and none has been shown since the
            // last selectStatus.
            if ("".equals(selectedObjectIds) && emptyToast == null) {
                Toast toastMakeText = Toast.makeText(getHostActivity(),
                        app.text.StringUtils.INSTANCE.normalize(
                                getContext().getString(R.string.no_vehicle_found)
                        ), Toast.LENGTH_LONG);
                emptyToast = toastMakeText;
                if (toastMakeText != null) toastMakeText.show();
            }
            return;
        }
        if ("".equals(companyId)) {
            final Context context = getContext();
          AppUtils.Companion.showMessage(context, context.getString(R.string.please_select_company));
            return;
        }
        if ("".equals(branchId)) {
            final Context context2 = getContext();
            AppUtils.Companion.showMessage(context2, context2.getString(R.string.please_select_branch));
            return;
        }
        if ("".equals(objectIds)) {
            final Context context3 = getContext();
            AppUtils.Companion.showMessage(context3, context3.getString(R.string.please_select_vehicle));
            return;
        }
        // The network check comes before any saving, so an offline apply leaves the saved state
        // unchanged.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a listener, nothing is saved and the dialog stays open.
        if (listener != null) {
            getObjectFilter().saveSelection();
            setSavedCompany(companyId);
            setSavedBranch(branchId);
            setSavedVehicle(objectIds);
            setCompanyFilter(companyId);
            setBranchFilter(branchId);
            setVehicleFilter(objectIds);
            Set<Integer> keySet2 = checkedItems.keySet();

            List allObjectIds2 = StringsKt.split(objectIds, new String[]{","}, false, 0);
            for (Integer num2 : keySet2) {
                checkedItems.get(num2).setChecked(allObjectIds2.contains(String.valueOf(num2)));
            }
            // applied=true separates a committed filter from a status-driven update.
            listener.onCheckedItemsChanged(checkedItems, true);

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            loadData();
            setCheckedItems(checkedItems, trackingItems);
        }
    }


    @Override
    public void onBackPressed() {
        // The dialog's own back handling runs first; the dismiss inside applyAndDismiss is guarded
        // by isShowing.
        super.onBackPressed();
        applyAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingInclude.loadingView.setVisibility(4);
        binding.searchView.setVisibility(0);
        binding.searchDivider.setVisibility(0);
        int checkedId = radioGroup.getCheckedRadioButtonId();

        if (checkedId != R.id.rbCompany) {
            if (checkedId != R.id.rbBranch) {
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
                setCheckedItems(checkedItems, trackingItems);
            } else {
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(getBranchAdapter());
            }
        } else {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            binding.recyclerView.post(() -> scrollToSelected());
        }

        updateTitles();

    }

    /**
     * Clears emptyToast so the empty-selection toast can appear again, then re-marks vehicles
     * without validation.
     */
    public final void selectStatus(String status) {
        emptyToast = null;
        statusFilter = status;
        setLoading(true);
        applyFilter(false);
    }

    @Override
    public void show() {
        super.show();
        // Counts may have changed while the dialog was hidden.
        updateTitles();
    }

    public interface OnCheckedItemsListener {
        void onCheckedItemsChanged(Hashtable<Integer, FilterLiveTrackingCheck> checkedItems, boolean applied);
    }

    /**
     * A null map fails with a NullPointerException from checkNotNull. Otherwise the map and items
     * are stored and the object filter is re-run with the current search and status.
     */
    public final void setCheckedItems(Hashtable<Integer, FilterLiveTrackingCheck> hashtable, LiveTrackingItems liveTrackingItems) {
        Intrinsics.checkNotNull(hashtable);
        this.checkedItems = hashtable;
        this.trackingItems = liveTrackingItems;
        getObjectFilter().applyFilter(this.checkedItems, this.searchQuery, this.statusFilter);
    }

    private final class ObjectFilterListener implements Filter.FilterListener {
        public ObjectFilterListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // Shows the loading view when the filter finds no rows and hides it otherwise.
            binding.loadingInclude.loadingView.setVisibility((count == 0) ? View.VISIBLE : View.GONE);
        }
    }

    private final class ObjectSearchListener implements SearchView.OnQueryTextListener {
        public ObjectSearchListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // The query is stored whatever tab is active, so a later setCheckedItems filters
            // objects with it.
            searchQuery = query;
            Filter filter;
            final Filter.FilterListener filterListener;
            // The checked tab decides the filter: branch, company, or, for any other id, the
            // object filter.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    filter = getBranchAdapter().getFilter();
                    filterListener = new ObjectFilterListener();
                    break;
                case R.id.rbCompany:
                    filter = getCompanyAdapter().getFilter();
                    filterListener = new ObjectFilterListener();
                    break;
                default:
                    filter = getObjectFilter().getFilter();
                    filterListener = new ObjectFilterListener();
                    break;
            }
            filter.filter(query, filterListener);
            return true;
        }

    }
}
