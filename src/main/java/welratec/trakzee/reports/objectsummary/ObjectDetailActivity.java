/*
 * Shows one object's detail rows over a range in a plain ReportTable. onRefresh reads the
 * ObjectSummaryItem from the intent, stores its vehicle number as the to-date text that
 * getReportTitle and getReportName return, and stores its vehicle id, parsed to an int, through
 * setPageSize. refreshData then sends that number back as a string with the calendar range to
 * fetchObjectDetail. A tap on a detail row does nothing.
 */
package welratec.trakzee.reports.objectsummary;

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
import welratec.trakzee.models.ObjectDetailItem;
import welratec.trakzee.models.ObjectSummaryItem;

/**
 * Job detail of one object, opened from the object summary with its row under "objectSummaryData".
 */
public final class ObjectDetailActivity extends BaseReportDetailActivity<ObjectDetailItem> {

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
        return getString(R.string.object_detail);
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return ObjectDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "object_detail";
    }

    @Override
    public FilterableAdapter<ObjectDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.master_no);
    }

    @Override
    public void openDetail(ObjectDetailItem item) {
    }

    @Override
    public ReportTable<ObjectDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "3241";
    }

    @Override
    public String getTypeId() {
        return "3240";
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The first argument is the page size that onRefresh set from the vehicle id: a vehicle id
        // "57" is stored as 57 and sent as "57".
        getMBaseReportViewModel().fetchObjectDetail(String.valueOf(getPageSize()), getCalFrom(), getCalTo());
    }

    @Override
    public void onRefresh() {
        Serializable extra = getIntent().getSerializableExtra("objectSummaryData");
        // Without the extra nothing is set, so title text, page size and date position keep the
        // values they already had.
        if (extra == null) return;
        ObjectSummaryItem item = (ObjectSummaryItem) extra;
        setToDateText(item.getVehicleNo());
        // Integer.parseInt throws NumberFormatException when the vehicle id is not a plain decimal
        // integer, for example "12a".
        setPageSize(Integer.parseInt(item.getVehicleId()));
        // A missing "datePosition" extra falls back to 1; unlike PoiDetailActivity, the calendars
        // are not taken from extras here.
        setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }
}
