/*
 * Shows per-trip eco driving detail rows for one driver, opened from an EcoDrivingSummary passed
 * under "ecoDrivingSummary" along with "from", "to" and "datePosition" extras. onRefresh copies
 * the driver name, pid and date range into this activity and the base class calendars. refreshData
 * then asks the shared view model for that driver's details with the current filter label. The
 * response arrives as an EcoDrivingDetailItem wrapper, which asArrayList unwraps into rows for
 * EcoDrivingDetailTable and EcoDrivingDetailAdapter. A row tap reaches onDetailItemClick and opens
 * DriverDetailMapActivity with that row.
 */
package welratec.trakzee.reports.ecodriving;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapter.EcoDrivingDetailAdapter;

import report.cell.EcoDrivingDetailTable;

import app.report.detail.ReportViewModel;

import app.report.detail.BaseReportDetailActivity;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.EcoDrivingDetailItem;
import welratec.trakzee.models.EcoDrivingDetailItem.EcoDrivingDetail;
import welratec.trakzee.models.EcoDrivingSummaryItem.EcoDrivingSummary;
import welratec.trakzee.models.Header;

public final class EcoDrivingDetailActivity extends BaseReportDetailActivity<EcoDrivingDetail>
        implements EcoDrivingDetailTable.EcoDrivingDetailListener {

    private EcoDrivingSummary summary = new EcoDrivingSummary();
    private String driverName = "";
    /**
     * Set only in onRefresh from the summary extra; until then it is null and refreshData throws.
     */
    private String pid;


    @Override
    public String getReportTitle() {
        return "";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.eco_driving_detail);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.eco_driving_detail)");
        return string;
    }


    @Override
    public String getReportName() {
        // Empty until onRefresh reads the summary, so the report name stays blank if the extra is
        // absent.
        return driverName;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return EcoDrivingDetailItem.EcoDrivingDetail.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "driver_rating_detail";
    }

    @Override
    public void openDetail(EcoDrivingDetail detail) {
    }

    @Override
    public ReportTable<EcoDrivingDetail> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> arrayList, ArrayList<TitleItem> arrayList2, String str) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(arrayList, "titleItems");
        Intrinsics.checkNotNullParameter(arrayList2, "bottomTextItems");
        Intrinsics.checkNotNullParameter(str, "cornerText");
        return new EcoDrivingDetailTable(fixTableLayout, arrayList, arrayList2, str, this);
    }

    @Override
    public String getReportId() {
        return "2811";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_driver_rating_details_card_shimmer_item, 4);
    }

    @Override
    public ArrayList<EcoDrivingDetail> asArrayList(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        // Unwraps the wrapper response into its detail list; any other object, such as a plain
        // list, falls through to the base class conversion.
        EcoDrivingDetailItem ecoDrivingDetailItem = obj instanceof EcoDrivingDetailItem ? (EcoDrivingDetailItem) obj : null;
        if (ecoDrivingDetailItem != null) {
            return ecoDrivingDetailItem.getEcoDrivingDetails();
        }
        return super.asArrayList(obj);
    }

    @Override
    public void onDetailItemClick(EcoDrivingDetail item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The row is attached under the key spelled "driver_ratting_details"; any reader of this
        // extra has to use that exact spelling.
        startActivity(new Intent(this, DriverDetailMapActivity.class).putExtra("driver_ratting_details", item));
    }

    @Override
    public String getTypeId() {
        return "2812";
    }

    @Override
    public void onRefresh() {
        Object serializableExtra = getIntent().getSerializableExtra("ecoDrivingSummary");
        if (serializableExtra != null) {
            EcoDrivingSummary ecoDrivingSummary = (EcoDrivingSummary) serializableExtra;
            this.driverName = ecoDrivingSummary.getDriverName();
            this.pid = ecoDrivingSummary.getPId();
            // A missing "from" or "to" extra sets the calendar to 0 milliseconds, the start of the
            // epoch, and a missing "datePosition" falls back to 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
    }

    @Override
    public void refreshData() {
        // The base refresh runs first. A null pid then means onRefresh never found the summary
        // extra, and the throw stops the load rather than sending a null id.
        super.refreshData();
        ReportViewModel viewModel = getMBaseReportViewModel();
        String pid = this.pid;
        if (pid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pid");
            pid = null;
        }
        viewModel.loadEcoDrivingDetail(pid, getFilterLabel());
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.master_date_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.master_date_time)");
        return string;
    }

    @Override
    public EcoDrivingDetailAdapter createDataSource() {
        return new EcoDrivingDetailAdapter(this);
    }
}
