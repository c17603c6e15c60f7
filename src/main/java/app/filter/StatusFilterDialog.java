/*
 * Shows a status filter dialog where a radio group switches tabs and the status tab lists
 * StatusListAdapter rows with search hidden. The binding is inflated and wired in the constructor,
 * so it is final and usable before the dialog is shown. Applying checks the network, records the
 * adapter's selected-ids string in selectedQuery and reports the chosen status to
 * StatusSelectionListener. Back, the navigation icon and the base dialog's load-finished callback
 * each write selectedQuery back into the adapter, which discards unapplied picks. As
 * FilterPanelListener, it shows the object count in the object tab label.
 */
package app.filter;

import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StatusListAdapter;
import dialog.LoadingDialog;
import app.databinding.StatusFilterBinding;
import panel.FilterPanel;
import app.util2.AppUtils;
import app.util2.NetworkUtils;

import com.fleet.express.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFilterDialog extends LoadingDialog implements RadioGroup.OnCheckedChangeListener, FilterPanel.FilterPanelListener {
    private final StatusSelectionListener callback;
    private StatusListAdapter statusAdapter;
    private final StatusFilterBinding binding;
    /**
     * Selected-ids string from the last apply, not search text; it starts as the adapter's initial
     * selection.
     */
    private String selectedQuery;

    private final class FilterResultListener implements Filter.FilterListener {
        @Override
        public void onFilterComplete(int count) {
            StatusFilterDialog.this.getBinding().layoutNoData.noDataView.setVisibility(count == 0 ? 0 : 8);
        }
    }

    private final class QueryTextListener
            implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            AppUtils.Companion.hideKeyboard(getHostActivity(), StatusFilterDialog.this.getBinding().searchView);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            Intrinsics.checkNotNullParameter(newText, "query");
            // Typing filters only while the status tab is checked; on other tabs, the query
            // changes nothing.
            if (StatusFilterDialog.this.getBinding().rgFilterType.getCheckedRadioButtonId() == R.id.rbStatus) {
                StatusFilterDialog.this.statusAdapter.getFilter().filter(newText, new StatusFilterDialog.FilterResultListener());
            }

            return true;
        }
    }

    public interface StatusSelectionListener {
        void onStatusSelected(int statusId);
    }

    public StatusFilterDialog(FragmentActivity context, StatusSelectionListener callback) {
        super(context, false);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.callback = callback;
        this.selectedQuery = "";
        StatusFilterBinding inflate = StatusFilterBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;
        this.setContentView(this.binding.getRoot());
        SearchView searchView = this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        initSearchView(searchView);
        this.binding.layoutToolbar.toolbar.setTitle(context.getString(R.string.filter));
        this.binding.layoutToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply);
        this.binding.layoutToolbar.toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.menu_apply) {
                applyFilter();
            }

            return false;
        });
        this.binding.layoutToolbar.toolbar.setNavigationOnClickListener((view) -> {
            resetAndClose();
        });
        this.binding.rgFilterType.setOnCheckedChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.binding.rvFilterList.setLayoutManager(layoutManager);
        this.statusAdapter = new StatusListAdapter(context);
        // Seeds the rollback value, so cancelling before the first apply restores the adapter's
        // starting selection.
        this.selectedQuery = this.statusAdapter.getSelectedStatusIds();
        this.binding.searchView.setOnQueryTextListener(new QueryTextListener());
        this.binding.rbObject.setChecked(true);
        // Each load-finished event re-applies the last applied selection to the adapter.
        setOnLoaded(() -> {
            reloadStatus();
            return Unit.INSTANCE;
        });

    }

    /**
     * With no network, a toast shows and nothing is stored. With a null callback, nothing is
     * stored and the dialog stays open.
     */
    private final void applyFilter() {
        String query = this.statusAdapter.getSelectedStatusIds();
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(this.getContext())) {
            Toast.makeText(this.getContext(), this.getContext().getString(R.string.no_internet), 0).show();
        } else {
            StatusSelectionListener callback = this.callback;
            if (callback != null) {
                // Stored before the callback, so later rollbacks restore this selection.
                this.selectedQuery = query;
                callback.onStatusSelected(this.statusAdapter.getSelectedStatus());
                AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
                if (this.isShowing()) {
                    this.dismiss();
                }

            }
        }
    }

    /**
     * Restores the last applied ids and closes; the isShowing guard avoids dismissing an already
     * closed dialog.
     */
    private final void resetAndClose() {
        this.statusAdapter.setSelectedStatusIds(this.selectedQuery);
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    private final void reloadStatus() {
        this.statusAdapter.setSelectedStatusIds(this.selectedQuery);
    }

    /**
     * For example, a count of 5 gives "<object> ( 5 )".
     */
    @Override
    public void onObjectCountChanged() {
        String objectLabel = this.getContext().getString(R.string.object);
        this.binding.rbObject.setText(objectLabel + " ( " + this.getObjectFilter().getCount() + " )");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
    }

    public final StatusFilterBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.resetAndClose();
    }

    /**
     * Resets the search, hides the no-data view with INVISIBLE, and shows search again for every
     * tab. Only the status tab attaches statusAdapter and then hides search and divider with GONE;
     * the other tabs keep the current adapter.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        this.binding.searchView.setQuery("", false);
        this.binding.searchView.clearFocus();
        AppUtils.Companion.hideKeyboard(this.getContext(), this.binding.searchView);
        this.binding.layoutNoData.noDataView.setVisibility(4);
        this.binding.searchView.setVisibility(0);
        this.binding.searchDivider.setVisibility(0);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
            this.binding.rvFilterList.setAdapter(this.statusAdapter);
            this.binding.searchView.setVisibility(8);
            this.binding.searchDivider.setVisibility(8);
        }

    }

}
