/*
 * Presents a dialog where the user picks a company, a branch, an object and a vehicle category,
 * with one RecyclerView showing whichever list the radio group has checked. The search view
 * filters the checked list, and the no-data view appears when a filter leaves zero rows. The
 * toolbar's Apply action validates the selections in order, stores them through inherited setters,
 * reports them to the FilterCallback and closes. Back or the navigation icon instead restores the
 * stored selections and closes. Adapters, saved values and load hooks come from LoadingDialog, and
 * all view access goes through the binding created in onCreate.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VehicleCategoryAdapter;
import app.databinding.FilterDialogBinding3;
import dialog.LoadingDialog;
import model.FilterItem;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialog5 extends LoadingDialog implements
    RadioGroup.OnCheckedChangeListener {
    /**
     * Activity used for inflating, strings, messages, toasts and hiding the keyboard.
     */
    private final FragmentActivity context;
    /**
     * Vehicle category id last applied, or read at setup; resetFilter returns the category adapter
     * to this value.
     */
    private int selectedCategory;
    private VehicleCategoryAdapter vehicleCategoryAdapter;
    /**
     * Three fixed category entries with ids 0, 1 and 2 that feed the category adapter.
     */
    private ArrayList<FilterItem> categoryItems = new ArrayList<>();
    /**
     * Assigned only in onCreate, so the handlers below expect onCreate to have run before they
     * touch views.
     */
    private FilterDialogBinding3 binding;
    private final FilterCallback callback;

    public FilterDialog5(FragmentActivity context, FilterCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Receives the applied selections: ids read from the adapters, plus the category as an int.
     */
    public interface FilterCallback {
        void onFilterApplied(String companyId, String branchName, String objectId, int vehicleCategoryId);
    }

    private final class SearchListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String newText) {
            Filter targetFilter;
            // The checked button picks which list the query filters; any other id, including
            // rbVehicleCategory or no selection (-1), falls through to the category adapter.
            int selectedRadioButtonId = binding.rgFilter.getCheckedRadioButtonId();

            if (selectedRadioButtonId == R.id.rbCompany) {
                targetFilter = getCompanyAdapter().getFilter();
            } else if (selectedRadioButtonId == R.id.rbBranch) {
                targetFilter = getBranchAdapter().getFilter();
            } else if (selectedRadioButtonId == R.id.rbVehicle) {
                targetFilter = getObjectFilter().getFilter();
            } else {
                targetFilter = vehicleCategoryAdapter.getFilter();
            }

            // Filtering runs asynchronously and the listener receives the resulting row count,
            // e.g. 0 for a query that matches nothing.
            targetFilter.filter(newText, new FilterCompleteListener());
            // Returning true tells SearchView the listener handled the text change.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only hides the keyboard; returning true keeps SearchView from running its
            // default submit action.
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // A count of 0 shows the no-data view; any positive count hides it with GONE so it
            // takes no space.
            binding.layoutNoData.progressView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setupViews, which installs its root as the content view.
        binding = FilterDialogBinding3.inflate(LayoutInflater.from(context));
        setupViews();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Submit is false, so the text is cleared without a submit; SearchView passes the empty
        // text to onQueryTextChange, which refilters the checked list with "".
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(context, binding.searchView);
    }

    @Override
    public final void onBackPressed() {
        // resetFilter runs after the base handling; its isShowing check skips a second dismiss if
        // the base call already closed the dialog.
        super.onBackPressed();
        resetFilter();
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedRadioButtonId) {
        // The old query is dropped first so the newly shown list is not filtered by text typed for
        // another list.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(context, binding.searchView);
        // The group's current selection decides the list, not the callback argument
        Integer selectedId = radioGroup != null ? radioGroup.getCheckedRadioButtonId() : null;
        if (selectedId != null && selectedId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.rvFilter.setAdapter(getCompanyAdapter());

            // Posted so the scroll runs after the RecyclerView has taken the new adapter; it
            // scrolls to the selected position only when the company adapter reports a count of 1.
            binding.rvFilter.post(() -> {
                if (getCompanyAdapter().getCount()==1){
                    binding.rvFilter.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
            });
        } else {
            if (selectedId != null && selectedId == R.id.rbBranch) {
                getBranchAdapter().resetFilter();
                binding.rvFilter.setAdapter(getBranchAdapter());
            } else  if (selectedId != null && selectedId == R.id.rbVehicle) {
                getObjectFilter().resetFilter();
                binding.rvFilter.setAdapter(getObjectFilter());
            } else if (selectedId != null && selectedId == R.id.rbVehicleCategory) {
                // The category list is reloaded rather than reset; an unmatched id leaves the
                // current adapter in place.
                vehicleCategoryAdapter.reload();
                binding.rvFilter.setAdapter(vehicleCategoryAdapter);
            }
        }
    }

    private void setupViews() {
        setContentView(binding.getRoot());
        
        // Setup search view
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        
        // Registered before rbCompany is checked below, so that check runs onCheckedChanged and
        // attaches the company adapter.
        binding.rgFilter.setOnCheckedChangeListener(this);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.searchView.setOnQueryTextListener(new SearchListener());
        
        // Initialize category adapter
        vehicleCategoryAdapter = new VehicleCategoryAdapter(getHostActivity());
        // Ids 0 to 2 are the ints later parsed from getSelectedCategoryId; "All" is 0.
        categoryItems.add(new FilterItem("All", 0));
        categoryItems.add(new FilterItem("Movable", 1));
        categoryItems.add(new FilterItem("Immovable", 2));
        vehicleCategoryAdapter.setItems(categoryItems);
        
        // Setup toolbar
        binding.layoutToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.layoutToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.layoutToolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                submitFilter();
            }
            // Returning false leaves the click unconsumed; Apply is triggered whether or not
            // validation passes.
            return false;
        });
        // The navigation icon behaves like back: it restores the stored selections and closes.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> resetFilter());

        // Initialize selected category
        loadData();
        // loadData runs first; the category id is a String, and Integer.parseInt throws
        // NumberFormatException unless it is numeric, e.g. "1" gives 1.
        selectedCategory = Integer.parseInt(vehicleCategoryAdapter.getSelectedCategoryId());

        // Check Company RadioButton and call onCheckedChange
        binding.rbCompany.setChecked(true);

        // Set the refresh action for this dialog
        setOnLoaded(() -> {
            // The hook is a Kotlin function type, so the Java lambda must return Unit.INSTANCE;
            // after each load it refreshes the radio labels with new counts.
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    private void submitFilter() {
        String selectedCompanyId = getCompanyAdapter().getSelectedId();
        int selectedCategoryId = Integer.parseInt(vehicleCategoryAdapter.getSelectedCategoryId());
        String selectedBranchId = getBranchAdapter().getSelectedId();
        String selectedVehicleId = getObjectFilter().getSelectedId();

        // Checks stop at the first gap: an empty company id shows the company message, and nothing
        // is stored or sent; the branch is checked next.
        if (Intrinsics.areEqual(selectedCompanyId, "")) {
            AppUtils.Companion.showMessage(context, context.getString(R.string.please_select_company));
        } else {
            if (Intrinsics.areEqual(selectedBranchId, "")) {
                AppUtils.Companion.showMessage(context, context.getString(R.string.please_select_branch));
            } else {
                // An object id is required only while rbVehicle is visible; if it is hidden, an
                // empty id passes.
                if (binding.rbVehicle.getVisibility() == View.VISIBLE) {
                    if (Intrinsics.areEqual(selectedVehicleId, "")) {
                        AppUtils.Companion.showMessage(context, context.getString(R.string.please_select_vehicle));
                        return;
                    }
                }

                // With no network, only the toast is shown; with a null callback, nothing is
                // stored and the dialog stays open.
                if (NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
                    if (callback != null) {
                        setLoading(false);

                        // Update the saved values
                        setCompanyFilter(selectedCompanyId);
                        setBranchFilter(selectedBranchId);
                        setSavedCompany(selectedCompanyId);
                        setSavedBranch(selectedBranchId);
                        selectedCategory = selectedCategoryId;
                        setSavedVehicle(selectedVehicleId);
                        // The second argument is read again from the branch adapter after the
                        // setters above run, not taken from selectedBranchId.
                        callback.onFilterApplied(selectedCompanyId, getBranchAdapter().getSelectedId(), selectedVehicleId, selectedCategoryId);

                        AppUtils.Companion.hideKeyboard(context, binding.searchView);

                        if (isShowing()) {
                            dismiss();
                        }
                        // Reloaded after the dismiss so the lists are current for the next
                        // opening.
                        loadData();
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void resetFilter() {
        // The state is true only when there are pending changes and direct loading is off; e.g.
        // pending changes with shouldLoadDirectly true gives false.
        getFilterState().setValue(hasPendingChanges() && !AppUtils.Companion.shouldLoadDirectly());

        // Restore saved selections
        vehicleCategoryAdapter.setSelectedCategory(selectedCategory);
        // Each getter's value is passed back into its own setter, which re-applies the stored
        // company and branch.
        setSavedCompany(getSavedCompany());
        setSavedBranch(getSavedBranch());

        // Notify of changes
        loadData();

        // Hide keyboard and dismiss
        AppUtils.Companion.hideKeyboard(context, binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    private void updateLabels() {
        // Each label shows its adapter's count, e.g. a company adapter with 3 entries gives the
        // company text followed by " ( 3 )".
        binding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        // The category label carries no count.
        binding.rbVehicleCategory.setText(getHostActivity().getString(R.string.vehicle_category));
    }
}
