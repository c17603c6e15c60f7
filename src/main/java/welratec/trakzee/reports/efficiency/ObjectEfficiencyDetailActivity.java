/*
 * Displays efficiency rows for one vehicle over a date range. onRefresh reads the item's vehicle
 * id and number together with the "from", "to" and "datePosition" extras, filling the base class
 * calendars, page size and to-date text. refreshData then passes the range and the vehicle id as a
 * string to the shared view model. Rows render in a plain ReportTable, with
 * ObjectEfficiencyDetailAdapter as the data source.
 */
package welratec.trakzee.reports.efficiency;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapter.ObjectEfficiencyDetailAdapter;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.GalveNexItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.ObjectEfficiencyDetailItem;

/**
 * Efficiency detail report for one vehicle, opened with an GalveNexItem under
 * "objectGalveNexData". Rows do not respond to taps.
 */
public final class ObjectEfficiencyDetailActivity
        extends BaseReportDetailActivity<ObjectEfficiencyDetailItem> {

    /**
     * String form of the vehicle id used for the load request; it stays empty until onRefresh
     * finds the extra.
     */
    private String vehicleId = "";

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
        String string = getString(R.string.object_efficiency);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.object_efficiency)");
        return string;
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return ObjectEfficiencyDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "object_efficiency_detail";
    }

    @Override
    public void openDetail(ObjectEfficiencyDetailItem item) {
    }

    @Override
    public ReportTable<ObjectEfficiencyDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> arrayList,
            ArrayList<TitleItem> arrayList2,
            String str
    ) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(arrayList, "titleItems");
        Intrinsics.checkNotNullParameter(arrayList2, "bottomTextItems");
        Intrinsics.checkNotNullParameter(str, "cornerText");
        // Creates a plain ReportTable with no listener, consistent with the empty openDetail
        // above.
        return new ReportTable<>(fixTableLayout, arrayList, arrayList2, str);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_object_efficiency_detail_card_shimmer_item, 8);
    }

    @Override
    public void onRefresh() {
        Object serializableExtra = getIntent().getSerializableExtra("objectGalveNexData");
        if (serializableExtra != null) {
            GalveNexItem galveNexItem = (GalveNexItem) serializableExtra;
            // The numeric vehicle id is stored through setPageSize and is also kept as a string in
            // vehicleId; refreshData sends only the string.
            setPageSize(galveNexItem.getVehicleId());
            this.vehicleId = String.valueOf(galveNexItem.getVehicleId());
            setToDateText(galveNexItem.getVehicleNo());
            // A missing "from" or "to" extra gives 0 milliseconds, and a missing "datePosition"
            // gives 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

    @Override
    public String getReportId() {
        return "3339";
    }

    @Override
    public String getTypeId() {
        return "2891";
    }

    @Override
    public ObjectEfficiencyDetailAdapter createDataSource() {
        return new ObjectEfficiencyDetailAdapter(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.date);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.date)");
        return string;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Argument order is start calendar, vehicle id string, then end calendar, after the base
        // refresh has run.
        getMBaseReportViewModel().loadObjectEfficiencyDetail(getCalFrom(), this.vehicleId, getCalTo());
    }
}
