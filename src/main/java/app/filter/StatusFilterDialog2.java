/*
 * Builds a filter dialog whose radio group picks which list the shared recycler view shows:
 * company, branch, object, status or status-since. Search text goes to the filter of the list on
 * screen, and an empty filter result shows the progress view. Apply needs non-empty company,
 * branch and vehicle ids and a working network. It then writes the choice into both the saved and
 * filter slots, reports it to the Listener, closes and reloads. Cancel, the navigation button and
 * back put the last applied status, since period and saved ids back before closing.
 */
package app.filter;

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

import adapter.StatusAdapter;
import adapter.StatusSinceAdapter;

import app.databinding.DialogStatusFilterBinding;

import dialog.LoadingDialog;

import panel.FilterPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util2.AppUtils;
import app.util2.FilterStatus;
import app.util2.NetworkUtils;
import app.util2.StatusSince;

public final class StatusFilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private StatusAdapter statusAdapter;
    private StatusSinceAdapter sinceAdapter;
    /**
     * Last applied status. cancelSelection and updateLabels push it back into statusAdapter, so a
     * status picked without Apply is undone.
     */
    private FilterStatus status;
    /**
     * Last applied since period, restored into sinceAdapter on cancel; starts as StatusSince.ALL.
     */
    private StatusSince sinceFilter;

    /**
     * May be null; applySelection then still validates but neither saves, notifies nor closes.
     */
    private final Listener listener;
    private final DialogStatusFilterBinding binding;

    /**
     * Receives the applied ids plus the chosen status and since period, once per successful apply
     * and before the dialog is dismissed.
     */
    public interface Listener {
        void onApply(
                String companyId,
                String branchId,
                String vehicleId,
                FilterStatus status,
                StatusSince statusSince
        );
    }

    private final class QueryListener implements SearchView.OnQueryTextListener {
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already ran on each text
            // change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        /**
         * Sends each query change to the filter of the list that the checked radio button shows.
         * Any unmatched id, such as the object tab, goes to the object filter. Every branch ends
         * by returning true, marking the change as handled.
         */
        public boolean onQueryTextChange(String query) {
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
                    return true;
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbStatus:
                    statusAdapter.getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbStatusSince:
                    sinceAdapter.getFilter().filter(query, new FilterCompleteListener());
                    return true;
                default:
                    getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
                    return true;
            }
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        public void onFilterComplete(int count) {
            // The progress view doubles as the empty-result indicator: a filter yielding zero rows
            // shows it, and any other count hides it.
            binding.loadingInclude.progressView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Returns false for every item; only menu_apply triggers applySelection.
     */
    private static final boolean onMenuItemClicked(StatusFilterDialog2 dialog, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_apply) {
            dialog.applySelection();
        }
        return false;
    }

    private static final void onNavigationClicked(StatusFilterDialog2 dialog, View v) {
        dialog.cancelSelection();
    }

    /**
     * Checks run in the order company, branch, vehicle, and the first empty id picks the message.
     * For example, company "c1" with branch "" shows please_select_branch without looking at the
     * vehicle. A null id is not equal to "" and passes these checks.
     */
    private final void applySelection() {
        String selectedCompanyId = getCompanyAdapter().getSelectedId();
        String selectedVehicleId = getObjectFilter().getSelectedId();
        String selectedBranchId = getBranchAdapter().getSelectedId();
        StatusSince selectedSincePeriod = sinceAdapter.getSelectedSince();
        FilterStatus selectedStatus = this.statusAdapter.getSelectedStatus();
        String errorMessage;
        if ("".equals(selectedCompanyId)) {
            errorMessage = getContext().getString(R.string.please_select_company);
        } else if ("".equals(selectedBranchId)) {
            errorMessage = getContext().getString(R.string.please_select_branch);
        } else if ("".equals(selectedVehicleId)) {
            errorMessage = getContext().getString(R.string.please_select_vehicle);
        } else if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            if (listener != null) {
                // The saved and filter slots both take the new ids, so a later cancel restores
                // exactly this selection.
                status = selectedStatus;
                setSavedCompany(selectedCompanyId);
                setSavedBranch(selectedBranchId);
                setSavedVehicle(selectedVehicleId);

                setCompanyFilter(selectedCompanyId);
                setBranchFilter(selectedBranchId);
                setVehicleFilter(selectedVehicleId);
                sinceFilter = selectedSincePeriod;

                listener.onApply(selectedCompanyId, selectedBranchId, selectedVehicleId, statusAdapter.getSelectedStatus(), selectedSincePeriod);

                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

                // dismiss also resets the search box; the isShowing check avoids closing an
                // already closed dialog.
                if (isShowing()) {
                    dismiss();
                }

                // loadData runs after the new filters are set, so the load sees them.
                loadData();
            }
            return;
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only from the three validation failures above.
        AppUtils.Companion.showMessage(getContext(), errorMessage);
    }

    // Restores the last applied selection and closes the dialog.
    private final void cancelSelection() {
        // Status and since come from the fields, which change only on apply or setSelectedStatus,
        // while the ids come from the saved slots.
        statusAdapter.setSelectedStatus(status);
        sinceAdapter.setSelectedSince(sinceFilter);
        setCompanyFilter(getSavedCompany());
        setVehicleFilter(getSavedVehicle());
        setBranchFilter(getSavedBranch());

        loadData();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The radio-group listener and adapters are set up before loadData runs and before
     * companyLabel is checked.
     */
    public StatusFilterDialog2(FragmentActivity mContext, Listener listener) {
        super(mContext, false);
        this.listener = listener;
        // Overwritten below by statusAdapter's initial selection once that adapter exists.
        this.status = FilterStatus.ALL;
        sinceFilter = StatusSince.ALL;
        binding = DialogStatusFilterBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.toolbarInclude.toolbar.setTitle(mContext.getString(R.string.filter));
        binding.toolbarInclude.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        this.statusAdapter = new StatusAdapter(mContext);
        this.sinceAdapter = new StatusSinceAdapter(mContext);
        sinceAdapter.setSelectedSince(sinceFilter);
        this.status = statusAdapter.getSelectedStatus();
        binding.searchView.setOnQueryTextListener(new QueryListener());
        // Lets the object filter call onObjectCountChanged on this dialog when its count changes.
        getObjectFilter().setFilterPanelListener(this);
        loadData();
        binding.companyLabel.setChecked(true);
        // Refreshes the count labels once the lists are loaded.
        setOnLoaded(new Function0<Unit>() {
            public final void update() {
                updateLabels();
            }

            @Override
            public Unit invoke() {
                // Kotlin's Function0<Unit> needs a return value, hence Unit.INSTANCE.
                update();
                return Unit.INSTANCE;
            }

        });

    }

    /**
     * Refreshes just the object label with the object filter's current count.
     */
    @Override
    public void onObjectCountChanged() {
        binding.objectLabel.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    /**
     * After the base dismiss, clears the query without submitting it and drops focus, so the next
     * opening starts with an empty search box.
     */
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    /**
     * Back runs the same restore as the navigation button. The isShowing check in cancelSelection
     * skips a second dismiss if the base call already closed the dialog.
     */
    public void onBackPressed() {
        super.onBackPressed();
        cancelSelection();
    }

    // Scrolls to the selected company when exactly one is selected.
    private static final void scrollToSingleItem(StatusFilterDialog2 dialog) {
        if (dialog.getCompanyAdapter().getCount() == 1) {
            dialog.binding.recyclerView.scrollToPosition(dialog.getCompanyAdapter().getSelectedPosition());
        }
    }

    /**
     * Every tab switch clears the query, hides the progress view and shows search and
     * secondaryView again, and the chosen tab then hides what it does not use.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingInclude.progressView.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        binding.secondaryView.setVisibility(View.VISIBLE);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany:
                getCompanyAdapter().resetFilter();
                binding.recyclerView.setAdapter(getCompanyAdapter());
                // Posted so the scroll runs after the recycler view has taken the new adapter.
                binding.recyclerView.post((Runnable) (new Runnable() {
                    public final void run() {
                        StatusFilterDialog2.scrollToSingleItem(StatusFilterDialog2.this);
                    }
                }));
                break;
            case R.id.rbBranch:
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(getBranchAdapter());
                break;
            // The status tab has no search, so both search and secondary view are hidden. On the
            // since tab the secondary view stays visible.
            case R.id.rbStatus:
                binding.recyclerView.setAdapter(statusAdapter);
                binding.searchView.setVisibility(View.GONE);
                binding.secondaryView.setVisibility(View.GONE);
                break;
            case R.id.rbStatusSince:
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(sinceAdapter);
                binding.searchView.setVisibility(View.GONE);
                break;
            // Any other checked id, such as the object tab, shows the object filter list.
            default:
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
                break;
        }
    }

    /**
     * Builds labels like "Company ( 3 )" from each adapter's count, then selects the applied
     * status in statusAdapter again.
     */
    private final void updateLabels() {
        binding.companyLabel.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.branchLabel.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.objectLabel.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        this.statusAdapter.setSelectedStatus(this.status);
    }

    /**
     * Only stores the value; statusAdapter reflects it on the next updateLabels or
     * cancelSelection.
     */
    public final void setSelectedStatus(FilterStatus status) {
        this.status = status;
    }

}
