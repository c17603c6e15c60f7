package app.adas;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import observer.ApiObserver;

import table.ReportTable;

import title.TitleItem;
import dialog.LoadingDialog;

import app.network.ApiResponse;
import app.util2.AppUtils;
import app.filter.DriverFilterDialog;
import app.report.detail.BaseReportFragment;
import app.violation.adapter.ViolationAdapter;

import welratec.trakzee.models.AdasDmsObjectSummaryItem;
import welratec.trakzee.models.DriverItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.adas.AdasDmsDriverDetail;

/**
 * Driver-wise ADAS/DMS overview. As the dialog's FilterApplyListener, it reloads whenever the user
 * applies a driver selection.
 */
public final class AdasDmsDriverSummaryFragment extends BaseReportFragment<AdasDmsObjectSummaryItem> implements DriverFilterDialog.FilterApplyListener {
    private DriverFilterDialog adapter;
    /**
     * Starts as "" so that a load before the first apply never passes null.
     */
    private String driverIds = "";

    @Override
    public String getTabName() {
        return "Overview";
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.drivers_adas_dms_events);
        return string;
    }

    @Override
    public void loadData() {
        super.loadData();
        getViewModel().loadAdasDmsDriverSummary(getFromCalendar(), getToCalendar(), driverIds, getReportFilter());
    }

    @Override
    public ic.m_2<Integer, Integer> getShimmerConfig() {
        return new ic.m_2<>(R.layout.lay_adas_object_summary_card_shimmer_item, 7);
    }

    @Override
    public LoadingDialog createAdapter() {
        // The dialog is cached because fetchDriverData pushes the driver list into this same
        // instance. A fresh dialog per call would come up without that list.
        DriverFilterDialog dialog = this.adapter;
        if (dialog != null) {
            return dialog;
        }
        FragmentActivity activity = this.requireActivity();
        DriverFilterDialog dialog2 = new DriverFilterDialog(activity, this);
        this.adapter = dialog2;
        return dialog2;
    }

    @Override
    public String getEventTitle() {
        String string = getString(R.string.drivers_adas_dms_events);
        return string;
    }

    @Override
    public ArrayList<TitleItem> createTitleItems(List<Header> headers) {
        AdasDmsObjectSummaryItem.Companion companion = AdasDmsObjectSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "adas_dms_driver_summary";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_driver);
        return string;
    }

    @Override
    public ReportTable<AdasDmsObjectSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void applyFilter(String companyIds, String branchIds, String driverIds) {
        // The ids are stored before loadData runs, since loadData reads this field. The analytics
        // event is logged only after the reload has started.
        this.driverIds = driverIds;
        this.requireActivity().invalidateOptionsMenu();
        setFilterTag("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getModuleId() {
        return "3365";
    }

    @Override
    public void refreshData() {
        // The driver fetch is asynchronous, so the dialog may open before its list arrives. The
        // list is filled in when the response lands.
        fetchDriverData();
        if (AppUtils.Companion.isDirectLoadEnabled()) {
            loadData();
        } else {
            LoadingDialog adapter = this.getFilterDialog();
            if (adapter != null) {
                adapter.show();
            }
        }
    }

    @Override
    public app.violation.adapter.ViolationAdapter createFilter() {
        return new ViolationAdapter();
    }

    @Override
    public String getPageId() {
        return "3366";
    }

    @Override
    public void openDetail(AdasDmsObjectSummaryItem item) {
        this.startActivity((new Intent(this.getActivity(), AdasDmsDriverDetail.class)).putExtra("adas_dms_object_summary_data", item).putExtra("from", this.getFromCalendar().getTime().getTime()).putExtra("to", this.getToCalendar().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
        // Stored filter data is cleared once the detail screen has been requested.
        this.getSession().setFilterData("");
    }

    // Loads the driver list into the filter dialog.
    private final void fetchDriverData() {
        // When offline, no request is made and the dialog keeps whatever list it already had.
        if (this.isInternetAvailable()) {
            this.showLoading();
            this.getApiService().getDrivers(this.getSession().getUserId(), null, null).T(sb.a_2.b()).K(cb.a_2.a()).c(new ApiObserver<ApiResponse<DriverItem>>(this) {
                @Override
                public void onSuccess(ApiResponse<DriverItem> response) {
                    // A null response, null data, or a dialog not yet created leaves the list
                    // untouched. In that case the result is dropped, not retried.
                    if (response != null) {
                        DriverItem data = response.getData();
                        if (data != null) {
                            DriverFilterDialog dialog = AdasDmsDriverSummaryFragment.this.adapter;
                            if (dialog != null) {
                                dialog.setDriverList(data.getDriverData());
                            }
                        }
                    }
                }
            });
        }

    }
}
