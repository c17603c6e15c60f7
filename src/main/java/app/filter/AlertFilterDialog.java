/*
 * Shows a filter dialog whose radio buttons switch one shared RecyclerView and search box between
 * alert types and the inherited company, branch and object lists. Applying checks the selections
 * in a fixed order, writes the applied and saved company, branch and vehicle values, reports the
 * IDs to the listener, then dismisses and reloads. The last applied alert-type list is kept as
 * copies in selectedAlertTypes, so cancelling by the navigation button or by back restores it
 * along with the saved company, branch and vehicle. Radio labels carry counts and are refreshed
 * when loading finishes, when the tab changes and when the type or object panels report a count
 * change.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import app.adapter.AlertTypeAdapter2;
import app.databinding.AlertFilterBinding;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import kotlin.Unit;

import java.util.ArrayList;

import panel.FilterPanel;

import dialog.LoadingDialog;

import welratec.trakzee.models.AlertTypeBean;

/**
 * Dialog for selecting alert types + Company → Branch → Object filter.
 */
public final class AlertFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener, AlertTypeAdapter2.SelectionListener {
    private final AlertFilterListener applyListener;
    private AlertTypeAdapter2 alertTypeAdapter;
    /**
     * Copies of the alert types as they stood at the last apply or applyAlertTypes call;
     * resetSelections rebuilds the type list from these copies.
     */
    private ArrayList<AlertTypeBean> selectedAlertTypes = new ArrayList<>();
    private final AlertFilterBinding binding;
    /**
     * The list most recently passed to applyAlertTypes, which is also handed to the adapter;
     * submitFilter snapshots it into selectedAlertTypes.
     */
    private ArrayList<AlertTypeBean> alertTypes = new ArrayList<>();

    public AlertFilterDialog(FragmentActivity context, AlertFilterListener applyListener) {

        super(context);
        this.applyListener = applyListener;
        
        binding = AlertFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);

        binding.layToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.layToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.layToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                submitFilter();
            }
            return false;
        });
        binding.layToolbar.toolbar.setNavigationOnClickListener(v -> resetSelections());

        alertTypes = new ArrayList<>();
        selectedAlertTypes = new ArrayList<>();

        // Registered before rbCompany is checked below, so that check runs onCheckedChanged and
        // installs the company adapter.
        binding.radioGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.searchView.setOnQueryTextListener(new AlertSearchQueryListener());

        alertTypeAdapter = new AlertTypeAdapter2(getHostActivity());
        alertTypeAdapter.setLabelProvider(new AlertTypeLabelProvider());

        getObjectFilter().setFilterPanelListener(this);
        alertTypeAdapter.setSelectionListener(this);
        binding.rbCompany.setChecked(true);
        // Labels depend on adapter counts, so they are refreshed once the inherited load reports
        // completion.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
        loadData();

        
    }

    /**
     * Updates labels on each radio button with counts.
     */
    private void updateLabels() {

        // Each label is the localized name followed by a count in parentheses, e.g. "Type ( 2 )"
        // when the adapter reports two selected types.
        binding.rbType.setText(getContext().getString(R.string.type) + " ( " + alertTypeAdapter.getSelectedCount() + " )");
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbObject.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }


    @Override
    public void onTypeCountChanged() {
        binding.rbType.setText(getContext().getString(R.string.type) + " ( " + alertTypeAdapter.getSelectedCount() + " )");
    }

    @Override
    public void onObjectCountChanged() {
        binding.rbObject.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {

        // Clearing the query after dismissing means the search box is empty and unfocused the next
        // time the dialog opens.
        super.dismiss();
        binding.searchView.setQuery("",false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
    }


    /**
     * Replaces the type list: selection state is cleared in both the adapter and the snapshot,
     * then each incoming bean is copied by id, name and checked flag. Checking rbType switches the
     * list to the type adapter when that button was not already checked.
     */
    public final void applyAlertTypes(ArrayList<AlertTypeBean> alAlertType) {
        alertTypes = alAlertType;
        selectedAlertTypes.clear();
        alertTypeAdapter.resetSelection();
        alertTypeAdapter.setItems(alAlertType);
        for (AlertTypeBean item : alAlertType){
            selectedAlertTypes.add(new AlertTypeBean(item.getAlertId(),item.getTypeName(), item.isCheck()));
        }

        binding.rbType.setChecked(true);
    }

    public void setFilterEnabled(boolean enabled) {
        binding.layToolbar.toolbar.getMenu().findItem(R.id.menu_apply).setEnabled(enabled);
    }

    /**
     * Validates inputs and applies filter if valid.
     */
    private void submitFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        String alertTypeID = alertTypeAdapter.getSelectedIds();

        // Checks run in this order and only the first failure shows a message; an empty string
        // from a getter means nothing is selected, and an object is required only while its radio
        // button is visible.
        if ("".equals(alertTypeID)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_alert_type));
        } else if ("".equals(companyId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
        } else if ("".equals(branchId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
        } else if (binding.rbObject.getVisibility() == View.VISIBLE && "".equals(objectId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else {
            // Without a network nothing is stored and the dialog stays open, showing only a toast.
            if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                if (applyListener != null) {
                    // The applied company, branch and vehicle filters and their saved copies get
                    // the same IDs, so a later resetSelections restores exactly these values.
                    setLoading(false);
                    setCompanyFilter(companyId);
                    setBranchFilter(branchId);
                    setVehicleFilter(objectId);
                    setSavedCompany(companyId);
                    setSavedBranch(branchId);
                    setSavedVehicle(objectId);
                    applyListener.onAlertFilterApplied(companyId, branchId, objectId, alertTypeID);
                }

                // Runs even when applyListener is null, so the dialog still closes and reloads.
                AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
                if (isShowing()) {
                    dismiss();
                }

                loadData();
                // The snapshot is taken after applying, so a later cancel returns to this state.
                selectedAlertTypes.clear();
                for (AlertTypeBean item : alertTypes){
                    selectedAlertTypes.add(new AlertTypeBean(item.getAlertId(),item.getTypeName(), item.isCheck()));
                }

            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Restores the last applied selections.
     */
    private void resetSelections() {
        // The filter state becomes true only when pending changes exist and the selection is not
        // empty.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        // Saved values are overwritten with the applied ones, which discards anything picked since
        // the last apply, before loadData rebuilds the lists.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());

        loadData();

        // A separate copy is needed because applyAlertTypes clears selectedAlertTypes before
        // copying from its argument; passing selectedAlertTypes itself would empty the source and
        // lose every type.
        ArrayList<AlertTypeBean> alertTypesTemp = new ArrayList<>();
        for (AlertTypeBean type : selectedAlertTypes) {
            alertTypesTemp.add(new AlertTypeBean(type.getAlertId(),type.getTypeName(), type.isCheck()));
        }
        applyAlertTypes(alertTypesTemp);

        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, selections revert to the last applied ones, the same as
        // with the navigation button.
        super.onBackPressed();
        resetSelections();
    }

    public interface AlertFilterListener {
        /**
         * Called when the user applies the selected alert type and company/branch/object filter.
         *
         * @param companyId      ID of selected company
         * @param branchId       ID of selected branch
         * @param objectId       ID of selected vehicle/object
         * @param alertTypeId    selected alert type IDs
         */
        void onAlertFilterApplied(String companyId, String branchId, String objectId, String alertTypeId);
    }

    /**
     * Switches the list to the adapter of the checked radio button.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each tab switch starts from an empty query, a hidden keyboard and hidden no-data text,
        // and the new list's own filter or selection is reset.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
        binding.layNoData.tvNoData.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // Scrolling is posted so it runs after the new adapter is attached and laid out, and
            // it happens only when the count is exactly one, bringing the selected position into
            // view.
            binding.recyclerView.post(() ->{if(getCompanyAdapter().getCount() == 1)  binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());});
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbType) {
            alertTypeAdapter.resetSelection();
            binding.recyclerView.setAdapter(alertTypeAdapter);
            binding.recyclerView.post(() ->{if(alertTypeAdapter.getSelectedCount() == 1) binding.recyclerView.scrollToPosition(alertTypeAdapter.getSelectedPosition());});
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else {
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
            if (getObjectFilter().getCount() == 1) binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
        }

        updateLabels();
    }

    /**
     * Receives the number of rows the filter kept: zero shows the no-data text, and any other
     * count hides it.
     */
    private final class AlertFilterResultListener implements Filter.FilterListener {


        @Override
        public void onFilterComplete(int i) {
            binding.layNoData.tvNoData.setVisibility(i ==0 ? View.VISIBLE:View.GONE);
        }
    }

    private final class AlertSearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextChange(String query) {
            // The query goes to the filter of whichever list the checked radio button shows, each
            // time with a new result listener.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new AlertFilterResultListener());
            } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbType){
                alertTypeAdapter.getFilter().filter(query, new AlertFilterResultListener());
            } else  if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new AlertFilterResultListener());
            } else {
                getObjectFilter().getFilter().filter(query, new AlertFilterResultListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }
}
