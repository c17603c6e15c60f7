/*
 * Runs the immobilize summary report. A vehicle filter dialog, built with this report's numeric
 * type id, hands back vehicle ids, which are stored and sent with the date range to the shared
 * view model. On refresh, a global app setting decides whether to reload at once or reopen the
 * filter dialog. The base type is used raw, so the generic entry points reach the typed handlers
 * through casting overloads.
 */
package report.immobilize;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;
import dialog.LoadingDialog;
import reportitem.ReportItem;
import table.ReportTable;

import welratec.trakzee.models.ImmobilizeItem;
import welratec.trakzee.reports.immobilize.ImmobilizeDetailActivity;

public final class ImmobilizeSummaryFragment extends BaseReportFragment
		implements VehicleFilterDialog2.OnFilterSelectedListener {

	/**
	 * Starts as "0", so loads made before any filter selection send that value rather than null.
	 */
	private String vehicleFilter = "0";

	public void openDetail(@NonNull ImmobilizeItem item) {
		startActivity(createIntent(ImmobilizeDetailActivity.class).putExtra("immobilizeSummaryData", item));
	}

	@Override
	@NonNull
	public String getCategory() {
		return "Overview";
	}

	@NonNull
	@Override
	public String getScreenTitle() {
		String string = requireActivity().getString(R.string.immobilize_summary);
		return string;
	}

	@Override
	public void loadData() {
		super.loadData();
		getMBaseReportViewModel().loadImmobilizeSummary(getCalFrom(), getCalTo(), this.vehicleFilter);
	}

	@NonNull
	@Override
	public String getReportName() {
		String string = requireActivity().getString(R.string.immobilize_summary);
		return string;
	}

	public boolean isShimmerEnabled() {
		return true;
	}

	// The base type is raw here, so the generic entry point forwards to the typed overload
	@Override
	public void openDetail(ReportItem item) {
		// Any item that is not an ImmobilizeItem makes this cast throw ClassCastException.
		openDetail((ImmobilizeItem) item);
	}

	@NonNull
	public ArrayList buildTitleItems(@NonNull List headers) {
		ImmobilizeItem.Companion companion = ImmobilizeItem.Companion;
		FragmentActivity requireActivity = requireActivity();
		return companion.getTitleItems(requireActivity, headers);
	}

	@Override
	@NonNull
	public String getReportKey() {
		return "immobilize_summery";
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
		return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, masterLabel);
	}

	public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
		this.vehicleFilter = vehicleIds;
		// Same order as the other filter listeners: store the ids, rebuild the options menu,
		// relabel the tab, reload, then log the filter event under this report's key.
		requireActivity().invalidateOptionsMenu();
		setTabLabel("Filter");
		loadData();
		logEvent("report_filter", getReportKey());
	}

	@Override
	@NonNull
	public String getReportId() {
		return "2395";
	}

	public void onRefresh() {
		if (AppUtils.Companion.shouldLoadDirectly()) {
			loadData();
		}
		else {
			// When direct loading is off, refresh shows the filter dialog instead, and does
			// nothing if getFilterDialog returns null.
			LoadingDialog dialog = getFilterDialog();
			if (dialog != null) {
				dialog.show();
			}
		}
	}

	public FilterableAdapter createDataSource() {
		// No adapter is supplied, so callers receive null.
		return null;
	}

	@Override
	@NonNull
	public String getTypeId() {
		return "2394";
	}

	@Override
	@NonNull
	public VehicleFilterDialog2 createPresenter() {
		FragmentActivity requireActivity = requireActivity();
		// getTypeId returns "2394", so the dialog receives 2394; a non-numeric id would make
		// parseInt throw NumberFormatException.
		int parseInt = Integer.parseInt(getTypeId());
		return new VehicleFilterDialog2(requireActivity, this, parseInt, false, 0);
	}

}
