/*
 * Lets the user choose a company, a branch and one tire brand, and passes the choice to
 * OnFilterApplyListener.onApply. The views and the brand adapter are built in onCreate through
 * initViews, not in the constructor. Brands come from the app-wide cache or, when that is empty,
 * from the view model. replaceTireBrands shows a list and keeps a separate snapshot of it.
 * applyFilter validates, commits and makes the current state the new snapshot, while
 * restoreAndDismiss puts back the snapshot, the applied brand position and the active company and
 * branch.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TireBrandAdapter;
import app.dashboard.TireBrandViewModel;
import app.databinding.TireBrandFilterBinding;
import dialog.LoadingDialog;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;


import java.util.ArrayList;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.TireBrandFilterItem;

public final class TireBrandFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * Inflated here but only set as the content view in initViews.
     */
    private final TireBrandFilterBinding binding;
    /**
     * Brand position at the last apply; restoreAndDismiss puts the adapter back to it.
     */
    private int selectedTireBrandIndex;
    /**
     * Stays null until initViews runs from onCreate.
     */
    private TireBrandAdapter tireBrandAdapter;

    public interface OnFilterApplyListener {
        void onApply(String companyId, String branchName, int tireBrandIndex);
    }

    private final OnFilterApplyListener listener;


    /**
     * The list handed to the adapter, so the adapter's checks change these items.
     */
    private ArrayList<TireBrandFilterItem> tireBrands = new ArrayList<>();
    /**
     * Restore point built by replaceTireBrands; it holds separate item objects so that adapter
     * edits leave it untouched.
     */
    private ArrayList<TireBrandFilterItem> savedTireBrands = new ArrayList<>();
    private TireBrandViewModel viewModel;

    public TireBrandFilterDialog(FragmentActivity context, OnFilterApplyListener listener) {
       super(context);
        this.listener = listener;
        // Taken from the host activity's ViewModelProvider, so it is shared by everything using
        // that activity's store.
        viewModel = new ViewModelProvider(getHostActivity()).get(TireBrandViewModel.class);
        TireBrandFilterBinding binding = TireBrandFilterBinding.inflate(LayoutInflater.from(context));
        this.binding =  binding;

    }




    /**
     * The incoming list is copied into a new ArrayList, but the item objects themselves are shared
     * with the caller.
     */
    private void replaceTireBrands(ArrayList<TireBrandFilterItem> items) {
        tireBrandAdapter.clearItems();
        tireBrands = new ArrayList<>(items);
        tireBrandAdapter.setItems(tireBrands);
        // Independent copy of the shown state, used to restore it when the dialog is left without applying
        savedTireBrands = new ArrayList<>();
        for (TireBrandFilterItem tireBrand : tireBrands) {
            TireBrandFilterItem tireBrandFilterItem = new TireBrandFilterItem();
            tireBrandFilterItem.setTireBrandName(tireBrand.getTireBrandName());
            tireBrandFilterItem.setTireBrandId(tireBrand.getTireBrandId());
            tireBrandFilterItem.setChecked(tireBrand.isChecked());
            savedTireBrands.add(tireBrandFilterItem);
        }
    }

    /**
     * Validates the company and then the branch; no tire brand check is made. Without a listener,
     * nothing is committed.
     */
    private void applyFilter() {
        String companyId = getCompanyAdapter().getSelectedId();
        int tireBrandIndex = tireBrandAdapter.getSelectedPosition();
        String branchId = getBranchAdapter().getSelectedId();
        if ("".equals(companyId)) {
            final Context context = getContext();
            AppUtils.Companion.showMessage(context, context.getString(R.string.please_select_company));
            return;
        }
        if ("".equals(branchId)) {
            final Context context2 = getContext();
            AppUtils.Companion.showMessage(context2, context2.getString(R.string.please_select_branch));
            return;
        }

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            setLoading(false);
            setCompanyFilter(companyId);
            setBranchFilter(branchId);
            setSavedCompany(companyId);
            setSavedBranch(branchId);
            selectedTireBrandIndex = tireBrandIndex;
            // The branch argument is the adapter's selected names, not branchId.
            listener.onApply(companyId, getBranchAdapter().getSelectedNames(), tireBrandIndex);

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) {
                dismiss();
            }
            // Copies the current items with their checks; replaceTireBrands then makes these
            // copies both the shown list and the new restore point.
            ArrayList<TireBrandFilterItem> tireBrands2 = new ArrayList<>();
            for (TireBrandFilterItem tireBrand : tireBrands) {
                TireBrandFilterItem tireBrandFilterItem = new TireBrandFilterItem();
                tireBrandFilterItem.setTireBrandName(tireBrand.getTireBrandName());
                tireBrandFilterItem.setTireBrandId(tireBrand.getTireBrandId());
                tireBrandFilterItem.setChecked(tireBrand.isChecked());
                tireBrands2.add(tireBrandFilterItem);
            }

            loadData();
            replaceTireBrands(tireBrands2);

        }
    }

    private void restoreAndDismiss() {
        // The filter state becomes true only when hasPendingChanges is true and isSelectionEmpty
        // is false.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());

        tireBrandAdapter.setSelectedPosition(selectedTireBrandIndex);
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());

        ArrayList<TireBrandFilterItem> tireBrands2 = new ArrayList<>();
        // The snapshot is copied first because replaceTireBrands hands its input to the adapter.
        // Passing the snapshot items directly would let later adapter edits change the restore
        // point.
        for (TireBrandFilterItem tireBrand : savedTireBrands) {
            TireBrandFilterItem tireBrandFilterItem = new TireBrandFilterItem();
            tireBrandFilterItem.setTireBrandName(tireBrand.getTireBrandName());
            tireBrandFilterItem.setTireBrandId(tireBrand.getTireBrandId());
            tireBrandFilterItem.setChecked(tireBrand.isChecked());
            tireBrands2.add(tireBrandFilterItem);
        }
        loadData();
        replaceTireBrands(tireBrands2);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs from onCreate and creates tireBrandAdapter, so it must run before any
     * replaceTireBrands. When the app-wide cache is empty, a load is started and the list is first
     * filled from the empty cache, then from the loaded brands.
     */
    private void initViews() {
        VTSApplication companion = VTSApplication.getInstance();
        // The load starts only when the cache is empty, and its callback replaces the list again
        // once brands arrive.
        if (companion.getTireBrandList().size() == 0) {
            viewModel.loadTireBrands(items -> {
                replaceTireBrands(items);
                return kotlin.Unit.INSTANCE;
            });
        }
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.searchView.setOnQueryTextListener(new TireBrandSearchListener());
        tireBrandAdapter = new TireBrandAdapter(getHostActivity());
        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_apply) {
                TireBrandFilterDialog.this.applyFilter();
            }
            return false;
        });
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            TireBrandFilterDialog.this.restoreAndDismiss();
        });
        loadData();
        replaceTireBrands(companion.getTireBrandList());

        // Records the initial position as the first restore point.
        selectedTireBrandIndex = tireBrandAdapter.getSelectedPosition();

        // Checking the company button fires onCheckedChanged, which shows the company adapter.
        binding.rbCompany.setChecked(true);
        setOnLoaded(() -> {
            setRadioTitles();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Scrolls only when exactly one company is listed; the call is posted from onCheckedChanged so
     * the adapter is attached first.
     */
    private void scrollToSelected() {
        if (getCompanyAdapter().getCount() == 1) {
            binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
        }
    }

    /**
     * The company and branch labels show counts, such as "Branch ( 2 )"; the tire brand label
     * shows no count.
     */
    private void setRadioTitles() {
        binding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        binding.rbTireBrand.setText(getHostActivity().getString(R.string.tire_brand));
    }

    public final TireBrandFilterBinding getBinding() {
        return binding;
    }




    private final class TireBrandSearchListener implements SearchView.OnQueryTextListener {
        public TireBrandSearchListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            Filter filter;
            final Filter.FilterListener filterListener;
            // The checked tab decides the filter; any id other than branch or company filters the
            // tire brands.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbBranch:
                    filter = getBranchAdapter().getFilter();
                    filterListener = new TireBrandFilterListener();
                    break;
                case R.id.rbCompany:
                    filter = getCompanyAdapter().getFilter();
                    filterListener = new TireBrandFilterListener();
                    break;
                default:
                    filter = tireBrandAdapter.getFilter();
                    filterListener = new TireBrandFilterListener();
                    break;
            }
            filter.filter(query, filterListener);
            return true;
        }

    }

    private final class TireBrandFilterListener implements Filter.FilterListener {
        public TireBrandFilterListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            // The empty view is shown when the filter finds no rows.
            binding.emptyLayout.emptyView.setVisibility((count == 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // setQuery also fires onQueryTextChange with "", which re-filters the current tab to show
        // all rows.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closing with back discards unapplied choices, the same as the navigation button.
        restoreAndDismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        RecyclerView recyclerView;
        RecyclerView.Adapter adapterTire;

        // A null group leaves the list adapter unchanged, as does an id that matches none of the
        // three tabs.
        Integer checkedId = group != null ? Integer.valueOf(group.getCheckedRadioButtonId()) : null;
        if (checkedId != null && checkedId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            binding.recyclerView.post(() -> scrollToSelected());

        } else if (checkedId != null && checkedId == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            recyclerView = binding.recyclerView;
            adapterTire = getBranchAdapter();
            recyclerView.setAdapter(adapterTire);

        } else if (checkedId != null && checkedId == R.id.rbTireBrand) {
            tireBrandAdapter.resetFilter();
            recyclerView = binding.recyclerView;
            adapterTire = tireBrandAdapter;
            recyclerView.setAdapter(adapterTire);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate; it builds the views and the adapter that the other
        // methods rely on.
        initViews();
    }
}
