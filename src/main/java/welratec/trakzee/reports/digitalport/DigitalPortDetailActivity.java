/*
 * Shows the digital port detail report for one port of one vehicle, opened from a summary row.
 * onRefresh copies the vehicle id, vehicle number and port number from that row, and the date
 * range from the intent, into activity state. refreshData sends them with the filter label to the
 * view model. The fetched result is a list of detail items, each carrying its own events;
 * asArrayList flattens those events into the single row list that the table and the
 * DigitalPortAdapter card list show.
 */
package welratec.trakzee.reports.digitalport;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.violation.adapter.DigitalPortAdapter;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.databinding.ActivityBaseReportDetailBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.DigitalPortDetailItem;
import welratec.trakzee.models.DigitalPortSummaryItem;
import welratec.trakzee.models.Header;

public final class DigitalPortDetailActivity extends BaseReportDetailActivity<DigitalPortDetailItem.Events> {
    /**
     * Null until onRefresh finds a summary row; refreshData passes it on as it stands.
     */
    private String portNo;

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportId() {
        return "1286";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "1285";
    }

    @NonNull
    @Override
    public String getReportName() {
        return getToDateText();
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "digital_port_detail";
    }

    @Override
    public void refreshData() {
        // The base refresh runs first, then the port-specific fetch.
        super.refreshData();
        getMBaseReportViewModel().fetchDigitalPortDetail(getPageSize(), portNo, getCalFrom(), getCalTo(), getFilterLabel());
    }

    @NonNull
    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public void openDetail(DigitalPortDetailItem.Events item) {

    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.digital_ports_daily_summary);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        return DigitalPortDetailItem.Events.Companion.getTitleItems(this,headers);
    }

    @Override
    public Pair<Integer,Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_digital_port_detail_card_shimmer_item, 4);
    }

    @NonNull
    @Override
    public DigitalPortAdapter createDataSource() {
        return new DigitalPortAdapter(this);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return getString(R.string.master_duration);
    }

    @Override
    public void onRefresh() {
        // Without this extra the vehicle, port and calendars keep their earlier values.
        Object data = getIntent().getSerializableExtra("digitalPortSummaryData");
        if (data != null) {
            // The cast throws ClassCastException if the extra holds any other type.
            DigitalPortSummaryItem.Ports portItem = (DigitalPortSummaryItem.Ports) data;
            setPageSize(portItem.getVehicleId());
            setToDateText(portItem.getVehicleNo());
            portNo = portItem.getPortNo();
            // Missing "from" or "to" extras default to 0, the epoch; a missing datePosition
            // defaults to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }

        ((ActivityBaseReportDetailBinding) getBinding()).panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont));
    }

    // Flattens the events of all detail items into one list
    @Override
    public ArrayList<DigitalPortDetailItem.Events> asArrayList(Object obj) {
        ArrayList<DigitalPortDetailItem> it = obj instanceof ArrayList ? (ArrayList<DigitalPortDetailItem>) obj : null;
        if (it != null) {
            ArrayList<DigitalPortDetailItem.Events> arrayList = new ArrayList<>();
            // Events are appended in item order, so items with 3 and 2 events give 5 rows with the
            // first item's 3 first; an empty list gives an empty result.
            for (DigitalPortDetailItem detailItem : it) {
                arrayList.addAll(detailItem.getEvents());
            }
            return arrayList;
        } else {
            // Anything that is not an ArrayList, null included, falls to the base conversion.
            return super.asArrayList(obj);
        }
    }

    @NonNull
    @Override
    public ReportTable<DigitalPortDetailItem.Events> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

}
