/*
 * Provides the stoppage summary report for the shared report base, with vehicle filtering through
 * VehicleFilterDialog2. loadData sends the date range, vehicleIds and the current tab label to the
 * view model's fetchQuasaVo. When the dialog reports a selection, onSelected stores the vehicle
 * ids and sets the tab label to "Filter", so the reload that follows carries both. On each refresh
 * the fragment also attaches a row binder to the table adapter, if one exists. The binder writes
 * each item's max speed into the column named max_speed.
 */
package quasavo;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import datasource.StopSummaryDataSource;

import table.ReportTable;

import app.filter.VehicleFilterDialog2;

import kotlin.jvm.functions.Function3;

import app.util2.AppUtils;

import app.report.detail.BaseReportFragment;

import title.TitleItem;

import dialog.LoadingDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.StopSummaryItem;
import welratec.trakzee.reports.stoppage.StoppageDetailActivity;

public final class StopSummaryFragment extends BaseReportFragment<StopSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Has no initial value, so it stays null until onSelected runs. A load before then passes null
     * to fetchQuasaVo.
     */
    private String vehicleIds;

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.stoppage_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_summary_card_shimmer_item, 5);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The tab label is sent along with the ids. After onSelected it is "Filter"; before that
        // it is whatever the base fragment set.
        getMBaseReportViewModel().fetchQuasaVo( getCalFrom(), getCalTo(), vehicleIds,getTabLabel());
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.STOPPAGE_SUMMARY);
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
        return StopSummaryItem.Companion.getTitleItems(requireActivity(),headers);
    }

    @Override
    public String getReportKey() {
        return "stoppage_summary";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public ReportTable<StopSummaryItem> createTable(FixTableLayout fixTableLayout,
                                            ArrayList<TitleItem> titleItems,
                                            ArrayList<TitleItem> bottomTextItems,
                                            String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {

        // The ids are stored before loadData so the reload uses them. Company and branch ids are
        // not kept.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();

        // The label must be set before loadData because loadData forwards getTabLabel to the
        // fetch.
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter",getReportKey());

    }

    @Override
    public String getTypeId() {
        return "1218";
    }

    @Override
    public void onRefresh() {
        if(AppUtils.Companion.shouldLoadDirectly()){
            loadData();
        }else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) loadingDialog.show();
        }
        // The binder is installed after the load or dialog call. If getTableAdapter returns null
        // at that moment, no binder is set during this refresh. A new binder is created on every
        // refresh, and each one replaces the previous one.
        ReportTable<StopSummaryItem> reportTable=getTableAdapter();
        if (reportTable!=null){
            // Fills the max speed column of each bound row
            reportTable.setRowBinder(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {

                @Override
                public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {

                    // The adapter is looked up again each time a row binds instead of being
                    // captured earlier. If it is null, the column index falls back to 0 and that
                    // cell's text is set to null. For example, binding position 3 shows
                    // getItem(3).getMaxspeed() in the column at getColumnIndex("max_speed").
                    ReportTable<StopSummaryItem> reportTable=getTableAdapter();
                    TextView textView=textViews.get(reportTable!=null ? reportTable.getColumnIndex("max_speed") : 0);
                    ReportTable<StopSummaryItem> itemTable=getTableAdapter();
                    StopSummaryItem item=itemTable!=null ? itemTable.getItem(position) : null;
                    textView.setText(item!=null ? item.getMaxspeed() : null);
                    return Unit.INSTANCE;
                }
            });
        }
    }


    @Override
    public StopSummaryDataSource createDataSource() {
        return new StopSummaryDataSource();
    }

    @Override
    public String getReportId() {
        return "1217";
    }

    @Override
    public void openDetail(StopSummaryItem item) {
        // The item goes under "quasaVoData", together with both range bounds as epoch milliseconds
        // and the date position. After launch, the selected item stored in preferences is cleared.
        startActivity(new Intent(getActivity(), StoppageDetailActivity.class)
                .putExtra("quasaVoData", item)
                .putExtra("from",getCalFrom().getTime().getTime())
                .putExtra("to",getCalTo().getTime().getTime())
                .putExtra("datePosition",getDatePosition()));
        getPreferences().setSelectedItem("");
    }
}
