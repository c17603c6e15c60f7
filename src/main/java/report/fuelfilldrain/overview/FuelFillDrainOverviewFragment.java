/*
 * Shows the fuel fill and drain summary report, filtered by company, branch and vehicle ids that
 * all start as "0" until the vehicle filter dialog reports a choice through onApply. loadData
 * clears the empty-panel text and asks the view model for the summary over the base class's date
 * range and those ids. When rows come back, toArrayList restores the "no data" text and passes the
 * rows to the footer. A row tap opens either a table or a card detail screen, depending on the
 * current view mode.
 */
package report.fuelfilldrain.overview;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.databinding.FragmentBaseReportBinding;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog;

import footer.FuelFillDrainFooter;

import java.util.ArrayList;
import java.util.List;

import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.FuelFillDrainSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.fuelfilldrain.FuelDetailCardActivity;
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainDetailActivityNew;

import app.util2.AppUtils;

public final class FuelFillDrainOverviewFragment extends BaseReportFragment<FuelFillDrainSummaryItem>
  implements VehicleFilterDialog.Listener {

  public static final Companion Companion = new Companion(null);

  private String companyId = "0";
  private String branchId  = "0";
  private String vehicleId = "0";
  private String filterState = "Open";

  @Override
  public String getReportKey() { return "fuel_fill_drain_summary"; }

  @Override
  public String getReportId() { return "2904"; }

  @Override
  public String getTypeId() { return "2903"; }

  @Override
  public String getCategory() { return "Overview"; }

  @Override
  public String getReportName() {
    return requireActivity().getString(R.string.fill_drain_summary);
  }

  /* ---------------- Data ---------------- */

  @Override
  public void loadData() {
    super.loadData();
    ((FragmentBaseReportBinding) getBinding()).panelNoData.progressView.setText("");

    // The Calendar objects themselves are passed on rather than formatted strings, along with the
    // three ids exactly as onApply stored them.
    getMBaseReportViewModel().fetchFuelFillDrainSummary(getCalFrom(), getCalTo(),
      companyId, branchId, vehicleId);
  }

  /* ---------------- Shimmer ---------------- */

  @Override
  public Pair<Integer, Integer> getShimmerLayout() {
    // Pairs the placeholder card layout with the number 3 for the base class's loading shimmer.
    return new Pair<>(
      R.layout.lay_fuel_refill_summary_card_shimmer_item,
      3
    );
  }

  /* ---------------- Empty handling ---------------- */

  @Override
  public ArrayList<FuelFillDrainSummaryItem> toArrayList(
    Object data
  ) {
    ((FragmentBaseReportBinding) getBinding()).panelNoData.progressView
      .setText(getString(R.string.no_data_available));
    // The message is set on every conversion, before super.toArrayList runs, whatever the row
    // count turns out to be.
    ArrayList<FuelFillDrainSummaryItem> rows = super.toArrayList(data);
    // The footer totals the rows shown.
    if (getSummaryView() instanceof FuelFillDrainFooter) ((FuelFillDrainFooter) getSummaryView()).setData(rows);
    return rows;
  }

  @Override
  public LoadingDialog createPresenter() {
    return new VehicleFilterDialog(
      requireActivity(),
      this
    );
  }

  @Override
  public String getScreenTitle() {
    return requireActivity().getString(R.string.fill_drain_summary);
  }

  @Override
  public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
    return FuelFillDrainSummaryItem.Companion
      .getTitleItems(requireActivity(), headers);
  }

  @Override
  public FuelFillDrainFooter getEmptyStateView() {
    return new FuelFillDrainFooter(requireActivity());
  }

  @Override
  public FilterableAdapter<FuelFillDrainSummaryItem, ?> createDataSource() {
    return null;
  }

  @Override
  public ReportTable<FuelFillDrainSummaryItem> createTable(
    FixTableLayout table,
    ArrayList<TitleItem> headers,
    ArrayList<TitleItem> footers,
    String label
  ) {
    return new ReportTable<>(table, headers, footers, label);
  }

  @Override
  public String getMasterLabel() {
    return requireActivity().getString(R.string.master_object);
  }

  /* ---------------- Filters ---------------- */

  @Override
  public void onApply(
    String companyIds,
    String branchIds,
    String vehicleIds
  ) {

    // The dialog's strings are stored as given and replace the "0" defaults; they are sent on each
    // later loadData.
    this.companyId = companyIds;
    this.branchId  = branchIds;
    this.vehicleId = vehicleIds;

    requireActivity().invalidateOptionsMenu();
    this.filterState = "Filter";

    loadData();
    logEvent("report_filter",getReportKey());
  }

  /* ---------------- Filter lifecycle ---------------- */

  @Override
  public void onRefresh() {

    // With direct loading the stored ids are used, all "0" before any filter. Otherwise the base
    // class's filter dialog is shown if one exists, and the fetch waits for onApply.
    if (AppUtils.Companion.shouldLoadDirectly()) {
      loadData();
    } else {
      LoadingDialog loadingDialog = getFilterDialog();
      if (loadingDialog != null) loadingDialog.show();
    }
  }

  /* ---------------- Navigation ---------------- */

  @Override
  public void openDetail(FuelFillDrainSummaryItem item) {
    Intent intent;

    // View mode 0 opens the table-style detail activity; any other mode opens the card detail
    // activity. Both receive the same extras.
    if (getViewState().getViewMode() == 0) {
      intent = new Intent(
        requireActivity(),
        FuelFillDrainDetailActivityNew.class
      );
    } else {
      intent = new Intent(
        requireActivity(),
        FuelDetailCardActivity.class
      );
    }

    startActivity(
      intent
        .putExtra("FuelFillDrainSummaryData", item)
        .putExtra("from", getCalFrom().getTimeInMillis())
        .putExtra("to", getCalTo().getTimeInMillis())
    );

    // Clears the search box without submitting the empty query, after the detail activity has been
    // started.
    if (getSearchView() != null) getSearchView().setQuery("", false);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
