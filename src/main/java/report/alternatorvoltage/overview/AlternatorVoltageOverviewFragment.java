/*
 * Shows the alternator voltage summary report as a table built by the shared report base class,
 * and lets the user narrow it to chosen vehicles. A refresh either fetches at once or opens a
 * vehicle filter dialog, depending on AppUtils.shouldLoadDirectly. Choosing vehicles in that
 * dialog calls onSelected, which stores the vehicle ids, marks the state as filtered and fetches
 * again. Fetches in this class go through loadData, which sends the base class's date range, the
 * stored vehicle ids, the filter state and the report id to the view model. Tapping a row opens
 * the detail activity with the row and the same date range.
 */
package report.alternatorvoltage.overview;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import app.ui.FilterableAdapter;

import app.filter.VehicleFilterDialog2;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;
import app.report.detail.ReportViewModel;

import kotlin.jvm.internal.Intrinsics;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.AlternatorVoltageSummaryModel;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.alternatorvoltage.AlternatorVoltageDetailActivityNew;

import app.util2.AppUtils;
import app.util2.DateFormatter;

public final class AlternatorVoltageOverviewFragment extends BaseReportFragment<AlternatorVoltageSummaryModel> implements VehicleFilterDialog2.OnFilterSelectedListener {
    private VehicleFilterDialog2 filterDialog;
    /**
     * Starts as "Open" and becomes "Filter" once a filter is applied. loadAlternatorVoltageSummary receives it as it
     * stands. vehicleIds stays null until onSelected runs, so fetches before that send null.
     */
    private String filterState = "Open";
    private String vehicleIds;

    @Override
    public String getReportKey() {
        return "battery_voltage_summary";
    }

    @Override
    public String getTypeId() {
        return "2681";
    }

    @Override
    public String getReportId() {
        return "2680";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.alternator_voltage_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…ternator_voltage_summary)");
        return string;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        // Built from the fragment's activity with this fragment as the selection listener, so
        // choices made in it come back through onSelected.
        return new VehicleFilterDialog2(fragmentActivityRequireActivity, this, 0, false, 0);
    }

    @Override
    public void onRefresh() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        // Each refresh builds a fresh dialog and keeps it in filterDialog, replacing the one from
        // the previous refresh; the instance returned by createPresenter is a separate object.
        VehicleFilterDialog2 vehicleFilterDialog2 = new VehicleFilterDialog2(fragmentActivityRequireActivity, this, 0, false, 0);
        this.filterDialog = vehicleFilterDialog2;
        // When shouldLoadDirectly is true the report is fetched straight away with whatever filter
        // is stored; otherwise nothing is fetched until the user picks in the dialog.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else if (vehicleFilterDialog2 != null) {
            vehicleFilterDialog2.show();
        }
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // All three ids must be non-null, but only vehicleIds is kept; the company and branch ids
        // are checked and then dropped.
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu. The state is then updated before
        // loadData, so the fetch sends "Filter" and the new ids.
        requireActivity().invalidateOptionsMenu();
        this.filterState = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.ALTERNATOR_VOLTAGE);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…tring.ALTERNATOR_VOLTAGE)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        AlternatorVoltageSummaryModel.Companion companion = AlternatorVoltageSummaryModel.Companion;
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity()");
        return companion.getTitleItems(fragmentActivityRequireActivity, headers);
    }

    @Override
    public ReportTable<AlternatorVoltageSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr…g(R.string.master_object)");
        return string;
    }

    @Override
    public void loadData() {
        // The base class runs its own loading step first; the request below then reads the range
        // from getCalFrom and getCalTo as they stand at that moment.
        super.loadData();
        ReportViewModel viewModel = getMBaseReportViewModel();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Both ends are formatted as day, month and four-digit year followed by 24-hour time with
        // seconds, so a time of 14:05 and 7 seconds renders its time part as "14:05:07".
        viewModel.loadAlternatorVoltageSummary(dateFormatter.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()), dateFormatter.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()), this.vehicleIds, this.filterState, getReportId());
    }

    @Override
    public FilterableAdapter<AlternatorVoltageSummaryModel, ?> createDataSource() {
        return null;
    }

    @Override
    public void openDetail(AlternatorVoltageSummaryModel item) {
        // The row goes in under the key "EngineTemperatureDetailData". The range goes in as epoch
        // milliseconds from Calendar.getTime().getTime(), together with the base class's date
        // position. The detail activity must read these same keys.
        startActivity(new Intent(getActivity(), (Class<?>) AlternatorVoltageDetailActivityNew.class).putExtra("EngineTemperatureDetailData", item).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }
}
