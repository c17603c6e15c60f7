/*
 * Shows the idle detail report for one vehicle by filling in the hooks of
 * BaseReportDetailActivity<IdleDetailItem>. onRefresh reads the IdleSummaryItem passed in the
 * launching intent as "idleSummaryData" and restores state from it: the vehicle ID through
 * setPageSize, the vehicle number through setToDateText, and the from/to millis and date position
 * from the intent extras. refreshData then hands that state to the view model's loadIdleDetail.
 * asArrayList numbers the returned rows before they are shown, and openDetail sends a chosen row
 * to IdleMapActivity.
 */
package welratec.trakzee.reports.idle;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.IdleDetailAdapter;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.IdleDetailItem;
import welratec.trakzee.models.IdleSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class IdleDetail extends BaseReportDetailActivity<IdleDetailItem> {
    @Override
    public String getReportTitle() {
        // Both the title and the report name come from the text that onRefresh sets from the
        // summary's vehicle number.
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.idle_detail_summary);
        return string;
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return IdleDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "idle_detail";
    }

    @Override
    public IdleDetailAdapter createDataSource() {
        return new IdleDetailAdapter(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.master_idle_order);
        return string;
    }

    @Override
    public void openDetail(IdleDetailItem item) {
        // The item is passed as an extra, so putExtra only accepts it because IdleDetailItem is
        // Serializable or Parcelable.
        startActivity(new Intent(this, IdleMapActivity.class).putExtra("vehicleNo", getPageSize()).putExtra("idleDetailItem", item));
    }

    @Override
    public ReportTable<IdleDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1247";
    }

    @Override
    public void refreshData() {
        // Uses the calendars and the value stored by setPageSize in onRefresh; if the intent had
        // no summary, these keep whatever values they already held.
        getMBaseReportViewModel().loadIdleDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(Integer.valueOf(R.layout.lay_stoppage_detail_card_shimmer_item), 4);
    }

    @Override
    public ArrayList<IdleDetailItem> asArrayList(Object data) {
        // Null or any non-ArrayList data skips numbering and goes to the base class conversion;
        // the cast is unchecked, so a list holding other element types throws ClassCastException
        // inside the loop.
        ArrayList<IdleDetailItem> items = data instanceof ArrayList ? (ArrayList<IdleDetailItem>) data : null;
        if (items != null) {
            // Number the rows starting from 1
            int index = 1;
            for (IdleDetailItem item : items) {
                // Numbers are written onto the items in list order, so a list of three gets "1",
                // "2", "3"; the same list object is returned, not a copy.
                item.setIdleNo(String.valueOf(index));
                index++;
            }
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
        Serializable serializableExtra = getIntent().getSerializableExtra("idleSummaryData");
        // Without this extra, none of the fields change and later loads use whatever values they
        // already hold.
        if (serializableExtra != null) {
            IdleSummaryItem idleSummaryItem = (IdleSummaryItem) serializableExtra;
            setPageSize(idleSummaryItem.getVehicleID());
            setToDateText(idleSummaryItem.getVehicleNo());
            // A missing "from" or "to" extra gives 0, the epoch; a missing "datePosition" gives 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

    @Override
    public String getTypeId() {
        return "1246";
    }
}
