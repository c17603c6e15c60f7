/*
 * Shows a reminder filter dialog where the user picks company, branch, object, maintenance types
 * and reminder statuses, one tab at a time, in a single RecyclerView. The radio group decides
 * which adapter is attached and which one the search text filters. Maintenance types are fetched
 * in the constructor into the application's shared list, and status rows come from string
 * resources with every row checked. Apply validates each selection and the network, then stores
 * the choices, calls the listener and dismisses. Back or the toolbar navigation instead restores
 * the selections captured at the last apply or load.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import java.util.ArrayList;

import adapter.ReminderStatusAdapter;
import adapter.MaintenanceAdapter;

import api.RequestParams;
import app.network.ApiManager;
import app.network.MobileService;
import app.util2.AppPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

import app.databinding.ReminderFilterBinding;

import kotlin.Unit;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

import panel.FilterPanel;
import dialog.LoadingDialog;

import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.MaintenanceModeItem;
import welratec.trakzee.models.ReminderStatusItem;
import welratec.trakzee.models.SpinnerItem;

public final class ReminderFilterDialog extends LoadingDialog
        implements RadioGroup.OnCheckedChangeListener,
        FilterPanel.FilterPanelListener,
        ReminderStatusAdapter.SelectionListener,
        MaintenanceAdapter.SelectionListener {

  /** Receives the chosen filter values. */
  public interface FilterApplyListener {
    void onFilterApplied(
        String companyId,
        String branchId,
        String objectId,
        String maintenanceIds,
        String statusIds);
  }

  /**
   * May be null; then applyFilter still validates but stores nothing, notifies no one and leaves
   * the dialog open.
   */
  private final FilterApplyListener listener;

  private ReminderFilterBinding binding;

  private MaintenanceAdapter maintenanceAdapter;
  private ReminderStatusAdapter statusAdapter;

  /**
   * Live list handed to maintenanceAdapter; setMaintenanceItems replaces it and rebuilds the copy
   * below at the same time.
   */
  private ArrayList<SpinnerItem> spinnerItems = new ArrayList<>();
  /**
   * Detached snapshot of each maintenance item's text, id and checked state at the last
   * setMaintenanceItems; saveFilterState rebuilds the list from it to drop unapplied toggles.
   */
  private ArrayList<SpinnerItem> spinnerItemsCopy = new ArrayList<>();
  private ArrayList<ReminderStatusItem> statusItems = new ArrayList<>();

  /**
   * Joined selected ids as of the last load or apply; saveFilterState pushes them back into the
   * adapters on cancel.
   */
  private String selectedMaintenanceId;
  private String selectedStatusId;

  public ReminderFilterDialog(FragmentActivity context, FilterApplyListener listener) {
    // Mask 6 leaves the second and third base parameters at their defaults.
    super(context);
    this.listener = listener;
    loadMaintenanceTypes();
  }

  /**
   * Fills the app's maintenance types, all checked, from the call the maintenance editor's type
   * list uses (getMaintenanceMode), before the filter shows; shown at once if its views are built.
   */
  private void loadMaintenanceTypes() {
    AppPrefs prefs = AppPrefs.Companion.getInstance(getContext());
    // Work is subscribed on the io scheduler and observed on the main thread, so the adapter is
    // touched only on the UI thread.
    ApiManager.factory.getClient(prefs.getBaseUrl(), prefs.getUserId(), prefs.getSelectedProjectId()).create(MobileService.class)
        .getMaintenanceMode(RequestParams.of(new Pair<>("user_id", prefs.getUserId()), new Pair<>("language_code", prefs.getAppLanguage())))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          ArrayList<SpinnerItem> types = VTSApplication.getInstance().getMaintenanceTypes();
          // Clears the shared application list in place, so any holder of that same list object
          // sees the new types.
          types.clear();
          if (response.getData() != null) {
            // Ids are turned into strings and every type starts checked, so by default the filter
            // covers all types.
            for (MaintenanceModeItem mode : response.getData()) types.add(new SpinnerItem("" + mode.getModeId(), mode.getModeName(), true));
          }
          // The response can arrive before onCreate, when binding and maintenanceAdapter are still
          // null; setupViews then reads this same filled list.
          if (binding != null) {
            setMaintenanceItems(types);
            // Records the fetched all-checked state as the baseline a later cancel restores.
            selectedMaintenanceId = maintenanceAdapter.getSelectedIds();
          }
        }, throwable -> {
          throwable.printStackTrace();
          // The shared list is cleared only on success, so a failure leaves the previous types in
          // place.
          showWarning(getContext().getString(R.string.oops_something_wrong_server));
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views exist only from here on, which is why the fetch callback checks binding for null.
    binding = ReminderFilterBinding.inflate(LayoutInflater.from(getContext()));
    setupViews();
  }

  private void setupViews() {
    setContentView(binding.getRoot());
    // Registered before rbStatus is checked below, so that check fires onCheckedChanged and
    // attaches the status adapter.
    binding.radioGroup.setOnCheckedChangeListener(this);
    SearchView searchView = binding.searchView;
    initSearchView(searchView);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    statusAdapter = new ReminderStatusAdapter();
    maintenanceAdapter = new MaintenanceAdapter(getHostActivity());
    searchView.setOnQueryTextListener(new SearchQueryListener());
    getObjectFilter().setFilterPanelListener(this);
    statusAdapter.setSelectionListener(this);
    maintenanceAdapter.setSelectionListener(this);

    binding.toolbarLayout.toolbar.setTitle(getHostActivity().getString(R.string.filter));
    binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
    binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.menu_apply) {
        applyFilter();
      }
      // Returning false leaves the menu click unconsumed.
      return false;
    });
    // The navigation icon acts as cancel, restoring the last applied selections.
    binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> saveFilterState());

    maintenanceAdapter.setLabelProvider(new SpinnerTextMapper());
    statusAdapter.setLabelProvider(new ReminderTitleMapper());

    loadData();
    // Reads whatever the fetch has put in the shared list so far, which may be empty if the
    // response has not arrived yet.
    setMaintenanceItems(VTSApplication.getInstance().getMaintenanceTypes());

    statusAdapter.setItems(buildStatusItems());

    // Baselines are taken after both adapters have items, so a first cancel restores every row
    // checked.
    selectedStatusId = statusAdapter.getSelectedIds();
    selectedMaintenanceId = maintenanceAdapter.getSelectedIds();

    binding.rbStatus.setChecked(true);
    // Tab counts are refreshed once the base dialog reports its data loaded; the lambda returns
    // Unit because it is a Kotlin function type.
    setOnLoaded(() -> {
      updateTabTitles();
      return Unit.INSTANCE;
    });
  }

  /** Builds the reminder status items from the title and value string arrays, all checked. */
  private ArrayList<ReminderStatusItem> buildStatusItems() {
    // Reuses the same list object, clearing it first so repeated builds do not duplicate rows.
    statusItems.clear();
    statusAdapter.resetFilter();
    String[] titles = getContext().getResources().getStringArray(R.array.reminder_status_title);
    String[] values = getContext().getResources().getStringArray(R.array.reminder_status_value);
    // Loops over the titles, so the value array must have at least as many entries as the title
    // array.
    for (int i = 0; i < titles.length; i++) {
      ReminderStatusItem item = new ReminderStatusItem();
      item.setStatusTitle(titles[i]);
      item.setStatusValue(values[i]);
      item.setCheck(true);
      statusItems.add(item);
    }
    return statusItems;
  }

  private void applyFilter() {
    String companyId = getCompanyAdapter().getSelectedId();
    String branchId = getBranchAdapter().getSelectedId();
    String objIds    = getObjectFilter().getSelectedId();
    String inspIds   = maintenanceAdapter.getSelectedIds();
    String statusIds = statusAdapter.getSelectedIds();

    // Checks run in tab order and an empty string means nothing chosen; the first empty one shows
    // its message and stops the apply.
    if ("".equals(companyId)) {
      AppUtils.Companion companion = AppUtils.Companion;
      String string = getContext().getString(R.string.please_select_company);
      companion.showMessage(getContext(), string);
      return;
    }
    if ("".equals(branchId)) {
      AppUtils.Companion companion = AppUtils.Companion;
      String string = getContext().getString(R.string.please_select_branch);
      companion.showMessage(getContext(), string);
      return;
    }
    if ("".equals(objIds)) {
      AppUtils.Companion companion = AppUtils.Companion;
      String string = getContext().getString(R.string.please_select_vehicle);
      companion.showMessage(getContext(), string);
      return;
    }
    if ("".equals(inspIds)) {
      AppUtils.Companion companion = AppUtils.Companion;
      String string = getContext().getString(R.string.please_select_maintenance_type);
      companion.showMessage(getContext(), string);
      return;
    }
    if ("".equals(statusIds)) {
      AppUtils.Companion companion = AppUtils.Companion;
      String string = getContext().getString(R.string.please_select_status);
      companion.showMessage(getContext(), string);
      return;
    }

    if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
      Toast.makeText(getContext(), getContext().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
      return;
    }

    if (listener != null) {
      setLoading(false);
      // Both the active filter values and the saved values get the applied ids, so a later cancel
      // restores to these.
      setCompanyFilter(companyId);
      setBranchFilter(branchId);
      setVehicleFilter(objIds);
      setSavedCompany(companyId);
      setSavedBranch(branchId);
      setSavedVehicle(objIds);
      // Baselines move to the applied state, so a following cancel keeps these choices.
      selectedMaintenanceId = maintenanceAdapter.getSelectedIds();
      selectedStatusId = statusAdapter.getSelectedIds();
      listener.onFilterApplied(companyId, branchId, objIds, inspIds, statusIds);
      AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
      if (isShowing()) {
        dismiss();
      }
      // Copies the current items and passes them back through setMaintenanceItems, so the snapshot
      // now holds the applied check states. Example: with A checked and B unchecked at apply, a
      // later cancel restores A checked and B unchecked.
      ArrayList<SpinnerItem> temp = new ArrayList<>();
      for (SpinnerItem item : spinnerItems) {
        SpinnerItem s = new SpinnerItem();
        s.setSpinnerText(item.getSpinnerText());
        s.setSpinnerId(item.getSpinnerId());
        s.setChecked(item.isChecked());
        temp.add(s);
      }
      loadData();
      setMaintenanceItems(temp);
    }
  }

  private void saveFilterState() {
    // True only when hasPendingChanges() holds and isSelectionEmpty() does not.
    getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
    statusAdapter.setSelectedIds(selectedStatusId);
    maintenanceAdapter.setSelectedIds(selectedMaintenanceId);
    // The saved values are reset from the filter values last set by applyFilter.
    setSavedCompany(getCompanyFilter());
    setSavedVehicle(getVehicleFilter());
    setSavedBranch(getBranchFilter());

    // Rebuilds from the snapshot, discarding any maintenance toggles made since the last apply or
    // load.
    ArrayList<SpinnerItem> temp = new ArrayList<>();
    for (SpinnerItem item : spinnerItemsCopy) {
      SpinnerItem s = new SpinnerItem();
      s.setSpinnerText(item.getSpinnerText());
      s.setSpinnerId(item.getSpinnerId());
      s.setChecked(item.isChecked());
      temp.add(s);
    }
    loadData();
    setMaintenanceItems(temp);

    // Rebuilds the status rows from resources, each one checked.
    statusAdapter.setItems(buildStatusItems());
    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    if (isShowing()) {
      dismiss();
    }
  }

  private void updateTabTitles() {
    // Labels read, for example, "Company ( 3 )"; the status and maintenance tabs show no count.
    binding.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
    binding.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
    binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
    binding.rbStatus.setText(getHostActivity().getString(R.string.status));
    binding.rbMaintenance.setText(getHostActivity().getString(R.string.maintanance_type));
  }

  @Override
  public void onObjectCountChanged() {
    // Called through FilterPanelListener; only the object tab label changes.
    binding.rbVehicle.setText(getHostActivity().getString(R.string.object) + " ( " + getObjectFilter().getCount() + " )");
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after super, and dismisses only if the dialog is still showing, so no second dismiss
    // happens.
    saveFilterState();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Clears the query without submitting it, so the previous tab's search text does not filter
    // the new tab.
    binding.searchView.setQuery("", false);
    binding.searchView.clearFocus();
    AppUtils.Companion.hideKeyboard(getContext(), binding.searchView);
    // A null group gives a null id, which falls through to the status tab.
    Integer id = group != null ? group.getCheckedRadioButtonId() : null;
    if (id != null && id == R.id.rbCompany) {
      getCompanyAdapter().resetFilter();
      binding.recyclerView.setAdapter(getCompanyAdapter());
      // Scroll to the only selected entry once the list is attached.
      binding.recyclerView.post(() -> {
        if (getCompanyAdapter().getCount() == 1) {
          binding.recyclerView.scrollToPosition(getCompanyAdapter().getSelectedPosition());
        }
      });
    } else if (id != null && id == R.id.rbBranch) {
      getBranchAdapter().resetFilter();
      binding.recyclerView.setAdapter(getBranchAdapter());
    } else if (id != null && id == R.id.rbVehicle) {
      getObjectFilter().resetFilter();
      binding.recyclerView.setAdapter(getObjectFilter());
      // Same as the company tab: posted so it runs after the adapter is attached, and it scrolls
      // only when the count is exactly one.
      binding.recyclerView.post(() -> {
        if (getObjectFilter().getCount() == 1) {
          binding.recyclerView.scrollToPosition(getObjectFilter().getSelectedPosition());
        }
      });
    } else if (id != null && id == R.id.rbMaintenance) {
      maintenanceAdapter.resetFilter();
      binding.recyclerView.setAdapter(maintenanceAdapter);
    } else {
      statusAdapter.resetFilter();
      binding.recyclerView.setAdapter(statusAdapter);
    }
    updateTabTitles();
  }

  /**
   * Sends search text to the adapter of the checked tab; any id not matched, including the status
   * tab, goes to the status adapter.
   */
  private final class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    @Override
    public boolean onQueryTextSubmit(String query) {
      AppUtils.Companion.hideKeyboard(getHostActivity(), binding.searchView);
      // Returning true marks the submit as handled, so only the keyboard is hidden.
      return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
      switch (binding.radioGroup.getCheckedRadioButtonId()) {
        case R.id.rbCompany:
          getCompanyAdapter().getFilter().filter(query, new FilterCompleteListener());
          break;
        case R.id.rbBranch:
          getBranchAdapter().getFilter().filter(query, new FilterCompleteListener());
          break;
        case R.id.rbMaintenance:
          maintenanceAdapter.getFilter().filter(query, new FilterCompleteListener());
          break;
        case R.id.rbVehicle:
          getObjectFilter().getFilter().filter(query, new FilterCompleteListener());
          break;
        default:
          statusAdapter.getFilter().filter(query, new FilterCompleteListener());
          break;
      }
      return true;
    }
  }

  /**
   * Filtering is asynchronous; this callback receives the number of matching rows once it
   * finishes.
   */
  private final class FilterCompleteListener implements Filter.FilterListener {
    @Override
    public void onFilterComplete(int count) {
      // A count of zero shows the no-data view, for example when the query matches no row in the
      // current tab.
      binding.layoutNoData.noDataView.setVisibility(count == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Replaces the adapter's items and keeps a reference to the new list as the live one.
   */
  private void setMaintenanceItems(ArrayList<SpinnerItem> items) {
    maintenanceAdapter.clearItems();
    spinnerItems = items;
    maintenanceAdapter.setItems(spinnerItems);
    spinnerItemsCopy = new ArrayList<>();
    for (SpinnerItem item : spinnerItems) {
      // New SpinnerItem objects with copied fields, so later changes to the adapter's items leave
      // the snapshot unchanged.
      SpinnerItem s = new SpinnerItem();
      s.setSpinnerText(item.getSpinnerText());
      s.setSpinnerId(item.getSpinnerId());
      s.setChecked(item.isChecked());
      spinnerItemsCopy.add(s);
    }
    maintenanceAdapter.notifyDataSetChanged();
  }
}
