/*
 * Shows a filter dialog whose radio buttons switch one shared list between the inherited company,
 * branch and object adapters and a two-item AC limit list, or swap the list for a duration input.
 * Picking the custom preset reveals the custom tab. Applying validates the choices in order,
 * enforces an optional cap on the object count, stores the applied and saved company, branch and
 * vehicle IDs, reports them with the limit and duration text, then closes and reloads. Cancelling
 * by navigation or back copies the applied values back into the saved ones and closes. Labels show
 * counts and refresh when loading finishes or the object count changes.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import adapter.AcLimitAdapter;
import app.databinding.ObjectFilterBinding;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import kotlin.Unit;

import java.util.ArrayList;

import panel.FilterPanel;

import dialog.LoadingDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.FilterItem;

/**
 * Dialog for selecting Company, Branch, Object, and AC misuse duration.
 */
public final class ObjectFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterPanel.FilterPanelListener {
    private final ObjectFilterListener applyListener;
    
    private final int mode;
    private boolean multiSelect;
    /**
     * Cap on the object count that is checked at apply time; zero or a negative value means no
     * cap.
     */
    private final int maxSelection;
    /**
     * Holds the two preset rows shown on the AC limit tab.
     */
    private ArrayList<FilterItem> presetItems = new ArrayList<>();
    private AcLimitAdapter acLimitAdapter;
    private final ObjectFilterBinding binding;

    public interface ObjectFilterListener {
        void onObjectFilterApplied(String companyId, String branchId, String objectId, String misuse, String customText);
    }

    public ObjectFilterDialog(FragmentActivity context, ObjectFilterListener applyListener, int mode, boolean multiSelect, int maxSelection) {

        super(context, false, mode);

        this.applyListener = applyListener;
        this.mode = mode;
        this.multiSelect = multiSelect;
        this.maxSelection = maxSelection;

        binding = ObjectFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initSearchView(binding.searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        getObjectFilter().setFilterPanelListener(this);
        // The multiSelect flag is handed to the object panel as its select-all setting.
        getObjectFilter().setSelectAll(multiSelect);

        binding.layToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.layToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.layToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                submitFilter();
            }
            return false;
        });
        binding.layToolbar.toolbar.setNavigationOnClickListener(v -> resetSelections());

        // Loading starts before rbCompany is checked, and the radio listener set above makes that
        // check install the company adapter.
        loadData();
        binding.rbCompany.setChecked(true);

        acLimitAdapter = new AcLimitAdapter(getHostActivity());
        acLimitAdapter.setSingleSelection(true);

        // The two presets are told apart only by these IDs; selecting the one with 9131 shows the
        // custom tab.
        presetItems.add(new FilterItem(getHostActivity().getString(R.string.custom), 9131, 0, 0, null, false));
        presetItems.add(new FilterItem(getHostActivity().getString(R.string.as_per_alert), 9132, 0, 0, null, false));

        acLimitAdapter.setItems(presetItems);
        // Any selection change clears the typed duration, so switching presets never carries an
        // old value into submitFilter.
        acLimitAdapter.setOnItemSelectedListener((position, selectedItem) -> {

            // The duration input is only shown for the "custom" item
            binding.rbCustom.setVisibility(selectedItem.getId() == 9131 ? View.VISIBLE : View.GONE);
            binding.edDuration.setText("");
            return Unit.INSTANCE;
        });

        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
        
    }

    public ObjectFilterDialog(FragmentActivity context,                               ObjectFilterListener applyListener,
                              int mode, boolean multiSelect, int maxSelection, int defaultsMask, DefaultConstructorMarker marker){
        // Each set bit in defaultsMask replaces one argument with a fixed value: bit 4 gives mode
        // 0, bit 8 gives multiSelect false, and bit 0x10 gives maxSelection -1. For example, mask
        // 0x18 keeps mode and yields a single-select dialog with no object cap.
        this(context,applyListener,
                (defaultsMask & 4) != 0 ? 0 : mode,
                (defaultsMask & 8) != 0 ? false : multiSelect,
                (defaultsMask & 0x10) != 0 ? -1 : maxSelection);

    }

    private void updateLabels() {
        binding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbObject.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    /**
     * Returns true for zero or for anything Integer.parseInt rejects: "0", "" and "ab" give true,
     * while "15" gives false.
     */
    private static boolean isZeroOrUnparsable(String text) {
        try {
            return Integer.parseInt(text) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }


    private void submitFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        // An AC limit value of "-1" is treated as no limit chosen.
        String misuse = acLimitAdapter.getSelectedValue();

        // Checks run in order and only the first failure shows a message. An object is required
        // only while its tab is visible, and a duration only while the custom tab is visible,
        // where it must be a non-empty, non-zero integer.
        if ("".equals(companyId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
        } else if ("".equals(branchId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
        } else if (binding.rbObject.getVisibility()==View.VISIBLE && "".equals(objectId)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_vehicle));
        } else if ("-1".equals(misuse)) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_ac_misuse_limit));
        } else if (binding.rbCustom.getVisibility() == View.VISIBLE &&
                (String.valueOf(binding.edDuration.getText()).length() == 0 || isZeroOrUnparsable(String.valueOf(binding.edDuration.getText())))) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.add_valid_duration));
        } else  {

           // With a cap set, e.g. maxSelection 5 and an object count of 7, a warning formatted
           // with 5 is shown and nothing is applied; with 5 or fewer objects, or with no cap, the
           // filter is applied.
           if (maxSelection >0){

               if (getObjectFilter().getCount() > maxSelection){
                   String temp = getContext().getString(R.string.max_object_selection_warning_message);
                   String message = String.format(temp, maxSelection);
                   showWarning(message);
               } else {
                   // A null listener makes apply do nothing, and the dialog stays open.
                   if(applyListener ==null) return;
                   applyFilter(companyId, branchId, objectId, misuse,
                           String.valueOf(binding.edDuration.getText()), applyListener);
               }
           }
           else{
               if(applyListener ==null) return;
               applyFilter(companyId, branchId, objectId, misuse,
                       String.valueOf(binding.edDuration.getText()), applyListener);
           }

        }
    }

    private void applyFilter(String companyId, String branchId, String objectId,
                             String misuse, String customText, ObjectFilterListener listener) {

        // Without a network only a toast is shown, and the dialog stays open with its choices.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {

            setLoading(false);

            // Applied and saved values receive the same IDs, so a later reset restores exactly
            // these.
            setCompanyFilter(companyId);
            setBranchFilter(branchId);
            setVehicleFilter(objectId);
            setSavedCompany(companyId);
            setSavedBranch(branchId);
            setSavedVehicle(objectId);

            // The duration text is passed as typed; it is empty after any preset change until
            // something is entered.
            listener.onObjectFilterApplied(companyId, branchId, objectId, misuse, customText);

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            // The dialog closes before the lists reload from the new saved values.
            if (isShowing()) dismiss();
            loadData();

        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    private void resetSelections() {

        // True only when pending changes exist and the selection is not empty.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);

        // Saved values are overwritten with the applied ones, so the reload discards unapplied
        // picks; the AC limit and duration are not touched here.
        setSavedCompany(getCompanyFilter());
        setSavedVehicle(getVehicleFilter());
        setSavedBranch(getBranchFilter());

        loadData();

        if (isShowing()) dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetSelections();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each tab switch clears the query and the no-data text and shows the list again, hiding
        // the duration field unless the custom branch below swaps them.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layNoData.tvNoData.setVisibility(View.INVISIBLE);
        binding.layRecycleView.setVisibility(View.VISIBLE);
        binding.edDuration.setVisibility(View.GONE);

        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // With exactly one entry, the list scrolls to the selected position.
            if (getCompanyAdapter().getCount() == 1) binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbAcLimit) {
            // The AC limit tab resets its adapter's selection state before it is shown.
            acLimitAdapter.resetSelection();
            binding.recyclerView.setAdapter(acLimitAdapter);

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbCustom) {

            binding.layRecycleView.setVisibility(View.GONE);
            binding.edDuration.setVisibility(View.VISIBLE);
        } else {
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
            if (getObjectFilter().getCount() == 1) binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op: Required by TextWatcher interface but not used in this implementation
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Routes typed text to the filter of the list the checked radio button shows, and each
        // call gets a fresh result listener.
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().getFilter().filter(s, new FilterResultListener());

        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().getFilter().filter(s, new FilterResultListener());

        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbAcLimit) {
            acLimitAdapter.getFilter().filter(s, new FilterResultListener());

        } else {
            getObjectFilter().getFilter().filter(s, new FilterResultListener());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No-op: Required by TextWatcher interface but not used in this implementation
    }

    private final class FilterResultListener implements Filter.FilterListener {

        @Override
        public void onFilterComplete(int i) {
            // Zero filtered rows shows the no-data text, and any other count hides it.
            binding.layNoData.tvNoData.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onObjectCountChanged() {
        // Only the object label is refreshed; the company and branch counts wait for updateLabels.
        binding.rbObject.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }


    private final class SearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextChange(String query) {

            // Query text goes to the company or branch filter when those tabs are checked, and to
            // the object filter for any other tab.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new FilterResultListener());
            } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new FilterResultListener());
            } else {
                getObjectFilter().getFilter().filter(query, new FilterResultListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submit only hides the keyboard, since filtering already happens as the text changes.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }


    @Override
    public void dismiss() {

        // Clearing the search after dismissing leaves the box empty and unfocused the next time
        // the dialog opens.
        super.dismiss();
        binding.searchView.setQuery("",false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(),binding.searchView);
    }

}
