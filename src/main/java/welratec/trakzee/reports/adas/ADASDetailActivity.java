/*
 * Lists the occurrences of one ADAS event in a report table and opens each one's media. onRefresh
 * takes the event's id and name from the summary row and the range from the extras. refreshData
 * runs the base refresh and then loadAdasEventDetail, which itself takes only that id and the
 * filter label. Tapping a row hands it to ADASImageVideoActivity with a media type chosen from its
 * video path.
 */
package welratec.trakzee.reports.adas;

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
import welratec.trakzee.models.ADASDetailModel;
import welratec.trakzee.models.ADASSummaryModel;
import welratec.trakzee.models.Header;

/**
 * The occurrences of one ADAS event, opened from the event-wise summary with its row under
 * "adasSummaryData" and the summary's range. A row opens its video, or its image when it has none,
 * in ADASImageVideoActivity.
 */
public final class ADASDetailActivity extends BaseReportDetailActivity<ADASDetailModel.AdasEventDetail> {
    /**
     * Event id from the summary row. It stays empty until onRefresh sees the "adasSummaryData"
     * extra, and until then the load is sent with that empty id.
     */
    private String pid = "";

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
        return getString(R.string.adas_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return ADASDetailModel.AdasEventDetail.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_event_wise_detail";
    }

    @Override
    public FilterableAdapter<ADASDetailModel.AdasEventDetail, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(ADASDetailModel.AdasEventDetail item) {
        // A null path and an empty path both count as no video, so such a row opens as "image";
        // any other path opens as "video".
        boolean video = item.getVideoPath() != null && !item.getVideoPath().isEmpty();
        startActivity(new Intent(this, ADASImageVideoActivity.class)
                .putExtra("adasDetailData", item).putExtra("imageVideoType", video ? "video" : "image"));
    }

    @Override
    public ReportTable<ADASDetailModel.AdasEventDetail> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "2833";
    }

    @Override
    public String getTypeId() {
        return "2831";
    }

    @Override
    public void refreshData() {
        // Unlike AcMisusedDetailActivity and AdasDmsObjectDetail, this screen calls the base
        // refresh before its own load.
        super.refreshData();
        getMBaseReportViewModel().loadAdasEventDetail(pid, getFilterLabel());
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("adasSummaryData");
        if (serializableExtra != null) {
            ADASSummaryModel.AdasEventSummary item = (ADASSummaryModel.AdasEventSummary) serializableExtra;
            pid = item.getPId();
            // The event name becomes the to-date text, which both getReportTitle and getReportName
            // return.
            setToDateText(item.getAdasEvent());
            // Missing range extras fall back to 0. No date position is read here, unlike the other
            // detail screens.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
        }
    }
}
