/*
 * Presents a live-tracking filter dialog whose company, branch and object tabs share one
 * RecyclerView and SearchView. The status radio is hidden, and status arrives through
 * onStatusSelected instead. The dialog keeps a table of per-vehicle FilterLiveTrackingCheck
 * entries and the latest LiveTrackingItems; applyFilters passes them, with the current search text
 * and status name, to the inherited object filter. applySelection(true), from the toolbar, checks
 * company, branch, vehicle and the network before saving them. applySelection(false), from a
 * status pick, recomputes the vehicle selection without those checks. Both paths mark each entry
 * by whether its key is among the chosen vehicle ids, then report the table to
 * FiltersChangedListener with a flag telling which path ran.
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

import com.fleet.express.R;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;


import app.databinding.FilterLayoutBinding;

import dialog.LoadingDialog;
import panel.FilterPanel;

import app.util2.AppUtils;
import app.util2.FilterStatus;
import app.util2.NetworkUtils;

import app.text.StringUtils;

import welratec.trakzee.models.FilterLiveTrackingCheck;
import welratec.trakzee.models.LiveTrackingItems;

public final class TrackingFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
   private final FilterLayoutBinding binding;
   private final TrackingFilterDialog.FiltersChangedListener listener;
   /**
    * Last text typed in the search box, on any tab; applyFilters passes it to the object filter.
    */
   private String query;
   /**
    * Lowercased status name; "all" until onStatusSelected sets another.
    */
   private String statusFilter;
   /**
    * Keyed by an integer; applySelection checks an entry when the key's decimal string appears in
    * the comma-separated vehicle selection.
    */
   private Hashtable<Integer, FilterLiveTrackingCheck> filterChecks;
   private LiveTrackingItems liveTrackingItems;
   /**
    * Non-null once the no-vehicle toast has been shown; onStatusSelected resets it, so that toast
    * appears at most once per status pick.
    */
   private Toast toast;

   public TrackingFilterDialog(FragmentActivity context, TrackingFilterDialog.FiltersChangedListener listener) {
      super(context, false, 0);
      this.listener = listener;
      this.query = "";
      this.statusFilter = "all";
      this.filterChecks = new Hashtable<>();
      FilterLayoutBinding inflate = FilterLayoutBinding.inflate(LayoutInflater.from(context));
      this.binding = inflate;
      this.setContentView(inflate.getRoot());
      SearchView searchView = this.binding.searchView;
      this.initSearchView(searchView);
      this.binding.radioGroup.setOnCheckedChangeListener(this);
      LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this.getHostActivity());
      this.binding.recyclerView.setLayoutManager(gridLayoutManager);
      this.binding.toolbarLayout.toolbar.setTitle(this.getHostActivity().getString(R.string.filter));
      this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
      this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItemClick(this, item));
      this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      this.binding.searchView.setOnQueryTextListener(new TrackingFilterDialog.SearchListener());
      // Registers this dialog for onObjectCountChanged, so the object tab title follows the object
      // filter's count.
      this.getObjectFilter().setFilterPanelListener(this);
      this.loadData();
      // Both load callbacks reapply the stored checks and items, so the object list is filtered as
      // soon as data arrives; the second also refreshes all three tab titles.
      this.setOnLoaded(() -> {
         this.applyFilters(this.filterChecks, this.liveTrackingItems);
         this.binding.objectText.setText(this.getHostActivity().getString(R.string.object) + " ( " + this.getObjectFilter().getCount() + " )");
         return Unit.INSTANCE;
      });
      this.setOnLoaded(() -> {
         this.updateLabels();
         this.applyFilters(this.filterChecks, this.liveTrackingItems);
         return Unit.INSTANCE;
      });
      // The status tab is removed (GONE) and the company tab takes the first-tab background.
      // Checking it after the radio listener was attached runs onCheckedChanged, so the dialog
      // opens on companies.
      this.binding.statusRadio.setVisibility(8);
      this.binding.companyText.setBackgroundResource(R.drawable.bg_filter_first_radio);
      this.binding.companyText.setChecked(true);
   }

   /**
    * Returns false for every item; menu_apply runs the full, closing form of applySelection.
    */
   private static final boolean onToolbarMenuItemClick(TrackingFilterDialog dialog, MenuItem item) {
      if (item.getItemId() == R.id.menu_apply) {
         dialog.applySelection(true);
      }

      return false;
   }

   private static final void onNavigationClick(TrackingFilterDialog dialog, View view) {
      dialog.resetAndDismiss();
   }

   /**
    * Copies the saved company, vehicle and branch back into the active filters, discarding picks
    * that were not applied. It then reloads, closes, and reapplies the stored checks so the object
    * list matches.
    */
   private final void resetAndDismiss() {
      this.setCompanyFilter(this.getSavedCompany());
      this.setVehicleFilter(this.getSavedVehicle());
      this.setBranchFilter(this.getSavedBranch());
      this.loadData();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
      if (this.isShowing()) {
         this.dismiss();
      }

      this.applyFilters(this.filterChecks, this.liveTrackingItems);
   }

   /**
    * Runs through post after the company adapter is attached, and scrolls only when the company
    * list holds exactly one entry.
    */
   private static final void scrollToSelectedCompany(TrackingFilterDialog dialog) {
      if (dialog.getCompanyAdapter().getCount() == 1) {
         int selectedPos = dialog.getCompanyAdapter().getSelectedPosition();
         dialog.binding.recyclerView.scrollToPosition(selectedPos);
      }

   }

   /**
    * Titles read like "Object ( 12 )" and use the counts each adapter holds at this moment.
    */
   private final void updateLabels() {
      this.binding.companyText.setText(this.getContext().getString(R.string.company) + " ( " + this.getCompanyAdapter().getCount() + " )");
      this.binding.objectText.setText(this.getContext().getString(R.string.object) + " ( " + this.getObjectFilter().getCount() + " )");
      this.binding.branchText.setText(this.getContext().getString(R.string.branch) + " ( " + this.getBranchAdapter().getCount() + " )");
   }

   @Override
   public void onObjectCountChanged() {
      this.binding.objectText.setText(this.getContext().getString(R.string.object) + " ( " + this.getObjectFilter().getCount() + " )");
   }

   @Override
   public void dismiss() {
      super.dismiss();
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
   }

   /**
    * With shouldDismiss true the checks run company, branch, vehicle; the first empty id shows a
    * message and stops, and no network shows a short toast. Passing them saves the object
    * selection and stores the three ids as saved and active filters, which resetAndDismiss later
    * restores. A null listener makes this path do nothing.
    */
   public final void applySelection(boolean shouldDismiss) {
      String company = this.getCompanyAdapter().getSelectedId();
      String vehicle = this.getObjectFilter().getSelectedId();
      String branch = this.getBranchAdapter().getSelectedId();
      List<String> arrayToUse;
      if (shouldDismiss) {
         AppUtils.Companion utils;
         Context context;
         String message;
         if ("".equals(company)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_company);
            utils.showMessage(context, message);
         } else if ("".equals(branch)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_branch);
            utils.showMessage(context, message);
         } else if ("".equals(vehicle)) {
            utils = AppUtils.Companion;
            context = this.getContext();
            message = this.getContext().getString(R.string.please_select_vehicle);
            utils.showMessage(context, message);
         } else {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            context = this.getContext();
            if (networkUtils.isNetworkAvailable(context)) {
               if (this.listener != null) {
                  this.getObjectFilter().saveSelection();
                  this.setSavedCompany(company);
                  this.setSavedBranch(branch);
                  this.setSavedVehicle(vehicle);
                  this.setCompanyFilter(company);
                  this.setBranchFilter(branch);
                  this.setVehicleFilter(vehicle);
                  Set<Integer> keys = this.filterChecks.keySet();
                  // Example: vehicle "12,15" with keys {12, 15, 20} checks 12 and 15 and unchecks
                  // 20. An empty vehicle string splits into one empty element, so every key ends
                  // unchecked.
                  arrayToUse = StringsKt.split(vehicle, new String[]{","}, false, 0);
                  Iterator<Integer> iterator = keys.iterator();

                  while(true) {
                     if (!iterator.hasNext()) {
                        // Reached once the loop has marked every key; applied=true tells the
                        // listener the toolbar path ran.
                        this.listener.onFiltersChanged(this.filterChecks, true);
                        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
                        if (this.isShowing()) {
                           this.dismiss();
                        }

                        this.loadData();
                        this.applyFilters(this.filterChecks, this.liveTrackingItems);
                        break;
                     }

                     Integer key = iterator.next();
                     FilterLiveTrackingCheck object = this.filterChecks.get(key);
                     object.setChecked(arrayToUse.contains(String.valueOf(key)));
                  }
               }
            } else {
               Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), 0).show();
            }
         }

         return;
      }

      // An object list that has not come yet (or whose getUserVehicle failed) is no choice: every
      // vehicle's check stands, and only the status narrows the map.
      if (this.getObjectFilter().getAllItems().isEmpty()) {
         if (this.listener != null) this.listener.onFiltersChanged(this.filterChecks, false);
         return;
      }

      // The status path skips every check, including the network. It recomputes the object
      // filter's selection and stores it as both saved and active vehicle filter before marking
      // the entries.
      this.getObjectFilter().refreshSelection();
      vehicle = this.getObjectFilter().getSelectedId();
      this.setSavedVehicle(vehicle);
      this.setVehicleFilter(vehicle);
      Set<Integer> keys = this.filterChecks.keySet();
      arrayToUse = StringsKt.split(vehicle, new String[]{","}, false, 0);
      Iterator<Integer> iterator = keys.iterator();

      while(iterator.hasNext()) {
         Integer key = iterator.next();
         FilterLiveTrackingCheck object = this.filterChecks.get(key);
         object.setChecked(arrayToUse.contains(String.valueOf(key)));
      }

      // Reported with applied=false, even when no vehicle remains selected.
      TrackingFilterDialog.FiltersChangedListener changedListener = this.listener;
      if (changedListener != null) {
         changedListener.onFiltersChanged(this.filterChecks, false);
      }

      this.loadData();
      // An empty selection shows a long toast only while toast is null. The field then stays set,
      // so repeat calls under the same status stay silent until onStatusSelected clears it.
      if ("".equals(vehicle) && this.toast == null) {
         StringUtils stringUtils = StringUtils.INSTANCE;
         String text = this.getContext().getString(R.string.no_vehicle_found);
         this.toast = Toast.makeText(this.getHostActivity(), stringUtils.normalize(text), 1);
         Toast shownToast = this.toast;
         if (shownToast != null) {
            shownToast.show();
            return;
         }
      }

   }

   @Override
   public void onBackPressed() {
      // resetAndDismiss runs after the base handling and dismisses only if the dialog is still
      // showing.
      super.onBackPressed();
      this.resetAndDismiss();
   }

   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
      this.binding.loadingInclude.loadingView.setVisibility(4);
      this.binding.searchView.setVisibility(0);
      this.binding.searchDivider.setVisibility(0);
      int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
      if (checkedRadioButtonId == R.id.rbBranch) {
         this.getBranchAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getBranchAdapter());
      } else if (checkedRadioButtonId == R.id.rbCompany) {
         this.getCompanyAdapter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getCompanyAdapter());
         this.binding.recyclerView.post(() -> scrollToSelectedCompany(this));
      } else {
         this.getObjectFilter().resetFilter();
         this.binding.recyclerView.setAdapter(this.getObjectFilter());
         this.applyFilters(this.filterChecks, this.liveTrackingItems);
      }

      this.updateLabels();
   }

   public final void onStatusSelected(FilterStatus status) {
      // Clearing toast lets applySelection show the no-vehicle toast again under the new status.
      this.toast = null;
      String name = status.getStatusName();
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowercasing independent of the device language.
      name = name.toLowerCase(locale);
      this.statusFilter = name;
      // Shows loading, then recomputes the vehicle selection without closing the dialog.
      this.setLoading(true);
      this.applySelection(false);
   }

   @Override
   public void show() {
      // Tab counts are refreshed each time the dialog opens, after the base class shows it.
      super.show();
      this.updateLabels();
   }

   /**
    * Throws NullPointerException when checks is null; bus may be null and is only stored. Both are
    * kept so later tab switches, resets and load callbacks reapply them with whatever query and
    * status are current then.
    */
   public final void applyFilters(Hashtable<Integer, FilterLiveTrackingCheck> checks, LiveTrackingItems bus) {
      Objects.requireNonNull(checks);
      this.filterChecks = checks;
      this.liveTrackingItems = bus;
      this.getObjectFilter().applyFilter(this.filterChecks, this.query, this.statusFilter);
   }

   private final class TrackingFilterCompleteListener implements Filter.FilterListener {
      @Override
      public void onFilterComplete(int count) {
         // The loading view serves as the empty indicator here: VISIBLE when no row matched, GONE
         // otherwise.
         TrackingFilterDialog.this.binding.loadingInclude.loadingView.setVisibility(count == 0 ? 0 : 8);
      }
   }

   private final class SearchListener implements SearchView.OnQueryTextListener {
      @Override
      public boolean onQueryTextChange(String newText) {
         // Stored before filtering so the next applyFilters uses the same search text.
         TrackingFilterDialog.this.query = newText;
         int checkedRadioButtonId = TrackingFilterDialog.this.binding.radioGroup.getCheckedRadioButtonId();
         if (checkedRadioButtonId == R.id.rbBranch) {
            TrackingFilterDialog.this.getBranchAdapter().getFilter().filter(newText, TrackingFilterDialog.this.new TrackingFilterCompleteListener());
         } else if (checkedRadioButtonId == R.id.rbCompany) {
            TrackingFilterDialog.this.getCompanyAdapter().getFilter().filter(newText, TrackingFilterDialog.this.new TrackingFilterCompleteListener());
         } else {
            // Every other tab, the object tab included, filters the object list.
            TrackingFilterDialog.this.getObjectFilter().getFilter().filter(newText, TrackingFilterDialog.this.new TrackingFilterCompleteListener());
         }

         return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
         AppUtils.Companion utils = AppUtils.Companion;
         FragmentActivity activity = TrackingFilterDialog.this.getHostActivity();
         SearchView searchView = TrackingFilterDialog.this.binding.searchView;
         utils.hideKeyboard(activity, searchView);
         // Filtering already happens on each change, so submitting only hides the keyboard.
         return true;
      }
   }

   public interface FiltersChangedListener {
      /**
       * applied is true from the toolbar path and false from the status path.
       */
      void onFiltersChanged(Hashtable<Integer, FilterLiveTrackingCheck> checks, boolean applied);
   }
}
