/*
 * Plugs the toll distance report into the shared report fragment by supplying its titles, ids,
 * table, data source and filter dialog. Company and vehicle ids chosen in the filter are held in
 * fields and read by loadData, while the branch ids from the dialog are dropped. A refresh either
 * reloads with the held ids or reopens the filter dialog.
 */
package app.dalletra;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import datasource.TollDistanceDataSource;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import table.ReportTable;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.DalleTraItem;
import welratec.trakzee.reports.dalletra.DalleTraDetailActivity;

/**
 * Toll distance report. Filter selections feed fetchDalleTra, and tapping a row opens its
 * detail screen.
 */
public final class DalleTraFragment extends BaseReportFragment<DalleTraItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Empty strings are sent until the first filter selection.
     */
    private String vehicleIds = "";
    private String companyIds = "";

    @Override
    public void openDetail(DalleTraItem item) {
        // The date range goes as epoch milliseconds taken from each calendar, alongside the date
        // position and the row item.
        this.startActivity(new Intent(this.getActivity(), DalleTraDetailActivity.class)
                .putExtra("tollSummaryData", item)
                .putExtra("from", this.getCalFrom().getTime().getTime())
                .putExtra("to", this.getCalTo().getTime().getTime())
                .putExtra("datePosition", this.getDatePosition()));
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String screenTitle = this.requireActivity().getString(R.string.toll_distance_summary);
        return screenTitle;
    }

    @Override
    public void loadData() {
        // Calls only fetchDalleTra with the company ids, vehicle ids and date range; no branch ids
        // are passed.
        this.getMBaseReportViewModel().fetchDalleTra(this.companyIds, this.vehicleIds, this.getCalFrom(), this.getCalTo());
    }

    @Override
    public String getReportId() {
        return "3465";
    }

    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity requireActivity = this.requireActivity();
        // This fragment is the listener, so the dialog's selection comes back through onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public String getReportName() {
        // The toolbar name uses a different string from the screen title above.
        String toolbarTitle = this.requireActivity().getString(R.string.toll_distance);
        return toolbarTitle;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        DalleTraItem.Companion companion = DalleTraItem.Companion;
        FragmentActivity activity = this.requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "toll_distance_summary";
    }

    @Override
    public String getMasterLabel() {
        String cornerText = this.requireActivity().getString(R.string.master_object);
        return cornerText;
    }

    @Override
    public ReportTable<DalleTraItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // Fields are set before loadData so the new ids are fetched; the filter event is logged
        // under the report key after the load is started.
        this.vehicleIds = vehicleIds;
        this.companyIds = companyIds;
        this.requireActivity().invalidateOptionsMenu();
        this.setTabLabel("Filter");
        this.loadData();
        this.logEvent("report_filter", this.getReportKey());
    }

    @Override
    public String getTypeId() {
        return "3466";
    }

    @Override
    public void onRefresh() {
        // Either reloads with the ids already held or shows the filter dialog, skipping the show
        // if none exists.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            this.loadData();
        } else {
            LoadingDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    @Override
    public TollDistanceDataSource createDataSource() {
        return new TollDistanceDataSource();
    }
}
