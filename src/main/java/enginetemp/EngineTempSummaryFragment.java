/*
 * Shows the engine temperature summary report inside the shared report fragment framework. The
 * base class reads the labels and ids from the getters, builds the title row and table through
 * buildTitleItems and createTable, and fetches rows through loadData. onRefresh either loads at
 * once or opens the vehicle filter dialog. Choosing vehicles there calls onSelected, which stores
 * the ids, marks the request as a filter request and reloads. Tapping a row opens the detail
 * activity with the item and the current date range, and the vehicle ids and request type are the
 * only state kept between loads.
 */
package enginetemp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.ui.FilterableAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.EngineTempretureSummaryModel;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.enginetemperature.EngineTemperatureDetailActivity;

public final class EngineTempSummaryFragment extends BaseReportFragment<EngineTempretureSummaryModel> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * Stays null until the filter dialog reports a selection, so a load before that sends null for
     * the vehicles.
     */
    private String vehicleIds;
    /**
     * Sent with every load. It is "Open" until the first filter selection, then "Filter" for the
     * rest of the fragment's life, since nothing sets it back.
     */
    private String requestType = "Open";

    @Override
    public void openDetail(EngineTempretureSummaryModel engineTempretureSummaryModel) {
        // The range bounds go as epoch milliseconds (Calendar to Date to long), so the detail
        // screen gets the same from and to as the summary, plus the selected date preset position.
        startActivity(new Intent(getActivity(), EngineTemperatureDetailActivity.class).putExtra("EngineTemperatureData", engineTempretureSummaryModel).putExtra("from", getCalFrom().getTime().getTime()).putExtra("to", getCalTo().getTime().getTime()).putExtra("datePosition", getDatePosition()));
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        // Throws if the resource lookup yields null, so callers always receive a non-null label.
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public String getTypeId() {
        return "2678";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.ENGINE_TEMPERATURE);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026tring.ENGINE_TEMPERATURE)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.engine_temperature_summary);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026gine_temperature_summary)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportId() {
        return "2679";
    }

    @Override
    public String getReportKey() {
        return "engine_temperature_summary";
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        EngineTempretureSummaryModel.Companion companion = EngineTempretureSummaryModel.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment itself is the listener, so a confirmed vehicle selection comes back through
        // onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public ReportTable<EngineTempretureSummaryModel> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadData() {
        super.loadData();
        // After the base load runs, the request goes out with both range bounds formatted with the
        // pattern dd-MM-yyyy HH:mm:ss, together with the user id and time zone from preferences.
        getMBaseReportViewModel().loadEngineTemperatureSummary(getPreferences().getUserId(), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalFrom().getTime()), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", getCalTo().getTime()), this.vehicleIds, this.requestType, getPreferences().getTimeZone());
    }

    @Override
    public void onRefresh() {
        // When direct loading applies, the data is fetched with the current filter; otherwise the
        // filter dialog is shown, if one exists, and loading waits for its callback.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public FilterableAdapter<EngineTempretureSummaryModel, ?> createDataSource() {
        return null;
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Only the vehicle ids are kept; the company and branch ids are checked for null and then
        // dropped.
        this.vehicleIds = vehicleIds;
        // Asks the activity to recreate its options menu before the reload starts.
        requireActivity().invalidateOptionsMenu();
        this.requestType = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }
}
