/*
 * A filter dialog with three radio tabs (company, branch and POI type) that share one RecyclerView
 * and one SearchView. Checking a tab clears the search, resets that tab's adapter filter and
 * attaches that adapter to the list. Typed text goes to the active adapter's Filter, and a result
 * count of zero shows the no-data view. Apply checks the three selections and, when online, saves
 * company and branch and notifies the listener. It then snapshots the POI types into
 * displayedPoiTypes, which back and navigation use to undo any unapplied changes.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PoiTypeAdapter;
import com.fleet.express.R;
import app.databinding.PoiFilterBinding;
import dialog.LoadingDialog;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import java.util.ArrayList;

import welratec.trakzee.models.POITypeBean;

public final class PoiFilterDialog extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener,
        PoiTypeAdapter.PoiTypeAdapterListener {

    /**
     * Holds the list last passed to setPoiTypes. applySelection copies its beans' current check
     * state into the snapshot.
     */
    private ArrayList<POITypeBean> poiTypeSource = new ArrayList<>();

    // Copy of the POI types as they were when last applied
    private ArrayList<POITypeBean> displayedPoiTypes = new ArrayList<>();

    private final PoiFilterBinding binding;

    private PoiTypeAdapter poiTypeAdapter;

    private final SelectionListener listener;

    /**
     * Order matters here: the binding must exist before setContentView, and the adapter must exist
     * before listeners reference it. Checking rbCompany after loadData fires onCheckedChanged, so
     * the company adapter is the first one shown.
     */
    public PoiFilterDialog(FragmentActivity context, SelectionListener listener) {
        // Remaining constructor parameters use their default values
        super(context);
        this.listener = listener;
        this.binding = PoiFilterBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initSearchView(binding.searchView);
        poiTypeSource = new ArrayList<>();
        displayedPoiTypes = new ArrayList<>();

        binding.rgFilterType.setOnCheckedChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        binding.rvFilterList.setLayoutManager(layoutManager);

        poiTypeAdapter = new PoiTypeAdapter(getHostActivity());
        binding.searchView.setOnQueryTextListener(new QueryListener());

        binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);

        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applySelection();
            }
            // Returning false reports the menu click as not consumed.
            return false;
        });
        // The navigation icon throws away unapplied edits instead of applying them.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> commitSelection());

        poiTypeAdapter.setLabelProvider(new PoiTypeLabelMapper());
        poiTypeAdapter.setPoiTypeAdapterListener(this);

        loadData();

        // Default selection
        binding.rbCompany.setChecked(true);

        // Refreshes the tab titles in the registered load callback, which returns Unit as the
        // Kotlin function type requires.
        setOnLoaded(() -> {
            updateTitles();
            return kotlin.Unit.INSTANCE;
        });

    }

    /**
     * Clears any search filter on the POI type adapter and hands it the new list. It then rebuilds
     * the snapshot from new bean objects, so later check toggles on the given beans leave the
     * snapshot unchanged.
     */
    public void setPoiTypes(ArrayList<POITypeBean> alAlertType) {
        poiTypeSource = alAlertType;
        displayedPoiTypes.clear();
        poiTypeAdapter.resetPoiTypeFilter();
        poiTypeAdapter.setPoiTypeItems(alAlertType);
        for (POITypeBean bean : alAlertType) {
            displayedPoiTypes.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
        }
    }

    /**
     * Validation runs POI type first, then company, then branch; the first empty value shows its
     * message and stops. When offline, a toast is shown and the dialog stays open with nothing
     * saved.
     */
    private void applySelection() {
        String companyName = getCompanyAdapter().getSelectedId();
        String branchName = getBranchAdapter().getSelectedId();
        String poiType = poiTypeAdapter.getSelectedPoiTypes();

        if ("".equals(poiType)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_poi_type);
            companion.showMessage(context, message);
            return;
        }

        if ("".equals(companyName)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, message);
            return;
        }

        if ("".equals(branchName)) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = getContext();
            String message = getContext().getString(R.string.please_select_branch);
            companion.showMessage(context, message);
            return;
        }

        if (NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            // Company and branch are saved only when a listener is set, although the dialog still
            // closes and re-snapshots without one.
            if (listener != null) {
                setCompanyFilter(companyName);
                setBranchFilter(branchName);
                setSavedCompany(companyName);
                setSavedBranch(branchName);
                listener.onSelected(companyName, branchName, poiType);
            }

            AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
            if (isShowing()) dismiss();
            // Re-snapshotting after the apply means a later back or cancel returns to this applied
            // state rather than an older one.
            loadData();
            displayedPoiTypes.clear();
            for (POITypeBean bean : poiTypeSource) {
                displayedPoiTypes.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // Restores the last applied selection and closes the dialog
    private void commitSelection() {
        // Resets the saved company and branch to the last applied filters. The POI type list is
        // then rebuilt from copies of the snapshot; setPoiTypes copies them again, so the snapshot
        // never shares beans with the adapter.
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();

        ArrayList<POITypeBean> list = new ArrayList<>();
        for (POITypeBean bean : displayedPoiTypes) {
            list.add(new POITypeBean(bean.getPoiTypeId(), bean.getPoiType(), bean.isCheck()));
        }
        setPoiTypes(list);

        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        if (isShowing()) dismiss();
    }

    /**
     * Each tab label shows a count, for example "POI Type ( 3 )" when three POI types are checked.
     */
    private void updateTitles() {
        binding.rbPoiType.setText(getContext().getString(R.string.poi_type) + " ( " + poiTypeAdapter.getCheckedPoiTypeCount() + " )");
        binding.rbCompany.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        binding.rbBranch.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    }

    @Override
    public void onPoiTypeCountChanged() {
        binding.rbPoiType.setText(getContext().getString(R.string.poi_type) + " ( " + poiTypeAdapter.getCheckedPoiTypeCount() + " )");
    }

    @Override
    public void dismiss() {
        // Clears the query without submitting it, so the dialog reopens unfiltered.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    }

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels the dialog when it is cancelable. The isShowing check in
        // commitSelection then stops it from dismissing a second time.
        super.onBackPressed();
        commitSelection();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
        // Hides the no-data view so a result from the previous tab's search does not carry over.
        binding.noDataLayout.noDataView.setVisibility(View.INVISIBLE);
        int selectedId = group.getCheckedRadioButtonId();
        if (selectedId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            binding.rvFilterList.setAdapter(getCompanyAdapter());
            // Posting defers the scroll until the new adapter is attached. The scroll to the
            // selected row runs only when the count is 1.
            binding.rvFilterList.post(() -> {
                if (getCompanyAdapter().getCount() == 1) {
                    binding.rvFilterList.scrollToPosition(getCompanyAdapter().getSelectedPosition());
                }
            });
        } else if (selectedId == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            binding.rvFilterList.setAdapter(getBranchAdapter());
        } else if (selectedId == R.id.rbPoiType) {
            poiTypeAdapter.resetPoiTypeFilter();
            binding.rvFilterList.setAdapter(poiTypeAdapter);
            binding.rvFilterList.post(() -> {
                // With exactly one checked POI type, the list scrolls to that checked row.
                if (poiTypeAdapter.getCheckedPoiTypeCount() == 1) {
                    binding.rvFilterList.scrollToPosition(poiTypeAdapter.getCheckedPoiTypePosition());
                }
            });
        }
    }

    /**
     * Sends each query change only to the adapter of the currently checked tab and returns true to
     * mark the event as handled.
     */
    private final class QueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            int selectedId = binding.rgFilterType.getCheckedRadioButtonId();
            if (selectedId == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (selectedId == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
            } else if (selectedId == R.id.rbPoiType) {
                poiTypeAdapter.getFilter().filter(query, new FilterCompleteListener());
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
            return true;
        }
    }

    /**
     * Shows the no-data view when the filter returns 0 items and removes it from layout (GONE)
     * otherwise.
     */
    private final class FilterCompleteListener implements android.widget.Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            binding.noDataLayout.noDataView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives the values of getSelectedId from both adapters and the string from
     * getSelectedPoiTypes.
     */
    public interface SelectionListener {
        void onSelected(String companyName, String branchName, String poiTypeName);
    }
}
