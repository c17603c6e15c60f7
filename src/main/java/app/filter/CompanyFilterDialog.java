/*
 * Presents a filter dialog with three tabs: status, company and branch. A radio group chooses
 * which list the shared RecyclerView shows, and a SearchView narrows the company or branch list.
 * The constructor wires the toolbar and loads the status strings into its own SelectionAdapter. It
 * then starts the inherited data load and opens on the status tab; the company and branch adapters
 * are inherited from LoadingDialog. Apply checks that a company and a branch are chosen and that
 * the network is up, stores them as both active and saved filters, and reports them to
 * SelectionListener. Back and the navigation icon restore the last applied values and close
 * instead.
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

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import app.adapter.SelectionAdapter;

import app.databinding.FilterTrackingBinding;

import dialog.LoadingDialog;

import app.util2.AppUtils;
import app.util2.NetworkUtils;

public final class CompanyFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener {
   private final FilterTrackingBinding binding;
   private final CompanyFilterDialog.SelectionListener listener;
   private SelectionAdapter adapter;
   /**
    * Status item last applied; back and navigation put the status adapter back to it, so a status
    * picked without Apply is dropped.
    */
   private String savedQuery;

   public CompanyFilterDialog(FragmentActivity context, CompanyFilterDialog.SelectionListener listener) {
      super(context);
      this.listener = listener;
      this.savedQuery = "";
      FilterTrackingBinding inflate = FilterTrackingBinding.inflate(LayoutInflater.from(context));
      this.binding = inflate;
      this.setContentView(inflate.getRoot());
      SearchView searchView = this.binding.searchView;
      this.initSearchView(searchView);
      this.binding.radioGroup.setOnCheckedChangeListener(this);
      this.binding.toolbarLayout.toolbar.setTitle(this.getHostActivity().getString(R.string.filter));
      this.binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply);
      this.binding.toolbarLayout.toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItemClick(this, item));
      this.binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      this.adapter = new SelectionAdapter();
      LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this.getHostActivity());
      this.binding.recyclerView.setLayoutManager(gridLayoutManager);
      this.binding.recyclerView.setAdapter(this.adapter);
      String[] array = this.getHostActivity().getResources().getStringArray(R.array.geofence_type);
      // The status entries come from the geofence_type string array, copied into a mutable
      // ArrayList for the adapter.
      ArrayList<String> statusList = new ArrayList<>(CollectionsKt.listOf(Arrays.copyOf(array, array.length)));
      this.adapter.setItems(statusList);
      // Takes whatever selection the adapter holds after setItems as the starting saved value and
      // writes it back, so savedQuery and the adapter agree before any user choice.
      this.savedQuery = this.adapter.getSelectedItem();
      this.adapter.setSelectedItem(this.savedQuery);
      this.binding.searchView.setOnQueryTextListener(new CompanyFilterDialog.SearchQueryListener());
      this.loadData();
      // Checked after the radio listener was attached above, so onCheckedChanged runs now and the
      // dialog opens on the status list with the search bar hidden.
      this.binding.rbStatus.setChecked(true);
      // When the inherited load finishes, the company and branch tab titles are rewritten with the
      // fresh counts.
      this.setOnLoaded(() -> {
         this.updateLabels();
         return Unit.INSTANCE;
      });
   }

   /**
    * Returns false for every item, so the click is never reported as consumed; only menu_apply
    * triggers an action.
    */
   private static final boolean onToolbarMenuItemClick(CompanyFilterDialog dialog, MenuItem item) {
      if (item.getItemId() == R.id.menu_apply) {
         dialog.applySelection();
      }

      return false;
   }

   private static final void onNavigationClick(CompanyFilterDialog dialog, View view) {
      dialog.resetAndDismiss();
   }

   /**
    * Runs through post after the company adapter is attached. It scrolls only when the company
    * list holds exactly one entry; with any other count the list keeps its position.
    */
   private static final void scrollToSelectedCompany(CompanyFilterDialog dialog) {
      if (dialog.getCompanyAdapter().getCount() == 1) {
         dialog.binding.recyclerView.scrollToPosition(dialog.getCompanyAdapter().getSelectedPosition());
      }

   }

   /**
    * Checks run in order: company, then branch. An empty id stops with a message naming the first
    * one missing, and no network shows a short toast. With a null listener nothing is saved or
    * closed. On success the chosen ids become both the active and the saved filters, so a later
    * reset keeps them.
    */
   private final void applySelection() {
      String name = this.adapter.getSelectedItem();
      String company = this.getCompanyAdapter().getSelectedId();
      String branch = this.getBranchAdapter().getSelectedId();
      if ("".equals(company)) {
         AppUtils.Companion utils = AppUtils.Companion;
         Context context = this.getContext();
         String message = this.getContext().getString(R.string.please_select_company);
         utils.showMessage(context, message);
      } else if ("".equals(branch)) {
         AppUtils.Companion utils = AppUtils.Companion;
         Context context = this.getContext();
         String message = this.getContext().getString(R.string.please_select_branch);
         utils.showMessage(context, message);
      } else {
         NetworkUtils networkUtils = NetworkUtils.INSTANCE;
         Context context = this.getContext();
         if (networkUtils.isNetworkAvailable(context)) {
            if (this.listener != null) {
               this.setCompanyFilter(company);
               this.setBranchFilter(branch);
               this.setSavedCompany(company);
               this.setSavedBranch(branch);
               this.savedQuery = name;
               // The third argument is the branch adapter's selected names, not the branch id that
               // was checked and stored above.
               this.listener.onSelected(this.adapter.getSelectedPosition(), company, this.getBranchAdapter().getSelectedNames());
               AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
               if (this.isShowing()) {
                  this.dismiss();
               }

               // Reloads after closing so the lists reflect the newly applied filters when the
               // dialog opens again.
               this.loadData();
            }
         } else {
            Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), 0).show();
         }
      }

   }

   /**
    * Drops edits that were not applied: the status adapter returns to savedQuery, and the saved
    * company and branch are overwritten with the active filters before reloading.
    */
   private final void resetAndDismiss() {
      this.adapter.setSelectedItem(this.savedQuery);
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
      this.setSavedCompany(this.getCompanyFilter());
      this.setSavedBranch(this.getBranchFilter());
      this.loadData();
      if (this.isShowing()) {
         this.dismiss();
      }

   }

   private final void updateLabels() {
      // Titles read like "Company ( 3 )" for three companies, using whatever counts the adapters
      // hold at this moment.
      this.binding.rbCompany.setText(this.getHostActivity().getString(R.string.company) + " ( " + this.getCompanyAdapter().getCount() + " )");
      this.binding.rbBranch.setText(this.getHostActivity().getString(R.string.branch) + " ( " + this.getBranchAdapter().getCount() + " )");
   }

   @Override
   public void dismiss() {
      // Empties the search text without submitting it, so the next opening starts unfiltered.
      super.dismiss();
      this.binding.searchView.setQuery("", false);
      this.binding.searchView.clearFocus();
      AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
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
      this.binding.noDataLayout.noDataView.setVisibility(4);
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
      } else if (checkedRadioButtonId == R.id.rbStatus) {
         this.binding.recyclerView.setAdapter(this.adapter);
         this.binding.searchView.setVisibility(8);
         this.binding.searchDivider.setVisibility(8);
      }

   }

   private final class FilterCompleteListener implements Filter.FilterListener {
      @Override
      public void onFilterComplete(int count) {
         // Shows the no-data view (VISIBLE) when the filter matched zero rows and removes it
         // (GONE) otherwise.
         CompanyFilterDialog.this.binding.noDataLayout.noDataView.setVisibility(count == 0 ? 0 : 8);
      }
   }

   private final class SearchQueryListener implements SearchView.OnQueryTextListener {
      @Override
      public boolean onQueryTextChange(String newText) {
         // Only the company and branch tabs are filtered; text typed while another tab is checked
         // is ignored here.
         int checkedRadioButtonId = CompanyFilterDialog.this.binding.radioGroup.getCheckedRadioButtonId();
         if (checkedRadioButtonId == R.id.rbBranch) {
            CompanyFilterDialog.this.getBranchAdapter().getFilter().filter(newText, CompanyFilterDialog.this.new FilterCompleteListener());
         } else if (checkedRadioButtonId == R.id.rbCompany) {
            CompanyFilterDialog.this.getCompanyAdapter().getFilter().filter(newText, CompanyFilterDialog.this.new FilterCompleteListener());
         }

         return true;
      }

      @Override
      public boolean onQueryTextSubmit(String query) {
         // Filtering already happens on each change, so submitting only hides the keyboard.
         AppUtils.Companion utils = AppUtils.Companion;
         FragmentActivity activity = CompanyFilterDialog.this.getHostActivity();
         SearchView searchView = CompanyFilterDialog.this.binding.searchView;
         utils.hideKeyboard(activity, searchView);
         return true;
      }
   }

   public interface SelectionListener {
      /**
       * Receives the applied status position, the company id and the branch adapter's selected
       * names.
       */
      void onSelected(int position, String company, String branch);
   }
}
