/*
 * Shows company, branch and vehicle pickers in a dialog, one list at a time in a shared recycler
 * view chosen by a radio group, and search text filters the visible list. Two sets of ids live in
 * the base class: filter values for the applied choice and saved values for the working one.
 * onObjectCountChanged updates the saved vehicle as the vehicle selection changes. Apply needs all
 * three ids non-empty, writes them to both sets, reports them to the Listener, reloads and closes.
 * Cancel, the navigation button and back copy the filter values back over the saved ones, reload
 * and close.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import app.databinding.DialogVehicleFilterBinding;

import dialog.LoadingDialog;

import kotlin.Unit;

import panel.FilterPanel;

import kotlin.jvm.functions.Function0;

import app.util2.AppUtils;

public final class VehicleFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final DialogVehicleFilterBinding binding;

    /**
     * Exposes the view binding to code outside the dialog.
     */
    public final DialogVehicleFilterBinding getBinding() {
        return this.binding;
    }

    /**
     * May be null; applySelection then validates but does nothing further.
     */
    private final Listener listener;
    private boolean applyPending;

    private final class QueryListener implements SearchView.OnQueryTextListener {
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            return true;
        }

        /**
         * Only the three list tabs filter. Any other checked id leaves the lists untouched, and
         * true is returned either way.
         */
        public boolean onQueryTextChange(String query) {
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbVehicle:
                    getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
                    break;
            }
            return true;
        }

    }

    /**
     * Besides refreshing the label, copies the object list's selected id into the saved vehicle,
     * so the working selection follows each count change. cancelSelection later overwrites it with
     * the applied vehicle.
     */
    @Override
    public void onObjectCountChanged() {
        setSavedVehicle(getObjectFilter().getSelectedId());
        binding.objectLabel.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public void onFilterComplete(int count) {
            // An empty filter result shows loadingView as the no-match indicator; any other count
            // hides it.
            binding.loadingInclude.loadingView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }

    }

    public interface Listener {
        /**
         * applySelection passes the selected ids into these parameters.
         */
        void onApply(String companyName, String branchName, String vehicleName);
    }

    /**
     * Returns false for every item; only menu_apply triggers applySelection.
     */
    private static final boolean onMenuItemClicked(VehicleFilterDialog dialog, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_apply) {
            dialog.applySelection();
        }
        return false;
    }

    private static final void onNavigationClicked(VehicleFilterDialog dialog, View v) {
        dialog.cancelSelection();
    }

    /**
     * Checks company, then branch, then vehicle, and the first empty id chooses the warning; with
     * all three empty it shows please_select_company. No network check is made here.
     */
    private final void applySelection() {
        String selectedCompanyId = getCompanyAdapter().getSelectedId();
        String selectedBranchId = getBranchAdapter().getSelectedId();
        String selectedVehicleId = getObjectFilter().getSelectedId();

        String errorMessage;

        if ("".equals(selectedCompanyId)) {
            errorMessage = getContext().getString(R.string.please_select_company);
        } else if ("".equals(selectedBranchId)) {
            errorMessage = getContext().getString(R.string.please_select_branch);
        } else if ("".equals(selectedVehicleId)) {
            errorMessage = getContext().getString(R.string.please_select_vehicle);
        } else {
            if (listener != null) {
                // Clears the loading state before the filters change and loadData is called.
                setLoading(false);

                setCompanyFilter(selectedCompanyId);
                setBranchFilter(selectedBranchId);
                setVehicleFilter(selectedVehicleId);

                // After apply the saved values match the filters, so a cancel right after changes
                // nothing.
                setSavedCompany(selectedCompanyId);
                setSavedBranch(selectedBranchId);
                setSavedVehicle(selectedVehicleId);

                listener.onApply(selectedCompanyId, selectedBranchId, selectedVehicleId);
                loadData();
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

                if (isShowing()) {
                    dismiss();
                }
            }
            return;
        }

        // Reached only when a validation step failed.
        showWarning(errorMessage);

    }

    // Restores the last applied selection and closes the dialog.
    private final void cancelSelection() {
        if (applyPending) getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // Copies filter to saved, the reverse of how apply fills them. This drops working picks
        // such as the vehicle id written by onObjectCountChanged.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        loadData();

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Clears the query without submitting and drops focus after the base dismiss, so the next
     * opening starts with an empty search box.
     */
    public void dismiss() {
        super.dismiss();

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Shares cancelSelection with the navigation button, whose isShowing check avoids a second
     * dismiss when the base call has already closed the dialog.
     */
    public void onBackPressed() {
        super.onBackPressed();
        cancelSelection();
    }

    /**
     * Resets the query and loadingView, then shows the chosen list with its filter reset. When
     * that list has exactly one entry, it scrolls to the list's selected position. An unmatched id
     * keeps the current adapter.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingInclude.loadingView.setVisibility(View.INVISIBLE);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(getBranchAdapter());
                if (getBranchAdapter().getCount() == 1) {
                    binding.recyclerView.scrollToPosition(getBranchAdapter().getSelectedPosition());
                }
                break;
            case R.id.rbCompany:
                getCompanyAdapter().resetFilter();
                binding.recyclerView.setAdapter(getCompanyAdapter());
                if (getCompanyAdapter().getCount() == 1) {
                    binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }

                break;
            case R.id.rbVehicle:
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
                if (getObjectFilter().getCount() == 1) {
                    binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
                }
                break;
        }
    }

    /**
     * Listeners are wired before loadData and before defaultRadioButton is checked, so a resulting
     * check change reaches onCheckedChanged.
     */
    public VehicleFilterDialog(FragmentActivity context, Listener listener) {
        super(context);

        this.listener = listener;
        binding = DialogVehicleFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.toolbarInclude.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarInclude.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new QueryListener());
        getObjectFilter().setFilterPanelListener(this);
        loadData();
        binding.defaultRadioButton.setChecked(true);
        // Shows the selected object count once the lists are loaded.
        setOnLoaded(new Function0<Unit>() {
            public final void update() {
                binding.objectLabel.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
            }

            @Override
            public Unit invoke() {
                // Kotlin's Function0<Unit> needs a return value, hence Unit.INSTANCE.
                update();
                return Unit.INSTANCE;
            }

        });

    }
}
