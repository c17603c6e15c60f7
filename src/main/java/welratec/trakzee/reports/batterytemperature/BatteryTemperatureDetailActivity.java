/*
 * Shows the battery temperature detail report for one vehicle, opened from a summary row.
 * onRefresh reads that row and the date range from the launching intent. It keeps the vehicle id
 * through setPageSize and the vehicle name through setToDateText. refreshData then sends those
 * stored values, both calendars and the report id to the view model, so it has no vehicle to ask
 * for until onRefresh has run. Rows go into a DetailTableAdapter that reports clicks back here,
 * and a click opens the map screen.
 */
package welratec.trakzee.reports.batterytemperature;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import app.adapter.DetailTableAdapter;
import app.ui.FilterableAdapter;

import title.TitleItem;

import welratec.trakzee.models.BatteryTemperatureDetailItem;
import welratec.trakzee.models.BatteryTemperatureSummaryItem;
import welratec.trakzee.models.Header;

public final class BatteryTemperatureDetailActivity extends BaseReportDetailActivity<BatteryTemperatureDetailItem> implements DetailTableAdapter.DetailListener {

    @Override
    public String getReportTitle() {
        // Title and report name both return the vehicle name stored by onRefresh.
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportId() {
        return "3509";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3508";
    }

    @NonNull
    @Override
    public String getReportName() {
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "battery_temperature_detail";
    }

    @Override
    public void refreshData() {
        // The first argument is the vehicle id that onRefresh stored with setPageSize, not a page
        // count.
        getMBaseReportViewModel().fetchBatteryTemperatureDetail(getPageSize(), getCalFrom(), getCalTo(), getReportId());
    }

    @NonNull
    @Override
    public String getCategory() {
        return "Detail";
    }

    /**
     * Reached through the DetailListener given to the table in createTable; the map screen gets
     * the vehicle name and the whole clicked row.
     */
    @Override
    public void onItemClick(BatteryTemperatureDetailItem item) {
        startActivity(new Intent(this, BatteryTemperatureMapActivity.class)
                .putExtra("vehicleNo", getToDateText())
                .putExtra("BatteryDetailData", item));
    }

    @Override
    public void openDetail(BatteryTemperatureDetailItem item) {
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.battery_temperature_detail);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return BatteryTemperatureDetailItem.Companion.getTitleItems(this, headers);
    }

    @Nullable
    @Override
    public FilterableAdapter<BatteryTemperatureDetailItem, ?> createDataSource() {
        return null;
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @NonNull
    @Override
    public ReportTable<BatteryTemperatureDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new DetailTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText,this);
    }

    @Override
    public void onRefresh() {
        // Without this extra the values set below keep whatever they held before.
        Object data = getIntent().getSerializableExtra("BatterySummaryData");
        if(data != null) {
            BatteryTemperatureSummaryItem summaryItem = (BatteryTemperatureSummaryItem) data;
            setPageSize(summaryItem.getVehicleId());
            setToDateText(summaryItem.getVehicle());
            // A missing "from" or "to" extra defaults to 0, which puts that calendar at the epoch;
            // a missing datePosition defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }

        ReportTable<BatteryTemperatureDetailItem> table = getTableAdapter();
        if (table != null) {
            // Column header text uses the theme font colour
            table.setColumnBinder((position, textView, imageView, divider) -> {
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorThemeFont));
                // The binder is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }

    }

}
