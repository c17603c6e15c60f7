/*
 * Lists objects in a report table with no date filter, loading them through the view model's
 * loadObjectOverview with the stored company ids, branch ids and action. createPresenter builds
 * VehicleFilterDialog with this fragment as its listener, so the dialog's choice arrives in
 * onApply, which stores it, switches the action to "Filter" and reloads. A row tap and the add
 * menu item both start AddObjectDetailActivity through the one formLauncher, whose callback
 * reloads the list when the form finishes with RESULT_OK. The launcher is registered in a field
 * initializer because registerForActivityResult must be called before the fragment is created, and
 * onDestroy unregisters it.
 */
package welratec.trakzee.reports.addobject;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import dialog.LoadingDialog;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.AddObjectOverview;
import welratec.trakzee.models.Header;

/**
 * The objects (getObjectOverview, screen 2249): the host the reports tab opens for the object form
 * (AddObjectDetailActivity), empty from the add menu, on an object from its row ("objectId").
 */
public final class ObjectOverviewFragment extends BaseReportFragment<AddObjectOverview>
        implements VehicleFilterDialog.Listener {
    /**
     * Company and branch ids sent with every load; both start as "0" and are replaced only in
     * onApply.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    /**
     * Third argument of loadObjectOverview: "Open" until a filter is applied, then "Filter" for
     * every later load, refreshes included, since nothing sets it back.
     */
    private String action = "Open";
    /** A saved object reloads the list. */
    private final ActivityResultLauncher<Intent> formLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK; a form left with back or cancel returns another code
                // and the list is not reloaded.
                if (result.getResultCode() == -1) loadData();
            });

    @Override
    public String getTypeId() {
        return "2249";
    }

    @Override
    public String getReportId() {
        return "2249";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportKey() {
        return "object_overview";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.objects);
    }

    @Override
    public String getReportName() {
        return getString(R.string.objects);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_object);
    }

    @Override
    public boolean shouldShowDateFilter() {
        return false;
    }

    @Override
    public ReportTable<AddObjectOverview> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems,
                                                      ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<AddObjectOverview, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TitleItem.of(headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        // Passing this as the listener is what routes the dialog's result into onApply.
        return new VehicleFilterDialog(requireActivity(), this);
    }

    @Override
    public void loadData() {
        // The base class's loading runs first, then the request with the current filter state.
        super.loadData();
        getMBaseReportViewModel().loadObjectOverview(companyIds, branchIds, action);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads at once with the stored filter; it does not open the dialog.
        loadData();
    }

    @Override
    public void onApply(String companyIds, String branchIds, String vehicleIds) {
        // These assignments must come before loadData below, which reads the fields.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        action = "Filter";
        // Asks the activity to rebuild its options menu after the filter change.
        requireActivity().invalidateOptionsMenu();
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void openDetail(AddObjectOverview item) {
        // The row's getVehicleId value is what travels as "objectId"; launching through
        // formLauncher means a save in the form reloads this list.
        formLauncher.launch(new Intent(requireActivity(), AddObjectDetailActivity.class).putExtra("objectId", item.getVehicleId()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // Without the add permission no form opens and showPermissionDenied runs instead; the
            // add intent carries no "objectId".
            if (canAdd()) formLauncher.launch(new Intent(requireActivity(), AddObjectDetailActivity.class));
            else showPermissionDenied();
        }
        // Every item, menu_add included, still reaches the superclass, whose answer is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy; launching an unregistered launcher throws
        // IllegalStateException.
        formLauncher.unregister();
        super.onDestroy();
    }
}
