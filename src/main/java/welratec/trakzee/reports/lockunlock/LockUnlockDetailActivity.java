/*
 * Shows the lock/unlock detail report for one vehicle, using the report-detail base screen.
 * onRefresh takes the vehicle text and entity id from the summary row in the launching intent.
 * refreshData then asks the view model for detail rows using that entity id and the base
 * calendars; this screen never sets those calendars. Tapping a row opens a map screen that
 * receives both the vehicle text and the row.
 */
package welratec.trakzee.reports.lockunlock;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import datasource.LockUnlockDataSource;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LockUnlockDetailItem;
import welratec.trakzee.models.LockUnlockSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class LockUnlockDetailActivity extends BaseReportDetailActivity<LockUnlockDetailItem> {

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.lock_unlock_detail);
        return string;
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> titles) {
        return LockUnlockDetailItem.Companion.getTitleItems(this, titles);
    }

    @Override
    public String getReportKey() {
        return "lock_unlock_summary";
    }

    @Override
    public LockUnlockDataSource createDataSource() {
        return new LockUnlockDataSource(this);
    }

    @Override
    public String getMasterLabel() {
        // The master column is labelled with a date-time string rather than a serial number.
        String string = getString(R.string.master_date_time);
        return string;
    }

    @Override
    public void openDetail(LockUnlockDetailItem item) {
        // Unlike the loading/unloading screen there is no null check, so a null row still starts
        // the map screen. The vehicle text is sent as a separate extra next to the row.
        startActivity(new Intent(this, LockUnlockMapActivity.class)
                .putExtra("vehicleNo", getToDateText())
                .putExtra("lockUnlockDetailItem", item));
    }

    @Override
    public ReportTable<LockUnlockDetailItem> createTable(FixTableLayout tableLayout, ArrayList<TitleItem> headerItems, ArrayList<TitleItem> rowItemLayouts, String tableId) {
        return new ReportTable<>(tableLayout, headerItems, rowItemLayouts, tableId);
    }

    @Override
    public String getReportId() {
        return "3233";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The key is the entity id from onRefresh. The range is whatever the base calendars
        // already hold, because no from/to extras are read here.
        getMBaseReportViewModel().loadLockUnlockDetail(getCalFrom(), getCalTo(), getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_lock_unlock_detail_card_shimmer_item, 5);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Only the vehicle text and entity id are copied; a missing extra leaves both unchanged.
        Serializable serializableExtra = getIntent().getSerializableExtra("lockUnlockData");
        if (serializableExtra != null) {
            LockUnlockSummaryItem item = (LockUnlockSummaryItem) serializableExtra;
            setToDateText(item.getVehicle());
            setReportKey2(item.getEntityId());
        }
    }

    @Override
    public String getTypeId() {
        return "3232";
    }
}
