/*
 * Report screen for digital port fuel summaries, built on BaseReportFragment. It supplies titles,
 * keys and ids, and builds a plain ReportTable from the header list. It asks the shared view model
 * to load the summary for the selected date range and vehicles. The vehicle filter dialog reports
 * back through onSelected, which stores the chosen vehicle ids and reloads; onRefresh either
 * reloads at once or shows that dialog first. Tapping a row opens the detail activity with the
 * item and the current date range.
 */
package app.report.digitalportfuel;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import reportitem.ReportItem;
import table.ReportTable;
import app.util2.AppUtils;

import welratec.trakzee.models.DigitalPortFuelSummaryItem;
import welratec.trakzee.reports.digitalportfuel.DigitalPortFuelDetailActivity;

public final class DigitalPortFuelSummaryFragment extends BaseReportFragment implements VehicleFilterDialog2.OnFilterSelectedListener {

	/**
	 * "0" is what the view model receives until the filter dialog returns a selection.
	 */
	private String vehicleIds = "0";

	@Override
	public String getCategory() {
		return "Overview";
	}

	@Override
	public String getScreenTitle() {
		String string = requireActivity().getString(R.string.digital_port_fuel_summary);
		return string;
	}

	@Override
	public void loadData() {
		super.loadData();
		// The base loadData runs before the summary request. The request reads the current date
		// range and the vehicle ids from the last filter selection.
		getMBaseReportViewModel().loadDigitalPortFuelSummary(getCalFrom(), getCalTo(), this.vehicleIds);
	}

	@Override
	public String getReportName() {
		String string = requireActivity().getString(R.string.digital_port_fuel_summary);
		return string;
	}

	@Override
	public ArrayList buildTitleItems(List headers) {
		DigitalPortFuelSummaryItem.Companion companion = DigitalPortFuelSummaryItem.Companion;
		FragmentActivity requireActivity = requireActivity();
		return companion.getTitleItems(requireActivity, headers);
	}

	@Override
	public String getReportKey() {
		return "digital_port_fuel_summary";
	}

	@Override
	public String getMasterLabel() {
		String string = requireActivity().getString(R.string.master_object);
		return string;
	}

	@Override
	public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
		return new ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
	}

	@Override
	public void onSelected(String companyIds, String branchIds, String vehicleIds) {
		// The ids are stored before loadData so the new request uses them. The options menu is
		// rebuilt and the tab relabelled before the reload, and the event is logged after the load
		// starts.
		this.vehicleIds = vehicleIds;
		requireActivity().invalidateOptionsMenu();
		setTabLabel("Filter");
		loadData();
		logEvent("report_filter", getReportKey());
	}

	@Override
	public String getReportId() {
		return "3435";
	}

	@Override
	public void onRefresh() {
		// When AppUtils says to load directly, the current filter is reused. Otherwise the filter
		// dialog is shown if there is one, and loading then follows through onSelected.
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
	public FilterableAdapter createDataSource() {
		return null;
	}

	@Override
	public String getTypeId() {
		return "3412";
	}

	@Override
	public VehicleFilterDialog2 createPresenter() {
		FragmentActivity requireActivity = requireActivity();
		// The third argument is 0 here, where IgnitionSummaryFragment passes its type id.
		return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
	}

	@Override
	public void openDetail(ReportItem item) {
		// Casts the base item to the summary type, so any other ReportItem subtype would throw
		// ClassCastException.
		openDetail((DigitalPortFuelSummaryItem) item);
	}

	/**
	 * The date range is passed as epoch milliseconds taken from the calendars. The stored selected
	 * item is cleared after the activity starts.
	 */
	public void openDetail(DigitalPortFuelSummaryItem item) {
		startActivity(new Intent(getActivity(), DigitalPortFuelDetailActivity.class)
			.putExtra("digitalPortFuelSummaryData", item)
			.putExtra("from", getCalFrom().getTime().getTime())
			.putExtra("to", getCalTo().getTime().getTime())
			.putExtra("datePosition", getDatePosition()));
		getPreferences().setSelectedItem("");
	}
}
