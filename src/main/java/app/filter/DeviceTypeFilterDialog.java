/*
 * Dialog where the user picks company, branch and device type filters, with a radio group choosing
 * which list the shared RecyclerView and search box work on. Device types arrive through
 * setDeviceTypes, which hands the items to the adapter and keeps a separate copy as a snapshot.
 * The company and branch adapters and the stored filter values belong to the LoadingDialog base.
 * Applying from the toolbar menu validates all three selections, stores the company and branch
 * filters, reports the IDs to the listener and dismisses. Leaving by navigation or back instead
 * resets the saved company and branch to the stored filters and re-feeds the device type snapshot.
 */
package app.filter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DeviceTypeAdapter;
import app.databinding.PoiFilterBinding;
import dialog.LoadingDialog;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.trakzee.models.DeviceTypeItem;

public final class DeviceTypeFilterDialog extends LoadingDialog implements
        RadioGroup.OnCheckedChangeListener, DeviceTypeAdapter.ItemSelectionListener {

    /**
     * Called only from applyFilter, after all three selections have passed the empty-string check
     * and the network is available.
     */
    public interface FilterAppliedListener {
        void onFilterApplied(String companyIds, String branchIds, String deviceTypeIds);
    }

    private final PoiFilterBinding binding;
    private final DeviceTypeAdapter deviceAdapter;

    private final app.filter.DeviceTypeFilterDialog.FilterAppliedListener listener;
    /**
     * Snapshot of device types as new DeviceTypeItem objects built from the first three components
     * of each item, separate from the objects given to the adapter; commitSelection replays it.
     */
    private ArrayList<DeviceTypeItem> deviceTypes;
    /**
     * The list last passed to setDeviceTypes; applyFilter rebuilds the snapshot from it.
     */
    private ArrayList<DeviceTypeItem> sourceDeviceTypes;

    public DeviceTypeFilterDialog(FragmentActivity context, app.filter.DeviceTypeFilterDialog.FilterAppliedListener listener) {
        super(context);
        deviceTypes = new ArrayList<>();
        sourceDeviceTypes = new ArrayList<>();
        this.listener = listener;
        PoiFilterBinding inflated = PoiFilterBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context))");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        SearchView searchView = inflated.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        super.initSearchView(searchView);
        sourceDeviceTypes = new ArrayList<>();
        deviceTypes = new ArrayList<>();
        inflated.rbPoiType.setText(super.getHostActivity().getString(R.string.device_type));
        inflated.rgFilterType.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(super.getHostActivity());
        inflated.rvFilterList.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceTypeAdapter(super.getHostActivity());
        deviceAdapter.setLabelProvider(new DeviceModelLabel());
        inflated.searchView.setOnQueryTextListener(new DeviceFilterQueryListener());
        deviceAdapter.setSelectionListener(this);
        loadData();
        inflated.toolbarLayout.toolbar.setTitle(super.getHostActivity().getString(R.string.filter));
        inflated.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item acts; returning false leaves the click unconsumed.
        inflated.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                this.applyFilter();
            }
            return false;
        });
        // The navigation icon closes without applying, through commitSelection.
        inflated.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            this.commitSelection();
        });
        // The checked-change listener is already registered, so this initial check runs
        // onCheckedChanged and attaches the company adapter.
        inflated.rbCompany.setChecked(true);
        super.setOnLoaded(new LabelRefresher());
    }

    /**
     * Validates, stores and reports the current selection. Device type, company and branch are
     * checked in that order, and an empty ID string counts as nothing selected. Only the first
     * missing one is reported before returning.
     */
    private final void applyFilter() {
        String companyIds = getCompanyAdapter().getSelectedId();
        String deviceTypeIds = deviceAdapter.getSelectedIds();
        String branchIds = getBranchAdapter().getSelectedId();
        if (Intrinsics.areEqual(deviceTypeIds, "")) {
            AppUtils.Companion codeBlock = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_device_type);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026lease_select_device_type)");
            codeBlock.showMessage(context, string);
            return;
        } else if (Intrinsics.areEqual(companyIds, "")) {
            AppUtils.Companion messageHelper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            messageHelper.showMessage(context, string);
            return;
        } else if (Intrinsics.areEqual(branchIds, "")) {
            AppUtils.Companion messageHelper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_branch)");
            messageHelper.showMessage(context, string);
            return;
        }
        // When offline, nothing is stored or dismissed; a toast shows and the dialog stays open
        // with its current selection.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            Log.e("SSS", "sCompanyIds : " + companyIds);
            if (listener != null) {
                // Company and branch become both the active filter and the saved selection.
                // commitSelection later reads them back through getCompanyFilter and
                // getBranchFilter. This only happens when a listener was given.
                setCompanyFilter(companyIds);
                setBranchFilter(branchIds);
                setSavedCompany(companyIds);
                setSavedBranch(branchIds);
                listener.onFilterApplied(companyIds, getBranchAdapter().getSelectedId(), deviceTypeIds);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            loadData();
            // Refreshes the snapshot from sourceDeviceTypes so the next commitSelection replays
            // these items.
            deviceTypes.clear();
            sourceDeviceTypes.forEach(alCompanyIdsBinding -> {
                deviceTypes.add(new DeviceTypeItem(alCompanyIdsBinding.component1(),
                        alCompanyIdsBinding.component2(),
                        alCompanyIdsBinding.component3(),
                        0, 8, null));
            });
        } else {
            Context con = getContext();
            Toast.makeText(con, con.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes without applying. It resets the saved company and branch to the last stored filters
     * and re-feeds the device type snapshot to the adapter.
     */
    private final void commitSelection() {
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        // Copies into a new list first because setDeviceTypes clears deviceTypes before reading
        // its argument. Passing deviceTypes itself would leave both the adapter and the snapshot
        // empty.
        ArrayList<DeviceTypeItem> alDriverId = new ArrayList<>();
        deviceTypes.forEach(alDriverIdBinding -> {
            alDriverId.add(new DeviceTypeItem(alDriverIdBinding.component1(),
                    alDriverIdBinding.component2(),
                    alDriverIdBinding.component3(),
                    0, 8, null));
        });
        setDeviceTypes(alDriverId);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Appends a count to each tab title, e.g. three selected device types give the device type
     * text followed by " ( 3 )". The company and branch tabs use their adapters' getCount instead
     * of a selected count.
     */
    private final void updateTabLabels() {
        binding.rbPoiType.setText(getContext().getString(R.string.device_type)
                + " ( " + deviceAdapter.getSelectedCount() + " )");
        binding.rbCompany.setText(getContext().getString(R.string.company)
                + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch)
                + " ( " + getBranchAdapter().getCount() + " )");
    }

    @Override
    public void onSelectionChanged() {
        updateTabLabels();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    private final class DeviceFilterQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            Filter filter;
            int checkedRadioButtonId = binding.rgFilterType.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbCompany) {
                filter = getCompanyAdapter().getFilter();
            } else if (checkedRadioButtonId == R.id.rbPoiType) {
                filter = deviceAdapter.getFilter();
            } else {
                filter = getBranchAdapter().getFilter();
            }
            filter.filter(query, new FilterCompleteListener());
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // Shows the empty view only when nothing matched: a count of 0 shows it, while a count
            // of 3 hides it.
            binding.noDataLayout.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Makes the given list the source, resets the adapter's filter and adds the items to it. It
     * then rebuilds the snapshot as fresh objects from the same items.
     */
    public final void setDeviceTypes(ArrayList<DeviceTypeItem> alAlertType) {
        Intrinsics.checkNotNullParameter(alAlertType, "alAlertType");
        this.sourceDeviceTypes = alAlertType;
        this.deviceTypes.clear();
        deviceAdapter.resetFilter();
        deviceAdapter.addItems(alAlertType);
        alAlertType.forEach(alCompanyIdsBinding -> {
            deviceTypes.add(new DeviceTypeItem(alCompanyIdsBinding.component1(),
                    alCompanyIdsBinding.component2(),
                    alCompanyIdsBinding.component3(),
                    0, 8, null));
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        commitSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), this.binding.searchView);
        this.binding.noDataLayout.noDataView.setVisibility(View.INVISIBLE);
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.rvFilterList.setAdapter(getCompanyAdapter());
            // Scroll to the only selected entry once the list is laid out
            binding.rvFilterList.post(() -> {
                if (getCompanyAdapter().getCount() == 1) {
                    binding.rvFilterList.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
            });
        } else if (checkedRadioButtonId == R.id.rbPoiType) {
            deviceAdapter.resetFilter();
            binding.rvFilterList.setAdapter(deviceAdapter);
            // For device types the scroll runs only when exactly one item is selected; a selected
            // count of 2 leaves the scroll position unchanged.
            binding.rvFilterList.post(() -> {
                if (deviceAdapter.getSelectedCount() == 1) {
                    binding.rvFilterList.scrollToPosition(deviceAdapter.getSelectedPosition());
                }
            });
        } else {
            // The branch list has no scroll-to-selection step.
            getBranchAdapter().resetFilter();
            binding.rvFilterList.setAdapter(getBranchAdapter());
        }
    }

    /**
     * Callback handed to the base class through setOnLoaded; each time it is invoked it refreshes
     * the tab labels and returns Unit.
     */
    private final class LabelRefresher extends Lambda<Unit> implements Function0<Unit> {
        LabelRefresher() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onRefresh();
            return Unit.INSTANCE;
        }

        public final void onRefresh() {
            updateTabLabels();
        }
    }
}
