/*
 * Shows the inactive detail report for one vehicle through the hooks of
 * BaseReportDetailActivity<InactiveDetailItem>. onRefresh takes the InactiveSummaryItem from the
 * launching intent's "inactiveSummaryData" extra. It stores the vehicle ID with setPageSize and
 * the vehicle number with setToDateText, and restores the from/to millis and date position from
 * the extras. refreshData passes that state to the view model's loadInactiveDetail. asArrayList
 * numbers each returned row, and openDetail sends a chosen row with the vehicle number to
 * InactiveMapActivity.
 */
package welratec.trakzee.reports.inactive;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.InactiveDetailAdapter;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.InactiveDetailItem;
import welratec.trakzee.models.InactiveSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class InactiveDetail extends BaseReportDetailActivity<InactiveDetailItem> {
    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.inactive_detial_report);
        return string;
    }

    @Override
    public String getReportName() {
        // Like the title, this comes from the vehicle number set in onRefresh.
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return InactiveDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "inactive_detail";
    }

    @Override
    public InactiveDetailAdapter createDataSource() {
        return new InactiveDetailAdapter(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.master_inactive_order);
        return string;
    }

    @Override
    public void openDetail(InactiveDetailItem item) {
        // Unlike the ignition screen, only the vehicle number and the item are sent, with no
        // vehicle ID or time window.
        startActivity(new Intent(this, InactiveMapActivity.class).putExtra("vehicleNo", getToDateText()).putExtra("inactiveDetailItem", item));
    }

    @Override
    public ReportTable<InactiveDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1327";
    }

    @Override
    public void refreshData() {
        // Uses the calendars and the value stored by setPageSize in onRefresh; without the summary
        // extra they keep their existing values.
        getMBaseReportViewModel().loadInactiveDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_trip_detail_card_shimmer_item), 5);
    }

    @Override
    public ArrayList<InactiveDetailItem> asArrayList(Object data) {
        // Null or any non-ArrayList data skips numbering and goes to the base class conversion.
        ArrayList items = data instanceof ArrayList ? (ArrayList) data : null;
        if (items != null) {
            // Number the rows starting from 1
            int index = 0;
            for (Object entry : items) {
                int position = index + 1;
                // Each element is cast explicitly, so a list holding any other type throws
                // ClassCastException here.
                InactiveDetailItem item = (InactiveDetailItem) entry;
                item.setInactiveNo(String.valueOf(position));
                index = position;
            }
            // The numbered list object itself is returned, not a copy.
            return (ArrayList) data;
        }
        return super.asArrayList(data);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Without this extra, nothing is restored and refreshData uses the fields' existing
        // values.
        Serializable serializableExtra = getIntent().getSerializableExtra("inactiveSummaryData");
        if (serializableExtra != null) {
            InactiveSummaryItem inactiveSummaryItem = (InactiveSummaryItem) serializableExtra;
            setPageSize(inactiveSummaryItem.getVehicleId());
            // A missing "from" or "to" extra gives 0, the epoch; a missing "datePosition" gives 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
            setToDateText(inactiveSummaryItem.getVehicleNo());
        }
    }

    @Override
    public String getTypeId() {
        return "1328";
    }
}
