/*
 * Runs a three-level filter dialog (company, branch, object) over adapters and saved state held by
 * LoadingDialog. The radio group picks which adapter fills the list and which adapter's Filter
 * gets search text, and onLoaded plus the panel callback refresh the counts shown in the tab
 * labels. Apply checks each level in order and enforces maxSelection on objects. It then writes
 * the ids to the current and saved filters, notifies the listener, dismisses and reloads. Back and
 * navigation record the filter state, reload and dismiss without calling the listener.
 */
package app.filter;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.VehicleFilterBinding;
import dialog.LoadingDialog;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VehicleFilterDialog2 extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterPanel.FilterPanelListener {

    public interface OnFilterSelectedListener {
        void onSelected(String companyId, String branchId, String vehicleId);
    }

    private final OnFilterSelectedListener listener;
    private final VehicleFilterBinding binding;
    /**
     * Position passed to the base constructor; this class keeps it but does not read it again.
     */
    private final int startPosition;
    private boolean selectAll;
    /**
     * Upper limit for the object count at apply; zero or less disables the check.
     */
    private final int maxSelection;

    public VehicleFilterDialog2(@NonNull FragmentActivity context,
                          OnFilterSelectedListener onSelected,
                          int position,
                          boolean selectAll,
                          int maxSelection) {
        super(context, false, position);
        this.listener = onSelected;
        this.startPosition = position;
        this.selectAll = selectAll;
        this.maxSelection = maxSelection;
        this.binding = VehicleFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);

        binding.radioGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new QueryTextListener());

        getObjectFilter().setFilterPanelListener(this);
        // The select-all flag goes straight to the object panel, which decides what it means.
        getObjectFilter().setSelectAll(selectAll);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            return false;
        });
        // Navigation takes the same path as back: record the filter state, reload, then close.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> resetAndDismiss());

        // Loads the data before companyRadio is checked, so onCheckedChanged attaches a company
        // adapter that is already filled.
        loadData();

        binding.companyRadio.setChecked(true);

        // The base dialog invokes this action after each load, keeping the count labels in sync
        // with the reloaded adapters.
        setOnLoaded(new UpdateLabelsAction());
    }

    private void applySelection() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();

        // Checked in order company, branch, object, so only the first missing level is reported.
        if ("".equals(companyId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
            return;
        }

        if ("".equals(branchId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
            return;
        }

        // The object check applies only while objectText is visible; after hideObjectField an
        // empty object id is accepted.
        if (binding.objectText.getVisibility() == View.VISIBLE && "".equals(objectId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_vehicle));
            return;
        }

        // Example: with maxSelection 20 and an object count of 25, the warning is formatted with
        // 20 and apply stops; a count of 20 passes.
        if (maxSelection > 0) {
            int selectedCount = getObjectFilter().getCount();
            if (selectedCount > maxSelection) {
                String warning = getContext().getString(R.string.max_object_selection_warning_message);
                warning = String.format(warning, Arrays.copyOf(new Object[]{Integer.valueOf(maxSelection)}, 1));
                showWarning(warning);
                return;
            }
            OnFilterSelectedListener listener = this.listener;
            // Both branches stop on a null listener, so commitSelection always receives a non-null
            // one.
            if (listener == null) return;
        } else {
            OnFilterSelectedListener listener = this.listener;
            if (listener == null) return;
        }

        commitSelection(companyId, branchId, objectId, this.listener);
    }

    private void commitSelection(String companyId, String branchId, String objectId, OnFilterSelectedListener listener) {
        // When offline, nothing is stored and the dialog stays open; only a toast is shown.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            setLoading(false);
            setCompanyFilter(companyId);
            setBranchFilter(branchId);
            setVehicleFilter(objectId);

            // Saved values match the applied ones, so a later cancel keeps this selection.
            setSavedCompany(companyId);
            setSavedBranch(branchId);
            setSavedVehicle(objectId);

            listener.onSelected(companyId, branchId, objectId);

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }

            // Reloads after dismissing so the adapters are refilled under the new company, branch
            // and vehicle filters.
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void resetAndDismiss() {
        // Computed before the saved values are rewritten and the data reloads.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setSavedCompany(getSavedCompany());
        setSavedVehicle(getSavedVehicle());
        setSavedBranch(getSavedBranch());
        loadData();
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        // Each label shows its adapter's row count, for example a company count of 3 gives
        // "<company string> ( 3 )".
        binding.companyRadio.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.objectText.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.branchText.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    /**
     * Only onTextChanged does work; the other two TextWatcher methods are required by the
     * interface and left empty.
     */
    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onObjectCountChanged() {
        binding.objectText.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the query after closing re-filters the checked tab's adapter with "", so it
        // reopens unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final void hideObjectField() {
        // Besides hiding the label, this turns off the empty-object check in applySelection.
        binding.objectText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetAndDismiss();
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.progressLayout.progressView.setVisibility(View.INVISIBLE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // Scrolls to the selected company only when the adapter has exactly one row.
            if (getCompanyAdapter().getCount() != 1) {
                return;
            }
            binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            return;
        }

        // The branch tab never scrolls; any id other than company or branch falls through to the
        // object list.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else {
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
            // Scrolls to the selected object only when the object adapter has exactly one row.
            if (getObjectFilter().getCount() != 1) {
                return;
            }
            binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
        }
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int i, int i1, int i2) {
        Filter filter;
        FilterCountListener listener;

        // Mirrors onQueryTextChange: the text goes to the filter of whichever tab is checked, and
        // the object list is the fallback.
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            filter = getBranchAdapter().getFilter();
            listener = new FilterCountListener();
        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            filter = getCompanyAdapter().getFilter();
            listener = new FilterCountListener();
        } else {
            filter = getObjectFilter().getFilter();
            listener = new FilterCountListener();
        }
        filter.filter(charSequence, listener);
    }

    /**
     * Sets the current filters from the caller's ids and defers the reload.
     */
    public final void setSelectedIds(String companyId, String branchId, String vehicleId) {
        setCompanyFilter(companyId);
        setBranchFilter(branchId);
        setVehicleFilter(vehicleId);

        setSavedCompany(getSavedCompany());
        setSavedBranch(getSavedBranch());
        setSavedVehicle(getSavedVehicle());

        // post queues the reload on the view's message queue, so loading runs after this call
        // returns rather than inside it.
        binding.recyclerView.post(() -> reloadData());
    }

    private void reloadData() {
        loadData();
    }

    private final class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String query) {
            Filter filter;
            FilterCountListener listener;

            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                filter = getBranchAdapter().getFilter();
                listener = new FilterCountListener();
            } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                filter = getCompanyAdapter().getFilter();
                listener = new FilterCountListener();
            } else {
                filter = getObjectFilter().getFilter();
                listener = new FilterCountListener();
            }
            filter.filter(query, listener);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Receives the row count when a filter pass finishes and uses progressView as the empty-result
     * indicator.
     */
    private final class FilterCountListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // Shown only when the filter matched nothing
            binding.progressLayout.progressView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wraps updateLabels as a Kotlin Function0 for setOnLoaded; Unit.INSTANCE is the required
     * return value.
     */
    private final class UpdateLabelsAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            updateLabels();
            return Unit.INSTANCE;
        }
    }
}
