/*
 * Lists one vehicle's ADAS/DMS events in a report table. onRefresh copies the vehicle id, number
 * and entity id from the summary row, and the range and date position from the extras. refreshData
 * sends the range, the vehicle id kept through setPageSize, entityId and the filter label to
 * loadAdasDmsObjectDetail. The class is open: AdasDmsDriverDetail keeps onRefresh and the table
 * but replaces the report key, the ids and the load, and reads the same entityId.
 */
package welratec.trakzee.reports.adas;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportDetailActivity;
import app.ui.FilterableAdapter;
import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.AdasDmsObjectDetailItem;
import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.Header;

/**
 * One vehicle's ADAS/DMS events, opened from the per-object summary with its row under
 * "adas_dms_object_summary_data" and the summary's range.
 */
public class AdasDmsObjectDetail extends BaseReportDetailActivity<AdasDmsObjectDetailItem> {
    /**
     * Protected so the driver subclass can pass it to its own load. It stays empty until onRefresh
     * reads a summary row.
     */
    protected String entityId = "";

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
        return getString(R.string.adas_dms_event_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return AdasDmsObjectDetailItem.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_object_detail";
    }

    @Override
    public FilterableAdapter<AdasDmsObjectDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_date_time);
    }

    @Override
    public void openDetail(AdasDmsObjectDetailItem item) {
    }

    @Override
    public ReportTable<AdasDmsObjectDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "3364";
    }

    @Override
    public String getTypeId() {
        return "3363";
    }

    @Override
    public void refreshData() {
        // The base refresh is not called first here, unlike ADASDetailActivity.
        getMBaseReportViewModel().loadAdasDmsObjectDetail(getCalFrom(), getCalTo(), getPageSize(), entityId, getFilterLabel());
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("adas_dms_object_summary_data");
        // Without the summary row, every field, the title and the range keep their previous
        // values.
        if (serializableExtra != null) {
            AdasDmsObjectSummaryItem item = (AdasDmsObjectSummaryItem) serializableExtra;
            // The vehicle id is stored through setPageSize and read back by getPageSize in
            // refreshData.
            setPageSize(item.getVehicleID());
            setToDateText(item.getVehicleNo());
            // Read by both this class's load and the driver subclass's load.
            entityId = item.getEntityId();
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            // The date position defaults to 1 when the caller sends none.
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }
}
