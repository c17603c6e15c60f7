package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import kotlin.Unit;

import app.adapter.ObjectFilterAdapter;

import app.databinding.VehicleFilterBinding;

import panel.FilterPanel;

import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

/**
 * Filter dialog with company, branch, vehicle and an ObjectFilterAdapter list. Applied ids are
 * passed to FilterApplyCallback.
 */
public final class VehicleFilterDialog3 extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final VehicleFilterBinding binding;
    private String selectedObjectIds;
    private final FilterApplyCallback applyCallback;
    private ObjectFilterAdapter objectAdapter;

    /**
     * Receives the selected id strings in this order: company, branch, vehicle, object.
     */
    public interface FilterApplyCallback {
        void onFilterApplied(String companyIds, String branchIds, String vehicleIds, String objectIds);
    }

    private final class FilterResultListener implements Filter.FilterListener {
        public FilterResultListener() {
        }

        @Override
        public void onFilterComplete(int count) {
            binding.d.c.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public SearchQueryListener() {
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            AppUtils.companion.hideKeyboard(getHostContext(), binding.l);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // A new listener is made for each query. Any tab not matched below falls through to
            // the vehicle adapter.
            Filter.FilterListener listener = new FilterResultListener();
            int checkedId = binding.k.getCheckedRadioButtonId();
            if (checkedId == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(query, listener);
            } else if (checkedId == R.id.rbBranch) {
                getBranchAdapter().getFilter().filter(query, listener);
            } else if (checkedId == R.id.rbStatus) {
                objectAdapter.getFilter().filter(query, listener);
            } else {
                getVehicleAdapter().getFilter().filter(query, listener);
            }
            return true;
        }
    }

    public VehicleFilterDialog3(FragmentActivity context, FilterApplyCallback callback) {
        super(context, false, 0, 6, null);
        this.applyCallback = callback;
        // Replaced below by the adapter's initial selection, so restoreSelections has a value
        // before the first apply.
        this.selectedObjectIds = "";

        VehicleFilterBinding inflate = VehicleFilterBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        SearchView searchView = this.binding.l;
        setupSearchView(searchView);
        this.binding.k.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        this.binding.j.setLayoutManager(layoutManager);
        this.binding.e.b.setTitle(getHostContext().getString(R.string.filter));
        this.binding.e.b.inflateMenu(R.menu.menu_filter_apply);
        this.binding.e.b.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }
            // false with or without apply, so the click is never reported as consumed.
            return false;
        });
        this.binding.e.b.setNavigationOnClickListener(view -> restoreSelections());

        this.objectAdapter = new ObjectFilterAdapter(getHostContext());
        this.selectedObjectIds = this.objectAdapter.getSelectedIds();

        this.binding.l.setOnQueryTextListener(new SearchQueryListener());
        getVehicleAdapter().setListener(this);

        this.objectAdapter.setNameExtractor(new DurationNameExtractor());

        reload();

        this.binding.h.setChecked(true);

        // Runs on each refresh so the counts in the tab labels follow the adapters.
        setRefreshCallback(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });
    }

    /**
     * Checks company, then vehicle, then branch, and reports only the first empty one. Object ids
     * are not checked, so an empty object selection is passed on as is.
     */
    private void applyFilter() {
        String selectedObjectIds = objectAdapter.getSelectedIds();
        String selectedCompanyId = getCompanyAdapter().getSelectedIds();
        String selectedVehicleId = getVehicleAdapter().getSelectedIds();
        String selectedBranchId = getBranchAdapter().getSelectedIds();

        if ("".equals(selectedCompanyId)) {
            AppUtils.Companion companion = AppUtils.companion;
            Context context = getContext();
            String string = getContext().getString(R.string.please_select_company);
            companion.showMessage(context, string);
        } else if ("".equals(selectedVehicleId)) {
            AppUtils.Companion companion2 = AppUtils.companion;
            Context context2 = getContext();
            String string2 = getContext().getString(R.string.please_select_vehicle);
            companion2.showMessage(context2, string2);
        } else if ("".equals(selectedBranchId)) {
            AppUtils.Companion companion3 = AppUtils.companion;
            Context context3 = getContext();
            String string3 = getContext().getString(R.string.please_select_branch);
            companion3.showMessage(context3, string3);
        } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context4 = getContext();
            if (networkUtils.isNetworkAvailable(context4)) {
                // Without a callback nothing is saved and the dialog stays open.
                if (this.applyCallback != null) {
                    setDirty(false);
                    setCompanyPref(selectedCompanyId);
                    setBranchPref(selectedBranchId);
                    setVehiclePref(selectedVehicleId);
                    setLastCompanyId(selectedCompanyId);
                    setLastBranchId(selectedBranchId);
                    setLastVehicleId(selectedVehicleId);
                    this.selectedObjectIds = selectedObjectIds;

                    this.applyCallback.onFilterApplied(selectedCompanyId, selectedBranchId, selectedVehicleId, selectedObjectIds);
                    AppUtils.companion.hideKeyboard(getContext(), this.binding.l);
                    if (isShowing()) {
                        dismiss();
                    }
                    reload();
                }
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Puts the object list back to the last applied ids and the last-id trackers back to the saved
     * prefs, then reloads and closes.
     */
    private void restoreSelections() {
        getApplyMenuItem().setEnabled(isReady() && !AppUtils.companion.isOffline());

        objectAdapter.setSelectedIds(this.selectedObjectIds);

        setLastCompanyId(getCompanyPref());
        setLastVehicleId(getVehiclePref());
        setLastBranchId(getBranchPref());

        reload();

        AppUtils.companion.hideKeyboard(getContext(), this.binding.l);
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Each label is the name plus the count, e.g. 2 companies give the company string plus " ( 2
     * )".
     */
    private void updateLabels() {
        this.binding.g.setText(getContext().getString(R.string.company) + " ( " + getCompanyAdapter().getSelectedCount() + " )");
        this.binding.f.setText(getContext().getString(R.string.branch) + " ( " + getBranchAdapter().getSelectedCount() + " )");
        this.binding.i.setText(getContext().getString(R.string.object) + " ( " + getVehicleAdapter().getSelectedCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.binding.l.setQuery("", false);
        this.binding.l.clearFocus();
        AppUtils.companion.hideKeyboard(getContext(), this.binding.l);
    }

    public final VehicleFilterBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        restoreSelections();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.binding.l.setQuery("", false);
        this.binding.l.clearFocus();
        AppUtils.companion.hideKeyboard(getContext(), this.binding.l);
        // INVISIBLE keeps its space until a filter result shows or removes it.
        this.binding.d.c.setVisibility(View.INVISIBLE);

        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rbBranch) {
            getBranchAdapter().prepare();
            binding.j.setAdapter(getBranchAdapter());
        } else if (checkedRadioButtonId == R.id.rbCompany) {
            getCompanyAdapter().prepare();
            binding.j.setAdapter(getCompanyAdapter());
            // Posted so the lookup runs after this callback, once the adapter swap has been
            // handled.
            binding.j.post(() -> {
                if (getCompanyAdapter().getSelectedCount() == 1) {
                    binding.j.t1(getCompanyAdapter().getSingleItemPosition());
                }
            });
        } else {
            // This tab skips prepare() and shows objectAdapter as it stands.
            if (checkedRadioButtonId == R.id.rbDuration) {
                binding.j.setAdapter(objectAdapter);
            } else {
                getVehicleAdapter().prepare();
                binding.j.setAdapter(getVehicleAdapter());
            }
        }
    }

    @Override
    public void updateObjectLabel() {
        this.binding.i.setText(getContext().getString(R.string.object) + " ( " + getVehicleAdapter().getSelectedCount() + " )");
    }
}
