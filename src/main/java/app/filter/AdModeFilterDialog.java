/*
 * Shows a full-screen filter with four tabs (company, branch, object and a count-mode list of two
 * fixed entries) that share one RecyclerView and one SearchView. The radio group decides which
 * adapter the list shows and which adapter receives the search text. EmptyStateFilterListener
 * shows the no-data view when a search matches nothing. Apply checks the selections in a fixed
 * order and, once they pass and a network is available, commits them and reports them to
 * OnFilterSelectedListener. Closing by back or navigation instead drops unapplied choices by
 * restoring the last committed filters and count-mode value.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AdModeAdapter;
import app.databinding.DialogFilterAdModeBinding;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import model.FilterItem;

import panel.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class AdModeFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final DialogFilterAdModeBinding binding;
    private final OnFilterSelectedListener callback;
    /**
     * Count-mode value last committed by applyFilter. It starts at 0 and is written back into the
     * adapter whenever the dialog is cancelled or the tab labels refresh, so count-mode picks that
     * were never applied are dropped.
     */
    private int adModeValue;
    private AdModeAdapter adModeStatus;
    /**
     * Backing list of the count-mode entries, filled once in the constructor and handed to the
     * adapter.
     */
    private ArrayList<FilterItem> filterItems;

    public AdModeFilterDialog(FragmentActivity mContext, OnFilterSelectedListener listener) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.callback = listener;
        this.filterItems = new ArrayList<>();
        DialogFilterAdModeBinding b = DialogFilterAdModeBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(context))");
        this.binding = b;
        setContentView(binding.getRoot());
        final SearchView searchView = binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        binding.layToolbar.toolbar.setTitle(mContext.getString(R.string.filter));
        binding.layToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Toolbar clicks forward to static helpers that receive this dialog explicitly.
        binding.layToolbar.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(AdModeFilterDialog.this, item));
        binding.layToolbar.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(AdModeFilterDialog.this, view));
        // The listener is registered before rbCompany is checked at the end of the constructor, so
        // that check already runs onCheckedChanged and puts the company adapter on the list.
        binding.rgGrpFilter.setOnCheckedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvFilterName.setLayoutManager(linearLayoutManager);
        adModeStatus = new AdModeAdapter(mContext);
        // Single-select mode, because applyFilter reads one selected value and parses it as an
        // int.
        adModeStatus.setSingleSelect(true);
        String string = mContext.getString(R.string.FilterIgnition);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.FilterIgnition)");
        // Two fixed entries, labelled from string resources, make up the whole count-mode list.
        // They differ only in their label and in their second constructor argument.
        filterItems.add(new FilterItem(string, 0, 0, 0, null, false));
        String string2 = mContext.getString(R.string.speed);
        Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.string.speed)");
        filterItems.add(new FilterItem(string2, 1, 0, 0, null, false));
        AdModeAdapter adModeAdapter = adModeStatus;
        FilterableAdapter localRef = null;
        // Kotlin's uninitialized-property check throws here, so the code below only runs with a
        // non-null adapter.
        if (adModeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
            adModeAdapter = null;
        }
        adModeAdapter.setItems(filterItems);
        FilterableAdapter localRef1 = adModeStatus;
        if (localRef1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
        } else {
            localRef = localRef1;
        }
        // FilterItemNamer supplies each row's text from the entry's name.
        localRef.setLabelProvider(new FilterItemNamer());
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Registering as the FilterPanelListener lets onObjectCountChanged refresh the object tab
        // label when the panel reports a new object count.
        getObjectFilter().setFilterPanelListener(this);
        loadData();
        // Checking the company tab comes last, after every adapter and listener above exists.
        binding.rbCompany.setChecked(true);
        // Refreshes the tab labels once the filter data is loaded
        final class TabLabelUpdater extends Lambda<Unit> implements Function0<Unit> {
            TabLabelUpdater() {
                super(0);
            }

            public final void update() {
                updateTabLabels();
            }

            @Override
            public Unit invoke() {
                update();
                return Unit.INSTANCE;
            }
        }
        // setOnLoaded takes a no-argument Kotlin function. The wrapper returns Unit so that it
        // fits Function0<Unit>.
        setOnLoaded(new TabLabelUpdater());
    }


    /**
     * Runs applyFilter only for the apply menu item. Returning false leaves the click reported as
     * not consumed.
     */
    private static final boolean handleMenuItem(AdModeFilterDialog this$0, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (item.getItemId() == R.id.menu_apply) {
            this$0.applyFilter();
        }
        return false;
    }

    /**
     * Navigation clicks act as cancel: saveSelection drops unapplied choices and closes the
     * dialog.
     */
    private static final void handleNavigationClick(AdModeFilterDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.saveSelection();
    }

    /**
     * Checks company, then branch, then object, and shows a message for the first empty id. For
     * example, an empty branch shows the branch message even when the object is also empty. Only
     * when all three ids are set, a network is available and a callback exists does it commit the
     * selection and close.
     */
    private final void applyFilter() {
        String afCompanyId = getCompanyAdapter().getSelectedId();
        String afObjectId = getObjectFilter().getSelectedId();
        String afBranchId = getBranchAdapter().getSelectedId();
        AdModeAdapter adModeAdapter = adModeStatus;
        if (adModeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
            adModeAdapter = null;
        }
        // The selected count-mode value is parsed into the int that adModeValue and the callback
        // receive.
        int adMode = Integer.parseInt(adModeAdapter.getSelectedValue());
        if (Intrinsics.areEqual(afCompanyId, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            companion.showMessage(context, string);
        } else if (Intrinsics.areEqual(afBranchId, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String string2 = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.please_select_branch)");
            companion2.showMessage(context2, string2);
        } else if (!Intrinsics.areEqual(afObjectId, "")) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // Without a network nothing is committed, and the dialog stays open with a short
            // toast.
            if (networkUtils.isNetworkAvailable(context3)) {
                OnFilterSelectedListener onFilterSelectedListener = callback;
                // With no callback the apply press does nothing further: no state changes and the
                // dialog stays open.
                if (onFilterSelectedListener != null) {
                    // Filters and saved selections are updated before the callback fires, so the
                    // dialog's state is already committed when the listener runs. loadData
                    // afterwards reloads the dialog's data from it.
                    this.adModeValue = adMode;
                    setCompanyFilter(afCompanyId);
                    setBranchFilter(afBranchId);
                    setVehicleFilter(afObjectId);
                    setSavedCompany(afCompanyId);
                    setSavedBranch(afBranchId);
                    setSavedVehicle(afObjectId);
                    onFilterSelectedListener.onFilterSelected(afCompanyId, afBranchId, afObjectId, adMode);
                    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                    if (isShowing()) {
                        dismiss();
                    }
                    loadData();
                }
            } else {
                // The duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), 0).show();
            }
        } else {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            String string3 = getContext().getString(R.string.please_select_vehicle);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.please_select_vehicle)");
            companion3.showMessage(context4, string3);
        }
    }

    /**
     * Cancel path. It publishes a filter state that is true only when there are pending changes
     * and the selection is not empty. It then resets the count-mode selection and the saved
     * company, vehicle and branch to the last applied filters, reloads, and closes.
     */
    private final void saveSelection() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AdModeAdapter adModeAdapter = adModeStatus;
        if (adModeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
            adModeAdapter = null;
        }
        adModeAdapter.setSelectedValue(
                adModeValue
        );
        // Overwriting the saved values with the committed filters drops any choice made since the
        // last apply.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs via post, after the company adapter has been attached. It scrolls to the selected
     * company only when the company adapter holds exactly one item.
     */
    private static final void scrollToSelected(AdModeFilterDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.getCompanyAdapter().getCount() == 1) {
            this$0.binding.rvFilterName.scrollToPosition(this$0.getCompanyAdapter().getSelectedPosition());
        }
    }

    /**
     * Builds each tab label as the resource text plus the item count; for example, a branch
     * adapter with 4 items gives "<branch> ( 4 )". It also restores the committed count mode, so a
     * reload drops unapplied count-mode picks.
     */
    private final void updateTabLabels() {
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )"

        );
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )"

        );
        binding.rbObject.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        AdModeAdapter adModeAdapter = adModeStatus;
        if (adModeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
            adModeAdapter = null;
        }
        adModeAdapter.setSelectedValue(adModeValue);
    }

    @Override
    public void onObjectCountChanged() {
        binding.rbObject.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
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
        saveSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layNoData.noDataView.setVisibility(View.INVISIBLE);
        binding.searchView.setVisibility(View.VISIBLE);
        FilterableAdapter filterableAdapter = null;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany: {
                getCompanyAdapter().resetFilter();
                binding.rvFilterName.setAdapter(getCompanyAdapter());
                AdModeFilterDialog adModeFilterDialog = this;
                // Posting delays the scroll until the list has taken the new adapter.
                binding.rvFilterName.post(() -> scrollToSelected(adModeFilterDialog));
                break;
            }
            case R.id.rbBranch: {
                getBranchAdapter().resetFilter();
                binding.rvFilterName.setAdapter(getBranchAdapter());
                break;
            }
            case R.id.rbCountMode: {
                AdModeAdapter adModeAdapter = adModeStatus;
                if (adModeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
                    adModeAdapter = null;
                }
                // resetItems restores the full count-mode list before it is shown.
                adModeAdapter.resetItems();
                BaseRecyclerView baseRecyclerView = binding.rvFilterName;
                FilterableAdapter filterableAdapter1 = adModeStatus;
                if (filterableAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
                } else {
                    filterableAdapter = filterableAdapter1;
                }
                baseRecyclerView.setAdapter(filterableAdapter);
                break;
            }
            default: {
                getObjectFilter().resetFilter();
                binding.rvFilterName.setAdapter(getObjectFilter());
                break;
            }
        }
    }

    /**
     * applyFilter calls this only with non-empty company, branch and vehicle ids, plus the parsed
     * count-mode value.
     */
    public interface OnFilterSelectedListener {

        void onFilterSelected(String companyId, String branchId, String vehicleId, int adModeStatus);
    }

    /**
     * Sends typed search text to the adapter of the checked tab, using the same tab mapping as
     * onCheckedChanged.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            Intrinsics.checkNotNullParameter(newText, "query");
            View view = binding.rgGrpFilter.findViewById(binding.rgGrpFilter.getCheckedRadioButtonId());
            Intrinsics.checkNotNullExpressionValue(view, "binding.rgGrpFilter.find…ter.checkedRadioButtonId)");
            CustomRadioButton checkedButton = (CustomRadioButton) view;
            // A fresh listener for each query toggles the no-data view from the match count.
            EmptyStateFilterListener emptyStateFilterListener = new EmptyStateFilterListener();
            switch (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    getBranchAdapter().getFilter().filter(newText, emptyStateFilterListener);
                    break;
                case R.id.rbCompany:
                    getCompanyAdapter().getFilter().filter(newText, emptyStateFilterListener);
                    break;
                case R.id.rbCountMode:
                    FilterableAdapter filterableAdapter = adModeStatus;
                    if (filterableAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adModeStatus");
                        filterableAdapter = null;
                    }
                    filterableAdapter.getFilter().filter(newText, emptyStateFilterListener);
                    break;
                default:
                    getObjectFilter().getFilter().filter(newText, emptyStateFilterListener);
                    break;
            }
            // Returning true marks the text change as handled.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Shows the no-data view when a filter pass yields zero rows and removes it otherwise.
     */
    private final class EmptyStateFilterListener implements Filter.FilterListener {
        public EmptyStateFilterListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            binding.layNoData.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
