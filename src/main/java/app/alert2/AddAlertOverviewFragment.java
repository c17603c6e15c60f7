package app.alert2;

import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.adapter.AlertOverviewAdapter;
import dialog.LoadingDialog;
import app.filter.AlertTypeFilterDialog;
import app.list.BaseListAdapter;
import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;

import c.g_2;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import uc.l_2;

import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.AddAlertOverViewItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.addalert.AddAlertActivity;

public final class AddAlertOverviewFragment extends BaseReportFragment<AddAlertOverViewItem>
        implements AlertTypeFilterDialog.SelectionListener {

    private String companyIds = "0";
    private String branchIds = "0";
    /**
     * Null until onSelected runs, so loads before any filter send null type ids.
     */
    private String typeIds;
    private String status = "Open";
    private boolean filterApplied = true;
    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * started. Adding and editing share this launcher, so any saved alert reloads the list.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new g_2(),
            (result) -> {
                // -1 is RESULT_OK: the alert was saved, so reload the list
                if (result.getResultCode() == -1) {
                    reloadData();
                }
            }
    );

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.drawer_2258);
    }

    @Override
    public String getSubtitle() {
        return requireActivity().getString(R.string.drawer_2258);
    }

    @Override
    public String getReportKey() {
        return "alert_overview";
    }

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ReportViewModel viewModel = getViewModel();
        int pageNo = getSharedViewModel().getPageNumber();
        // Argument order matters: page, company, branch, type, status, menu code, tab, search,
        // then "0". "2258" is the same value getMenuCode returns.
        viewModel.loadAlertOverview(pageNo, companyIds, branchIds, typeIds, filterApplied ? status : null, filterApplied ? "2258" : null, filterApplied ? getTabName() : null, filterApplied ? getSharedViewModel().getSearchText() : null,filterApplied ? "0" : null);
    }

    @Override
    public String getMasterName() {
        return requireActivity().getString(R.string.master_name);
    }

    @Override
    public BaseListAdapter<AddAlertOverViewItem, ?> createAdapter() {
        return null;
    }

    @Override
    public ReportTable<AddAlertOverViewItem> createTable(FixTableLayout fixTableLayout,
                                                         ArrayList<TitleItem> titleItems,
                                                         ArrayList<TitleItem> bottomTextItems,
                                                         String cornerText) {
        l_2.g(fixTableLayout, "fixTableLayout");
        l_2.g(titleItems, "titleItems");
        l_2.g(bottomTextItems, "bottomTextItems");
        l_2.g(cornerText, "cornerText");

        return new AlertOverviewAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        l_2.g(headers, "headers");
        return AddAlertOverViewItem.Companion.getTitleItems(headers);
    }

    @Override
    public boolean showsFilterButton() {
        return false;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        l_2.f(requireActivity, "requireActivity()");
        return new AlertTypeFilterDialog(requireActivity, this);
    }

    @Override
    public String getPermissionCode() {
        return "2257";
    }

    @Override
    public String getMenuCode() {
        return "2258";
    }

    @Override
    public void onRetry() {
        reloadData();
    }

    @Override
    public void onItemClick(AddAlertOverViewItem item) {
        Intent intent = new Intent(requireActivity(), AddAlertActivity.class);
        // A null item gives a null alertId while edit mode is still set.
        intent.putExtra("alertId", item != null ? item.getAlertId() : null);
        intent.putExtra("isEditMode", true);
        editLauncher.launch(intent);
        // launch returns at once, so these run before the editor closes; the reload on its result
        // uses status "Reset" and an empty search.
        status = "Reset";
        getSharedViewModel().setSearchText("");
        AppUtils.Companion.hideKeyboard(getActivity(), getBinding().getRoot());
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy; the launcher cannot be used after this point.
        editLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        l_2.g(item, "item");
        if (item.getItemId() == com.fleet.express.R.id.menu_add) {
            if (hasAddPermission()) {
                // No alertId or isEditMode extras here, unlike onItemClick.
                editLauncher.launch(new Intent(requireActivity(), AddAlertActivity.class));
            } else {
                showPermissionDenied();
            }
        }

        // Reached for every item, including menu_add after it was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelected(String typeIds, String companyIds, String branchIds) {
        l_2.g(typeIds, "typeIds");
        l_2.g(companyIds, "companyIds");
        l_2.g(branchIds, "branchIds");
        // Fields are set before reloadData, which reads them; the search text is cleared so the
        // filtered load is not narrowed by an old query.
        this.typeIds = typeIds;
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        filterApplied = true;
        requireActivity().invalidateOptionsMenu();
        status = "Filter";
        getSharedViewModel().setSearchText("");
        reloadData();
        logEvent("report_filter", getReportKey());
    }
}
