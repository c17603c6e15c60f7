/*
 * Drives a filter dialog where the user picks a company, a branch and alert types from one shared
 * list that swaps adapters as the radio buttons change, with the search box filtering whichever
 * adapter is shown. Applying checks that all three have a selection and that the network is up. It
 * then stores the company and branch, hands the three id strings to the callback, dismisses and
 * reloads. Backing out instead rebuilds the type list from saved copies, so ticks made since the
 * last apply are dropped. The radio labels show selection or item counts.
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

import app.adapter.AlertTypeAdapter2;
import dialog.LoadingDialog;
import app.databinding.FilterDialogBinding5;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import kotlin.Unit;

import java.util.ArrayList;

import welratec.trakzee.models.AlertTypeBean;

public final class AlertFilterDialog2 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener,
        AlertTypeAdapter2.SelectionListener{
    private final FilterDialogBinding5 binding;

    /**
     * Holds the list last passed to setAlertTypes and shown by typeAdapter; apply reads the check
     * flags of these same beans to refresh the saved copies.
     */
    private ArrayList<AlertTypeBean> alAlertTypes;
    /**
     * Holds copies (id, name, check flag) of the alert types as they stood at the last
     * setAlertTypes or apply; submitSelection restores from these, so unapplied ticks are lost.
     */
    private ArrayList<AlertTypeBean> typeList;
    private AlertTypeAdapter2 typeAdapter;
    public interface FilterCallback {
        void onFilterApplied(String companyIds, String branchIds, String alertTypeIds);
    }
    private final FilterCallback filterCallback;

    public AlertFilterDialog2(final FragmentActivity context, final FilterCallback getData) {
        // mask 6 keeps the base class's default values for the second and third arguments
        super(context);
        this.filterCallback = getData;
        this.typeList = new ArrayList<AlertTypeBean>();
        this.alAlertTypes = new ArrayList<AlertTypeBean>();
        final FilterDialogBinding5 inflate = FilterDialogBinding5.inflate(LayoutInflater.from((Context)context));
        this.binding = inflate;
        this.setContentView((View)this.binding.getRoot());
        initSearchView(this.binding.searchView);
        this.binding.toolbarLayout.toolbar.setTitle((CharSequence)this.getHostActivity().getString(R.string.filter));
        this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
        this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(e -> handleMenuItem(this,e));
        this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> handleNavigationClick(this,v));
        this.alAlertTypes = new ArrayList<AlertTypeBean>();
        this.typeList = new ArrayList<AlertTypeBean>();
        this.binding.radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getHostActivity());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.searchView.setOnQueryTextListener((SearchView.OnQueryTextListener)new QueryChangeListener());
        (this.typeAdapter = new AlertTypeAdapter2(this.getHostActivity())).setLabelProvider(new AlertTypeNameFormatter());
        typeAdapter.setSelectionListener(this);
        this.binding.rbCompany.setChecked(true);
        // Once loading finishes the radio labels are recounted, since the company and branch
        // counts are only known after loadData.
        this.setOnLoaded(() -> {
            refreshTitles();
            return Unit.INSTANCE;
        });
        this.loadData();
    }
    /**
     * Only the apply item does anything here; the method returns false in every case.
     */
    private static boolean handleMenuItem(final AlertFilterDialog2 this$0, final MenuItem e) {
        if (e.getItemId() == R.id.menu_apply) {
            this$0.applyFilter();
        }
        return false;
    }
    private static void handleNavigationClick(final AlertFilterDialog2 this$0, final View v) {
        this$0.submitSelection();
    }
    /**
     * Checks run in a fixed order: types, then company, then branch, where an empty id string
     * means nothing is chosen. Only the first missing choice is reported; for example, with no
     * types and no company, only the alert type message appears. A missing network shows a toast
     * and changes nothing.
     */
    private void applyFilter() {
        final String selectedId = getCompanyAdapter().getSelectedId();
        final String selectedId2 = getBranchAdapter().getSelectedId();
        final String selectedIds = typeAdapter.getSelectedIds();
        if (selectedIds.equals("")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_alert_type));
        }else if (selectedId.equals("")) {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_company));
        }else if (!selectedId2.equals("")) {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
                AlertFilterDialog2.FilterCallback filterCallback = this.filterCallback;
                if (filterCallback != null) {
                    this.setLoading(false);
                    // The chosen ids become both the current filter and the saved values, so a
                    // later back press restores these rather than older ones.
                    this.setCompanyFilter(selectedId);
                    this.setBranchFilter(selectedId2);
                    this.setSavedCompany(selectedId);
                    this.setSavedBranch(selectedId2);
                    filterCallback.onFilterApplied(selectedId, selectedId2, selectedIds);
                }
                AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
                if (this.isShowing()) {
                    this.dismiss();
                }
                this.loadData();
                // The saved copies are rebuilt from the beans just applied, so cancelling later
                // rolls back to this state.
                this.typeList.clear();
                for (final AlertTypeBean e : this.alAlertTypes) {

                    typeList.add(new AlertTypeBean(e.getAlertId(), e.getTypeName(), e.isCheck()));

                }
            }
            else {
                Toast.makeText(this.getContext(), (CharSequence)this.getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            AppUtils.Companion.showMessage(getContext(), getContext().getString(R.string.please_select_branch));
        }
    }
    /**
     * Handles cancel: the filter state is set true only when there are pending changes and the
     * selection is not empty. Company and branch are restored from the current filters, and the
     * alert types from the saved copies.
     */
    private void submitSelection() {
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        this.loadData();
        // The copies are built first because setAlertTypes clears typeList before refilling it
        // from its argument; passing typeList itself would leave it empty.
        final ArrayList<AlertTypeBean> alTypeTemp = new ArrayList<AlertTypeBean>();
        for (final AlertTypeBean e2 : this.typeList) {
            alTypeTemp.add(new AlertTypeBean(e2.getAlertId(), e2.getTypeName(), e2.isCheck()));
        }
        setAlertTypes(alTypeTemp);
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        if (this.isShowing()) {
            this.dismiss();
        }
    }
    /**
     * Scrolls only when the company adapter reports exactly one item, then brings its selected
     * position into view.
     */
    private static void scrollToFirstCompany (final AlertFilterDialog2 this$0){
        if (this$0.getCompanyAdapter().getCount() == 1) {
            this$0.binding.recyclerView.scrollToPosition(this$0.getCompanyAdapter().getSelectedPosition());
        }

    }
    /**
     * Scrolls only when exactly one alert type is selected, so that the single ticked row is
     * visible.
     */
    private static void scrollToFirstType(final AlertFilterDialog2 this$0){
        if (this$0.typeAdapter.getSelectedCount() == 1) {
            this$0.binding.recyclerView.scrollToPosition(this$0.typeAdapter.getSelectedPosition());
        }

    }
    /**
     * The type label shows how many types are selected, while the company and branch labels show
     * their adapters' item counts, for example "Type ( 3 )".
     */
    private void refreshTitles() {
        binding.rbType.setText(
                getContext().getString(R.string.type) +
                        " ( " +
                        typeAdapter.getSelectedCount() +
                        " )");

        binding.rbCompany.setText(
                getContext().getString(R.string.company) +
                        " ( " +
                        getCompanyAdapter().getCount() +
                        " )");

        binding.rbBranch.setText(
                getContext().getString(R.string.branch) +
                        " ( " +
                        getBranchAdapter().getCount() +
                        " )");
    }
    @Override
    public void onTypeCountChanged() {
        binding.rbType.setText(
                getContext().getString(R.string.type) +
                        " ( " +
                        typeAdapter.getSelectedCount() +
                        " )"
        );
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The selection is restored after the base handling; submitSelection dismisses only if the
        // dialog is still showing.
        submitSelection();
    }
    /**
     * Replaces the shown types, clears any adapter selection, and takes fresh copies of each
     * bean's check flag as the new rollback point before switching to the type list.
     */
    public void setAlertTypes(final ArrayList<AlertTypeBean> alAlertType) {
        this.alAlertTypes = alAlertType;
        this.typeList.clear();
        typeAdapter.resetSelection();
        typeAdapter.setItems(alAlertType);
        for (final AlertTypeBean e : alAlertType) {

                this.typeList.add(new AlertTypeBean (e.getAlertId(), e.getTypeName(), e.isCheck()));

        }
        this.binding.rbType.setChecked(true);
    }
    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // The query is cleared without submitting, so the newly shown adapter starts unfiltered
        // and the empty-result view is hidden.
        this.binding.searchView.setQuery((CharSequence)"", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        binding.loadingLayout.loadingView.setVisibility(View.INVISIBLE);

        // Company and branch adapters have their text filter reset, while the type adapter has its
        // selection reset before being shown.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.recyclerView.setAdapter(getCompanyAdapter());
            // bring the single selected company into view after layout
            binding.recyclerView.post(() -> scrollToFirstCompany(this));

        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbType) {
            typeAdapter.resetSelection();
            binding.recyclerView.setAdapter(typeAdapter);
            // The scroll is posted so it runs after the swapped adapter has been laid out.
            binding.recyclerView.post(() -> scrollToFirstType(this));
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.recyclerView.setAdapter(getBranchAdapter());
        }
        // Labels are recounted because the reset above may change the counts.
        this.refreshTitles();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The search box is emptied on every dismiss, so the dialog reopens without a stale query.
        this.binding.searchView.setQuery((CharSequence)"", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
    }
    private final class FilterCompleteListener implements Filter.FilterListener
    {
        public void onFilterComplete(final int count) {
            // The loading view doubles as the empty-result indicator: it is shown only when a
            // search matches nothing.
            AlertFilterDialog2.this.binding.loadingLayout.loadingView.setVisibility( (count==0) ? View.VISIBLE : View.GONE);
        }
    }

    private final class QueryChangeListener implements SearchView.OnQueryTextListener
    {

        public boolean onQueryTextSubmit(final String query) {
            AppUtils.Companion.hideKeyboard(AlertFilterDialog2.this.getHostActivity(), AlertFilterDialog2.this.binding.searchView);
            return true;
        }

        /**
         * Text is sent to the filter of whichever list the checked radio button shows, each call
         * with its own completion listener; returning true marks the change as handled.
         */
        public boolean onQueryTextChange(final String newText) {
            final int checkedId = AlertFilterDialog2.this.binding.radioGroup.getCheckedRadioButtonId();
            Filter branchFilter = null;
            if (checkedId == R.id.rbBranch) {
                branchFilter = AlertFilterDialog2.this.getBranchAdapter().getFilter();
                branchFilter.filter(newText,  new FilterCompleteListener());
            } else if (checkedId == R.id.rbCompany) {
                branchFilter = AlertFilterDialog2.this.getCompanyAdapter().getFilter();
                branchFilter.filter(newText,  new FilterCompleteListener());
            } else if (checkedId == R.id.rbType) {
                Filter typeAdapterFilter;
                typeAdapterFilter = AlertFilterDialog2.this.typeAdapter.getFilter();
                typeAdapterFilter.filter(newText,  new FilterCompleteListener());
            }
            return true;
        }
    }
}
