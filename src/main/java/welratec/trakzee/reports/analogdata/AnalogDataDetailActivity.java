/*
 * Shows the detail report for one analog input port by filling the base report screen's hooks:
 * title strings, report keys, a plain table and a shimmer layout. initViews reads the summary item
 * from the intent extra "AnalogDataSummaryData". It stores the item's vehicle id via setPageSize,
 * its vehicle number via setToDateText, its port id in aiPortId and the from/to instants in the
 * shared calendars, then fills the port header card. refreshData sends those stored values to the
 * view model's loadAnalogDataDetail, so what it loads depends on what initViews set. onRefresh
 * does nothing, so the header card is filled only once.
 */
package welratec.trakzee.reports.analogdata;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.databinding.ActivityBaseReportDetailBinding;
import app.report.detail.BaseReportDetailActivity;
import reportsource.DetailDataSource;
import app.util.TextUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.AnalogDataDetailItem;
import welratec.trakzee.models.AnalogDataSummaryItem;
import welratec.trakzee.models.Header;

public final class AnalogDataDetailActivity extends BaseReportDetailActivity<AnalogDataDetailItem> {

    /**
     * Port id taken from the summary item, set only in initViews; it stays 0 when the intent
     * carries no summary item, and refreshData then sends 0.
     */
    private int aiPortId;

    @NotNull
    @Override
    public String getReportTitle() {
        // Title and report name both return the vehicle number that initViews stored through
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
        String string = getString(R.string.analog_detail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.analog_detail)");
        return string;
    }

    @NotNull
    @Override
    public String getReportName() {
        return getToDateText();
    }

    @NotNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
        // Column titles come from the detail item type's companion, built from the headers the
        // base class passes in.
        return AnalogDataDetailItem.Companion.getTitleItems(this, headers);
    }

    @NotNull
    @Override
    public String getReportKey() {
        return "analog_detail";
    }

    @NotNull
    @Override
    public DetailDataSource createDataSource() {
        // The data source is built around this activity.
        return new DetailDataSource(this);
    }

    @NotNull
    @Override
    public String getMasterLabel() {
        String string = getString(R.string.ai_port_no);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ai_port_no)");
        return string;
    }

    @Override
    public void openDetail(AnalogDataDetailItem analogDataDetailItem) {

    }

    @NotNull
    @Override
    public ReportTable<AnalogDataDetailItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // A plain ReportTable is used, so table cells carry no click handling of their own here.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NotNull
    @Override
    public String getReportId() {
        return "1398";
    }

    @Override
    public void refreshData() {
        // Arguments in order: the vehicle id stored via setPageSize, the two calendars filled from
        // the intent, this port's id, and the current filter label.
        getMBaseReportViewModel().loadAnalogDataDetail(getPageSize(), getCalFrom(), getCalTo(), aiPortId, getFilterLabel());
    }

    @NotNull
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Shimmer layout resource paired with the count 7.
        return new Pair<>(R.layout.lay_analog_details_card_shimmer_item, 7);
    }

    @NotNull
    @Override
    public String getTypeId() {
        return "1397";
    }

    @Override
    public void onRefresh() {
        // The summary row is read once, in initViews.
    }

    @Override
    public void initViews() {
        ConstraintLayout layout = ((ActivityBaseReportDetailBinding) getBinding()).analogPort.getRoot();
        // The port header card is visible only when the filter state's view mode equals 1, and
        // hidden for any other value.
        TextUtilsKt.setVisible(layout, getFilterState().getViewMode() == 1);
        // Without this extra, nothing below runs: the calendars keep their current times, aiPortId
        // stays 0 and the header card keeps the text from its layout.
        Serializable data = getIntent().getSerializableExtra("AnalogDataSummaryData");
        if (data != null) {
            AnalogDataSummaryItem analogData = (AnalogDataSummaryItem) data;
            setPageSize(analogData.getVehicleId());
            setToDateText(analogData.getVehicleNo());
            aiPortId = analogData.getAiPortId();
            // A missing "from" or "to" extra defaults to 0 ms, which is the epoch; a missing
            // "datePosition" defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
            ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portNo.setText(analogData.getAiPortNo());
            ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portValue.setText(analogData.getCurrentVal());
            // Chooses the port icon from the summary item's image code; any code other than 3, 5,
            // 107 or 10 leaves the icon set in the layout unchanged.
            switch (analogData.getImage()) {
                case 3: //Fuel
                    ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portIcon.setImageResource(R.drawable.ic_analog_fuel);
                    break;
                case 5: //Temperature
                    ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portIcon.setImageResource(R.drawable.ic_analog_temperature);
                    break;
                case 107: //RPM
                    ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portIcon.setImageResource(R.drawable.ic_analog_rpm);
                    break;
                case 10: //Ignition
                    ((ActivityBaseReportDetailBinding) getBinding()).analogPort.portIcon.setImageResource(R.drawable.ic_digital_report_ignition);
                    break;

            }
        }
    }
}
