/*
 * Shows the maintenance detail report for one vehicle, using the company, branch and project
 * stored in preferences. The vehicle filter dialog calls onSelected, which stores the vehicle id
 * and reloads. loadData then asks the view model for maintenance details. The options menu opens
 * MaintenanceDetailActivity in one of two modes through resultLauncher, and a returned OK result
 * reloads the report. The launcher is unregistered when the fragment is destroyed.
 */
package maintenance;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import tables.MaintenanceTable;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.MaintenanceDetailItem;
import welratec.trakzee.reports.maintenance.MaintenanceDetailActivity;

/**
 * Implements the dialog listener so that the VehicleFilterDialog2 built in createPresenter with
 * this fragment reports its selection to onSelected.
 */
public final class MaintenanceDetailFragment extends BaseReportFragment<MaintenanceDetailItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    public static final Companion Companion=new Companion();
    /**
     * Starts at "0" until the filter dialog picks a vehicle, and is sent as-is to
     * loadMaintenanceDetail.
     */
    private String vehicleId="0";
    // Reloads the report when the detail screen returns RESULT_OK.
    private final ActivityResultLauncher<Intent> resultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
        // -1 is Activity.RESULT_OK, so a cancelled activity (0) leaves the current table in place.
        if (result.getResultCode()==-1) {
            loadData();
        }
    });

    public MaintenanceDetailFragment() {
    }

    @Override
    public void openDetail(MaintenanceDetailItem maintenanceDetailItem) {

    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public void loadData() {
        // The base class's loading step runs before the view model request is issued.
        super.loadData();
        getMBaseReportViewModel().loadMaintenanceDetail(getPreferences().getCompanyId(),getPreferences().getBranchId(),vehicleId,getPreferences().getSelectedProjectId());
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity=requireActivity();
        // Passes this fragment as the selection listener, which wires the dialog back to
        // onSelected.
        return new VehicleFilterDialog2(requireActivity,this,0,false,0);
    }

    @Override
    public String getReportName() {
        String string=requireActivity().getString(R.string.drawer_001110);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> list) {
        MaintenanceDetailItem.Companion companion=MaintenanceDetailItem.Companion;
        FragmentActivity requireActivity=requireActivity();
        return companion.getTitleItems(requireActivity);
    }

    @Override
    public String getReportKey() {
        return "maintenance_detail";
    }

    @Override
    public String getMasterLabel() {
        String string=getString(R.string.vehicle);
        return string;
    }

    @Override
    public ReportTable<MaintenanceDetailItem> createTable(FixTableLayout fixTableLayout,ArrayList<TitleItem> arrayList,ArrayList<TitleItem> arrayList2,String str) {
        return new MaintenanceTable(fixTableLayout,arrayList,arrayList2,str);
    }

    @Override
    public FilterableAdapter<MaintenanceDetailItem,?> createDataSource() {
        return null;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onSelected(String str,String str2,String str3) {
        // Only the third value (vehicle) is kept, and the company and branch values are ignored
        // because loadData reads those from preferences.
        this.vehicleId=str3;
        loadData();
        logEvent("report_filter",getReportKey());
    }

    @Override
    public String getTypeId() {
        return "";
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu,menuInflater);
        // Relies on menu_add being present in the menu built by super, because findItem would
        // otherwise return null.
        menu.findItem(R.id.menu_add).setTitle(getString(R.string.maintenance));
        // Extra item id 1 is added only when menu_add is visible, so the second mode is offered
        // only alongside the first.
        if (menu.findItem(R.id.menu_add).isVisible()) {
            menu.add(0,1,0,getString(R.string.recovery));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resultLauncher.unregister();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // Item 1 launches the detail screen with addMaintenance true, and menu_add launches it
        // with false. Either way super still runs, and its result is what is returned.
        switch ( menuItem.getItemId()) {
            case 1:
                intent=new Intent(requireActivity(),MaintenanceDetailActivity.class);
                intent.putExtra("addMaintenance",true);
                this.resultLauncher.launch(intent);
                break;
            case R.id.menu_add:
                intent=new Intent(requireActivity(),MaintenanceDetailActivity.class);
                intent.putExtra("addMaintenance",false);
                this.resultLauncher.launch(intent);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public String getReportId() {
        return "001110";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
