/*
 * Shows the battery fault detail report for one vehicle in a clickable table whose map taps lead
 * to a map screen. onRefresh reads the summary item from the intent extra
 * "batteryFaultSummaryData". It stores the item's vehicle id via setPageSize, its vehicle number
 * via setToDateText and the from/to instants in the shared calendars. It then sets a column binder
 * that paints every cell's text in the theme font colour. createTable registers this activity as
 * the table's map click listener, so a map tap arrives at openMap. openMap starts
 * BatteryFaultMapActivity with the clicked item and the stored vehicle details. refreshData first
 * runs the base refresh, then asks the view model for the fault detail rows.
 */
package welratec.trakzee.reports.batteryfault;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import reportcell.ClickableReportTable;

import table.ReportTable;

import reportitem.ReportItem;

import title.TitleItem;

import welratec.trakzee.models.BatteryFaultDetailItem;
import welratec.trakzee.models.BatteryFaultSummaryItem;

/**
 * Implementing the map click listener lets the table built in createTable call back into openMap.
 */
public final class BatteryFaultDetailActivity extends BaseReportDetailActivity implements ClickableReportTable.MapClickListener {

    @NotNull
    @Override
    public String getReportTitle() {
        // Title and report name both return the vehicle number stored by onRefresh through
        // setToDateText.
        return getToDateText();
    }

    @NotNull
    @Override
    public String getCategory() {
        return "Detail";
    }

    @NotNull
    @Override
    public String getScreenTitle() {
        String string = getString(R.string.battery_fault_detail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.battery_fault_detail)");
        return string;
    }

    @NotNull
    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public void openDetail(@NotNull ReportItem detail) {
        // The cast assumes only items of this report's detail type arrive here; any other
        // ReportItem throws ClassCastException.
        onItemSelected((BatteryFaultDetailItem) detail);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(@NotNull List headers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
        // Column titles come from the detail item type's companion, built from the headers the
        // base class passes in.
        return BatteryFaultDetailItem.Companion.getTitleItems(this, headers);
    }

    @NotNull
    @Override
    public String getReportKey() {
        return "battery_fault_detail";
    }

    @Override
    public FilterableAdapter createDataSource() {
        return null;
    }

    @NotNull
    @Override
    public String getMasterLabel() {
        String string = getString(R.string.date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.date)");
        return string;
    }

    @Override
    public ClickableReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // Passing this as the last argument registers the activity as the table's map click
        // listener, which is how openMap is reached.
        return new ClickableReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    public void onItemSelected(BatteryFaultDetailItem batteryFaultDetailItem) {

    }

    @NotNull
    @Override
    public String getReportId() {
        return "3517";
    }

    @Override
    public void openMap(@NotNull BatteryFaultDetailItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Starts the map screen with the whole clicked item, the vehicle id and vehicle number
        // stored by onRefresh, and the item's coordinates.
        startActivity(new Intent(BatteryFaultDetailActivity.this, BatteryFaultMapActivity.class)
                .putExtra("batteryFaultDetailData", item)
                .putExtra("vehicleId", getPageSize())
                .putExtra("vehicleNo", getToDateText())
                .putExtra("from", item.getLat())
                .putExtra("to", item.getLng())
        );
    }

    @Override
    public void refreshData() {
        // The base class's refresh runs before this report's load request is sent.
        super.refreshData();
        // Arguments in order: the two calendars, the vehicle id stored via setPageSize, and the
        // same id string that getReportId returns.
        getMBaseReportViewModel().loadBatteryFaultDetail(getCalFrom(), getCalTo(), getPageSize(), "3517");
    }

    @NotNull
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Shimmer layout resource paired with the count 4.
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 4);
    }

    @NotNull
    @Override
    public String getTypeId() {
        return "3516";
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen with finish and does not call super.onBackPressed(), so the base
        // class's back handling is skipped.
        finish();
    }

    @Override
    public void onRefresh() {
        // Without this extra, the vehicle fields, calendars and date position keep their previous
        // values, but the column binder is still applied.
        Serializable data = getIntent().getSerializableExtra("batteryFaultSummaryData");
        if (data != null) {
            BatteryFaultSummaryItem item = (BatteryFaultSummaryItem) data;
            setPageSize(item.getVehicleId());
            setToDateText(item.getVehicleNo());
            // A missing "from" or "to" extra defaults to 0 ms, which is the epoch; a missing
            // "datePosition" defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // When getTableAdapter returns null, no binder is set on this call; a later onRefresh can
        // still set one.
        ReportTable<BatteryFaultDetailItem> adapter = getTableAdapter();
        if (adapter != null) adapter.setColumnBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer column, TextView textView, ImageView imageView, View font) {
                applyFontColor(column, textView, imageView, font);
                return Unit.INSTANCE;
            }

            private void applyFontColor(int column, @NotNull TextView textView, @NotNull ImageView imageView, @NotNull View font) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(font, "<anonymous parameter 3>");
                // Every column gets the same theme font colour: the column index is ignored, and
                // the image view and last view are only checked for null.
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorThemeFont));
            }
        });
    }
}
