/*
 * Collects a company, branch, object, speed-limit mode and speed-limit value from a dialog, checks
 * them and hands them to a FilterCallback. One RecyclerView is shared by every list: the checked
 * radio button decides which adapter it shows and which adapter the search text filters, and each
 * filter pass shows or hides the no-data view. Applying checks the choices in a fixed order and
 * needs a network connection; it then stores them as both the applied and the saved selection,
 * calls the callback, dismisses and reloads. Cancelling, by back press or the navigation icon,
 * copies the applied selection back over the saved one.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CheckableAdapter;
import app.databinding.FilterDialogBinding;
import dialog.LoadingDialog;
import model.FilterItem;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The dialog listens to its own radio group, text changes and object-count changes, so the checked
 * radio button alone decides which list search, warnings and labels act on.
 */
public final class FilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterPanel.FilterPanelListener {
    private final FilterDialogBinding binding;
    /**
     * Speed-limit mode list with item ids 1 (custom) and 2 (as per alert); its selected id string
     * becomes speed_summary.
     */
    private CheckableAdapter adMeltaZo;
    /**
     * Preset speed-limit values with ids 1 and 53, used as speed_limit_value whenever the mode is
     * not custom.
     */
    private CheckableAdapter adOverSpeedLimitValue;
    private final FilterCallback listener;
    private final int dialogFor;
    /**
     * Both are written only in applyFilter, before validation, so a rejected apply still leaves
     * the last values read here.
     */
    private String speed_summary = "";
    private String speed_limit_value = "";

    /**
     * The radio listener is registered before the company button is checked, so checking it can
     * run onCheckedChanged and put the company list in the shared RecyclerView.
     */
    public FilterDialog(FragmentActivity context, FilterCallback filterCallback, int dialogFor) {
        // mask 2: the superclass uses its own default for the second argument
        super(context, false, dialogFor);
        this.listener = filterCallback;
        this.dialogFor = dialogFor;
        binding = FilterDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initSearchView(binding.searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);
        // One layout manager serves every adapter swapped into this RecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adMeltaZo = new CheckableAdapter(getHostActivity());
        adMeltaZo.addItem(new FilterItem(getHostActivity().getString(R.string.custom), 1, 0, 0, null, false));
        adMeltaZo.addItem(new FilterItem(getHostActivity().getString(R.string.as_per_alert), 2, 0, 0, null, false));
        adMeltaZo.setSelectedPosition(2);
        adOverSpeedLimitValue = new CheckableAdapter(getHostActivity());
        adOverSpeedLimitValue.addItem(new FilterItem(getHostActivity().getString(R.string.overspeed),1, 0,0, null, false));
        adOverSpeedLimitValue.addItem(new FilterItem(getHostActivity().getString(R.string.zone_over_speeding), 53, 0, 0, null, false));
        adOverSpeedLimitValue.setSelectedPosition(1);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // The vehicle adapter calls back into onObjectCountChanged through this listener.
        getObjectFilter().setFilterPanelListener(this);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item acts; returning false leaves every menu click unconsumed.
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        // The navigation icon discards unapplied picks just as the back button does.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> resetAndDismiss());
        loadData();
        binding.companyButton.setChecked(true);
        // The labels show adapter counts, which are only known once loading has finished.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    // Kotlin default-argument constructor: dialogFor falls back to 0 when bit 4 of mask is set
    public FilterDialog(FragmentActivity context, FilterCallback filterCallback, int dialogFor, int mask, DefaultConstructorMarker marker) {
        this(context, filterCallback, (mask & 4) != 0 ? 0 : dialogFor);
    }

    /**
     * Reads all choices, derives the speed values, then validates; the first failing check shows a
     * message and returns without touching the applied or saved selection.
     */
    private void applyFilter() {
        String companyID = getCompanyAdapter().getSelectedId();
        String vehicleID = getObjectFilter().getSelectedId();
        String branchID = getBranchAdapter().getSelectedId();

        // Example: choosing "custom" gives "1", so the value is the typed text; choosing "as per
        // alert" gives "2", so the value is the preset list's selection, such as "53" for zone
        // over-speeding.
        speed_summary = adMeltaZo.getSelectedIds();

        // "1" is the custom speed limit, typed into the text field
        if (Objects.equals(speed_summary,"1")){
            speed_limit_value = String.valueOf(binding.etSpeedLimitValue.getText());
        }else {
            speed_limit_value = adOverSpeedLimitValue.getSelectedIds();
        }

        // Checks run in this order: company, branch, object, mode, value, so only the first
        // missing choice is reported.
        if (Objects.equals(companyID, "")) {
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            appUtils.showMessage(context, string);
            return;
        }

        if (Objects.equals(branchID, "")) {
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_branch);
            appUtils.showMessage(context, string);
            return;
        }

        // An object is required only while its radio button is visible.
        if (binding.rbVehicle.getVisibility() == View.VISIBLE && Objects.equals(vehicleID, "")) {
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_vehicle);
            appUtils.showMessage(context, string);
            return;
        }

        if (Objects.equals(speed_summary, "")){
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            String string = getHostActivity().getString(R.string.please_select_speed_limit);
            appUtils.showMessage(context, string);
            return;
        }

        // With the custom mode this catches an empty text field; otherwise it catches an empty
        // preset selection.
        if (Objects.equals(speed_limit_value, "")){
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_add_speed_limit_value);
            appUtils.showMessage(context, string);
            return;
        }

        // Offline, only a toast is shown; the dialog stays open and nothing is stored.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            if (listener != null) {
                setLoading(false);
                // Applied and saved selections get the same ids, so a later cancel restores
                // exactly what was applied here.
                setCompanyFilter(companyID);
                setBranchFilter(branchID);
                setVehicleFilter(vehicleID);

                setSavedCompany(companyID);
                setSavedBranch(branchID);
                setSavedVehicle(vehicleID);

                // The callback runs after the state is stored; with no listener the dialog is
                // still dismissed and reloaded.
                listener.onFilterSelected(companyID, branchID, vehicleID, speed_summary, speed_limit_value);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing())
                dismiss();
            // Reloading after dismissal makes the lists reflect the stored selection when the
            // dialog opens again.
            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void resetAndDismiss() {
        // The filter state is told whether the choice differs from the applied one while objects are
        // shown.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Reset to previous selected value
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());
        // Reloading after the restore makes the lists show the restored picks instead of the
        // discarded ones.
        loadData();
        if (isShowing())
            dismiss();
    }

    /**
     * Each label reads like "Company ( 3 )", using the adapter's current count.
     */
    private void updateLabels() {
        binding.companyButton.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.branchButton.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Uses the same routing as SearchQueryListener.onQueryTextChange; any other checked id,
     * including none, falls to the object list.
     */
    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        Filter filter;

        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbCompany:
                filter = getCompanyAdapter().getFilter();
                break;
            case R.id.rbBranch:
                filter = getBranchAdapter().getFilter();
                break;
            case R.id.rbSpeedLimit:
                filter = adMeltaZo.getFilter();
                break;
            case R.id.rbSpeedLimitValue:
                filter = adOverSpeedLimitValue.getFilter();
                break;
            default:
                filter = getObjectFilter().getFilter();
                break;
        }
        // Completion toggles the no-data view through FilterCompleteListener.
        filter.filter(query, new FilterCompleteListener());
    }

    /**
     * Called from the object filter panel when its count changes; only the object label is
     * refreshed.
     */
    @Override
    public void onObjectCountChanged() {
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the query without submitting fires onQueryTextChange with an empty string,
        // which refilters the list on screen with an empty query.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetAndDismiss();
    }

    /**
     * Switching tabs clears the search and hides the no-data view first, so a query or empty state
     * from the previous list never carries over.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layoutNoData.noDataView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.etSpeedLimitValue.setVisibility(View.GONE);
            // Resetting the filter shows the full company list; with exactly one company it is
            // scrolled to the selected position.
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            if (getCompanyAdapter().getCount() == 1) {
                binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.etSpeedLimitValue.setVisibility(View.GONE);
        }else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSpeedLimit){
            binding.recyclerView.setAdapter(adMeltaZo);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.etSpeedLimitValue.setVisibility(View.GONE);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSpeedLimitValue){
            binding.recyclerView.setAdapter(adOverSpeedLimitValue);

            if (Objects.equals(adMeltaZo.getSelectedIds(),"")){
                showWarning(getHostActivity().getString(R.string.please_select_speed_limit));
                return;
            }

            // A custom speed limit is typed in instead of picked from the list
            if (Objects.equals(adMeltaZo.getSelectedIds(),"1")){
                binding.searchView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.etSpeedLimitValue.setVisibility(View.VISIBLE);
            }else {
                binding.searchView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.etSpeedLimitValue.setVisibility(View.GONE);
            }

        }else {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.etSpeedLimitValue.setVisibility(View.GONE);
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
            if (getObjectFilter().getCount() == 1)
                binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
        }
    }

    /**
     * Submitting only hides the keyboard, since filtering already happened on each change;
     * returning true marks both events as handled.
     */
    private class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String s) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            Filter filter;

            // The checked radio button picks the filter, matching the adapter shown in the
            // RecyclerView.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbCompany:
                    filter = getCompanyAdapter().getFilter();
                    break;
                case R.id.rbBranch:
                    filter = getBranchAdapter().getFilter();
                    break;
                case R.id.rbSpeedLimit:
                    filter = adMeltaZo.getFilter();
                    break;
                case R.id.rbSpeedLimitValue:
                    filter = adOverSpeedLimitValue.getFilter();
                    break;
                default:
                    filter = getObjectFilter().getFilter();
                    break;
            }
            filter.filter(s, new FilterCompleteListener());
            return true;
        }
    }

    /**
     * The count is the number of entries left after filtering; zero shows the no-data view,
     * anything else hides it.
     */
    private class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int i) {
            binding.layoutNoData.noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives the selected company, branch and object ids, the mode id ("1" custom, "2" as per
     * alert) and either the typed value or the selected preset ids.
     */
    public interface FilterCallback {
        void onFilterSelected(String company, String branch, String vehicle,String speed_summary,String speed_limit_value);
    }
}
