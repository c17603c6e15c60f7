/*
 * Shows the work-hour rows of one vehicle for a date range, taken from a work-hour summary in the
 * launching intent. onRefresh stores the vehicle id through setPageSize and the vehicle number as
 * the to-date text, sets the calendars and date position, and then always calls onPostLoad.
 * refreshData loads rows from the view model using those stored values. Row taps come back through
 * the WorkHourCell listener, which opens the work-hour map screen with the row, the id and the
 * number.
 */
package welratec.trakzee.reports.workhoursummary;

import android.content.Intent;

import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cell.WorkHourCell;

import table.ReportTable;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.WorkHourDetailItem;
import welratec.trakzee.models.WorkHourSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class WorkHourDetailActivity
  extends BaseReportDetailActivity<WorkHourDetailItem>
  implements WorkHourCell.OnItemClickListener
{
  @Override
  public String getReportId() {
    return "3150";
  }

  @Override
  public String getCategory() {
    return "Detail";
  }

  @Override
  public void onRefresh() {
    // A missing extra skips every setter but still reaches onPostLoad, so the base class runs its
    // post-load step with the previous values.
    Serializable serializableExtra = getIntent().getSerializableExtra("workHourSummaryData");
    if (serializableExtra != null) {
      WorkHourSummaryItem item = (WorkHourSummaryItem) serializableExtra;
      // The summary already holds the id in the form setPageSize takes, so it is not parsed here,
      // unlike on the violation screen.
      setPageSize(item.getVehicleId());
      setToDateText(item.getVehicleNo());
      getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
      getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
      // A missing "from" or "to" extra defaults to 0, the epoch, and a missing date position
      // defaults to 1.
      setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }
    // Unlike the violation screen, this call runs on every refresh, whether or not the summary was
    // present.
    onPostLoad();
  }

  @Override
  public String getReportName() {
    return getToDateText();
  }

  @Override
  public String getReportTitle() {
    return getToDateText();
  }

  @Override
  public String getScreenTitle() {
    String string = getString(com.fleet.express.R.string.work_hour_detail);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.work_hour_detail)");
    return string;
  }

  @Override
  public ArrayList buildTitleItems(List headers) {
    Intrinsics.checkNotNullParameter(headers, "headers");
    return WorkHourDetailItem.Companion.getTitleItems(this, headers);
  }

  @Override
  public String getTypeId() {
    return "3149";
  }

  @Override
  public String getMasterLabel() {
    String string = getString(com.fleet.express.R.string.start_date_time);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.start_date_time)");
    return string;
  }

  @Override
  public String getReportKey() {
    return "work_hour_detail";
  }

  @Override
  public FilterableAdapter<WorkHourDetailItem, ?> createDataSource() {
    return null;
  }

  @Override
  public Pair<Integer, Integer> getShimmerLayout() {
    return new Pair<>(com.fleet.express.R.layout.lay_stoppage_detail_card_shimmer_item, 4);
  }

  @Override
  public void refreshData() {
    // Argument order differs from the violation load: calendars first, then the vehicle id, and no
    // filter label is passed.
    getMBaseReportViewModel().loadWorkHourDetail(getCalFrom(), getCalTo(), getPageSize());
  }

  // Rows open the map through onWorkHourMapClick instead.
  @Override
  public void openDetail(WorkHourDetailItem item) {}

  @Override
  public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
    Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
    Intrinsics.checkNotNullParameter(titleItems, "titleItems");
    Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
    Intrinsics.checkNotNullParameter(cornerText, "cornerText");
    // Passing this activity as the listener is what routes cell clicks to onWorkHourMapClick.
    return new WorkHourCell(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
  }

  @Override
  public void onWorkHourMapClick(WorkHourDetailItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intent intent = new Intent(this, WorkHourDetailMapActivity.class);
    intent.putExtra("workHourDetailData", item);
    // "vehicleId" gets the id stored in onRefresh, and "vehicleNo" gets the number kept as the
    // to-date text.
    intent.putExtra("vehicleId", getPageSize());
    intent.putExtra("vehicleNo", getToDateText());
    startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    // Back closes the screen directly through finish.
    finish();
  }
}
