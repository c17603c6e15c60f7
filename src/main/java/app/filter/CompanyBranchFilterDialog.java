/*
 * Shows a filter dialog where the user picks a company, a branch and a lock status, and reports
 * that choice through ApplyCallback. A radio group swaps one shared list between the company,
 * branch and status adapters, and the search box filters whichever list is showing. The binding is
 * created in onCreate, which then runs setupViews, so any binding access before onCreate throws
 * the uninitialized-property exception. Applying checks both selections and the network, then
 * stores company and branch through the base dialog's setters and calls back. Closing by back or
 * by the navigation icon rolls the selections back to the last applied values.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StatusAdapter;
import dialog.LoadingDialog;
import app.databinding.SelectionDialog;
import model.FilterItem;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CompanyBranchFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener {
    /**
     * Activity used for strings, toasts and hiding the keyboard; the base dialog receives the same
     * object in the constructor.
     */
    private final FragmentActivity context;
    /**
     * May be null; applyFilter then stops after validation, storing nothing and leaving the dialog
     * open.
     */
    private final ApplyCallback callback;
    private StatusAdapter statusAdapter;
    /**
     * Stays null until onCreate assigns it; every access goes through the uninitialized-property
     * check.
     */
    private SelectionDialog binding;
    /**
     * Filled in setupViews and handed to statusAdapter; entries are appended each time setupViews
     * runs.
     */
    private ArrayList<FilterItem> statusItems;
    /**
     * Status id from the last apply, or from the adapter's initial selection before any apply;
     * resetAndClose pushes it back into statusAdapter to discard an unapplied status choice.
     */
    private int selectedStatusId;

    public CompanyBranchFilterDialog(FragmentActivity context, ApplyCallback callback) {
        // synthetic default-arguments constructor of the base dialog
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = callback;
        statusAdapter = new StatusAdapter();
        statusItems = new ArrayList<FilterItem>();
    }

    /**
     * Validates in a fixed order: company, then branch, then network. The first failure shows a
     * message and returns before anything is stored, so an empty string from an adapter means that
     * nothing is selected.
     */
    private final void applyFilter() {
        final String companyID = getCompanyAdapter().getSelectedId();
        // Parsed before any validation, so a non-numeric selected status id throws
        // NumberFormatException even when the company is still empty.
        int statusID = Integer.parseInt(statusAdapter.getSelectedStatusId());
        final String branchID = getBranchAdapter().getSelectedId();
        if (Intrinsics.areEqual(companyID, "")) {
            AppUtils.Companion companion = AppUtils.Companion;
            Context context = this.context;
            String string = context.getString(R.string.please_select_company);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.please_select_company)");
            companion.showMessage(context, string);
            return;
        }
        if (Intrinsics.areEqual(branchID, "")) {
            AppUtils.Companion companion2 = AppUtils.Companion;
            Context context2 = this.context;
            String string2 = context2.getString(R.string.please_select_branch);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.please_select_branch)");
            companion2.showMessage(context2, string2);
            return;
        }
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(this.context)) {
            Toast.makeText(this.context, this.context.getString(R.string.no_internet), 0).show();
            return;
        }
        ApplyCallback applyCallback = this.callback;
        // All state changes happen only when a callback exists.
        if (applyCallback != null) {
            setLoading(false);
            // The applied filters and the saved values both take the new ids, so a later
            // resetAndClose restores exactly this selection.
            setCompanyFilter(companyID);
            setBranchFilter(branchID);
            setSavedCompany(companyID);
            setSavedBranch(branchID);
            // Recorded so that a later cancel restores this status rather than whatever the user
            // clicked afterwards.
            this.selectedStatusId = statusID;
            // The branch argument comes from the branch adapter's getSelectedValue(), not from
            // branchID.
            applyCallback.onApply(companyID, getBranchAdapter().getSelectedValue(), statusID);
            AppUtils.Companion companion3 = AppUtils.Companion;
            FragmentActivity fragmentActivity = this.context;
            SelectionDialog selectionDialog = this.binding;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog = null;
            }
            companion3.hideKeyboard(fragmentActivity, selectionDialog.searchView);
            // The guard skips dismiss when the dialog is not visible; dismiss also clears the
            // search text and hides the keyboard.
            if (this.isShowing()) {
                dismiss();
            }
            // Runs after dismiss, so the base dialog reloads with the values just stored.
            loadData();
        }
    }

    /**
     * Discards changes made since the last apply, then closes.
     */
    private final void resetAndClose() {
        // The flag is true only when there are pending changes and the selection is not empty. For
        // example, pending changes with an empty selection give false.
        getFilterState().setValue(hasPendingChanges() && !isSelectionEmpty());
        // Puts the status list back to the last applied id.
        statusAdapter.setSelectedStatusId(selectedStatusId);
        // Saved company and branch are overwritten with the applied filters, which drops any
        // unapplied picks before loadData reloads.
        setSavedCompany(getCompanyFilter());
        setSavedBranch(getBranchFilter());
        loadData();
        AppUtils.Companion companion = AppUtils.Companion;
        FragmentActivity fragmentActivity = this.context;
        SelectionDialog selectionDialog = this.binding;
        if (selectionDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog = null;
        }
        companion.hideKeyboard(fragmentActivity, selectionDialog.searchView);
        if (this.isShowing()) {
            dismiss();
        }
    }

    /**
     * Called once from onCreate, after binding is assigned. It wires the views, loads data and
     * selects the company tab.
     */
    private final void setupViews() {
        SelectionDialog selectionDialog = this.binding;
        if (selectionDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog = null;
        }
        setContentView(selectionDialog.getRoot());
        SelectionDialog selectionDialog2 = this.binding;
        if (selectionDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog2 = null;
        }
        SearchView searchView = selectionDialog2.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        SelectionDialog selectionDialog3 = this.binding;
        if (selectionDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog3 = null;
        }
        // The dialog itself handles tab changes, so onCheckedChanged swaps the adapter whenever
        // the checked button changes, including the setChecked call below.
        selectionDialog3.rgFilterType.setOnCheckedChangeListener(this);
        SelectionDialog selectionDialog4 = this.binding;
        if (selectionDialog4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog4 = null;
        }
        selectionDialog4.rvFilterList.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        SelectionDialog selectionDialog5 = this.binding;
        if (selectionDialog5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog5 = null;
        }
        selectionDialog5.searchView.setOnQueryTextListener(new QueryTextListener());
        // fixed lock status entries
        this.statusItems.add(new FilterItem("Lock", 4470, 0, 0, null, false));
        this.statusItems.add(new FilterItem("Unlock", 4471, 0, 0, null, false));
        // The status adapter receives the two fixed entries.
        statusAdapter.setItems(this.statusItems);
        SelectionDialog selectionDialog6 = this.binding;
        if (selectionDialog6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog6 = null;
        }
        selectionDialog6.layoutToolbar.toolbar.setTitle(getHostActivity().getString(R.string.filter));
        SelectionDialog selectionDialog7 = this.binding;
        if (selectionDialog7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog7 = null;
        }
        selectionDialog7.layoutToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        SelectionDialog selectionDialog8 = this.binding;
        if (selectionDialog8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog8 = null;
        }
        // The apply item runs validation and apply. The listener returns false for every item.
        selectionDialog8.layoutToolbar.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }

            return false;
        });
        SelectionDialog selectionDialog9 = this.binding;
        if (selectionDialog9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog9 = null;
        }
        // The navigation icon acts as cancel, the same as back.
        selectionDialog9.layoutToolbar.toolbar.setNavigationOnClickListener((view) -> {
            resetAndClose();
        });
        loadData();
        // Seeds the rollback value from the adapter's current selection, so cancelling before the
        // first apply restores it. This throws NumberFormatException if the id is not numeric.
        this.selectedStatusId = Integer.parseInt(this.statusAdapter.getSelectedStatusId());
        SelectionDialog selectionDialog10 = this.binding;
        if (selectionDialog10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog10 = null;
        }

        // The company tab is the starting tab.
        selectionDialog10.rbCompany.setChecked(true);
        // Refreshes the tab labels with the current adapter counts each time the base dialog
        // reports that loading has finished.
        setOnLoaded(() -> {
            updateLabels();
            return Unit.INSTANCE;
        });

    }

    /**
     * Takes the dialog explicitly because it runs from a posted Runnable. It scrolls only when the
     * company adapter holds exactly one item, to that adapter's selected position; with any other
     * count, the list keeps its position.
     */
    private static final void scrollToSelected(CompanyBranchFilterDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.getCompanyAdapter().getCount() == 1) {
            SelectionDialog selectionDialog = dialog.binding;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog = null;
            }

            selectionDialog.rvFilterList.scrollToPosition(dialog.getCompanyAdapter().getSelectedPosition());
        }

    }

    /**
     * Writes each count into its tab label. For example, with 3 companies and 7 branches the
     * labels read "<company> ( 3 )" and "<branch> ( 7 )". The status label gets no count.
     */
    private final void updateLabels() {
        SelectionDialog selectionDialog = this.binding;
        SelectionDialog selectionDialog1 = null;
        if (selectionDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog = null;
        }

        selectionDialog.rbCompany.setText(getHostActivity().getString(R.string.company) + " ( " + getCompanyAdapter().getCount() + " )");
        SelectionDialog selectionDialog2 = this.binding;
        if (selectionDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog2 = null;
        }

        selectionDialog2.rbBranch.setText(getHostActivity().getString(R.string.branch) + " ( " + getBranchAdapter().getCount() + " )");
        SelectionDialog selectionDialog3 = this.binding;
        if (selectionDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            selectionDialog1 = selectionDialog3;
        }

        selectionDialog1.rbStatus.setText(getHostActivity().getString(R.string.status));
    }

    /**
     * Calls super first, then empties the search box without submitting, drops focus and hides the
     * keyboard. This runs on every dismissal, including those from applyFilter and resetAndClose.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SelectionDialog selectionDialog = this.binding;
        SelectionDialog selectionDialog1 = null;
        if (selectionDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog = null;
        }

        selectionDialog.searchView.setQuery("", false);
        SelectionDialog selectionDialog2 = this.binding;
        if (selectionDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog2 = null;
        }

        selectionDialog2.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        FragmentActivity fragmentActivity = this.context;
        SelectionDialog selectionDialog3 = this.binding;
        if (selectionDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            selectionDialog1 = selectionDialog3;
        }

        companion.hideKeyboard(fragmentActivity, selectionDialog1.searchView);
    }

    /**
     * After super handles back, resetAndClose rolls back the selections. Its isShowing guard skips
     * a second dismiss if the dialog has already closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetAndClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated from the activity stored in the constructor; setupViews needs this binding
        // assigned first.
        SelectionDialog inflate = SelectionDialog.inflate(LayoutInflater.from(this.context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;
        this.setupViews();
    }

    /**
     * Clears the search text, focus and keyboard before switching lists, so a query typed on one
     * tab does not carry over to the next. It then resets the chosen adapter's filter so its full
     * list shows.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SelectionDialog selectionDialog = this.binding;
        if (selectionDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog = null;
        }

        selectionDialog.searchView.setQuery("", false);
        SelectionDialog selectionDialog2 = this.binding;
        if (selectionDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog2 = null;
        }

        selectionDialog2.searchView.clearFocus();
        AppUtils.Companion companion = AppUtils.Companion;
        FragmentActivity fragmentActivity = this.context;
        SelectionDialog selectionDialog3 = this.binding;
        if (selectionDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectionDialog3 = null;
        }

        companion.hideKeyboard(fragmentActivity, selectionDialog3.searchView);
        // A null group gives a null id, which matches no branch, so the current adapter stays
        // attached.
        Integer checkedButtonId = group != null ? group.getCheckedRadioButtonId() : null;
        if (checkedButtonId != null
                    && checkedButtonId == R.id.rbCompany) {
            getCompanyAdapter().resetFilter();
            SelectionDialog selectionDialog4 = this.binding;
            if (selectionDialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog4 = null;
            }
            selectionDialog4.rvFilterList.setAdapter(getCompanyAdapter());
            SelectionDialog selectionDialog5 = this.binding;
            if (selectionDialog5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog5 = null;
            }
            // The post defers the scroll until after the adapter swap is processed, so the
            // position refers to the company list.
            selectionDialog5.rvFilterList.post(() -> scrollToSelected(this));
        } else if (checkedButtonId != null
                   && checkedButtonId == R.id.rbBranch) {
            getBranchAdapter().resetFilter();
            SelectionDialog selectionDialog4 = this.binding;
            if (selectionDialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog4 = null;
            }
            selectionDialog4.rvFilterList.setAdapter(getBranchAdapter());
        } else if (checkedButtonId != null
                   && checkedButtonId == R.id.rbStatus) {
            statusAdapter.clearFilter();
            SelectionDialog selectionDialog4 = this.binding;
            if (selectionDialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog4 = null;
            }
            selectionDialog4.rvFilterList.setAdapter(statusAdapter);
        }

    }

    /**
     * Submitting only hides the keyboard; returning true marks the event as handled.
     */
    private final class QueryTextListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion companion = AppUtils.Companion;
            FragmentActivity fragmentActivity = getHostActivity();
            SelectionDialog selectionDialog = CompanyBranchFilterDialog.this.binding;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog = null;
            }

            companion.hideKeyboard(fragmentActivity, selectionDialog.searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            Intrinsics.checkNotNullParameter(newText, "query");
            SelectionDialog selectionDialog = CompanyBranchFilterDialog.this.binding;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog = null;
            }

            // Routes the query to the list on the checked tab. Any other id, including no checked
            // button, goes to the status adapter.
            int checkedButtonId = selectionDialog.rgFilterType.getCheckedRadioButtonId();
            if (checkedButtonId == R.id.rbBranch) {
                // Filtering completes asynchronously, and the new listener updates the empty view
                // once the results arrive.
                getBranchAdapter().getFilter().filter(newText, new FilterResultListener());
            } else if (checkedButtonId == R.id.rbCompany) {
                getCompanyAdapter().getFilter().filter(newText, new FilterResultListener());
            } else {
                statusAdapter.getFilter().filter(newText, new FilterResultListener());
            }

            return true;
        }
    }

    /**
     * Shows the no-data view (VISIBLE) when the filter returns 0 rows, and hides it with GONE
     * otherwise.
     */
    private final class FilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            SelectionDialog selectionDialog = CompanyBranchFilterDialog.this.binding;
            if (selectionDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionDialog = null;
            }

            selectionDialog.layoutNoData.noDataView.setVisibility(count == 0 ? 0 : 8);
        }
    }

    /**
     * Receives the company id, the branch adapter's selected value and the parsed status id once
     * validation passes.
     */
    public interface ApplyCallback {
        void onApply(String companyId, String branchId, int statusId);
    }
}
