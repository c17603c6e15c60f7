/*
 * A filter dialog whose company, branch and getObjectFilter lists come from the LoadingDialog
 * base, plus a duration tab backed by objectAdapter, all sharing one RecyclerView and search box.
 * The apply menu item validates the selections and, when online and a callback exists, stores them
 * as both the active and the saved filters, then reports them through FilterApplyCallback.
 * Navigation click and back run restoreSelections, which resets the saved values and objectAdapter
 * to the last applied ones. Tab labels show each list's count, refreshed after each load and when
 * the object list reports a change.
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

import com.fleet.express.R;

import kotlin.Unit;

import app.adapter.ObjectFilterAdapter;

import app.databinding.VehicleFilterBinding;

import panel.FilterPanel;

import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

public final class VehicleFilterDialog3 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final VehicleFilterBinding binding;
    /**
     * objectAdapter ids at the last apply, or its starting ids before any apply; restoreSelections
     * puts the adapter back to them.
     */
    private String selectedObjectIds;
    private final FilterApplyCallback applyCallback;
    private ObjectFilterAdapter objectAdapter;

    public interface FilterApplyCallback {
        /**
         * Receives comma-joined id strings: vehicleIds from getObjectFilter and objectIds from
         * objectAdapter.
         */
        void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String objectIds);
    }

    private final class FilterResultListener implements Filter.FilterListener {
        public FilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // Shows progressView when the filter leaves no rows and hides it (GONE) otherwise.
            binding.progressLayout.progressView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        /**
         * Sends the query to the list of the checked tab. Any id other than company, branch or
         * duration, including no checked button, goes to getObjectFilter.
         */
        @Override
        public boolean onQueryTextChange(String query) {
            Filter.FilterListener listener = new FilterResultListener();
            int checkedId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, listener);
            } else if (checkedId == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, listener);
            } else if (checkedId == R.id.rbDuration) {
                objectAdapter.getFilter().filter(query, listener);
            } else {
                getObjectFilter().getFilter().filter(query, listener);
            }
            return true;
        }
    }

    public VehicleFilterDialog3(FragmentActivity context, FilterApplyCallback callback) {
        super(context, false, 0);
        this.applyCallback = callback;
        this.selectedObjectIds = "";

        VehicleFilterBinding inflate = VehicleFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        SearchView searchView = this.binding.searchView;
        initSearchView(searchView);
        this.binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> restoreSelections());

        this.objectAdapter = new ObjectFilterAdapter(getHostActivity());
        // Takes the adapter's starting ids, so an early back press restores that selection rather
        // than an empty string.
        this.selectedObjectIds = this.objectAdapter.getSelectedIds();

        this.binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Lets onObjectCountChanged refresh the object tab label when that list changes.
        getObjectFilter().setFilterPanelListener(this);

        this.objectAdapter.setLabelProvider(new DurationNameExtractor());

        loadData();

        this.binding.durationText.setVisibility(View.VISIBLE);
        // Opens on the duration tab. Checking it makes the radio group's listener attach
        // objectAdapter.
        this.binding.durationText.setChecked(true);

        // After each load, the tab labels are rewritten with the new list counts.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    /**
     * Validates company, vehicle and branch in that order, and the first empty one shows its
     * message. objectAdapter ids are not checked, so an empty duration selection is passed on as
     * "".
     */
    private void applyFilter() {
        String selectedObjectIds = objectAdapter.getSelectedIds();
        String selectedCompanyId = getCompanyAdapter().getSelectedId();
        String selectedVehicleId = getObjectFilter().getSelectedId();
        String selectedBranchId = getBranchAdapter().getSelectedId();

        if ("".equals(selectedCompanyId)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(selectedVehicleId)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_vehicle);
            companion2.showMessage(context2, string2);
        } else if ("".equals(selectedBranchId)) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_branch);
            companion3.showMessage(context3, string3);
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context4 = getContext();
            if (networkUtils.isNetworkAvailable(context4)) {
                // With no callback set, nothing is stored and the dialog stays open.
                if (this.applyCallback != null) {
                    setLoading(false);
                    setCompanyFilter(selectedCompanyId);
                    setBranchFilter(selectedBranchId);
                    setVehicleFilter(selectedVehicleId);
                    // The saved values match the active filters here, so restoreSelections, which
                    // copies active into saved, returns to this apply.
                    setSavedCompany(selectedCompanyId);
                    setSavedBranch(selectedBranchId);
                    setSavedVehicle(selectedVehicleId);
                    this.selectedObjectIds = selectedObjectIds;

                    this.applyCallback.onFilterApplied(selectedCompanyId, selectedBranchId, selectedVehicleId, selectedObjectIds);
                    AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
                    if (isShowing()) {
                        dismiss();
                    }
                    // Reloads the lists from the saved values for the next opening.
                    loadData();
                }
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void restoreSelections() {
        // filterState is true only when the base dialog reports pending changes and its selection
        // is not empty.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        objectAdapter.setSelectedIds(this.selectedObjectIds);

        // Copies the active filters, which only applyFilter sets in this class, back into the
        // saved values, which loadData then rebuilds the lists from.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());

        loadData();

        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        // Each label shows the full row count of its list, e.g. "( 5 )" for five companies, not
        // the number selected.
        this.binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        this.binding.branchText.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        this.binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
    }

    public final VehicleFilterBinding getBinding() {
        return this.binding;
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
        this.binding.progressLayout.progressView.setVisibility(View.INVISIBLE);

        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else if (checkedRadioButtonId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // Posted so the scroll runs after the RecyclerView has taken the new adapter; it only
            // scrolls when the company list has exactly one row.
            binding.recyclerView.post(() -> {
                if (getCompanyAdapter().getCount() == 1) {
                    binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
            });
        } else {
            if (checkedRadioButtonId == R.id.rbDuration) {
                binding.recyclerView.setAdapter(objectAdapter);
            } else {
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
            }
        }
    }

    @Override
    public void onObjectCountChanged() {
        this.binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }
}
