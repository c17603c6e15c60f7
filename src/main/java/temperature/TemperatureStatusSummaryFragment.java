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

/**
 * Temperature status report shown only as a table. The card/table toggle is hidden on first load.
 */
public final class TemperatureStatusSummaryFragment extends BaseReportFragment<TemperatureStatusItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private String companyId = "0";
    private String branchId = "0";
    private String vehicleId = "0";

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public String getToolbarTitle() {
        return requireActivity().getString(R.string.temperature_status_summary);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.temperature_status);
    }

    @Override
    public String getFirstColumnTitle() {
        return requireActivity().getString(R.string.object);
    }

    @Override
    public String getReportKey() {
        return "temperature_status_summary";
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this);
    }

    @Override
    public FilterableAdapter<TemperatureStatusItem, ?> createAdapter() {
        return null;
    }

    @Override
    public void onFirstLoad() {
        setViewToggleVisible(false);
        // Forces the table view since the toggle is hidden and no adapter is created.
        showTableView();
        if (AppUtils.Companion.shouldAutoLoad()) {
                refreshData();
        } else {
            if (getFilterDialog() != null)
                getFilterDialog().show();
        }

        // Runs after the load or filter dialog is started, so the table exists before the header
        // binder below is attached.
        setupTable();

        ReportTable<TemperatureStatusItem> reportOverviewTableAdapter = getTableAdapter();
        // The adapter can still be null here, so the binder is attached only when a table was
        // created.
        if (reportOverviewTableAdapter != null)
            reportOverviewTableAdapter.setVerticalHeaderBinder((Integer columnIndex, TextView textView, ImageView imageView, View view) -> {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
                // The binder is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
    }

    @Override
    public void refreshData() {
        super.refreshData();

        // Loads by the from and to dates plus the chosen vehicle, which is "0" until a filter is
        // applied.
        getViewModel().loadTemperatureStatus(getFromCalendar(), getToCalendar(), vehicleId);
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
        // Rebuilds the options menu after a filter change.
        requireActivity().invalidateOptionsMenu();
        setReportStatus("Filter");
        refreshData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportTypeId() {
        return "";
    }

    @Override
    public String getReportCode() {
        return "1613";
    }

    @Override
    public void onItemClick(TemperatureStatusItem temperatureStatusItem) {
    }
}
