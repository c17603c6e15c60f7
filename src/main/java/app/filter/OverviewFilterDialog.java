/*
 * Runs a filter dialog where the user picks a company, branch, object, one or more parameters and
 * a data interval, then passes the chosen ids to an OnApplyListener. A single RecyclerView shows
 * one FilterPanel at a time: the checked radio button picks the panel, and the search query
 * filters that same panel. The company, branch and object panels and their saved selections come
 * from LoadingDialog. Parameter choices arrive asynchronously from ReportViewModel, while interval
 * choices are built locally. Apply checks every choice and stores it as the current filter, while
 * cancel or back rolls the saved selection back to the last applied filter.
 */
package app.filter;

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

import app.databinding.DialogOverviewFilterBinding;
import app.report.detail.ReportViewModel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import panel.FilterPanel;

import dialog.LoadingDialog;

import kotlin.Unit;

import model.FilterItem;

import network.Resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import welratec.trakzee.models.DefaultItem;

public final class OverviewFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener,
        TextWatcher, FilterPanel.FilterPanelListener {

    /**
     * Panel of the interval choices from buildDataIntervals, filled once in the constructor and
     * capped at ten selections.
     */
    private FilterPanel intervalAdapter;
    /**
     * Panel of parameter choices, filled from the view model's filter data with an extra "All"
     * entry at the top; this panel and the object panel report count changes back here.
     */
    private FilterPanel parameterAdapter;
    private final int mode;
    private ReportViewModel viewModel;
    private ArrayList<DefaultItem> items;
    private final OnApplyListener listener;
    private final DialogOverviewFilterBinding binding;

    /**
     * Wiring order matters: the radio listener is registered before the company button is checked,
     * so the check runs onCheckedChanged and the company panel becomes the first adapter shown.
     */
    public OverviewFilterDialog(FragmentActivity activity, OnApplyListener listener, int mode) {
        super(activity, false, mode);
        this.listener = listener;
        this.mode = mode;
        // The binding must exist before setContentView and before any listener below touches its
        // views.
        binding = DialogOverviewFilterBinding.inflate(LayoutInflater.from(activity));
        intervalAdapter = new FilterPanel();
        parameterAdapter = new FilterPanel();
        items = new ArrayList<DefaultItem>();
        setContentView(binding.getRoot());
        initSearchView(binding.searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        getObjectFilter().setSelectAll(true);
        intervalAdapter.setSelectAll(true);
        // The ViewModel is scoped to the host activity, so the dialog shares the activity's
        // ReportViewModel instance and its filter LiveData.
        viewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Registering this dialog as listener on the object and parameter panels is what makes
        // onObjectCountChanged fire for those two panels only.
        getObjectFilter().setFilterPanelListener(this);
        parameterAdapter.setFilterPanelListener(this);
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Returning false leaves the menu click unconsumed; only the apply item acts, and the
        // others are ignored.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> cancelFilter());
        loadData();
        binding.companyRadio.setChecked(true);
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE; it refreshes
        // the count labels once the base dialog reports its data loaded.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
        viewModel.fetchFilters();
        // The spinner is turned on after the fetch starts and turned off by the observer on any
        // result, Success or Error alike.
        setLoading(true);
        // The host activity is the lifecycle owner, so results stop arriving when the activity is
        // destroyed, not when this dialog closes.
        viewModel.getFilterData().observe(getHostActivity(), result -> {
            setLoading(false);
            if (result instanceof Resource.Success) {
                items = ((Resource.Success<ArrayList<DefaultItem>>) result).getData();
                for (DefaultItem item :  ((Resource.Success<ArrayList<DefaultItem>>) result).getData()) {
                    FilterItem filterItem = new FilterItem(item.getName(), item.getId(), 0, 0, null, true);
                    parameterAdapter.addItem(filterItem);
                }
                // "All" is inserted at index 0 only after the fetched entries are added, so it
                // always heads the list with id 0.
                parameterAdapter.insertItem(0, new FilterItem("All", 0, 0, 0, null, true));
                updateLabels();
            } else if (result instanceof Resource.Error) {
                showWarning(((Resource.Error<ArrayList<DefaultItem>>) result).getMessage());
            }
        });
        // Interval entries are added synchronously, unlike the parameters, so their panel is full
        // before the dialog is first shown.
        for (DefaultItem item : buildDataIntervals()) {
            FilterItem filterItem = new FilterItem(item.getName(), item.getId(), 0, 0, null, false);
            intervalAdapter.addItem(filterItem);
        }
        intervalAdapter.setMaxSelection(10);
    }

    // Default-argument form: when bit 4 of mask is set, mode falls back to 0.
    public OverviewFilterDialog(FragmentActivity activity, OnApplyListener listener, int mode, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 4 or 6 passes mode 0, while mask 0 or 2 keeps the given mode.
        this(activity, listener, (mask & 4) != 0 ? 0 : mode);
    }

    /**
     * An empty selected id means nothing is chosen. Checks run in a fixed order (company, branch,
     * object, parameters, interval, then network), and only the first failure is shown. For
     * example, with no company and no branch, only the company message appears.
     */
    private void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        String dataInterval = intervalAdapter.getSelectedId();
        if ("".equals(companyId)) {
            String msg = getContext().getString(R.string.please_select_company);
            AppUtils.Companion.showMessage(getContext(), msg);
        } else if ("".equals(branchId)) {
            String msg = getContext().getString(R.string.please_select_branch);
            AppUtils.Companion.showMessage(getContext(), msg);
        } else if ("".equals(objectId)) {
            String msg = getContext().getString(R.string.please_select_vehicle);
            AppUtils.Companion.showMessage(getContext(), msg);
        } else if (parameterAdapter.getSelectedItems().size() == 0) {
            String msg = getContext().getString(R.string.please_select_parameter);
            AppUtils.Companion.showMessage(getContext(), msg);
        } else if("".equals(dataInterval)) {
            String msg = getContext().getString(R.string.please_select_data_interval);
            AppUtils.Companion.showMessage(getContext(), msg);
        } else if(NetworkUtils.INSTANCE.isNetworkAvailable(getContext())){
            // With a null listener, nothing is stored as the current or saved filter, yet the
            // dialog still closes and reloads below.
            if (listener != null) {
                setLoading(false);
                // The current filter is written before the saved copy so that a later cancelFilter
                // can restore the saved values from it.
                setCompanyFilter(companyId);
                setBranchFilter(branchId);
                setVehicleFilter(objectId);
                setSavedCompany(companyId);
                setSavedBranch(branchId);
                setSavedVehicle(objectId);
                listener.onApply(companyId, branchId, objectId, parameterAdapter.getSelectedItems(), dataInterval);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            // The isShowing guard keeps dismiss from running twice.
            if (isShowing()) {
                dismiss();
            }
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelFilter() {
        // The filter-state flag becomes true only when there are pending changes and the selection
        // is not empty. The saved selection is then reset to the last applied filter, discarding
        // unapplied picks.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Each id is the interval length in seconds, as the labels show (60 is one minute, 3600 one
     * hour, 86400 twenty-four hours). The 17 entries are in ascending order, and the chosen id
     * reaches onApply as the dataInterval string.
     */
    private ArrayList<DefaultItem> buildDataIntervals() {

        ArrayList<DefaultItem> itemList = new ArrayList<>();
        itemList.add(new DefaultItem(10, getHostActivity().getString(R.string.ten_second), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(20, getHostActivity().getString(R.string.twenty_second), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(30, getHostActivity().getString(R.string.thirty_second), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(40, getHostActivity().getString(R.string.fourty_second), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(50, getHostActivity().getString(R.string.fifty_second), false, null, false, null, 0, null, 252, null));

        itemList.add(new DefaultItem(60, getHostActivity().getString(R.string.one_minute), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(120, getHostActivity().getString(R.string.two_minute), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(300, getHostActivity().getString(R.string.five_minute), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(600, getHostActivity().getString(R.string.ten_minute), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(900, getHostActivity().getString(R.string.fifteen_minute), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(1800, getHostActivity().getString(R.string.thirty_minute), false, null, false, null, 0, null, 252, null));

        itemList.add(new DefaultItem( 3600, getHostActivity().getString(R.string.onehour), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(7200, getHostActivity().getString(R.string.twohour), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(14400, getHostActivity().getString(R.string.fourhour), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(28800, getHostActivity().getString(R.string.eighthour), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(57600, getHostActivity().getString(R.string.sixteenhour), false, null, false, null, 0, null, 252, null));
        itemList.add(new DefaultItem(86400, getHostActivity().getString(R.string.twentyfourhour), false, null, false, null, 0, null, 252, null));

        return itemList;
    }

    /**
     * Each radio label becomes its title plus the panel's item count in the form " ( n )". For
     * example, a company panel holding three items shows the company title followed by " ( 3 )".
     */
    private void updateLabels() {
        binding.companyRadio.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.objectRadio.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.branchRadio.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.parameterRadio.setText(getHostActivity().getString(R.string.parameter) + " ( " + parameterAdapter.getCount() + " )");
        binding.dataIntervalRadio.setText(getHostActivity().getString(R.string.data_interval_label) + " ( " + intervalAdapter.getCount()  + " )");
    }

    /**
     * Both empty methods exist only because TextWatcher requires them.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onObjectCountChanged() {
        // Only these two labels are refreshed, because only the object and parameter panels
        // registered this dialog as their listener.
        binding.objectRadio.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.parameterRadio.setText(getHostActivity().getString(R.string.parameter) + " ( " + parameterAdapter.getCount() + " )");
    }

    public interface OnApplyListener {
        /**
         * Ids arrive as strings, and the parameters come as the parameter panel's selected items.
         */
        void onApply(String companyId, String branchId, String objectId, ArrayList<DefaultItem> parameter, String dataInterval);
    }

    @Override
    public void dismiss() {
        // Calling setQuery with an empty string runs the query listener, so the current panel's
        // filter is reset before the dialog is next shown.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // cancelFilter runs after the base back handling, and its isShowing guard skips a second
        // dismiss when the base call already closed the dialog.
        super.onBackPressed();
        cancelFilter();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Switching panels clears the old query and the empty-result indicator, so the new panel
        // starts unfiltered.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingLayout.progressBar.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // For the company and object panels, when the count is exactly one, the list scrolls
            // to the selected position; branch, parameter and interval panels never scroll.
            if (getCompanyAdapter().getCount() == 1) {
                int index = getCompanyAdapter().getSelectedPosition();
                binding.recyclerView.scrollToPosition(index);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
            if (getObjectFilter().getCount() == 1) {
                int index = getObjectFilter().getSelectedPosition();
                binding.recyclerView.scrollToPosition(index);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbParameter) {
            parameterAdapter.resetFilter();
            binding.recyclerView.setAdapter(parameterAdapter);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbDataInterval) {
            intervalAdapter.resetFilter();
            binding.recyclerView.setAdapter(intervalAdapter);
        }
    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        // The query goes to the panel behind the checked button; the default branch covers both
        // the interval button and any other id.
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                getBranchAdapter().getFilter().filter(query, new FilterCompletionListener());
                break;
            case R.id.rbCompany:
                getCompanyAdapter().getFilter().filter(query, new FilterCompletionListener());
                break;
            case R.id.rbParameter:
                parameterAdapter.getFilter().filter(query, new FilterCompletionListener());
                break;
            case R.id.rbVehicle:
                getObjectFilter().getFilter().filter(query, new FilterCompletionListener());
                break;
            default:
                intervalAdapter.getFilter().filter(query, new FilterCompletionListener());
                break;
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Mirrors onTextChanged for SearchView input. Returning true marks each change as
            // handled.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(newText, new FilterCompletionListener());
                    break;
                case R.id.rbVehicle:
                    getObjectFilter().getFilter().filter(newText, new FilterCompletionListener());
                    break;
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(newText, new FilterCompletionListener());
                    break;
                case R.id.rbParameter:
                    parameterAdapter.getFilter().filter(newText, new FilterCompletionListener());
                    break;
                default:
                    intervalAdapter.getFilter().filter(newText, new FilterCompletionListener());
                    break;
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, because filtering already ran on each text
            // change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    private final class FilterCompletionListener implements Filter.FilterListener {
        FilterCompletionListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // The progress bar doubles as the empty-result indicator: for example, a query with
            // zero matches sets it VISIBLE, and any other count sets it GONE.
            binding.loadingLayout.progressBar.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
