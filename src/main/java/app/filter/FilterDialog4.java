/*
 * Builds a filter dialog whose single RecyclerView shows the branch, company, status or object
 * list according to the checked radio button, while the SearchView filters whichever list is
 * showing. The toolbar's apply item checks that company, object and branch ids are non-empty and
 * that the network is available. It then stores the ids, remembers the status value in lastQuery,
 * reports everything to the SelectionCallback and dismisses. The navigation button and back press
 * instead call revertSelection, which restores the status selection from lastQuery and reloads.
 * Count labels are refreshed through the onLoaded callback and when the object panel reports a
 * change.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import app.adapter.FilterStatusAdapter;
import app.databinding.FilterLayoutBinding;
import dialog.LoadingDialog;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Filter dialog with company, branch, object and status tabs, a search field
 * and an apply action in the toolbar.
 */
public final class FilterDialog4 extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {

    /**
     * The last argument receives statusAdapter.getSelectedPosition() at the moment apply succeeds.
     */
    public interface SelectionCallback {
        void onSelectionConfirmed(String selectedCompanyId, String selectedBranchId, String selectedObjectId, int maxSelectionSize);
    }

    private FilterStatusAdapter statusAdapter;
    private final SelectionCallback listener;
    /**
     * Status value committed by the last successful apply; revertSelection hands it back to the
     * status adapter so a cancel undoes unapplied status changes.
     */
    private String lastQuery;
    @NonNull
    private final FilterLayoutBinding binding;

    public FilterDialog4(@NonNull FragmentActivity context, SelectionCallback listener) {
        super(context);
        this.listener = listener;
        this.lastQuery = "";
        // The binding must be assigned before initSearchView and the listener wiring below,
        // because they all reach views through it.
        FilterLayoutBinding inflate = FilterLayoutBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());

        SearchView searchView = binding.searchView;
        initSearchView(searchView);

        binding.radioGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onNavigateClick(this, view));

        this.statusAdapter = new FilterStatusAdapter(getHostActivity());
        // Captures the adapter's initial selection, so a cancel before any apply restores this
        // starting value rather than an empty string.
        lastQuery = statusAdapter.getSelectedValue();
        binding.searchView.setOnQueryTextListener(new QueryListener());

        getObjectFilter().setFilterPanelListener(this);
        statusAdapter.setLabelProvider(new ItemIdentityMapper());

        loadData();
        // When this changes the checked button, onCheckedChanged fires and attaches statusAdapter
        // to the RecyclerView, so the status list is shown first.
        binding.statusRadio.setChecked(true);

        // Runs after loading finishes, so the count labels reflect the loaded data rather than
        // empty adapters.
        setOnLoaded(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runUpdateLabels(FilterDialog4.this);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns false even after applying, so the click is not reported as consumed.
     */
    private static boolean onMenuItemClick(@NonNull FilterDialog4 dialog, @NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            dialog.applySelection();
        }
        return false;
    }

    private static void onNavigateClick(@NonNull FilterDialog4 dialog, View it) {
        dialog.revertSelection();
    }

    /**
     * Static accessor taking the instance, used by QueryListener to reach the private adapter.
     */
    public static final FilterStatusAdapter getStatusAdapter(FilterDialog4 this$0) {
        return this$0.statusAdapter;
    }

    public static final void runUpdateLabels(FilterDialog4 this$0) {
        this$0.updateLabels();
    }

    private void applySelection() {
        String newItem = statusAdapter.getSelectedValue();
        String id = getCompanyAdapter().getSelectedId();
        String id2 = getObjectFilter().getSelectedId();
        String id3 = getBranchAdapter().getSelectedId();

        // Checks run in the order company, object, branch; the first empty id shows its message
        // and stops, so at most one message appears per tap.
        if ("".equals(id)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
            return;
        }
        if ("".equals(id2)) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_vehicle);
            companion2.showMessage(context2, string2);
            return;
        }
        if ("".equals(id3)) {
            AppUtils.Companion companion3 = AppUtils.Companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_branch);
            companion3.showMessage(context3, string3);
            return;
        }

        // Checked only after all three ids are present, so the offline toast never hides a
        // missing-selection message.
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        Context context4 = getContext();
        if (!networkUtils.isNetworkAvailable(context4)) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // With a null listener nothing is saved or dismissed, and the dialog stays open.
        if (listener != null) {
            setLoading(false);
            setCompanyFilter(id);
            setBranchFilter(id3);
            setVehicleFilter(id2);

            setSavedCompany(id);
            setSavedBranch(id3);
            setSavedVehicle(id2);

            // Updated before the callback so that a later cancel restores this status value.
            lastQuery = newItem;
            listener.onSelectionConfirmed(id, id3, id2, statusAdapter.getSelectedPosition());

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            loadData();
        }
    }

    /**
     * The filter state becomes true only when hasPendingChanges() is true and isSelectionEmpty()
     * is false; either failing gives false.
     */
    private void revertSelection() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        statusAdapter.restoreSelection(lastQuery);
        setSavedCompany(getSavedCompany());
        setSavedVehicle(getSavedVehicle());
        setSavedBranch(getSavedBranch());
        loadData();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Scrolls only when the company list holds exactly one item, to that item's selected position.
     */
    private static void scrollToCheckedItem(@NonNull FilterDialog4 dialog) {
        if (dialog.getCompanyAdapter().getCount() == 1) {
            dialog.binding.recyclerView.scrollToPosition(dialog.getCompanyAdapter().getSelectedPosition());
        }
    }

    /**
     * Each label is its string resource followed by the count in spaces and parentheses; a company
     * count of 3 gives the company label plus " ( 3 )".
     */
    private void updateLabels() {
        binding.companyText.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.branchText.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    /**
     * Only the object label changes here, because only the object panel reports count changes
     * through this listener.
     */
    @Override
    public void onObjectCountChanged() {
        binding.objectText.setText(getContext().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the text also passes an empty query to QueryListener, so the visible list's
        // filter is reset for the next opening.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @NonNull
    public final FilterLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so revertSelection's isShowing check avoids a second dismiss when
        // super already closed the dialog.
        revertSelection();
    }

    @Override
    public void onCheckedChanged(@NonNull RadioGroup radioGroup, int checkedId) {
        // The query is cleared before the adapter is swapped, so the newly shown list is not left
        // filtered by the previous tab's text.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Hides the empty-results view that FilterCompleteListener may have shown for the previous
        // list.
        binding.loadingInclude.loadingView.setVisibility(View.INVISIBLE);

        int nextPosition = radioGroup.getCheckedRadioButtonId();

        if (nextPosition == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        } else if (nextPosition == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            binding.recyclerView.post(() -> scrollToCheckedItem(this));
        } else if (nextPosition == R.id.rbStatus) {
            binding.recyclerView.setAdapter(statusAdapter);
        } else {
            getObjectFilter().resetFilter();
            binding.recyclerView.setAdapter(getObjectFilter());
        }
    }

    /**
     * Sends each text change to the filter of the list matching the checked radio button, using
     * the same mapping as onCheckedChanged. Filtering completes asynchronously and reports its
     * result count to a new FilterCompleteListener. Submitting only hides the keyboard, because
     * the list already follows each keystroke.
     */
    private final class QueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String newText) {
            int checkedRadioButtonId = getBinding().radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(newText, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(newText, new FilterCompleteListener());
            } else if (checkedRadioButtonId == R.id.rbStatus) {
                getStatusAdapter(FilterDialog4.this).getFilter().filter(newText, new FilterCompleteListener());
            } else {
                getObjectFilter().getFilter().filter(newText, new FilterCompleteListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            AppUtils.Companion companion = AppUtils.Companion;
            FragmentActivity hostActivity = FilterDialog4.this.getHostActivity();
            companion.hideKeyboard(hostActivity, FilterDialog4.this.getBinding().searchView);
            return true;
        }
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // Shown only when the filter leaves no results.
            FilterDialog4.this.getBinding().loadingInclude.loadingView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
