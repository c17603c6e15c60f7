/*
 * Configures a generic report screen for a tire pressure chart. It names the report, builds the
 * table titles and summary header, and turns query results into LoadData rows. The filter dialog
 * from createPresenter sends the chosen vehicle and data interval back through apply, which stores
 * them and reloads. loadData parses both as integers and passes them, with the base class's date
 * range, to the view model. Given a LoadChartReportItem, toArrayList hands the whole item to the
 * summary header before returning its rows.
 */
package report;

import androidx.fragment.app.FragmentActivity;

import app.jobfilter.FilterDialog;
import app.report.detail.BaseReportFragment;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dialog.LoadingDialog;

import header.HeaderView;

import table.ReportTable;

import title.TitleItem;

import travel.view.LoadChartHeaderView;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LoadChartReportItem;
import welratec.trakzee.models.LoadChartReportItem.LoadData;

public final class TirePressureChartFragment extends BaseReportFragment<LoadData> implements FilterDialog.FilterApplyListener {
    /**
     * Kept as strings because apply receives them as strings. loadData parses them with
     * Integer.parseInt, so any stored value must be a decimal integer or the load throws
     * NumberFormatException. Both start at "0" and keep their values across reloads until the next
     * apply.
     */
    private String vehicleId = "0";
    private String dataIntervalId = "0";

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        LoadData.Companion companion = LoadData.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Column titles are built by the LoadData companion from the given headers, using the
        // activity as context.
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public HeaderView<?> getEmptyStateView() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The empty state uses the same header view type that toArrayList fills once data arrives.
        return new LoadChartHeaderView(activity, null);
    }

    @Override
    public ReportTable<LoadData> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterDialog createPresenter() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Passes this fragment as the FilterApplyListener, so the dialog's choices arrive in
        // apply.
        return new FilterDialog(activity, this, 0, 4, null);
    }

    @Override
    public String getMasterLabel() {
        String title = this.requireActivity().getString(R.string.date);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.date)");
        return title;
    }

    @Override
    public String getScreenTitle() {
        String title = this.requireActivity().getString(R.string.load_chart_label);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026.string.load_chart_label)");
        return title;
    }

    public Void getFooter() {
        return null;
    }

    @Override
    public String getReportId() {
        // getTypeId returns this same value.
        return "3547";
    }

    @Override
    public String getReportKey() {
        return "tire_pressure_chart";
    }

    @Override
    public String getReportName() {
        String title = this.requireActivity().getString(R.string.load_chart_label);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026.string.load_chart_label)");
        return title;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getTypeId() {
        return "3547";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The base load runs first. The chart request then uses the stored vehicle and interval
        // and the calendar range held by the base class. Before any filter is applied, both ids
        // are 0.
        this.getMBaseReportViewModel().getLoadChartData(Integer.parseInt(this.vehicleId), Integer.parseInt(this.dataIntervalId), this.getCalFrom(), this.getCalTo());
    }

    /**
     * Company and branch ids are checked for null but not kept; only the vehicle and interval
     * reach the query. The ids are stored and the refresh mode is set before loadData, so the
     * new request uses them. The event is logged after the load starts.
     */
    @Override
    public void apply(String companyIds, String branchIds, String vehicleId, String dataIntervalId) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        Intrinsics.checkNotNullParameter(dataIntervalId, "dataIntervalId");
        this.vehicleId = vehicleId;
        this.dataIntervalId = dataIntervalId;
        // Asks the activity to rebuild its options menu after the filter changes.
        this.requireActivity().invalidateOptionsMenu();
        this.setTabLabel("Filter");
        this.loadData();
        this.logEvent("report_filter", this.getReportKey());
    }

    @Override
    public void openDetail(LoadData item) {
    }

    @Override
    public app.ui.FilterableAdapter<LoadData, ?> createDataSource() {
        return null;
    }

    @Override
    public ArrayList<LoadData> toArrayList(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only a LoadChartReportItem is unpacked here. Any other type of data goes to the base
        // class's conversion.
        LoadChartReportItem item = data instanceof LoadChartReportItem ? (LoadChartReportItem)data : null;
        if (item != null) {
            // The summary view may be missing or of another header type. In that case chartHeader
            // stays null and the header update is skipped, but the rows are still returned.
            HeaderView<?> headerView = this.getSummaryView();
            LoadChartHeaderView chartHeader;
            if (headerView instanceof LoadChartHeaderView) {
                chartHeader = (LoadChartHeaderView)headerView;
            } else {
                chartHeader = null;
            }

            // the chart header shows the whole report item
            if (chartHeader != null) {
                chartHeader.setData(item);
            }

            return item.getLoadData();
        } else {
            return super.toArrayList(data);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh only shows the filter dialog when the base class has one. It does not call
        // loadData, so data reloads only when apply runs.
        LoadingDialog loadingDialog = this.getFilterDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }
}
