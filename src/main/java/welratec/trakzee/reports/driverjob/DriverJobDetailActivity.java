/*
 * Shows the job detail rows for one driver, taken from a DriverJobSummaryItem passed under
 * "driverSummaryData". onRefresh copies the driver name into the to-date text, which serves as
 * both report title and report name, and copies the pid into report key 2. refreshData then asks
 * the shared view model to load that driver's jobs by this key. Rows render through
 * DriverJobDetailTable, and a tapped item opens TodayJobStatusDetailActivity.
 */
package welratec.trakzee.reports.driverjob;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import report.cell.DriverJobDetailTable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.report.detail.BaseReportDetailActivity;

import title.TitleItem;

import welratec.trakzee.models.Header;

import table.ReportTable;

import welratec.trakzee.models.DriverJobDetailItem;
import welratec.trakzee.models.DriverJobSummaryItem;
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity;

public final class DriverJobDetailActivity extends BaseReportDetailActivity<DriverJobDetailItem>
        implements DriverJobDetailTable.DriverJobDetailListener {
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
        String string = getString(R.string.driver_job_detail);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.driver_job_detail)");
        return string;
    }

    @Override
    public String getReportName() {
        return getToDateText();
    }

    // The raw base class hands over plain report items; forward them to the typed handler.
    @Override
    public void openDetail(DriverJobDetailItem item) {
        onItemClick(item);
    }

    /**
     * Builds the intent with the base class helper and attaches the whole row as a serializable
     * extra under "overviewScreenIntentData" for the next screen.
     */
    public void onItemClick(DriverJobDetailItem driverJobDetailItem) {
        startActivity(createDetailIntent(TodayJobStatusDetailActivity.class).putExtra("overviewScreenIntentData", driverJobDetailItem));
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return DriverJobDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public ReportTable<DriverJobDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> arrayList, ArrayList<TitleItem> arrayList2, String str) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(arrayList, "titleItems");
        Intrinsics.checkNotNullParameter(arrayList2, "bottomTextItems");
        Intrinsics.checkNotNullParameter(str, "cornerText");
        // This activity is handed in as the DriverJobDetailListener, so row events raised by the
        // table come back here.
        return new DriverJobDetailTable(fixTableLayout, arrayList, arrayList2, str, this);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_stoppage_detail_card_shimmer_item, 4);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly rather than going through the base class back handling.
        finish();
    }

    @Override
    public String getReportId() {
        return "2970";
    }

    @Override
    public String getTypeId() {
        return "2969";
    }

    @Override
    public void onRefresh() {
        Object serializableExtra = getIntent().getSerializableExtra("driverSummaryData");
        // If the extra is missing, the to-date text and report key 2 keep whatever values they
        // already held, and refreshData loads with that key.
        if (serializableExtra != null) {
            DriverJobSummaryItem driverJobSummaryItem = (DriverJobSummaryItem) serializableExtra;
            setToDateText(driverJobSummaryItem.getDriver());
            setReportKey2(driverJobSummaryItem.getPid());
        }
    }

    @Override
    public app.ui.FilterableAdapter<DriverJobDetailItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getReportKey() {
        return "driver_job_detail";
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.job_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.job_name)");
        return string;
    }

    @Override
    public void refreshData() {
        // Loads only by the pid that onRefresh stored in report key 2; no date range or filter
        // label is passed for this report.
        getMBaseReportViewModel().loadDriverJobDetail(getReportKey2());
    }
}
