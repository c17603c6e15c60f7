/*
 * Drives the driver alert summary report. A vehicle filter dialog reports the chosen vehicles, and
 * the fragment stores them and reloads through the shared report view model with the date range
 * and the tab label. Tapping a card opens the detail activity with the item and the range. Cards
 * come from a CardAdapter, and the table is a plain ReportTable over the model.
 */
package report.driveralert;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CardAdapter;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import dialog.LoadingDialog;
import kotlin.Pair;
import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.DriverAlertSummaryModel;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.driveralert.DriverAlertDetailActivity;

public final class DriverAlertSummaryFragment extends BaseReportFragment<DriverAlertSummaryModel>
		implements VehicleFilterDialog2.OnFilterSelectedListener {

	/**
	 * Stays null until the first filter selection, so any load before then passes null as the
	 * vehicle list.
	 */
	private String vehicleFilter;

	@Override
	public Pair<Integer, Integer> getShimmerLayout() {
		return new Pair<>(R.layout.lay_object_alert_summary_card_shimmer_item, 4);
	}

	@NonNull
	@Override
	public String getScreenTitle() {
		String string = requireActivity().getString(R.string.driver_alert_summary);
		return string;
	}

	@Override
	public void loadData() {
		super.loadData();
		// The base loadData runs first. The request then carries the base class's date range, the
		// stored vehicle filter and the current tab label.
		getMBaseReportViewModel().loadDriverAlertSummary(getCalFrom(), getCalTo(), this.vehicleFilter, getTabLabel());
	}

	@NonNull
	@Override
	public String getCategory() {
		return "Overview";
	}

	@NonNull
	@Override
	public LoadingDialog createPresenter() {
		FragmentActivity requireActivity = requireActivity();
		// This fragment is passed as the listener, so onSelected receives the dialog's result. The
		// type argument is 0 here, while the immobilize report passes its parsed type id.
		return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
	}

	@NonNull
	@Override
	public String getReportName() {
		String string = requireActivity().getString(R.string.DRIVER_ALERT);
		return string;
	}

	@NonNull
	@Override
	public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
		DriverAlertSummaryModel.Companion companion = DriverAlertSummaryModel.Companion;
		FragmentActivity requireActivity = requireActivity();
		return companion.getTitleItems(requireActivity, headers);
	}

	@Override
	@NonNull
	public String getReportKey() {
		return "driver_alert_summary";
	}

	@NonNull
	@Override
	public String getMasterLabel() {
		String string = requireActivity().getString(R.string.driver);
		return string;
	}

	@NonNull
	@Override
	public final ReportTable<DriverAlertSummaryModel> createTable(@NonNull FixTableLayout fixTableLayout,
	                                                              @NonNull ArrayList<TitleItem> titleItems,
	                                                              @NonNull ArrayList<TitleItem> bottomTextItems,
	                                                              @NonNull String masterLabel) {
		return new ReportTable<DriverAlertSummaryModel>(fixTableLayout, titleItems, bottomTextItems, masterLabel);
	}

	@Override
	public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
		this.vehicleFilter = vehicleIds;
		requireActivity().invalidateOptionsMenu();
		// The tab label must be set before loadData, because loadData sends getTabLabel() with the
		// request, so this reload goes out labelled Filter.
		setTabLabel("Filter");
		loadData();
		logEvent("report_filter", getReportKey());
	}

	@Override
	@NonNull
	public String getReportId() {
		return "2333";
	}

	@Override
	public void onRefresh() {
		loadData();
	}

	@Override
	@NonNull
	public CardAdapter createDataSource() {
		return new CardAdapter();
	}

	@Override
	@NonNull
	public String getTypeId() {
		return "2329";
	}

	@Override
	public void openDetail(@NonNull DriverAlertSummaryModel item) {
		// From and to are sent as epoch milliseconds, taken from each calendar's Date, along with
		// the current date position index.
		startActivity(new Intent(getActivity(), DriverAlertDetailActivity.class)
				.putExtra("DriverAlertSummaryData", item)
				.putExtra("from", getCalFrom().getTime().getTime())
				.putExtra("to", getCalTo().getTime().getTime())
				.putExtra("datePosition", getDatePosition()));
		// Clears the stored selected item once the detail activity has been started.
		getPreferences().setSelectedItem("");
	}

}
