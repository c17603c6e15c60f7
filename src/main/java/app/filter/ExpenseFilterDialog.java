/*
 * Builds a full-screen filter dialog where the user picks a company, branch, vehicle, expense
 * category, expense type and sub type, then hands the chosen ids to an OnApplyListener. A radio
 * group switches which adapter the single RecyclerView shows, and the search box filters whichever
 * list is on screen. Choosing a category tab fills the type list from categories loaded through
 * the activity-scoped ExpenseDetailViewModel, and choosing a type fills the sub type list. Apply
 * checks the picks, saves them and dismisses. Back and the toolbar navigation button restore the
 * last applied picks instead.
 */
package app.filter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExpenseCategoryAdapter;
import app.adapter.ExpenseSubTypeAdapter;
import app.adapter.ExpenseTypeAdapter;
import dialog.LoadingDialog;
import network.Resource;
import app.databinding.ExpenseFilterBinding;
import model.FilterItem;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;
import app.dashboard.ExpenseDetailViewModel;

import com.fleet.express.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.trakzee.models.DefaultItem;
import welratec.trakzee.models.ExpenseCategoryTypeItem;

public final class ExpenseFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, FilterPanel.FilterPanelListener, ExpenseCategoryAdapter.OnCategorySelectedListener, ExpenseTypeAdapter.OnExpenseTypeSelectedListener {

    // Ids of the "Variable" and "Fix" expense category tabs
    private static final int VARIABLE = 4470;
    private static final int FIX = 4471;

    /**
     * Receives the ids on apply; applyFilter skips the callback when this is null but still
     * dismisses the dialog.
     */
    private final OnApplyListener listener;
    private final ExpenseFilterBinding binding;
    private final ArrayList<FilterItem> tabItems = new ArrayList();
    /**
     * Field initializers run after super(context) returns, so getHostActivity() is already usable
     * when these three adapters are built.
     */
    private final ExpenseCategoryAdapter categoryAdapter = new ExpenseCategoryAdapter(getHostActivity());
    private final ExpenseTypeAdapter typeAdapter = new ExpenseTypeAdapter(getHostActivity());
    private final ExpenseSubTypeAdapter subTypeAdapter = new ExpenseSubTypeAdapter(getHostActivity());


    public ExpenseFilterDialog(FragmentActivity context, OnApplyListener applyListener) {
        super(context);

        listener = applyListener;

        // The provider is keyed on the activity, so the dialog shares one ExpenseDetailViewModel
        // with everything else in that activity.
        this.viewModel = (new ViewModelProvider(context)).get(ExpenseDetailViewModel.class);

        ExpenseFilterBinding binding2 = ExpenseFilterBinding.inflate(LayoutInflater.from(context));
        // Throws at once if inflation returned null, rather than failing later when the binding is
        // first used.
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.from(context))");
        binding = binding2;

        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        // Registered before rbCompany is checked at the end of the constructor, so that check runs
        // onCheckedChanged and puts the company list on screen.
        binding.rgFilter.setOnCheckedChangeListener(this);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.searchView.setOnQueryTextListener(new QueryTextListener());
        // Company and branch allow one pick each, which matches the single id each one passes to
        // onApply.
        getCompanyAdapter().setMaxSelection(1);
        getBranchAdapter().setMaxSelection(1);
        getObjectFilter().setFilterPanelListener(this);
        categoryAdapter.setListener(this);
        typeAdapter.setListener(this);
        // The two fixed tabs are FilterItems carrying the VARIABLE and FIX ids; onCategorySelected
        // maps those ids to positions in the loaded category list.
        tabItems.add(new FilterItem("Variable", VARIABLE, 0, 0, null, false));
        tabItems.add(new FilterItem("Fix", FIX, 0, 0, null, false));

        categoryAdapter.setItems(tabItems);
        // Types and sub types start empty until a category and then a type are chosen.
        typeAdapter.clearItems();
        subTypeAdapter.clearItems();

        binding.layoutToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.layoutToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        // Only the apply item triggers applyFilter; returning false leaves the click unconsumed.
        binding.layoutToolbar.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });

        binding.layoutToolbar.toolbar.setNavigationOnClickListener((view) -> resetFilter());
        // Loads the lists before the company tab is checked, so that tab has data to show.
        loadData();
        binding.rbCompany.setChecked(true);
        // Wraps updateTitles as a Kotlin Function0 so setOnLoaded can call it; invoke returns
        // Unit.INSTANCE as Kotlin callers expect.
        class RefreshAction extends Lambda implements Function0 {
            public RefreshAction() {
                super(0);
            }

            public final void refreshLabels() {
                updateTitles();
            }

            @Override
            public Object invoke() {
                refreshLabels();
                return Unit.INSTANCE;
            }
        }

        setOnLoaded(new RefreshAction());
    }

    /**
     * Checks the picks in a fixed order (company, branch, category, vehicle, expense type) and
     * stops at the first empty one with a message. For example, with a company picked but no
     * branch, only the branch message is shown. Once all pass and the network is up, it saves the
     * picks, reports them, dismisses and reloads.
     */
    private void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String objectId = getObjectFilter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        String categoryId = categoryAdapter.getSelectedIds();
        String expenseTypeId = typeAdapter.getSelectedIds();
        String subTypeId = subTypeAdapter.getSelectedIds();

        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion utils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_company)");

            utils.showMessage(context, message);
            return;
        }
        if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion utils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_branch)");

            utils.showMessage(context, message);
            return;
        }
        if (Intrinsics.areEqual(categoryId, "")) {
            AppUtils.Companion utils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_expense_category);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026_select_expense_category)");

            utils.showMessage(context, message);
            return;
        }
        // The vehicle pick is required only while the vehicle tab is visible; when it is hidden,
        // an empty objectId is passed through as is.
        if (binding.rbVehicle.getVisibility() == View.VISIBLE && Intrinsics.areEqual(objectId, "")) {
            AppUtils.Companion utils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_vehicle);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.please_select_vehicle)");

            utils.showMessage(context, message);
            return;
        }

        if (Intrinsics.areEqual(expenseTypeId, "")) {
            AppUtils.Companion utils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String message = getContext().getString(R.string.please_select_expense_type);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ease_select_expense_type)");

            utils.showMessage(context, message);
            return;
        }

        // The sub type is optional: with none picked, "0" is sent instead of an empty string.
        if (Intrinsics.areEqual(subTypeId, "")) {
            subTypeId = String.valueOf(0);
        }
        Context networkContext = getContext();
        Intrinsics.checkNotNullExpressionValue(networkContext, "context");
        if (NetworkUtils.INSTANCE.isNetworkAvailable(networkContext)) {
            if (listener != null) {
                // The current picks become both the active filters and the saved ones, so a later
                // reset restores this applied state.
                setLoading(false);
                setCompanyFilter(companyId);
                setBranchFilter(branchId);
                setVehicleFilter(objectId);

                setSavedCompany(companyId);
                setSavedBranch(branchId);
                setSavedVehicle(objectId);

                listener.onApply(companyId, branchId, objectId, categoryId, expenseTypeId, subTypeId);
            }
            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }

            loadData();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Discards unapplied picks. The filter state turns true only when there are pending changes
     * and the selection is not empty. Saved picks are then reset from the last applied filters,
     * and the lists are reloaded before the dialog closes.
     */
    private void resetFilter() {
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
     * Each tab label carries its list size, such as "Company ( 3 )" when the company adapter holds
     * three items.
     */
    private void updateTitles() {
        binding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
        binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    private ExpenseDetailViewModel viewModel;
    /**
     * Empty until handleCategoryResult gets a successful load, and replaced whole on each success.
     */
    private ArrayList<ExpenseCategoryTypeItem> expenseCategories = new ArrayList();

    /**
     * Uses only the tab id, so checking or unchecking the same tab rebuilds the same type list.
     * The old type picks and items are cleared first so types from the other tab never mix in.
     */
    @Override
    public void onCategorySelected(boolean isChecked, int id, int position) {
        typeAdapter.clearSelection();
        typeAdapter.clearItems();

        Log.e("TAG", "onChildCheckExpenseCategoryChange: " + id);
        switch (id) {
            case FIX:
                selectedCategories.clear();
                // Index 1 is taken as the Fix category and index 0 as Variable, so the loaded list
                // must keep that order and hold at least two items before a tab is picked. Until a
                // load succeeds the list is empty and nothing is added.
                if (expenseCategories.size() > 1) {
                    selectedCategories.add(expenseCategories.get(1));
                }
                break;
            case VARIABLE:
                selectedCategories.clear();
                if (!expenseCategories.isEmpty()) {
                    selectedCategories.add(expenseCategories.get(0));
                }
                break;

            // Any id other than the two tabs empties the selected categories, types and sub types.
            default:
                selectedCategories.clear();
                typeAdapter.clearItems();
                subTypeAdapter.clearItems();
                typeAdapter.clearSelection();
        }

        // With one category selected, its sub types become the expense type rows; with none
        // selected, the type list stays empty.
        for (ExpenseCategoryTypeItem expenseCategoryTypeItem : selectedCategories) {
            typeAdapter.addItems(expenseCategoryTypeItem.getSubType());

        }
    }

    /**
     * Holds at most one category, since every branch above clears it before adding.
     */
    private final ArrayList<ExpenseCategoryTypeItem> selectedCategories = new ArrayList<>();

    /**
     * Always ends the loading state. A success swaps in the new category list, an error is only
     * logged, and any other result only clears the loading state.
     */
    private static final void handleCategoryResult(ExpenseFilterDialog this$0, Resource result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setLoading(false);
        if (result instanceof Resource.Success) {
            this$0.expenseCategories = (ArrayList) ((Resource.Success) result).getData();
        } else if (result instanceof Resource.Error) {
            Log.e("TAG", "OnChildCheckExpenseCategoryChange: " + ((Resource.Error) result).getMessage());
        }
    }

    /**
     * Only checks for null; the TextWatcher callbacks that filter live in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * Called by the object filter panel when its list size changes, so only the vehicle label is
     * refreshed.
     */
    @Override
    public void onObjectCountChanged() {
        binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }


    /**
     * Clears the search after closing so the next opening starts with an empty query; false means
     * the cleared text is not submitted.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public final ExpenseFilterBinding getBinding() {
        return this.binding;
    }

    /**
     * The position indexes typeAdapter's full item list, and that item's sub types fill the sub
     * type list. When it has none, the list stays cleared. id1 is only logged.
     */
    @Override
    public void onExpenseTypeSelected(boolean isChecked, int position, int id1) {
        Log.e("TAG", "onExpenseTypeChange: id1-->" + id1);

        subTypeAdapter.clearItems();
        final ArrayList<DefaultItem> dataSub = ((DefaultItem) typeAdapter.getAllItems().get(position)).getSubType();
        if (dataSub != null) {
            subTypeAdapter.addItems(dataSub);
            Log.e("TAG", "onExpenseTypeChange: id2-->" + ((DefaultItem) typeAdapter.getAllItems().get(position)).getId());
        }
    }

    /**
     * The default back handling runs first; resetFilter then checks isShowing before dismissing,
     * so it does not dismiss a second time.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        resetFilter();
    }

    /**
     * Each tab switch clears the search and hides the no-data note before swapping the list
     * adapter. It scrolls to the selected row only when it can: company or vehicle with exactly
     * one item, or type or sub type with exactly one category picked. The branch tab and unknown
     * ids never scroll.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        binding.layoutNoData.tvNoData.setVisibility(View.INVISIBLE);

        int position = 0;
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.rvFilter.setAdapter(getCompanyAdapter());
            // For example, with two companies this returns without scrolling; with one, it scrolls
            // to that company's selected position.
            if (getCompanyAdapter().getCount() != 1) {
                return;
            }

            position = getCompanyAdapter().getSelectedPosition();
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.rvFilter.setAdapter(getBranchAdapter());
            return;

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            getObjectFilter().resetFilter();
            binding.rvFilter.setAdapter(getObjectFilter());
            if (getObjectFilter().getCount() != 1) {
                return;
            }
            position = getObjectFilter().getSelectedPosition();

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbExpenseCategory) {

            categoryAdapter.resetFilter();
            binding.rvFilter.setAdapter(categoryAdapter);
            // Scrolls straight away here because this branch returns before the shared scroll at
            // the end.
            if (categoryAdapter.getSelectedCount() == 1) {

                binding.rvFilter.scrollToPosition(categoryAdapter.getSelectedPosition());
            }

            // Every visit to the category tab requests the category types again and shows the
            // loader until handleCategoryResult runs.
            viewModel.loadCategoryTypes();
            Unit unit = Unit.INSTANCE;
            setLoading(true);
            viewModel.getCategoryResult().observe(getHostActivity(), (result) -> {
                handleCategoryResult(ExpenseFilterDialog.this, result);
            });

            return;

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbExpenseType) {
            typeAdapter.resetFilter();
            binding.rvFilter.setAdapter(typeAdapter);
            if (categoryAdapter.getSelectedCount() != 1) {
                return;
            }

            position = typeAdapter.getSelectedPosition();

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbSubType) {
            subTypeAdapter.resetFilter();
            binding.rvFilter.setAdapter(subTypeAdapter);
            if (categoryAdapter.getSelectedCount() != 1) {
                return;
            }

            position = subTypeAdapter.getSelectedPosition();
        } else {
            return;
        }

        binding.rvFilter.scrollToPosition(position);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Filters company, branch or, for any other tab, the object list; unlike
        // onQueryTextChange, it never filters the expense lists.
        Intrinsics.checkNotNullParameter(charSequence, "query");

        if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().getFilter().filter(charSequence, new FilterCompleteListener());
        } else if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().getFilter().filter(charSequence, new FilterCompleteListener());

        } else {
            getObjectFilter().getFilter().filter(charSequence, new FilterCompleteListener());
        }
    }

    /**
     * Ids arrive as strings; subTypeId is "0" when no sub type was chosen.
     */
    public interface OnApplyListener {
        void onApply(String companyId, String branchId, String objectId, String categoryId, String expenseTypeId, String subTypeId);
    }

    /**
     * Shows the no-data note when a search matches nothing and removes it (GONE) otherwise. A tab
     * switch hides it with INVISIBLE instead.
     */
    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.layoutNoData.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");

            // Each tab filters the list it shows; the vehicle tab filters the object list.
            if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());

            } else if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbExpenseCategory) {
                categoryAdapter.getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbExpenseType) {
                typeAdapter.getFilter().filter(query, new FilterCompleteListener());
            } else if (binding.rgFilter.getCheckedRadioButtonId() == R.id.rbSubType) {
                subTypeAdapter.getFilter().filter(query, new FilterCompleteListener());
            } else {
                getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
            }

            return true;
        }
    }
}
