/*
 * Builds a filter dialog where the user picks a company, a branch and rag score entries from one
 * shared list whose adapter follows the checked radio button. onCreate inflates the binding, and
 * setupViews wires up the toolbar, search box and radio group, then fills the rag score adapter
 * from two parallel string-array resources. Each search query goes to the filter of whichever
 * adapter is showing, and each result count shows or hides the no-data view. Applying checks the
 * three selections, records them and passes them to the listener, while cancelling or pressing
 * back restores the last applied selection.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import app.adapter.RagScoreAdapter;
import app.databinding.RagFilterBinding;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import dialog.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import welratec.trakzee.models.RagScoreItem;

/**
 * Acts as its own radio group's listener for switching lists, and registers itself as the rag
 * score adapter's selection listener.
 */
public final class RagScoreFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, RagScoreAdapter.SelectionListener {
    /**
     * May be null, in which case applyFilter skips the whole apply step and the dialog stays open.
     */
    private final OnFilterApplyListener listener;
    private RagFilterBinding binding;
    /**
     * Backing list handed to the adapter; loadRagScoreItems clears and refills this same instance
     * instead of making a new one.
     */
    private ArrayList<RagScoreItem> ragScoreItems;
    private RagScoreAdapter ragScoreAdapter;
    /**
     * Rag score ids as of the last apply, or as first loaded; cancelFilter puts the adapter back
     * to this. It stays null until setupViews runs.
     */
    private String selectedRagScoreId;

    public RagScoreFilterDialog(FragmentActivity context, OnFilterApplyListener listener) {
        super(context, false, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        ragScoreItems = new ArrayList<>();
    }

    /**
     * Pairs each title with the value at the same index (title 0 with value 0) and marks every
     * item checked. The value array needs at least as many entries as the title array or the loop
     * throws, and ragScoreAdapter must already exist because its filter is cleared first.
     */
    private final ArrayList<RagScoreItem> loadRagScoreItems() {
        ragScoreItems.clear();
        ragScoreAdapter.clearFilter();
        String[] titleArray = getContext().getResources().getStringArray(R.array.rag_score_title);
        Intrinsics.checkNotNullExpressionValue(titleArray, "context.resources.getStr…(R.array.rag_score_title)");
        String[] valueArray = getContext().getResources().getStringArray(R.array.rag_score_value);
        Intrinsics.checkNotNullExpressionValue(valueArray, "context.resources.getStr…(R.array.rag_score_value)");
        int n = titleArray.length;
        for (int i = 0; i < n; i++) {
            RagScoreItem obj = new RagScoreItem();
            String s = titleArray[i];
            Intrinsics.checkNotNullExpressionValue(s, "titleArray[i]");
            obj.setFilterTitle(s);
            String s2 = valueArray[i];
            Intrinsics.checkNotNullExpressionValue(s2, "valueArray[i]");
            obj.setFilterValue(s2);
            obj.setCheck(true);
            ragScoreItems.add(obj);
        }
        return ragScoreItems;
    }

    /**
     * Checks company, branch and rag score in that order, where an empty id means nothing is
     * selected. The first empty one shows its message and stops, so with no company chosen the
     * branch is never checked. With all three set and the network up, it saves the selection,
     * notifies the listener and dismisses.
     */
    private final void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        String branchId = getBranchAdapter().getSelectedId();
        String ragScoreId = ragScoreAdapter.getSelectedIds();
        if (Intrinsics.areEqual(companyId, "")) {
            AppUtils.Companion appUtils = AppUtils.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = getContext().getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            appUtils.showMessage(context, string);
        } else if (Intrinsics.areEqual(branchId, "")) {
            AppUtils.Companion appUtils2 = AppUtils.Companion;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String string = getContext().getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_branch)");
            appUtils2.showMessage(context2, string);
        } else if (Intrinsics.areEqual(ragScoreId, "")) {
            AppUtils.Companion appUtils3 = AppUtils.Companion;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string = getContext().getString(R.string.please_select_rag_score);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri….please_select_rag_score)");
            appUtils3.showMessage(context3, string);
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context4 = getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            if (!networkUtils.isNetworkAvailable(context4)) {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            } else if (listener != null) {
                // Recorded so that a later cancel returns to these applied ids.
                selectedRagScoreId = ragScoreAdapter.getSelectedIds();
                setLoading(false);
                // The filter values hold the applied choice, which cancelFilter copies back into
                // the saved values.
                setCompanyFilter(companyId);
                setBranchFilter(branchId);
                setSavedCompany(companyId);
                setSavedBranch(branchId);
                listener.onFilterApplied(companyId, branchId, ragScoreId);
                AppUtils.Companion appUtils5 = AppUtils.Companion;
                Context context5 = getContext();
                RagFilterBinding ragFilterBinding = binding;
                if (ragFilterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appUtils5.hideKeyboard(context5, ragFilterBinding.searchView);
                if (isShowing()) {
                    dismiss();
                }
                // Runs after dismissal so the lists are reloaded for the next time the dialog
                // opens.
                loadData();
            }
        }
    }

    // Restores the last applied selection and closes the dialog
    private final void cancelFilter() {
        // Whether the lists differ from the last applied selection.
        getFilterState().setValue(hasPendingChanges());
        // The baseline is captured in setupViews, so this is null only if the views were never set
        // up.
        RagScoreAdapter ragScoreAdapter2 = ragScoreAdapter;
        String str = selectedRagScoreId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedRagScoreId");
            throw null;
        }
        ragScoreAdapter2.setSelectedIds(str);
        // Puts the saved company and branch back to the applied ones before loadData runs.
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        // Rebuilds the rag score rows and hands the same refilled list back to the adapter.
        ragScoreAdapter.setItems(loadRagScoreItems());
        AppUtils.Companion appUtils = AppUtils.Companion;
        Context context = getContext();
        RagFilterBinding ragFilterBinding = binding;
        if (ragFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtils.hideKeyboard(context, ragFilterBinding.searchView);
        // The base back handling may already have dismissed the dialog, so it is dismissed only
        // while still showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Needs the binding from onCreate. The adapter is built before loadRagScoreItems, which clears
     * its filter, and the baseline selection is read only after the items are set.
     */
    private final void setupViews() {
        RagFilterBinding ragFilterBinding = binding;
        if (ragFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(ragFilterBinding.getRoot());
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(menuItem -> {
            // Only the apply item acts, and returning false leaves the click unconsumed.
            if (menuItem.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> cancelFilter());
        RagFilterBinding ragFilterBinding2 = binding;
        if (ragFilterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchView searchView = ragFilterBinding2.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        // Registered before rbRagScore is checked below, so that check reaches onCheckedChanged
        // and attaches the rag score adapter.
        binding.rgFilter.setOnCheckedChangeListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        ragScoreAdapter = new RagScoreAdapter();
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        ragScoreAdapter.setSelectionListener(this);
        ragScoreAdapter.setLabelProvider(new RagScoreLabelMapper());
        loadData();
        ragScoreAdapter.setItems(loadRagScoreItems());
        // Baseline for cancelFilter until the first apply replaces it.
        selectedRagScoreId = ragScoreAdapter.getSelectedIds();
        binding.rbRagScore.setChecked(true);
        // Tab counts come from the company and branch adapters, so the titles are refreshed once
        // loading reports done.
        setOnLoaded(() -> {
            updateTabTitles();
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes the item counts into the tab labels; three companies, for example, gives the company
     * string followed by " ( 3 )". The rag score tab gets a fixed label.
     */
    private final void updateTabTitles() {
        RagFilterBinding ragFilterBinding = binding;
        if (ragFilterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ragFilterBinding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbRagScore.setText(getHostActivity().getString(R.string.rag_score_consider_for));
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the last applied selection is restored.
        super.onBackPressed();
        cancelFilter();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        Context context = getContext();
        RagFilterBinding ragFilterBinding = binding;
        if (ragFilterBinding != null) {
            companion.hideKeyboard(context, ragFilterBinding.searchView);
            Integer valueOf = radioGroup != null ? Integer.valueOf(radioGroup.getCheckedRadioButtonId()) : null;
            if (valueOf != null && valueOf == R.id.rbCompany) {
                getCompanyAdapter().resetFilter();
                binding.recyclerView.setAdapter(getCompanyAdapter());
                // With a single selected company, bring it into view
                binding.recyclerView.post(() -> {
                    // Runs from the posted task, after the adapter swap.
                    if (getCompanyAdapter().getCount() == 1) {
                        binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                    }
                });
                return;
            }
            if (valueOf != null && valueOf == R.id.rbBranch) {
                getBranchAdapter().resetFilter();
                binding.recyclerView.setAdapter(getBranchAdapter());
                return;
            } else {
                ragScoreAdapter.clearFilter();
                binding.recyclerView.setAdapter(ragScoreAdapter);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before setupViews, which throws while it is still null.
        RagFilterBinding c = RagFilterBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(c, "inflate(LayoutInflater.from(context))");
        binding = c;
        setupViews();
    }

    /**
     * Sends each query change to the filter of the adapter whose radio button is checked.
     */
    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {

        }

        public boolean onQueryTextChange(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            Filter filter = null;
            // Any id other than branch or company, including no button checked, filters the rag
            // score list.
            int checkedId = binding.rgFilter.getCheckedRadioButtonId();
            if (checkedId == R.id.rbBranch) {
                filter = getBranchAdapter().getFilter();
            } else if (checkedId == R.id.rbCompany) {
                filter = getCompanyAdapter().getFilter();
            } else {
                filter = ragScoreAdapter.getFilter();
            }
            // A fresh listener for each query reports the match count back to the no-data view.
            filter.filter(query, new RagScoreFilterDialog.FilterResultListener());
            return true;
        }

        /**
         * Filtering already happens on each change, so submitting only hides the keyboard.
         */
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion companion = AppUtils.Companion;
            FragmentActivity fragmentActivity = getHostActivity();
            RagFilterBinding ragFilterBinding = binding;
            if (ragFilterBinding != null) {
                companion.hideKeyboard(fragmentActivity, ragFilterBinding.searchView);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Called only after applyFilter has found all three ids non-empty and the network available.
     */
    public interface OnFilterApplyListener {
        void onFilterApplied(String companyId, String branchId, String ragScoreId);
    }

    private final class FilterResultListener implements Filter.FilterListener {

        public FilterResultListener() {

        }

        public void onFilterComplete(int count) {
            // A count of zero shows the no-data view, and any match hides it.
            binding.noDataLayout.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
