/*
 * Lists geofence summary rows by company and branch, with no date filter, and lets the user add or
 * edit geofences in AddGeofenceActivity. A launcher registered in the constructor starts that
 * activity both for adding (from the menu) and for editing (from a row tap). It reloads the report
 * when the activity returns RESULT_OK, and it is unregistered in onDestroy. The company filter
 * dialog sends new company and branch ids to onSelected, which stores them and reloads. A refresh
 * always loads directly and never shows the filter.
 */
package reports.geofence;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;

import app.ui.FilterableAdapter;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.filter.CompanyFilterDialog;

import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import title.TitleItem;
import dialog.LoadingDialog;

import welratec.trakzee.models.GeofenceSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.addgeofence.AddGeofenceActivity;

public final class GeofenceSummaryFragment extends BaseReportFragment<GeofenceSummaryItem> implements CompanyFilterDialog.SelectionListener {
    /**
     * Written by onSelected, but nothing in this class reads it.
     */
    private int filterIndex;
    /**
     * Both ids start as "0" and are sent to the fetch as they are until a selection replaces them.
     */
    private String branchIds = "0";
    private String companyIds = "0";
    /**
     * While true, loadData adds five extra arguments. When false, it passes null for each of
     * them instead. Nothing in this class reassigns it.
     */
    private boolean defaultFilter = true;
    /**
     * Created in the constructor because AndroidX requires activity-result registration to happen
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> addGeofenceLauncher;

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy. After this point the launcher can no longer start
        // activities.
        this.addGeofenceLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public String getTypeId() {
        return "3194";
    }

    @Override
    public String getReportId() {
        return "1205";
    }

    @Override
    public String getReportKey() {
        return "geofence_summary";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_name);
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.geofence_summary);
        return string;
    }

    @Override
    public boolean shouldShowDateFilter() {
        // With the date filter hidden, loadData sends no date range for this report.
        return false;
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.geofence_summary);
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return GeofenceSummaryItem.Companion.getTitleItems(headers);
    }

    @Override
    public ReportTable<GeofenceSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<GeofenceSummaryItem, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        return new CompanyFilterDialog(requireActivity, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        ReportViewModel viewModel = getMBaseReportViewModel();
        String str = this.companyIds;
        String str2 = this.branchIds;
        boolean z = this.defaultFilter;
        // With defaultFilter true, its only value here, the call becomes
        // fetchGeofenceSummary(companyIds, branchIds, "Open", "3194", "Overview", subAction, "0").
        // The "3194" and "Overview" values equal what getTypeId and getCategory return.
        viewModel.fetchGeofenceSummary(str, str2, z ? "Open" : null, z ? "3194" : null, z ? "Overview" : null, z ? getPreferences().getSubAction() : null, this.defaultFilter ? "0" : null);
    }

    /**
     * Called by the launcher callback after both add and edit. Any other result code, such as a
     * cancel, leaves the current list as it is.
     */
    private static final void onAddGeofenceResult(GeofenceSummaryFragment geofenceSummaryFragment, ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK
        if (activityResult.getResultCode() == -1) {
            geofenceSummaryFragment.loadData();
        }
    }

    @Override
    public void openDetail(GeofenceSummaryItem geofenceSummaryItem) {
        Intent intent = new Intent(requireActivity(), AddGeofenceActivity.class);
        intent.putExtra("geofenceItem", geofenceSummaryItem);
        intent.putExtra("isEditMode", true);
        this.addGeofenceLauncher.launch(intent);
        // After the edit screen is launched, the saved search text is cleared and the keyboard is
        // hidden.
        getPreferences().setSearchText("");
        AppUtils.Companion.hideKeyboard(getActivity(), getBinding().getRoot());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only menu_add is handled here, and canAdd decides between launching the add screen and
        // showing the denial. super.onOptionsItemSelected still runs for every item, menu_add
        // included, and its result is returned.
        if (menuItem.getItemId() == R.id.menu_add) {
            if (canAdd()) {
                this.addGeofenceLauncher.launch(new Intent(requireActivity(), AddGeofenceActivity.class));
            } else {
                showPermissionDenied();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSelected(int index, String companyIds, String branchIds) {
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        requireActivity().invalidateOptionsMenu();
        this.filterIndex = index;
        // Loads with the ids just stored, so they must be assigned first.
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // A refresh reloads with the current company and branch ids and does not open the filter
        // dialog.
        loadData();
    }

    public GeofenceSummaryFragment() {
        // The callback passes this fragment to the static handler, which reloads it when the
        // result is OK.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAddGeofenceResult(this, result));
        this.addGeofenceLauncher = registerForActivityResult;
    }
}
