/*
 * Shows driver alert detail for one driver, alarm category and company, opened from a summary row.
 * onRefresh copies the driver id and name, category id and company id from that row into fields,
 * and sets the date range from the intent. refreshData sends those fields with the filter label to
 * the view model. Rows appear both in a DriverAlertAdapter card list and in a ReportTable.
 */
package welratec.trakzee.reports.driveralert;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.violation.adapter.DriverAlertAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.DriverAlertDetailModel;
import welratec.trakzee.models.DriverAlertSummaryModel;
import welratec.trakzee.models.Header;

public final class DriverAlertDetailActivity extends BaseReportDetailActivity<DriverAlertDetailModel> {

    /**
     * Each stays 0 until onRefresh finds a summary row, so a refresh before that asks for id 0.
     */
    private int driverId, alarmCategoryId, companyId;
    /**
     * Starts empty so getReportName has a value before onRefresh runs.
     */
    private String driverName = "";

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportId() {
        return "2333";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "2329";
    }

    @NonNull
    @Override
    public String getReportName() {
        // The report name is the driver's name, while the title comes from getToDateText, which
        // onRefresh here does not set.
        return driverName;
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "drive_alert_detail";
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().fetchDriverAlertDetail(driverId,getCalFrom(),getCalTo(),alarmCategoryId,companyId,getFilterLabel());
    }

    @NonNull
    @Override
    public String getCategory() { return "Overview"; }

    @Override
    public void openDetail(DriverAlertDetailModel item) {

    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.driver_alert_detail);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return DriverAlertDetailModel.Companion.getTitleItems(this,headers);
    }


    @Override
    public Pair<Integer,Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_object_alert_detail_card_shimmer_item, 6);
    }

    @NonNull
    @Override
    public DriverAlertAdapter createDataSource() {
        return new DriverAlertAdapter(this);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return getString(R.string.alert_generation_time);
    }

    @Override
    public void onRefresh() {
        Object data = getIntent().getSerializableExtra("DriverAlertSummaryData");
        if(data != null) {
            // The cast throws ClassCastException if the extra holds any other type.
            DriverAlertSummaryModel summaryModel = (DriverAlertSummaryModel) data;
            driverId = summaryModel.getDriverId();
            driverName = summaryModel.getDriver();
            alarmCategoryId = summaryModel.getAlarmCategoryId();
            companyId = summaryModel.getCompanyId();
            // Missing "from" or "to" extras default to 0, the epoch; a missing datePosition
            // defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));

        }

        ReportTable<DriverAlertDetailModel> table = getTableAdapter();
        // The binder is only set when the table already exists; it must return Unit.INSTANCE
        // because it is a Kotlin function type.
        if (table != null) {
            // Column header text uses the theme font colour
            table.setColumnBinder((position, textView, imageView, divider) -> {
                textView.setTextColor(ContextCompat.getColor(DriverAlertDetailActivity.this, R.color.colorThemeFont));
                return Unit.INSTANCE;
            });
        }
    }

    @NonNull
    @Override
    public ReportTable<DriverAlertDetailModel> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

}
