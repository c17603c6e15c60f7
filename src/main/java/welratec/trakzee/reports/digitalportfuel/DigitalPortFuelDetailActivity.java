/*
 * Shows the digital port fuel detail report for one vehicle, opened from a summary row. onRefresh
 * stores the row's vehicle id with setReportKey2, its vehicle number with setToDateText and the
 * date range from the intent. refreshData loads the detail for that id and range. When playback
 * access is granted, tapping a row starts PlaybackActivity for the same vehicle and range;
 * otherwise an access-denied notice is shown.
 */
package welratec.trakzee.reports.digitalportfuel;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.models.DigitalPortFuelDetailsItem;
import welratec.trakzee.models.DigitalPortFuelSummaryItem;
import welratec.trakzee.models.Header;

public final class DigitalPortFuelDetailActivity extends BaseReportDetailActivity<DigitalPortFuelDetailsItem> {
    @Override
    public String getReportTitle() {
        // Title and report name are the vehicle number from the summary row.
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportId() {
        return "3435";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "3412";
    }

    @NonNull
    @Override
    public String getReportName() {
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "digital_port_fuel_detail";
    }

    @Override
    public void refreshData() {
        // The vehicle comes from the summary row that onRefresh stored.
        getMBaseReportViewModel().loadDigitalPortFuelDetail(getReportKey2(), getCalFrom(), getCalTo());
    }

    @NonNull
    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public void openDetail(DigitalPortFuelDetailsItem item) {
        // A null row is ignored.
        if (item != null) {
            if (hasPlaybackAccess()) {
                Intent intent = new Intent(getApplicationContext(), PlaybackActivity.class);
                // getReportKey2 holds the vehicle id as text, so parseInt throws
                // NumberFormatException if that text is null or not a whole number.
                intent.putExtra("vehicleId", Integer.parseInt(getReportKey2()));
                intent.putExtra("speedUnit", getFromLabel());
                intent.putExtra("vehicleType", getDateRange());
                intent.putExtra("fromTripDetail", true);
                // The playback covers the same range as this report, in epoch milliseconds.
                intent.putExtra("from", getCalFrom().getTimeInMillis());
                intent.putExtra("to", getCalTo().getTimeInMillis());
                startActivity(intent);
            } else {
                showAccessDenied();
            }
        }
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.digital_port_fuel_detail);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return DigitalPortFuelDetailsItem.Companion.getTitleItems(this, headers);
    }

    @Nullable
    @Override
    public FilterableAdapter<DigitalPortFuelDetailsItem, ?> createDataSource() {
        return null;
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return getString(R.string.event);
    }

    @NonNull
    @Override
    public ReportTable<DigitalPortFuelDetailsItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly with finish instead of going through the superclass
        // handler.
        finish();
    }

    @Override
    public void onRefresh() {
        // Without this extra the vehicle id and calendars keep earlier values, and openDetail
        // parses whatever getReportKey2 already held.
        Object data = getIntent().getSerializableExtra("digitalPortFuelSummaryData");
        if (data != null) {
            DigitalPortFuelSummaryItem fuelSummaryItem = (DigitalPortFuelSummaryItem) data;
            setReportKey2(fuelSummaryItem.getVehicleId());
            setToDateText(fuelSummaryItem.getVehicleNo());
            // Missing "from" or "to" extras default to 0, the epoch; a missing datePosition
            // defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

}
