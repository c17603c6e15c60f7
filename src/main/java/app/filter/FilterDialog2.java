/*
 * A full-screen filter dialog that lets the user pick a company, branch, vehicle and geofence and
 * report them through SelectionListener. The company, branch and object adapters come from
 * LoadingDialog, while the geofence adapter lives here and is fed from a Room LiveData query. One
 * RecyclerView is shared, so the radio group swaps in whichever adapter matches the checked
 * button, and the search view filters that same adapter. The apply menu item validates and commits
 * the selection. The navigation button and back press instead restore the saved values and the
 * geofence snapshot in filteredItems.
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

import app.adapter.GeoFenceAdapter;
import app.databinding.FilterFragmentGeofenceBinding;
import dialog.LoadingDialog;
import entity.VehicleGroupItem;
import model.FilterItem;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;
import com.welratec.report.detail.widget.CustomRadioButton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * Acts as the radio group's listener, the object filter's panel listener and the geofence
 * adapter's listener, so count labels and the shown list react to all three.
 */
public final class FilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener, GeoFenceAdapter.GeoFenceListener{


    private final FilterFragmentGeofenceBinding binding;
    private GeoFenceAdapter geoFenceAdapter;
    /**
     * Current geofence list handed to the adapter; replaced on every setItems call.
     */
    private ArrayList<FilterItem> items;
    // Copy of the last applied geofence items, restored when the dialog is closed without applying
    private ArrayList<FilterItem> filteredItems;
    private final SelectionListener listener;
    /**
     * Passed to the LoadingDialog constructor and also kept here.
     */
    private final int selectedTab;

    public FilterDialog2(FragmentActivity mContext, SelectionListener listener, int selectedTab) {
        super(mContext, false, selectedTab);
        this.listener = listener;
        this.selectedTab = selectedTab;

        this.items = new ArrayList<>();
        this.filteredItems = new ArrayList<>();

        // Inflated before setContentView so that every later binding lookup in the constructor
        // refers to views in the shown layout.
        FilterFragmentGeofenceBinding inflate = FilterFragmentGeofenceBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;

        setContentView(inflate.getRoot());




        SearchView searchView = this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);

        this.items = new ArrayList<>();
        this.filteredItems = new ArrayList<>();


        binding.panelToolbar.toolbar.setTitle(mContext.getString(R.string.filter));
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.panelToolbar.toolbar.setOnMenuItemClickListener(item -> {

            if (item.getItemId() == R.id.menu_apply) {
                submitSelection();
            }

            return false;
        });


        // The navigation icon does not commit anything; it discards edits through applyAndDismiss.
        binding.panelToolbar.toolbar.setNavigationOnClickListener(v -> applyAndDismiss());


        binding.rgGrpFilter.setOnCheckedChangeListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.recyclerFilter.setLayoutManager(manager);

        // Created before the LiveData observer is registered, because the observer calls setItems
        // and reads the geofence count from this adapter.
        geoFenceAdapter = new GeoFenceAdapter(mContext);
        geoFenceAdapter.setMultiSelect(false);
        geoFenceAdapter.setGeoFenceListener(this);
        // Each emission of the geofence table rebuilds the list with every entry checked, so a
        // database change replaces both the adapter contents and the snapshot through setItems.
        AppDatabase.Companion.getDatabase(VTSApplication.getInstance()).getGeofenceDetailDao().getAllLive().observe(mContext, list -> {
            ArrayList arrayList = new ArrayList();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                VehicleGroupItem vehicleGroupItem = (VehicleGroupItem) it.next();
                FilterItem filterItem = new FilterItem();
                filterItem.setName(vehicleGroupItem.getName());
                filterItem.setId(vehicleGroupItem.getId());
                filterItem.setChecked(true);
                arrayList.add(filterItem);
            }
            setItems(arrayList);

            binding.rbGeoFence.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedGeoFenceCount() + " )");
        });

        geoFenceAdapter.setLabelProvider(item -> item.getName());


        SearchView.OnQueryTextListener textListener = new QueryChangeListener();
        binding.searchView.setOnQueryTextListener(textListener);




        // Lets onObjectCountChanged refresh the object label whenever the object filter's count
        // changes.
        this.getObjectFilter().setFilterPanelListener(this);

        loadData();


        // Checking the company button after the listener is set fires onCheckedChanged, which
        // attaches the company adapter as the first list shown.
        binding.rbCompany.setChecked(true);

        // Wraps updateCountLabels in a Kotlin Function0 so LoadingDialog can call it through
        // setOnLoaded; invoke returns Unit.INSTANCE as that interface requires.
        final class LabelRefreshAction extends Lambda implements Function0 {

            LabelRefreshAction() {
                super(0);
            }

            public final void run() {
                FilterDialog2.this.updateCountLabels();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

        }

        setOnLoaded(new LabelRefreshAction());

    }

    /**
     * Checks company, branch, vehicle and geofence ids in that order and shows a message for only
     * the first one that is empty string. The selection is committed only when a network is
     * available and listener is not null. If listener is null, nothing is saved and the dialog
     * stays open.
     */
    private final void submitSelection() {
        String companyName = getCompanyAdapter().getSelectedId();
        String vehicleName = getObjectFilter().getSelectedId();
        String branchName = getBranchAdapter().getSelectedId();
        String geoFenceName = geoFenceAdapter.getSelectedGeoFenceIds();

        if (Intrinsics.areEqual(companyName, "")) {
            AppUtils.Companion helper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            helper.showMessage(context, string);
        } else if (Intrinsics.areEqual(branchName, "")) {
            AppUtils.Companion helper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_branch)");
            helper.showMessage(context, string);
        } else if (Intrinsics.areEqual(vehicleName, "")) {
            AppUtils.Companion helper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_vehicle);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_vehicle)");
            helper.showMessage(context, string);
        } else if (Intrinsics.areEqual(geoFenceName, "")) {
            AppUtils.Companion helper = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_geofence);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_geofence)");
            helper.showMessage(context, string);
        } else {

            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context1 = getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            if (networkUtils.isNetworkAvailable(context1)) {
                if (listener != null) {

                    // The saved values are what applyAndDismiss later restores, so they must be
                    // written before the dialog closes.
                    setSavedCompany(companyName);
                    setSavedBranch(branchName);
                    setSavedVehicle(vehicleName);

                    setCompanyFilter(companyName);
                    setBranchFilter(branchName);
                    setVehicleFilter(vehicleName);

                    listener.onSelectionConfirmed(companyName,branchName,vehicleName,geoFenceName);

                    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                    if (isShowing()) {
                        FilterDialog2.this.dismiss();
                    }

                    loadData();

                    // Takes a fresh copy of the committed geofence list so a later cancel restores
                    // exactly this selection rather than unsaved checks.
                    filteredItems.clear();
                    for (FilterItem filteredItem : items) {
                        filteredItems.add(new FilterItem(filteredItem.getName(), filteredItem.getId(), 0, 0, null, filteredItem.isChecked()));
                    }
                }

            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();


            }
        }
    }

    // Restores the last applied selection and closes the dialog
    private final void applyAndDismiss() {

        getFilterState().setValue(hasPendingChanges());
        setCompanyFilter(getSavedCompany());
        setVehicleFilter(getSavedVehicle());
        setBranchFilter(getSavedBranch());

        loadData();

        ArrayList<FilterItem> tempList = new ArrayList<>();
        for (FilterItem filteredItem : filteredItems) {
            tempList.add(new FilterItem(filteredItem.getName(), filteredItem.getId(), 0, 0, null, filteredItem.isChecked()));
        }
        setItems(tempList);


        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            FilterDialog2.this.dismiss();
        }
    }

    /**
     * Writes each tab label as its text plus the count in brackets, for example a company count of
     * 3 gives the company label followed by " ( 3 )". The geofence tab shows the number of
     * selected geofences rather than the total.
     */
    private final void updateCountLabels() {
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.rbGeoFence.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedGeoFenceCount() + " )");

    }

    /**
     * Only the geofence label is refreshed here; the position and count arguments are ignored in
     * favour of asking the adapter.
     */
    @Override
    public void onGeoFenceSelectionChanged(boolean isChecked, int position, int count) {
        binding.rbGeoFence.setText(getContext().getString(R.string.geofence_label) + " ( " + geoFenceAdapter.getSelectedGeoFenceCount() + " )");
    }

    @Override
    public void onObjectCountChanged() {
        binding.rbVehicle.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    /**
     * Arguments arrive as company, branch, vehicle and geofence ids, matching the call in
     * submitSelection.
     */
    public interface SelectionListener {
        void onSelectionConfirmed(String str, String str2, String str3, String str4);
    }

    /**
     * Clearing the query without submitting means the next time the dialog opens its list is not
     * narrowed by old search text.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

    }

    /**
     * Replaces the adapter data and rebuilds filteredItems as field-by-field copies of the new
     * list. Any earlier snapshot is lost on each call. The geofence search filter is reset before
     * the new list is set.
     */
    public final void setItems(ArrayList<FilterItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "alAlertType");
        this.items = arrayList;
        this.filteredItems.clear();


        geoFenceAdapter.resetGeoFenceFilter();
        geoFenceAdapter.setGeoFences(arrayList);


        for (FilterItem filterItem : arrayList) {
            this.filteredItems.add(new FilterItem(filterItem.getName(), filterItem.getId(), 0, 0, null, filterItem.isChecked()));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        binding.panelNoData.progressView.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerFilter.setAdapter(getCompanyAdapter());
            // Posted so the scroll runs after the RecyclerView has laid out the new adapter; it
            // only happens when the company adapter's getCount returns 1.
            binding.recyclerFilter.post(() -> {
                if (getCompanyAdapter().getCount() == 1) {
                    binding.recyclerFilter.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
            });
        } else if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerFilter.setAdapter(getBranchAdapter());
        } else if (checkedRadioButtonId == R.id.rbGeoFence) {
            geoFenceAdapter.resetGeoFenceFilter();
            binding.recyclerFilter.setAdapter(geoFenceAdapter);
        } else {
            getObjectFilter().resetFilter();
            binding.recyclerFilter.setAdapter(getObjectFilter());
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so the no-data view appears only when
     * filtering leaves zero results.
     */
    private final class ResultVisibilityListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            FilterDialog2.this.binding.panelNoData.progressView.setVisibility(i == 0 ? 0 : 8);
        }
    }

    private final class QueryChangeListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            AppUtils.Companion helper = AppUtils.Companion;
            Context activity = FilterDialog2.this.getHostActivity();
            SearchView searchView = FilterDialog2.this.binding.searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
            helper.hideKeyboard(activity, searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            RadioGroup radioGroup = FilterDialog2.this.binding.rgGrpFilter;
            RadioGroup radioGroup2 = FilterDialog2.this.binding.rgGrpFilter;
            Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.rgGrpFilter");
            View findViewById = radioGroup.findViewById(radioGroup2.getCheckedRadioButtonId());
            Intrinsics.checkNotNullExpressionValue(findViewById, "binding.rgGrpFilter.find\u2026ter.checkedRadioButtonId)");
            CustomRadioButton checkedButton = (CustomRadioButton) findViewById;
            RadioGroup radioGroup3 = FilterDialog2.this.binding.rgGrpFilter;
            Intrinsics.checkNotNullExpressionValue(radioGroup3, "binding.rgGrpFilter");

            Filter filter;

            int checkedRadioButtonId = radioGroup3.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbCompany) {
                filter = FilterDialog2.this.getCompanyAdapter().getFilter();
            } else if (checkedRadioButtonId == R.id.rbBranch) {
                filter = FilterDialog2.this.getBranchAdapter().getFilter();
            } else if (checkedRadioButtonId == R.id.rbGeoFence) {
                filter = geoFenceAdapter.getFilter();
            } else {
                filter = FilterDialog2.this.getObjectFilter().getFilter();
            }
            filter.filter(str, new ResultVisibilityListener());
            return true;
        }
    }


}
