package welratec.trakzee.reports.todaysjobstatus;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;

import statusadapter.TodayJobStatusDetailAdapter;

import title.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.DriverJobDetailItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.MiteToDetailItem;
import welratec.trakzee.models.TodayJobStatusDetailItem;
import welratec.trakzee.models.RaldeViaSummaryItem;

/**
 * Detail screen for one check point's job status. A row tap and the adapter's show-map callback
 * both open the same map screen.
 */
public final class TodayJobStatusDetailActivity extends BaseReportDetailActivity<TodayJobStatusDetailItem> implements TodayJobStatusDetailAdapter.OnShowMapListener {

    @Override
    public String getReportTitle() {
        return super.getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.check_points_status);
    }

    @Override
    public String getReportName() {
        return getString(R.string.check_points_status);
    }

    @Override
    public void onShowMap(TodayJobStatusDetailItem item) {
        // The map screen gets the row, the page-size value as "vehicleId" and the to-date text as
        // "vehicleNo". onRefresh fills that text with a vehicle or job name.
        Intent intent = new Intent(this, TodayStatusMapActivity.class)
                .putExtra("todayJobDetailData", item)
                .putExtra("vehicleId", getPageSize())
                .putExtra("vehicleNo", getToDateText());
        startActivity(intent);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TodayJobStatusDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "today's_job_detail";
    }

    @Override
    public FilterableAdapter<TodayJobStatusDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.check_points);
    }

    public TodayJobStatusDetailAdapter createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new TodayJobStatusDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    @Override
    public void openDetail(TodayJobStatusDetailItem item) {
        // A null row opens nothing.
        if (item != null) {
            onShowMap(item);
        }
    }

    @Override
    public String getReportId() {
        return "2956";
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().loadTodayJobStatusDetail(getReportKey2());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public String getTypeId() {
        return "2971";
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without calling the base back handling.
        finish();
    }

    @Override
    public void onRefresh() {
        // The caller may send one of three row types. Each sets the report key from its p-id plus
        // a display name. A missing extra, or any other type, leaves both unchanged.
        Serializable serializableExtra = getIntent().getSerializableExtra("overviewScreenIntentData");
        if (serializableExtra == null) return;
        String vehicle;
        if (serializableExtra instanceof RaldeViaSummaryItem) {
            RaldeViaSummaryItem item = (RaldeViaSummaryItem) serializableExtra;
            setReportKey2(item.getPId());
            // Summary rows show the vehicle. Object and driver rows show the job name instead.
            vehicle = item.getVehicle();
        } else if (serializableExtra instanceof MiteToDetailItem) {
            MiteToDetailItem item = (MiteToDetailItem) serializableExtra;
            setReportKey2(item.getPId());
            vehicle = item.getJobName();
        } else if (serializableExtra instanceof DriverJobDetailItem) {
            DriverJobDetailItem item = (DriverJobDetailItem) serializableExtra;
            setReportKey2(item.getPId());
            vehicle = item.getJobName();
        } else {
            return;
        }
        // This name is the to-date text, which this screen also uses as its report title.
        setToDateText(vehicle);
    }
}
