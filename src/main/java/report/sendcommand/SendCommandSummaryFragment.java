/*
 * Runs the send command summary report. A device filter dialog returns vehicle ids and device type
 * ids, and both are stored and sent with the date range to the shared view model. The table is a
 * SendCommandSummaryTable rather than the plain ReportTable. On refresh, a global app setting
 * decides whether to reload directly or reopen the filter dialog, and the raw base type reaches
 * the typed handlers by casting.
 */
package report.sendcommand;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.DeviceFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.table.SendCommandSummaryTable;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import reportitem.ReportItem;
import table.ReportTable;

import welratec.trakzee.models.SendCommandSummaryItem;

public final class SendCommandSummaryFragment extends BaseReportFragment
		implements DeviceFilterDialog2.OnDeviceFilterListener {

	private String vehicleFilter = "0";
	/**
	 * Both filters start at fixed defaults, "0" for vehicles and "-1" for device types, and these
	 * are sent on any load before the first dialog result.
	 */
	private String deviceTypeFilter = "-1";

	public void openDetail(@NonNull SendCommandSummaryItem item) {
	}

	@Override
	@NonNull
	public String getCategory() {
		return "Overview";
	}

	@NonNull
	public String getScreenTitle() {
		String string = requireActivity().getString(R.string.send_command);
		return string;
	}

	@Override
	public void loadData() {
		super.loadData();
		getMBaseReportViewModel().loadSendCommandSummary(getCalFrom(), getCalTo(), this.vehicleFilter, this.deviceTypeFilter);
	}

	@NonNull
	@Override
	public String getReportName() {
		String string = requireActivity().getString(R.string.send_command);
		return string;
	}

	public boolean isShimmerEnabled() {
		return true;
	}

	// The base type is raw here, so the generic entry point forwards to the typed overload
	@Override
	public void openDetail(ReportItem item) {
		// Any argument that is not a SendCommandSummaryItem makes this cast throw
		// ClassCastException.
		openDetail((SendCommandSummaryItem) item);
	}

	@NonNull
	public ArrayList buildTitleItems(@NonNull List headers) {
		SendCommandSummaryItem.Companion companion = SendCommandSummaryItem.Companion;
		FragmentActivity requireActivity = requireActivity();
		return companion.getTitleItems(requireActivity, headers);
	}

	@Override
	@NonNull
	public String getReportKey() {
		return "send_command";
	}

	@NonNull
	public String getMasterLabel() {
		String string = getString(R.string.master_object);
		return string;
	}

	@Override
	@NonNull
	public ReportTable createTable(@NonNull FixTableLayout fixTableLayout,
	                               @NonNull ArrayList titleItems,
	                               @NonNull ArrayList bottomTextItems,
	                               @NonNull String masterLabel) {
		return new SendCommandSummaryTable(fixTableLayout, titleItems, bottomTextItems, masterLabel);
	}

	@Override
	@NonNull
	public String getReportId() {
		return "3544";
	}

	@Override
	public void onDeviceFilterApplied(@NonNull String vehicleIds, @NonNull String deviceTypeIds) {
		// Each dialog result replaces both values together. Then the menu, tab label, data load
		// and event log follow in the same order as in the other summary reports.
		this.vehicleFilter = vehicleIds;
		this.deviceTypeFilter = deviceTypeIds;
		requireActivity().invalidateOptionsMenu();
		setTabLabel("Filter");
		loadData();
		logEvent("report_filter", getReportKey());
	}

	public void onRefresh() {
		if (AppUtils.Companion.shouldLoadDirectly()) {
			loadData();
		}
		else {
			// With direct loading off, the filter dialog is shown instead, provided the base
			// supplies one.
			LoadingDialog dialog = getFilterDialog();
			if (dialog != null) {
				dialog.show();
			}
		}
	}

	public FilterableAdapter createDataSource() {
		return null;
	}

	@Override
	@NonNull
	public String getTypeId() {
		// Returns the same value as getReportId.
		return "3544";
	}

	@Override
	@NonNull
	public DeviceFilterDialog2 createPresenter() {
		FragmentActivity requireActivity = requireActivity();
		// Unlike the vehicle filter dialogs, this dialog takes only the activity and this
		// listener, with no type id.
		return new DeviceFilterDialog2(requireActivity, this);
	}

}
