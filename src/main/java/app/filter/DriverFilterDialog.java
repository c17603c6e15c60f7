/*
 * Shows a filter dialog for picking company, branch and drivers, and hands the chosen ids to an
 * OnDriverFilterListener. Driver data comes once from ReportViewModel as a DriverFilterItem; the
 * observer keeps it in filterItem and fills driverAdapter. Each time the driver button is checked,
 * the list is rebuilt from filterItem with only the drivers whose branch is among the selected
 * branches. Search text is routed to the list behind the checked button. Apply requires a company
 * and a branch plus a network connection, stores them, notifies the listener, dismisses and
 * reloads; reset or back restores the saved company and branch.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.adapter.DriverAdapter;
import dialog.LoadingDialog;
import app.databinding.DriverFilterBinding;
import model.FilterItem;
import network.Resource;
import app.report.detail.ReportViewModel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;
import welratec.trakzee.models.DriverFilterItem;

/**
 * Acts as its own radio-group listener and as a TextWatcher whose onTextChanged filters the same
 * way the search listener does.
 */
public final class DriverFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher {

    private final OnDriverFilterListener listener;
    private ReportViewModel viewModel;
    /**
     * Holds the full driver list from the last emission; onCheckedChanged narrows it by branch
     * each time the driver list is shown.
     */
    private DriverFilterItem filterItem;
    private DriverAdapter driverAdapter;
    private final DriverFilterBinding binding;
    /**
     * Kept alongside the value passed to the superclass constructor.
     */
    private final int theme;

    public DriverFilterDialog(FragmentActivity context, OnDriverFilterListener onDriverFilterListener, int theme) {
        super(context, false, theme);
        this.listener = onDriverFilterListener;
        this.theme = theme;
        binding = DriverFilterBinding.inflate(LayoutInflater.from(context));
        filterItem = new DriverFilterItem();
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ViewModelProvider provider = new ViewModelProvider(getHostActivity());
        viewModel = provider.get(ReportViewModel.class);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            resetFilter();
        });
        loadData();
        // Company is checked before driverAdapter exists, which works because the company case of
        // onCheckedChanged never touches driverAdapter.
        binding.companyRadio.setChecked(true);
        // A Kotlin function type, hence the Unit.INSTANCE return; it refreshes the three labels
        // once the base lists have loaded.
        setOnLoaded(() -> {
            refreshLabels();
            return Unit.INSTANCE;
        });
        driverAdapter = new DriverAdapter(getHostActivity());

        // Any change in the driver rows refreshes all three labels.
        driverAdapter.setOnDataChangedListener(new DriverAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                refreshLabels();
            }
        });
        viewModel.fetchDriverFilter();
        setLoading(true);
        // Every emission turns the spinner off and resets filterItem and the driver rows, so after
        // an Error the driver list is empty and filterItem holds a new DriverFilterItem.
        viewModel.getDriverFilter().observe(getHostActivity(), resource -> {
            setLoading(false);
            filterItem = new DriverFilterItem();
            driverAdapter.clearItems();
            if (resource instanceof Resource.Success) {
                filterItem = (DriverFilterItem) ((Resource.Success) resource).getData();
                // Each driver is inserted at index 0, which reverses the order; drivers D1, D2, D3
                // become D3, D2, D1 before "All" is added.
                for (DriverFilterItem.Driver driver : ((DriverFilterItem) ((Resource.Success) resource).getData()).getDriver()) {
                    driverAdapter.insertItem(0, new FilterItem(driver.getDriverName(), driver.getDriverId(), 0, 0, null, false));
                }
                // "All" has id 0 and ends up first because it is inserted last at index 0.
                driverAdapter.insertItem(0, new FilterItem("All", 0, 0, 0, null, false));
                refreshLabels();
            } else if (resource instanceof Resource.Error) {
                showWarning(((Resource.Error) resource).getMessage());
            }
        });

    }

    // Kotlin default-argument constructor: bit 4 of the mask selects the default theme
    public DriverFilterDialog(FragmentActivity fragmentActivity, OnDriverFilterListener onDriverFilterListener, int theme, int mask, DefaultConstructorMarker marker) {
        // For example mask 4 with theme 9 gives theme 0, while mask 0 keeps theme 9.
        this(fragmentActivity, onDriverFilterListener, (mask & 4) != 0 ? 0 : theme);
    }


    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
    }

    public interface OnDriverFilterListener {
        /**
         * driverId is whatever driverAdapter.getSelectedIds returns and is passed on without being
         * checked for emptiness.
         */
        void onDriverFilterApplied(String companyId, String branchId, String driverId);
    }


    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // The default case sends any button other than branch or company to the driver list.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                default:
                    driverAdapter.getFilter().filter(query, new FilterCompleteListener());
                    break;
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, since filtering already ran on each change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Only onTextChanged does work; this and beforeTextChanged are empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Company is checked before branch, and the first empty id shows its message and stops; no
     * driver selection is required.
     */
    private final void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String driverId = driverAdapter.getSelectedIds();
        String branchId = getBranchAdapter().getSelectedId();
        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
        } else if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context = getContext();
            // Without a network only a toast appears and the dialog stays open.
            if (networkUtils.isNetworkAvailable(context)) {
                // Unlike applying the selection, hiding the keyboard, dismissing and reloading run
                // even when there is no listener.
                if (listener != null) {
                    setLoading(false);
                    setCompanyFilter(companyId);
                    setBranchFilter(branchId);
                    // Writing both the active and saved values makes a later resetFilter restore
                    // these ids.
                    setSavedCompany(companyId);
                    setSavedBranch(branchId);
                    listener.onDriverFilterApplied(companyId, branchId, driverId);
                }
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                loadData();
                return;
            }
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private final void resetFilter() {
        // The filter state becomes true only when there are pending changes and the selection is
        // not empty; the saved company and branch then fall back to the last applied filters,
        // dropping unapplied picks.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        if (isShowing()) {
            dismiss();
        }
    }


    private final void refreshLabels() {
        binding.companyRadio.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        // The driver label shows how many drivers are selected rather than how many rows exist.
        binding.driverRadio.setText(getHostActivity().getString(R.string.driver) + " ( " + driverAdapter.getSelectedCount() + " )");
        binding.branchRadio.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetFilter();
    }


    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.loadingLayout.progressBar.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // The query is cleared before the list changes so search text does not carry from one list
        // to the next.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingLayout.progressBar.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // Scrolls straight away with no post, and only when the company count is exactly 1.
            if (getCompanyAdapter().getCount() == 1) {
                binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
            return;
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
            return;
        }

        // Selection is restored before the rows are rebuilt, so the restored state comes from
        // driverAdapter itself rather than from the new rows.
        driverAdapter.restoreSelection();
        binding.recyclerView.setAdapter(driverAdapter);
        driverAdapter.clearItems();

        // only drivers of the selected branches are listed
        for (DriverFilterItem.Driver driver : filterItem.getDriver()) {
            // The branch selection is a comma-separated id list; with "2,5", drivers of branch 2
            // or 5 are kept and a driver of branch 7 is left out.
            if (java.util.Arrays.asList(getBranchAdapter().getSelectedId().split(",")).contains(String.valueOf(driver.getBranchId()))) {
                driverAdapter.addItem(new FilterItem(driver.getDriverName(), driver.getDriverId(), 0, 0, null, false));
            }
        }

        // "All" is added only when at least one driver matched, so an empty branch match shows an
        // empty list.
        if (!driverAdapter.getItems().isEmpty() && driverAdapter.getItems().size() > 0) {
            driverAdapter.insertItem(0, new FilterItem("All", 0, 0, 0, null, false));
        }
        // Scrolls to the selection only when exactly one driver is selected.
        if (driverAdapter.getSelectedCount() != 1) {
            return;
        }
        binding.recyclerView.scrollToPosition(driverAdapter.getSelectedPosition());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Routes typed text to the checked list the same way the search listener does, with the
        // driver list as the default.
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                getBranchAdapter().getFilter().filter(charSequence, new FilterCompleteListener());
                break;
            case R.id.rbCompany:
                getCompanyAdapter().getFilter().filter(charSequence, new FilterCompleteListener());
                break;
            default:
                driverAdapter.getFilter().filter(charSequence, new FilterCompleteListener());
                break;
        }
    }
}
