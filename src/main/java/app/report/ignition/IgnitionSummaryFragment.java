/*
 * Report screen for ignition summaries, built on BaseReportFragment with IgnitionSummaryItem rows.
 * It supplies titles, keys and ids, a shimmer placeholder layout, an adapter and a ReportTable. It
 * asks the shared view model to load the summary for the date range, the chosen vehicles and a
 * status value. The vehicle filter dialog reports back through onSelected, which stores the
 * vehicle ids, switches the status to "Filter" and reloads. onRefresh reloads directly or shows
 * the dialog, and tapping a card opens the detail activity with the item and the current range.
 */
package app.report.ignition;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;
import app.violation.adapter.IgnitionSummaryAdapter;
import kotlin.Pair;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.IgnitionSummaryItem;
import welratec.trakzee.reports.ignition.IgnitionDetailActivity;

public final class IgnitionSummaryFragment extends BaseReportFragment<IgnitionSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

	/**
	 * Null until the filter dialog returns a selection, so any load before then passes null for
	 * the vehicles.
	 */
	private String vehicleIds;

	/**
	 * Sent with each request: it starts as "Open" and becomes "Filter" once the user picks
	 * vehicles, then stays that way for later loads.
	 */
	private String statusFilter = "Open";

	@Override
	public String getCategory() {
		return "Overview";
	}

	@Override
	public String getScreenTitle() {
		String string = requireActivity().getString(R.string.ignition_summary);
		return string;
	}

	@Override
	public void loadData() {
		super.loadData();
		getMBaseReportViewModel().fetchIgnitionSummary(getCalFrom(), getCalTo(), this.vehicleIds, statusFilter);
	}

	@Override
	public Pair<Integer, Integer> getShimmerLayout() {
		// Four copies of the card shimmer layout are shown as placeholders while data loads.
		return new Pair<>(R.layout.lay_ignition_summary_card_shimmer_item, 4);
	}

	@Override
	public LoadingDialog createPresenter() {
		FragmentActivity requireActivity = requireActivity();
		// Parses the same text that getTypeId returns, so the dialog receives that type id as a
		// number.
		int parseInt = Integer.parseInt("1427");
		return new VehicleFilterDialog2(requireActivity, this, parseInt, false, 0);
	}

	@Override
	public String getReportName() {
		String string = requireActivity().getString(R.string.IGNITION_SUMMARY);
		return string;
	}

	public boolean isFilterable() {
		return true;
	}

	@Override
	public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
		IgnitionSummaryItem.Companion companion = IgnitionSummaryItem.Companion;
		FragmentActivity requireActivity = requireActivity();
		return companion.getTitleItems(requireActivity, headers);
	}

	@Override
	public String getReportKey() {
		return "ignition_summary";
	}

	@Override
	public String getMasterLabel() {
		String string = requireActivity().getString(R.string.master_object);
		return string;
	}

	@Override
	public ReportTable<IgnitionSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
		return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
	}

	@Override
	public void onSelected(String companyIds, String branchIds, String vehicleIds) {
		// Vehicle ids and status are set before loadData so the reload uses the new selection. The
		// event is logged after the load has started.
		this.vehicleIds = vehicleIds;
		requireActivity().invalidateOptionsMenu();
		statusFilter = "Filter";
		loadData();
		logEvent("report_filter", getReportKey());
	}

	@Override
	public String getReportId() {
		return "1428";
	}

	@Override
	public void onRefresh() {
		// When AppUtils says to load directly, the current vehicles and status are reused.
		// Otherwise the filter dialog is shown if there is one, and onSelected then triggers the
		// load.
		if (AppUtils.Companion.shouldLoadDirectly()) {
			loadData();
		} else {
			LoadingDialog loadingDialog = getFilterDialog();
			if (loadingDialog != null) {
				loadingDialog.show();
			}
		}
	}

	@Override
	public IgnitionSummaryAdapter createDataSource() {
		return new IgnitionSummaryAdapter();
	}

	@Override
	public String getTypeId() {
		return "1427";
	}

	@Override
	public void openDetail(IgnitionSummaryItem item) {
		// The intent carries the item and the range as epoch milliseconds taken from the
		// calendars. The selected item in preferences is cleared afterwards.
		startActivity(new Intent(getActivity(), IgnitionDetailActivity.class)
			.putExtra("ignitionSummaryData", item)
			.putExtra("from", getCalFrom().getTime().getTime())
			.putExtra("to", getCalTo().getTime().getTime())
			.putExtra("datePosition", getDatePosition()));
		getPreferences().setSelectedItem("");
	}
}
