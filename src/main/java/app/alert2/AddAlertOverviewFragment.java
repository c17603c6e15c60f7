/*
 * Shows the alert overview report as a table and lets the user add or edit alerts. Filter choices
 * from AlertTypeFilterDialog arrive in onSelected and are kept in fields, and loadData sends them
 * with a status string to the shared report view model. Opening a row and the add menu item both
 * start AddAlertActivity through one result launcher, and a RESULT_OK result calls loadData again.
 * onRefresh asks the server for alert types for the filter dialog and reloads the list in the same
 * call.
 */
package app.alert2;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.adapter.AlertOverviewAdapter;
import dialog.LoadingDialog;
import app.filter.AlertTypeFilterDialog;
import app.ui.FilterableAdapter;
import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;
import app.util2.NetworkUtils;
import app.network.ApiResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;

import androidx.activity.result.contract.ActivityResultContracts;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.AddAlertOverViewItem;
import welratec.trakzee.models.AlertTypeBean;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.addalert.AddAlertActivity;

public final class AddAlertOverviewFragment extends BaseReportFragment<AddAlertOverViewItem>
        implements AlertTypeFilterDialog.SelectionListener {

    /**
     * Company and branch start as "0" and typeIds as null, and only onSelected replaces them, so a
     * load before any filter sends these starting values.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String typeIds;
    /**
     * status takes three values in this class: "Open" at start, "Reset" once a row is opened for
     * edit, and "Filter" after onSelected. The next loadData sends whichever one is current.
     */
    private String status = "Open";
    /**
     * filterApplied is true at start and onSelected sets it true again. While it is true, loadData
     * sends status and the trailing values; with false, each of them would go as null.
     */
    private boolean filterApplied = true;
    /**
     * The launcher is registered in a field initializer so it exists before the fragment starts,
     * as the Activity Result API requires. The edit path in openDetail and the add path in
     * onOptionsItemSelected share it, so a save from either one returns here.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                // -1 is RESULT_OK: the alert was saved, so reload the list
                if (result.getResultCode() == -1) {
                    loadData();
                }
            }
    );

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.drawer_2258);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.drawer_2258);
    }

    @Override
    public String getReportKey() {
        return "alert_overview";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Example: before any filter, the call carries "0", "0", null type ids and "Open". After
        // the user edits a row and saves, it carries "Reset" instead.
        ReportViewModel viewModel = getMBaseReportViewModel();
        // Argument order matters: company, branch, type, status, menu code, tab, search, then "0".
        // "2258" is the same value getReportId returns. The search is the table's own, so none is
        // sent.
        viewModel.loadAlertOverview(companyIds, branchIds, typeIds, filterApplied ? status : null, filterApplied ? "2258" : null, filterApplied ? getCategory() : null, filterApplied ? "" : null,filterApplied ? "0" : null);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_name);
    }

    @Override
    public FilterableAdapter<AddAlertOverViewItem, ?> createDataSource() {
        return null;
    }

    @Override
    public ReportTable<AddAlertOverViewItem> createTable(FixTableLayout fixTableLayout,
                                                         ArrayList<TitleItem> titleItems,
                                                         ArrayList<TitleItem> bottomTextItems,
                                                         String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");

        return new AlertOverviewAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return AddAlertOverViewItem.Companion.getTitleItems(headers);
    }

    @Override
    public boolean showFilterMenu() {
        return false;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog gets this fragment as its SelectionListener, so applying it calls onSelected.
        return new AlertTypeFilterDialog(requireActivity, this);
    }

    @Override
    public String getTypeId() {
        return "2257";
    }

    @Override
    public String getReportId() {
        return "2258";
    }

    @Override
    public void onRefresh() {
        // loadAlertTypes is asynchronous, so the list reload starts without waiting for the types,
        // and the two results arrive independently.
        loadAlertTypes();
        loadData();
    }

    /** The filter's alert types, all checked, as the other alert reports load theirs. */
    private void loadAlertTypes() {
        // With no network, nothing is requested and the dialog keeps whatever types it already
        // has.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
            // The request runs on an IO thread and its result is delivered on the main thread,
            // where the dialog can be updated.
            getMobileService().getAlertTypes(getPreferences().getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
                        @Override
                        public void onSuccess(ApiResponse<ArrayList<AlertTypeBean>> response) {
                            ArrayList<AlertTypeBean> types = response.getData();
                            // Null data leaves the dialog untouched. The type check also guards
                            // the cast, since getFilterDialog is typed as LoadingDialog.
                            if (types != null && getFilterDialog() instanceof AlertTypeFilterDialog) {
                                // Every type is marked checked before the list is handed over, so
                                // the dialog opens with all types selected.
                                for (AlertTypeBean type : types) type.setCheck(true);
                                ((AlertTypeFilterDialog) getFilterDialog()).setAlertTypes(types);
                            }
                        }
                    });
        }
    }

    @Override
    public void openDetail(AddAlertOverViewItem item) {
        Intent intent = new Intent(requireActivity(), AddAlertActivity.class);
        // A null item still launches the editor, with a null alertId extra.
        intent.putExtra("alertId", item != null ? item.getAlertId() : null);
        intent.putExtra("isEditMode", true);
        // The steps after launch run at once, before the editor returns. status becomes "Reset" so
        // that the reload after a save sends it, the search text is cleared without submitting,
        // and the keyboard is hidden.
        editLauncher.launch(intent);
        status = "Reset";
        if (getSearchView() != null) getSearchView().setQuery("", false);
        AppUtils.Companion.hideKeyboard(requireActivity(), getBinding().getRoot());
    }

    @Override
    public void onDestroy() {
        editLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == com.fleet.express.R.id.menu_add) {
            if (canAdd()) {
                // No alert id extra is set here, so the editor opens for a new alert, and a save
                // reloads the list through the same launcher.
                editLauncher.launch(new Intent(requireActivity(), AddAlertActivity.class));
            } else {
                showPermissionDenied();
            }
        }

        // The base handler still runs for every item, the add item included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelected(String typeIds, String companyIds, String branchIds) {
        Intrinsics.checkNotNullParameter(typeIds, "typeIds");
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        // The fields are set before loadData, which reads them. Then status becomes "Filter", the
        // search box is cleared without submitting, the list reloads and a report_filter event is
        // logged with this report's key.
        this.typeIds = typeIds;
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        filterApplied = true;
        requireActivity().invalidateOptionsMenu();
        status = "Filter";
        if (getSearchView() != null) getSearchView().setQuery("", false);
        loadData();
        logEvent("report_filter", getReportKey());
    }
}
