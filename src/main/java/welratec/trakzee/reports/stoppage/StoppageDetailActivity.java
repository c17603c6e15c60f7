package welratec.trakzee.reports.stoppage;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.StoppageDetailItem;
import welratec.trakzee.models.StopSummaryItem;

/**
 * One vehicle's stoppages, opened from the stoppage summary with its row under
 * "quasaVoData" and the summary's range.
 */
public final class StoppageDetailActivity extends BaseReportDetailActivity<StoppageDetailItem> {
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
        return getString(R.string.stoppage_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return StoppageDetailItem.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "stoppage_detail";
    }

    @Override
    public FilterableAdapter<StoppageDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(StoppageDetailItem item) {
        startActivity(new Intent(this, StoppageMapActivity.class).putExtra("stoppageDetailData", item));
    }

    @Override
    public ReportTable<StoppageDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "1218";
    }

    @Override
    public String getTypeId() {
        return "1217";
    }

    @Override
    public void refreshData() {
        getMBaseReportViewModel().loadStoppageDetail(getCalFrom(), getCalTo(), getPageSize(), getFilterLabel());
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("quasaVoData");
        if (serializableExtra != null) {
            StopSummaryItem item = (StopSummaryItem) serializableExtra;
            setPageSize(item.getVehicleId());
            setToDateText(item.getVehicleNo());
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
