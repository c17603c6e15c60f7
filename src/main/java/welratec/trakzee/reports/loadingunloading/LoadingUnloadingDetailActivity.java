/*
 * Shows one vehicle's loading/unloading detail report in the shared report-detail screen.
 * onRefresh copies the summary row and date range from the launching intent into the base state:
 * the vehicle text, a second key (the row's PId), the from/to calendars and the date position.
 * refreshData reads that same state to ask the view model for detail rows, so the intent values
 * only reach the query after onRefresh has stored them. Tapping a non-null row opens a map screen
 * that receives the row itself.
 */
package welratec.trakzee.reports.loadingunloading;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import datasource.LoadingUnloadingDataSource;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.LoadingUnloadingDetailItem;
import welratec.trakzee.models.LoadingUnloadingSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class LoadingUnloadingDetailActivity extends BaseReportDetailActivity<LoadingUnloadingDetailItem> {
    @Override
    public String getReportName() {
        // The vehicle text stored by onRefresh doubles as report name and title.
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.loading_unloading_detail_label);
        return string;
    }

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> titles) {
        return LoadingUnloadingDetailItem.Companion.getTitleItems(this, titles);
    }

    @Override
    public String getReportKey() {
        return "load_unload_detail";
    }

    @Override
    public LoadingUnloadingDataSource createDataSource() {
        return new LoadingUnloadingDataSource(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.sr_no);
        return string;
    }

    @Override
    public void openDetail(LoadingUnloadingDetailItem item) {
        // Null rows are ignored, so the map screen is never started without a row to show.
        if (item != null) {
            startActivity(new Intent(this, LoadingUnLoadingMapActivity.class).putExtra("loadingUnloadingDetail", item));
        }
    }

    @Override
    public ReportTable<LoadingUnloadingDetailItem> createTable(FixTableLayout tableLayout, ArrayList<TitleItem> headerItems, ArrayList<TitleItem> rowItemLayouts, String tableId) {
        return new ReportTable<>(tableLayout, headerItems, rowItemLayouts, tableId);
    }

    @Override
    public String getReportId() {
        return "3545";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The range and key here are the ones onRefresh copied from the intent; super.refreshData
        // runs first.
        getMBaseReportViewModel().loadLoadingUnloadingDetail(getCalFrom(), getCalTo(), getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity directly instead of using the base handling.
        finish();
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("loadSummaryData");
        // Without the summary extra nothing is set, and the base state stays as it was.
        if (serializableExtra != null) {
            // A Serializable of another type under this key throws ClassCastException here.
            LoadingUnloadingSummaryItem item = (LoadingUnloadingSummaryItem) serializableExtra;
            setToDateText(item.getVehicle());
            setReportKey2(item.getPId());
            // A missing "from" or "to" extra defaults to 0 ms, the epoch, so both calendars are
            // then set to the epoch.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // A missing date position defaults to 1.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

    @Override
    public String getTypeId() {
        return "3539";
    }
}
