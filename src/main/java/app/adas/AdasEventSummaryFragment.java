/*
 * Builds the event-wise ADAS summary table for BaseReportFragment; there are no card items,
 * because createDataSource returns null. The apply callback of a DriverAdasFilterDialog stores
 * company, branch and driver ids and a fourth set of ids in fields, then reloads. loadData sends
 * those ids to the view model with the user id, the date range formatted as text, a fixed event
 * status and the user's time zone. Rows open ADASDetailActivity with the summary and the range.
 */
package app.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.util2.DateFormatter;
import app.util2.AppUtils;

import app.filter.DriverAdasFilterDialog;
import app.report.detail.BaseReportFragment;

import dialog.LoadingDialog;

import welratec.trakzee.models.ADASSummaryModel;
import welratec.trakzee.reports.adas.ADASDetailActivity;

public final class AdasEventSummaryFragment extends BaseReportFragment<ADASSummaryModel.AdasEventSummary> {
    /**
     * All four id fields are null until the filter dialog is applied, so any earlier load passes
     * nulls.
     */
    private String companyIds;
    private String branchIds;
    private String driverIds;
    private String vehicleIds;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = this.requireActivity().getString(com.fleet.express.R.string.adas_summary);
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Dates go out as strings in the day-month-year, 24-hour pattern dd-MM-yyyy HH:mm:ss, read
        // from the calendars at call time.
        this.getMBaseReportViewModel().loadAdasEventSummary(this.getPreferences().getUserId(), this.companyIds, this.branchIds, this.driverIds, this.vehicleIds, DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", this.getCalFrom().getTime()), DateFormatter.INSTANCE.format("dd-MM-yyyy HH:mm:ss", this.getCalTo().getTime()),
                this.eventStatus, this.getPreferences().getTimeZone());
    }

    /**
     * Declared after loadData but set at construction, before any load. Nothing in this class
     * reassigns it, so every request asks for "Open".
     */
    private String eventStatus = "Open";

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = this.requireActivity();
        // Creates a fresh dialog on each call, with a callback bound to this fragment.
        DriverAdasFilterDialog dialog = new DriverAdasFilterDialog(activity);
        // The applied choices are sent with the next loads.
        dialog.setApplyCallback((companyIds, branchIds, driverIds, adasEventIds) -> {
            this.companyIds = companyIds;
            this.branchIds = branchIds;
            this.driverIds = driverIds;
            // The callback's fourth value fills vehicleIds, the slot sent after driverIds in
            // loadData.
            this.vehicleIds = adasEventIds;
            loadData();
            // The lambda implements a Kotlin function type returning Unit, so it must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        return dialog;
    }

    @Override
    public String getReportName() {
        String string = this.requireActivity().getString(R.string.adas_event);
        return string;
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        ADASSummaryModel.AdasEventSummary.Companion companion = ADASSummaryModel.AdasEventSummary.Companion;
        FragmentActivity activity = this.requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_event_wise_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = this.requireActivity().getString(R.string.company);
        return string;
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getTypeId() {
        return "2833";
    }

    @Override
    public void onRefresh() {
        // Same rule as the other reports: reload now, or show the filter dialog, whose apply
        // callback then loads.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog adapter = this.getFilterDialog();
            if (adapter != null) {
                adapter.show();
            }
        }
    }

    @Override
    public app.ui.FilterableAdapter<ADASSummaryModel.AdasEventSummary, ?> createDataSource() {
        // Null: this report has its table only, no cards.
        return null;
    }

    @Override
    public String getReportId() {
        return "2831";
    }

    @Override
    public void openDetail(ADASSummaryModel.AdasEventSummary summary) {
        // Only the summary and the epoch-millisecond range are sent; no date position is passed
        // here.
        this.startActivity((new Intent(this.requireActivity(), ADASDetailActivity.class))
                .putExtra("adasSummaryData", summary)
                .putExtra("from", this.getCalFrom().getTime().getTime()).
                putExtra("to", this.getCalTo().getTime().getTime()));
    }
}
