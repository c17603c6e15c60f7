/*
 * Shows a filter dialog that swaps company, branch, object and device-model lists into one
 * RecyclerView according to the checked radio button, and reports the chosen object and device
 * model to an OnDeviceFilterListener. The constructor wires the toolbar, search and radio group,
 * calls the inherited loadData for the base lists, and asks AddObjectViewModel for device models;
 * the observer rebuilds deviceTypeAdapter from each Success result. Each search keystroke filters
 * whichever list is showing. Apply checks that every list has a selection and that the network is
 * up, then stores the ids, notifies the listener, dismisses and reloads. Reset or back restores
 * the saved values from the last applied filters and dismisses.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import dialog.LoadingDialog;
import app.dashboard.AddObjectViewModel;
import app.databinding.DeviceFilterBinding;
import model.FilterItem;
import network.Resource;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import welratec.trakzee.models.DeviceTypeItem;

/**
 * Listens to its own radio group to swap lists, and, as a FilterPanelListener, to object-count
 * changes from the inherited object filter.
 */
public final class DeviceFilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final OnDeviceFilterListener listener;
    /**
     * Device-model list built in this class from view-model data; the company, branch and object
     * lists come from inherited getters instead.
     */
    private FilterPanel deviceTypeAdapter;
    /**
     * Starts as "-1", is replaced in the constructor by the adapter's current selection, and takes
     * the chosen id only when applyFilter gets past every check.
     */
    private String selectedDeviceType;
    private final DeviceFilterBinding binding;
    private AddObjectViewModel viewModel;

    /**
     * Companion has no members; its public constructor only delegates to the private one.
     */
    public static final Companion DEFAULT = new Companion(null);

    public DeviceFilterDialog2(FragmentActivity mContext, OnDeviceFilterListener listener) {
        super(mContext, false, 0);
        this.listener = listener;
        deviceTypeAdapter = new FilterPanel();
        selectedDeviceType = "-1";
        binding = DeviceFilterBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.toolbarLayout.toolbar.setTitle(mContext.getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Returning false leaves the menu click unconsumed; only the apply item triggers
        // applyFilter.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        // The navigation icon discards unapplied choices instead of applying them.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            resetFilter();
        });
        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        selectedDeviceType = deviceTypeAdapter.getSelectedId();
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        // Object-count changes update only the object and device-type labels through
        // onObjectCountChanged, while device-type count changes refresh all four labels.
        getObjectFilter().setFilterPanelListener(this);
        deviceTypeAdapter.setFilterPanelListener(new FilterPanel.FilterPanelListener() {
            @Override
            public void onObjectCountChanged() {
                refreshLabels();
            }
        });
        // Each device-type row is labelled with the item's name.
        deviceTypeAdapter.setLabelProvider(new NameMapper());

        loadData();
        // Checking this button after loadData fires onCheckedChanged when the check state changes,
        // which puts deviceTypeAdapter into the RecyclerView as the first list shown.
        binding.deviceTypeRadio.setChecked(true);
        // The callback is a Kotlin function type, hence the Unit.INSTANCE return; it refreshes the
        // counts once the base lists have loaded.
        setOnLoaded(() -> {
            refreshLabels();
            return Unit.INSTANCE;
        });
        // Scoped to the activity, so the view model and its LiveData outlive this dialog and are
        // shared with the activity.
        ViewModelProvider provider = new ViewModelProvider(mContext);
        viewModel = provider.get(AddObjectViewModel.class);
        viewModel.fetchGpsDeviceModel("0", "0");
        // The spinner goes on before the observer is attached and goes off on every emission,
        // whatever its type.
        setLoading(true);
        viewModel.getDeviceTypeData().observe(mContext, res -> {
            setLoading(false);
            if (res instanceof Resource.Success) {
                // Clearing first keeps repeated Success emissions from stacking duplicate rows.
                deviceTypeAdapter.clearItems();
                for (DeviceTypeItem item : (Iterable<DeviceTypeItem>) ((Resource.Success) res).getData()) {
                    deviceTypeAdapter.addItem(new FilterItem(item.getDeviceModel(), item.getDeviceModelId(), 0, 0, null, true));
                }
                // Inserted after the loop at index 0 so it always sits on top with id -1; models A
                // (5) and B (7) give the list All (-1), A, B.
                deviceTypeAdapter.insertItem(0, new FilterItem(getContext().getString(R.string.all), -1, 0, 0, null, true));
                refreshLabels();
            } else if (res instanceof Resource.Error) {
                // On Error the device-type list keeps its previous rows and only a warning is
                // shown.
                showWarning(((Resource.Error) res).getMessage());
            }
        });
    }


    /**
     * Receives the chosen object id and device-model id as the strings the panels return.
     */
    public interface OnDeviceFilterListener {
        void onDeviceFilterApplied(String objectId, String deviceType);
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Each keystroke filters only the list behind the checked button; the default branch
            // covers the object list.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
                    break;
                case R.id.rbDeviceType:
                    deviceTypeAdapter.getFilter().filter(query, new FilterCompleteListener());
                    break;
                default:
                    getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
                    break;
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard, since filtering already ran on every text
            // change.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Checks run in order company, branch, object, device type, and the first empty id shows its
     * message and stops; company "3" with branch "" reports the missing branch and checks nothing
     * further.
     */
    private final void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        String dType = deviceTypeAdapter.getSelectedId();
        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
        } else if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
        } else if (Intrinsics.areEqual(objectId, "")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else if (!Intrinsics.areEqual(dType, "")) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context = getContext();
            // Without a network only a toast is shown and the dialog stays open with nothing
            // stored.
            if (networkUtils.isNetworkAvailable(context)) {
                // With no listener nothing is stored and the dialog is not dismissed.
                if (listener != null) {
                    selectedDeviceType = dType;
                    // Writing both the active and saved values makes a later resetFilter restore
                    // exactly these ids.
                    setCompanyFilter(companyId);
                    setBranchFilter(branchId);
                    setVehicleFilter(objectId);
                    setSavedCompany(companyId);
                    setSavedBranch(branchId);
                    setSavedVehicle(objectId);
                    listener.onDeviceFilterApplied(objectId, selectedDeviceType);
                    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                    if (isShowing()) {
                        dismiss();
                    }
                    // Reloads the base lists after dismissing so the next show starts from fresh
                    // data.
                    loadData();
                    return;
                }
                return;
            }
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_device_type));
        }
    }

    private final void resetFilter() {
        // The filter state becomes true only when there are pending changes and the selection is
        // not empty; the saved values are then overwritten with the last applied filters,
        // discarding unapplied picks.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    //scroll to selected
    private static final void scrollToSelectedCompany(DeviceFilterDialog2 dialog) {
        // Static and given the dialog so it can run from the posted Runnable; it scrolls only when
        // the company adapter's count is exactly 1.
        if (dialog.getCompanyAdapter().getCount() == 1) {
            dialog.binding.recyclerView.scrollToPosition(dialog.getCompanyAdapter().getSelectedPosition());
        }
    }


    private final void refreshLabels() {
        // Each label reads as the string plus the count, for example "Company ( 4 )".
        binding.companyRadio.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.branchRadio.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.objectRadio.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.deviceTypeRadio.setText(getContext().getString(R.string.device_type) + " ( " + deviceTypeAdapter.getCount() + " )");
    }

    @Override
    public void onObjectCountChanged() {
        // Only the object and device-type labels change here; company and branch labels keep their
        // last text.
        binding.objectRadio.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.deviceTypeRadio.setText(getContext().getString(R.string.device_type) + " ( " + deviceTypeAdapter.getCount() + " )");
    }

    @Override
    public void dismiss() {
        // Clearing the query after dismissing makes the next show start with no search text; false
        // keeps onQueryTextSubmit from running.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // resetFilter dismisses again only if the dialog is still showing after the default back
        // handling.
        super.onBackPressed();
        resetFilter();
    }


    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // The progress bar is shown when the filter matched nothing and hidden when at least
            // one row matched.
            binding.loadingLayout.progressBar.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The query is cleared before the adapter is swapped so one list's search text is not
        // carried to the next.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.loadingLayout.progressBar.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbBranch:
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(getBranchAdapter());
                return;
            case R.id.rbCompany:
                getCompanyAdapter().resetFilter();
                binding.recyclerView.setAdapter(getCompanyAdapter());
                DeviceFilterDialog2 dialog = this;
                // Posted so the scroll runs after the RecyclerView has laid out the newly set
                // company adapter.
                binding.recyclerView.post(() -> scrollToSelectedCompany(dialog));
                return;
            case R.id.rbDeviceType:
                binding.recyclerView.setAdapter(deviceTypeAdapter);
                return;
            default:
                getObjectFilter().resetFilter();
                binding.recyclerView.setAdapter(getObjectFilter());
                return;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
