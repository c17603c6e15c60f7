/*
 * Shows the ignition detail report for one vehicle through the hooks of
 * BaseReportDetailActivity<IgnitionDetailItem>. onRefresh copies the vehicle ID and vehicle number
 * out of the launching intent's IgnitionSummaryItem, along with the from/to/datePosition extras.
 * refreshData passes this state to the view model's loadIgnitionDetail. createTable builds an
 * IgnitionTable with this activity as its click listener. A row click arrives either through
 * onItemClick from the table or through openDetail; both open IgnitionDetailMapActivity with the
 * item, the vehicle ID and number, and the item's start and reach millis as the map's time window.
 */
package welratec.trakzee.reports.ignition;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.IgnitionDetailAdapter;

import cell.IgnitionTable;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.IgnitionDetailItem;
import welratec.trakzee.models.IgnitionSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class IgnitionDetailActivity extends BaseReportDetailActivity<IgnitionDetailItem> implements IgnitionTable.ItemClickListener {
    @Override
    public void onItemClick(IgnitionDetailItem item) {
        // The map's from/to window is narrowed to this one ignition event rather than the report's
        // whole date range.
        startActivity(new Intent(this, IgnitionDetailMapActivity.class).putExtra("ignitionDetailData", item).putExtra("vehicleId", getPageSize()).putExtra("vehicleNo", getToDateText()).putExtra("from", item.getStartMillis()).putExtra("to", item.getReachMillis()));
    }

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
        String string = getString(R.string.ignition_detail);
        return string;
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return IgnitionDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "ignition_detail";
    }

    @Override
    public IgnitionDetailAdapter createDataSource() {
        return new IgnitionDetailAdapter(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.status);
        return string;
    }

    @Override
    public void openDetail(IgnitionDetailItem idp) {
        // Unlike onItemClick, a null item does not throw here: from and to are then sent as null
        // extras.
        startActivity(new Intent(this, IgnitionDetailMapActivity.class).putExtra("ignitionDetailData", idp).putExtra("vehicleId", getPageSize()).putExtra("vehicleNo", getToDateText()).putExtra("from", idp == null ? null : Long.valueOf(idp.getStartMillis())).putExtra("to", idp == null ? null : Long.valueOf(idp.getReachMillis())));
    }

    @Override
    public ReportTable<IgnitionDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        // Passing this as the listener routes the table's row clicks to onItemClick.
        return new IgnitionTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public String getReportId() {
        return "1428";
    }

    @Override
    public void refreshData() {
        // Runs the base class refresh before requesting the ignition rows for the stored vehicle
        // ID and date range.
        super.refreshData();
        getMBaseReportViewModel().loadIgnitionDetail(getPageSize(), getCalFrom(), getCalTo(), getFilterLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_ignition_detail_card_shimmer_item), 4);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("ignitionSummaryData");
        if (serializableExtra != null) {
            IgnitionSummaryItem ignitionSummaryItem = (IgnitionSummaryItem) serializableExtra;
            setPageSize(ignitionSummaryItem.getVehicleId());
            setToDateText(ignitionSummaryItem.getVehicleNo());
            // A missing "from" or "to" extra gives 0, the epoch; a missing "datePosition" gives 1.
            // Nothing here runs when the summary extra is absent.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

    @Override
    public String getTypeId() {
        return "1427";
    }
}
