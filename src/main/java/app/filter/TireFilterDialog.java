/*
 * A filter dialog lets the user pick a company, branch, tire brand and tire model from a single
 * list, where a radio group swaps which adapter the list shows and a search box filters whichever
 * adapter is active. Setup fills the brand adapter from an application-wide cache, asks the report
 * view model for tire models, and fills the model adapter from its observed response. Applying
 * first checks that a company and branch are chosen and that the network is up, then records the
 * choice as the committed selection, notifies the listener and dismisses. Back and toolbar
 * navigation instead restore the committed positions and a saved copy of the brand list.
 */
package app.filter;

import app.adapter.TireBrandAdapter;
import app.adapter.TireModelAdapter;
import dialog.LoadingDialog;
import app.dashboard.TireBrandViewModel;
import app.databinding.FilterDialogBinding;
import network.Resource;
import app.report.detail.ReportViewModel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;

import kotlin.Unit;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.TireBrandFilterItem;

/**
 * Implements the radio group listener so that a change of checked button decides which adapter the
 * recycler view shows.
 */
public final class TireFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener {

    private final FilterDialogBinding binding;
    private ReportViewModel reportViewModel;
    private final TireFilterDialog.FilterApplyListener listener;
    private TireBrandAdapter brandAdapter;
    private TireModelAdapter modelAdapter;
    /**
     * Brand and model positions committed by the last successful apply; resetFilter writes them
     * back into the adapters.
     */
    private int selectedBrandPosition;
    private int selectedModelPosition;
    /**
     * A fresh list each time replaceBrandItems runs, but it holds the same item objects as the
     * list passed in.
     */
    private ArrayList<TireBrandFilterItem> brandItems = new ArrayList<>();
    // Copy of the brand list, restored when the filter is discarded
    private ArrayList<TireBrandFilterItem> savedBrandItems = new ArrayList<>();
    /**
     * Obtained with the host activity as owner, so it is the activity-scoped instance rather than
     * one tied to this dialog.
     */
    private TireBrandViewModel viewModel;

    public interface FilterApplyListener {
        void onFilterApplied(String companyName, String branchName,
                             int brandPosition, int modelPosition);
    }

    public TireFilterDialog(@NonNull FragmentActivity context,
                            TireFilterDialog.FilterApplyListener listener) {
        super(context);
        this.listener = listener;
        // Inflated in the constructor, so the binding exists from construction and getBinding and
        // dismiss can use it even before onCreate runs.
        binding = FilterDialogBinding.inflate(LayoutInflater.from(context));
        viewModel = new ViewModelProvider(getHostActivity()).get(TireBrandViewModel.class);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting an empty query fires onQueryTextChange, which reruns the active adapter's filter
        // with an empty string, so the dialog reopens with an unfiltered list.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    public FilterDialogBinding getBinding() {
        return binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already dismissed the dialog at this point, so the isShowing check in
        // resetFilter skips a second dismiss.
        resetFilter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The search is cleared before the adapter swap so that the newly shown list does not open
        // with the previous query applied.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Stays null when group is null; no branch then matches and the current adapter is left in
        // place.
        Integer valueOf = null;
        if (group != null) {
            valueOf = Integer.valueOf(group.getCheckedRadioButtonId());
        }
        if (valueOf != null && valueOf == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // The post delays the scroll until after the adapter swap is processed, and it only
            // scrolls when the company adapter reports a count of exactly 1.
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (getCompanyAdapter().getCount() == 1) {
                        binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                    }
                }
            });
            return;
        }
        if (valueOf != null && valueOf == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
            return;
        }
        if (valueOf != null && valueOf == R.id.rbTireBrand) {
            brandAdapter.resetFilter();
            binding.recyclerView.setAdapter(brandAdapter);
            return;
        }
        if (valueOf != null && valueOf == R.id.rbTireModel) {
            modelAdapter.resetFilter();
            binding.recyclerView.setAdapter(modelAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // Brands are requested only when the application-wide list is still empty; the list is
        // read from that cache a few lines below, and again once the request fills it.
        if (VTSApplication.getInstance().getTireBrandList().size() == 0)  viewModel.loadTireBrands(items -> {
            replaceBrandItems(items);
            return Unit.INSTANCE;
        });
        setContentView(binding.getRoot());
        SearchView searchView = binding.searchView;
        initSearchView(searchView);
        binding.radioGroup.setOnCheckedChangeListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());

        brandAdapter = new TireBrandAdapter(getHostActivity());
        modelAdapter = new TireModelAdapter(getHostActivity());
        // A new adapter's selected position becomes the initial committed model position, used by
        // a reset that happens before any apply.
        selectedModelPosition = modelAdapter.getSelectedPosition();

        reportViewModel = new ViewModelProvider(getHostActivity()).get(ReportViewModel.class);

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_apply) {
                applyFilter();
            }
            // Returns false for every item, including apply.
            return false;
        });

        // Navigation discards pending choices, just as the back key does.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> resetFilter());

        loadData();
        replaceBrandItems(VTSApplication.getInstance().getTireBrandList());
        // Read only after the cached brands are installed, so the initial committed brand position
        // reflects those items.
        selectedBrandPosition = brandAdapter.getSelectedPosition();

        binding.companyButton.setChecked(true);

        setOnLoaded(() -> {
            refreshLabels();
            return Unit.INSTANCE;
        });

        reportViewModel.loadTireModels();
        // Loading is switched on after the request is made; the observer below switches it off for
        // every response.
        setLoading(true);

        // The observer is bound to the host activity's lifecycle, not the dialog's. Each response
        // clears the model items first, so a success replaces the list, while an error or any
        // other response type leaves it empty.
        reportViewModel.getTireModelResponse().observe(getHostActivity(), res -> {
            setLoading(false);
            modelAdapter.clearItems();
            if (res instanceof Resource.Success) {
                this.modelAdapter.setItems((ArrayList) ((Resource.Success) res).getData());
            } else if (res instanceof Resource.Error) {
                this.showWarning(((Resource.Error) res).getMessage());
            }
        });
    }

    private void refreshLabels() {
        // Only company and branch labels carry counts; for example, with 3 companies the text is
        // the company string followed by " ( 3 )".
        binding.companyButton.setText(getHostActivity().getString(R.string.company) + " ( " +String.valueOf(
                getCompanyAdapter().getCount()) + " )");
        binding.branchButton.setText(getHostActivity().getString(R.string.branch) + " ( " + String.valueOf(getBranchAdapter().getCount()) + " )");
        binding.rbTireBrand.setText(getHostActivity().getString(R.string.tire_brand));
        binding.rbTireModel.setText(getHostActivity().getString(R.string.tire_model));
    }

    private final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            // A filter result of zero shows the no-data view; any other count hides it.
            binding.layoutNoData.noDataView
                    .setVisibility(count != 0 ? View.GONE : View.VISIBLE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(@NonNull String query) {
            Filter filter;
            FilterCompleteListener listener = new FilterCompleteListener();
            int checkedId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.rbBranch) {
                filter = getBranchAdapter().getFilter();
            } else if (checkedId == R.id.rbCompany) {
                filter = getCompanyAdapter().getFilter();
            } else if (checkedId == R.id.rbTireModel) {
                filter = modelAdapter.getFilter();
            } else {
                filter = brandAdapter.getFilter();
            }

            filter.filter(query, listener);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(@NonNull String query) {
            // Submit only hides the keyboard, since filtering already ran on each text change.
            AppUtils.Companion.hideKeyboard(TireFilterDialog.this.getHostActivity(),
                    TireFilterDialog.this.getBinding().searchView);
            return true;
        }
    }

    private void replaceBrandItems(ArrayList<TireBrandFilterItem> items) {
        brandAdapter.clearItems();
        // The list is copied but its items are not, so the adapter and the caller's list share
        // item objects.
        brandItems = new ArrayList<>(items);
        brandAdapter.setItems(brandItems);
        savedBrandItems = new ArrayList<>();
        // The snapshot uses new objects with the same name, id and checked flag; for two items
        // with one checked, it holds two new items with one checked, and later changes to the
        // shown items' checked flags leave it as it was.
        for(TireBrandFilterItem item: brandItems) {
            TireBrandFilterItem temp = new TireBrandFilterItem();
            temp.setTireBrandName(item.getTireBrandName());
            temp.setTireBrandId(item.getTireBrandId());
            temp.setChecked(item.isChecked());
            savedBrandItems.add(temp);
        }
    }

    private void applyFilter() {
        String company = getCompanyAdapter().getSelectedId();
        int brandPosition = brandAdapter.getSelectedPosition();
        String branch = getBranchAdapter().getSelectedId();
        int modelPosition = modelAdapter.getSelectedPosition();

        // An empty id means nothing was selected. Company is checked before branch, so when both
        // are empty only the company message appears.
        if ("".equals(company))  {
            AppUtils.Companion
                    .showMessage(
                            getContext(),
                            getContext().getString(R.string.please_select_company)
                    );
            return;
        }

        if ("".equals(branch))  {
            AppUtils.Companion
                    .showMessage(
                            getContext(),
                            getContext().getString(R.string.please_select_branch)
                    );
            return;
        }

        // Without network nothing is committed and the dialog stays open, showing only a toast.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            // With a null listener, apply does nothing and gives no feedback.
            if (listener != null) {
                setLoading(false);
                setCompanyFilter(company);
                setBranchFilter(branch);
                setSavedCompany(company);
                setSavedBranch(branch);
                selectedBrandPosition = brandPosition;
                selectedModelPosition = modelPosition;
                // The branch is passed by its selected names, while the company is passed by its
                // id.
                listener.onFilterApplied(company, getBranchAdapter().getSelectedNames(), brandPosition, modelPosition);
                AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
                if (isShowing()) dismiss();

                // The copy is taken before replaceBrandItems so its contents do not depend on what
                // clearing the adapter does to brandItems. It makes the checked states just
                // applied become the new saved snapshot.
                ArrayList<TireBrandFilterItem> temp = new ArrayList<>();

                for(TireBrandFilterItem item: brandItems) {
                    TireBrandFilterItem value = new TireBrandFilterItem();
                    value.setTireBrandName(item.getTireBrandName());
                    value.setTireBrandId(item.getTireBrandId());
                    value.setChecked(item.isChecked());
                    temp.add(value);
                }
                loadData();
                replaceBrandItems(temp);
            }
        } else {
            Toast.makeText(
                    getContext(),

                    getContext().getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    private void resetFilter() {
        // The filter state is set only while the choice differs from the applied one and objects are shown.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        // Puts the adapters back to the positions from the last apply, or to the initial ones when
        // nothing was applied.
        brandAdapter.setSelectedPosition(selectedBrandPosition);
        modelAdapter.setSelectedPosition(selectedModelPosition);
        // The saved company and branch are overwritten with the committed filter values, dropping
        // any unapplied choice.
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        // The snapshot is copied again because replaceBrandItems rebuilds savedBrandItems, which
        // keeps the restored list and the new snapshot as separate objects.
        ArrayList<TireBrandFilterItem> temp = new ArrayList<>();
        for(TireBrandFilterItem item: savedBrandItems) {
            TireBrandFilterItem value = new TireBrandFilterItem();
            value.setTireBrandName(item.getTireBrandName());
            value.setTireBrandId(item.getTireBrandId());
            value.setChecked(item.isChecked());
            temp.add(value);
        }
        loadData();
        replaceBrandItems(temp);
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // When called from the navigation button the dialog is still showing and is dismissed
        // here; from the back key it is already closed.
        if (isShowing()) dismiss();
    }
}
