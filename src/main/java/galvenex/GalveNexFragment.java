/*
 * Provides the efficiency summary report for the shared report base by supplying its titles,
 * loading placeholder, table, report keys and the detail screen for a tapped row. The base
 * fragment calls these hooks. loadData sends the selected date range and the current vehicleIds to
 * the view model's fetchGalveNex. A refresh either reloads at once or shows the filter dialog
 * built in createPresenter. When that dialog is applied, onFilterApplied stores the chosen vehicle
 * ids and then reloads, so each later fetch uses the ids from the most recent filter.
 */
package galvenex;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import datasource.EfficiencyDataSource;

import table.ReportTable;

import app.filter.FilterDialog5;

import app.util2.AppUtils;

import app.report.detail.BaseReportFragment;

import kotlin.Pair;

import title.TitleItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.GalveNexItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.efficiency.ObjectEfficiencyDetailActivity;

public final class GalveNexFragment extends BaseReportFragment<GalveNexItem> implements FilterDialog5.FilterCallback {

    /**
     * Holds the vehicle ids from the last applied filter. It starts empty, so a fetch made before
     * any filter is applied sends an empty string.
     */
    private String vehicleIds="";


    @Override
    public String getScreenTitle(){
        return requireActivity().getString(R.string.efficiency_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_object_efficiency_summary_card_shimmer_item, 4);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new FilterDialog5(requireActivity(), this);
    }

    @Override
    public void loadData() {
        // The base step runs first. The fetch then reads the date range and vehicleIds as they are
        // at call time, so it must follow any update to those values.
        super.loadData();
        getMBaseReportViewModel().fetchGalveNex( getCalFrom(), getCalTo(),vehicleIds);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.efficiency);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
        return GalveNexItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @Override
    public String getReportKey() {
        return "Efficiency_summary";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }


    @Override
    public ReportTable<GalveNexItem> createTable(FixTableLayout fixTableLayout,
                                                          ArrayList<TitleItem> titleItems,
                                                          ArrayList<TitleItem> bottomTextItems,
                                                          String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "3339";
    }

    @Override
    public void onRefresh() {
        // If shouldLoadDirectly is false, nothing is fetched here and the filter dialog is shown
        // instead. The reload then happens through onFilterApplied. If getFilterDialog returns
        // null, the refresh does nothing.
        if(AppUtils.Companion.shouldLoadDirectly()){
            loadData();
        }else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) loadingDialog.show();
        }
    }

    @Override
    public void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds, int referenceNo) {

        // The ids are stored before loadData so the reload uses them. Company ids, branch ids and
        // referenceNo are received but not kept by this fragment.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();

        // The tab label is changed to "Filter" before the reload. The filter event is logged under
        // this report's key only after loadData has returned.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter",getReportKey());

    }

    @Override
    public EfficiencyDataSource createDataSource() {
        return new EfficiencyDataSource();
    }

    @Override
    public String getTypeId() {
        return "2891";
    }

    @Override
    public void openDetail(GalveNexItem item) {
        // The extras carry the row item, both range bounds as epoch milliseconds (Calendar to Date
        // to long) and the date position. After the activity is started, the selected item stored
        // in preferences is cleared.
        startActivity(new Intent(getActivity(), ObjectEfficiencyDetailActivity.class)
                .putExtra("objectGalveNexData", item)
                .putExtra("from",getCalFrom().getTime().getTime())
                .putExtra("to",getCalTo().getTime().getTime())
                .putExtra("datePosition",getDatePosition()));
        getPreferences().setSelectedItem("");
    }
}
