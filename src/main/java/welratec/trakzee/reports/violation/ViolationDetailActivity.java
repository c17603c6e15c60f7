/*
 * Shows the violation rows of one vehicle for a date range, taking both from a violation summary
 * passed in the launching intent. onRefresh copies the vehicle name into the to-date text and the
 * numeric vehicle id into the page-size slot, and sets the from/to calendars and date position.
 * refreshData then hands those stored values to the view model, so onRefresh must run first. Both
 * the report name and the title read back the vehicle name. Opening a row starts the violation map
 * screen with that row and the stored id.
 */
package welratec.trakzee.reports.violation;

import android.content.Intent;

import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.ViolationDetailAdapter;

import table.ReportTable;

import title.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ViolationDetailItem;
import welratec.trakzee.models.ViolationSummaryItem;

import app.report.detail.BaseReportDetailActivity;

public final class ViolationDetailActivity
  extends BaseReportDetailActivity<ViolationDetailItem>
{
  @Override
  public String getTypeId() {
    return "3230";
  }

  @Override
  public String getCategory() {
    return "Detail";
  }

  @Override
  public void onRefresh() {
    // With no summary extra, nothing is set and the calendars and texts keep whatever values they
    // already held.
    Serializable serializableExtra = getIntent().getSerializableExtra("violationSummaryData");
    if (serializableExtra != null) {
      ViolationSummaryItem item = (ViolationSummaryItem) serializableExtra;
      setToDateText(item.getVehicleName());
      // The id string must be numeric: for example "1024" stores 1024, while a value such as "" or
      // "A12" makes parseInt throw NumberFormatException.
      setPageSize(Integer.parseInt(item.getVehicleId()));
      // A missing "from" or "to" extra defaults to 0, which puts that calendar at the epoch; a
      // missing date position defaults to 1.
      getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
      getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
      setDatePosition(getIntent().getIntExtra("datePosition", 1));
    }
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
    String string = getString(com.fleet.express.R.string.violation_detail);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.violation_detail)");
    return string;
  }

  @Override
  public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
    Intrinsics.checkNotNullParameter(headers, "headers");
    return ViolationDetailItem.Companion.getTitleItems(this, headers);
  }

  @Override
  public String getReportId() {
    return "3231";
  }

  @Override
  public String getMasterLabel() {
    String string = getString(com.fleet.express.R.string.master_date_time);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.master_date_time)");
    return string;
  }

  @Override
  public String getReportKey() {
    return "violation_detail";
  }

  @Override
  public ViolationDetailAdapter createDataSource() {
    return new ViolationDetailAdapter(this);
  }

  @Override
  public Pair<Integer, Integer> getShimmerLayout() {
    return new Pair<>(com.fleet.express.R.layout.lay_violation_detail_card_shimmer_item, 4);
  }

  @Override
  public void refreshData() {
    // The page-size value here is the vehicle id set in onRefresh, sent with the range and the
    // current filter label.
    getMBaseReportViewModel().loadViolationDetail(getPageSize(), getCalFrom(), getCalTo(), getFilterLabel());
  }

  @Override
  public void openDetail(ViolationDetailItem item) {
    Intent intent = new Intent(this, ViolationMapActivity.class);
    // Despite its key, "vehicleNo" carries the integer id from getPageSize, not the vehicle name.
    intent.putExtra("vehicleNo", getPageSize());
    intent.putExtra("violationDetailData", item);
    startActivity(intent);
  }

  @Override
  public ReportTable<ViolationDetailItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
    Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
    Intrinsics.checkNotNullParameter(titleItems, "titleItems");
    Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
    Intrinsics.checkNotNullParameter(cornerText, "cornerText");
    // A plain ReportTable with no custom cell or click listener is used for this report.
    return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
  }

  @Override
  public void onBackPressed() {
    // Back closes the screen directly through finish instead of the superclass handling.
    finish();
  }
}
