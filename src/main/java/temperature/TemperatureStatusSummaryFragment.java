/*
 * Shows the temperature status summary as a table for a chosen vehicle over the calendar range.
 * onRefresh switches to the table view and either loads at once or opens the vehicle filter
 * dialog. It then builds the table and installs a column binder that recolors cell text. When a
 * filter is selected, onSelected stores the ids, refreshes the menu and tab label, and reloads
 * through the view model.
 */
package temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import dialog.LoadingDialog;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.TemperatureStatusItem;

public final class TemperatureStatusSummaryFragment extends BaseReportFragment<TemperatureStatusItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String companyId = "0";
    private String branchId = "0";
    /**
     * "0" until a filter is selected, and it is the only stored id that loadData sends.
     */
    private String vehicleId = "0";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.temperature_status_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Borrows the fuel consumption summary card shimmer layout, paired with the value 4.
        return new Pair<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.temperature_status);
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public String getReportKey() {
        return "temperature_status_summary";
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public FilterableAdapter<TemperatureStatusItem, ?> createDataSource() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Hides the view toggle and forces table view, so this report never offers the other view
        // mode.
        setViewToggleVisible(false);
        showTableView();
        // Either loads with the current filter immediately or asks the user first. If no filter
        // dialog exists in the second case, nothing loads until a filter arrives.
        if (AppUtils.Companion.shouldLoadDirectly()) {
                loadData();
        } else {
            if (getFilterDialog() != null)
                getFilterDialog().show();
        }

        setupTable();

        // Read after setupTable so the binder is attached to the freshly built table. It is
        // skipped when no table adapter exists.
        ReportTable<TemperatureStatusItem> reportOverviewTableAdapter = getTableAdapter();
        if (reportOverviewTableAdapter != null)
            reportOverviewTableAdapter.setColumnBinder((Integer columnIndex, TextView textView, ImageView imageView, View view) -> {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
                return Unit.INSTANCE;
            });
    }

    @Override
    public void loadData() {
        super.loadData();

        // Passes the from/to calendars themselves rather than milliseconds.
        getMBaseReportViewModel().loadTemperatureStatus(getCalFrom(), getCalTo(), vehicleId);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TemperatureStatusItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public ReportTable<TemperatureStatusItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        companyId = companyIds;
        branchId = branchIds;
        vehicleId = vehicleIds;
        // Rebuilds the options menu so that it reflects the new filter state.
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getTypeId() {
        return "";
    }

    @Override
    public String getReportId() {
        return "1613";
    }

    @Override
    public void openDetail(TemperatureStatusItem temperatureStatusItem) {
    }
}
