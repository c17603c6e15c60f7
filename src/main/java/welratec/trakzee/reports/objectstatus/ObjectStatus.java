/*
 * Shows the live status dashboard of all objects as a sorted table, with a status filter dialog.
 * The fragment keeps four filter values: vehicle ids, status, status-since and whether the filter
 * menu is hidden. readArguments seeds them from navigation arguments once the view is ready.
 * onApply replaces them from the dialog, and onRefresh sends them to the view model. toArrayList
 * sorts incoming rows by status rank. openDetail opens live tracking for a row unless the row is
 * expired, suspended or has no data.
 */
package welratec.trakzee.reports.objectstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import statustable.ObjectStatusTable;

import datasource.ObjectStatusPresenter;

import app.filter.StatusFilterDialog2;

import app.util2.FilterStatus;
import app.util2.StatusSince;
import app.util2.AppUtils;

import welratec.trakzee.main.tooltip.SingleVehicleActivity;
import welratec.trakzee.models.Header;
import welratec.trakzee.models.LiveTrackingModel;
import welratec.trakzee.models.ObjectStatusItem;

import app.report.detail.BaseReportFragment;
import app.timer.TimerAnalytics;
import table.ReportTable;
import report.objectstatus.args.ObjectStatusArgs;
import dialog.LoadingDialog;
import title.TitleItem;
import kotlin.text.StringsKt;

public final class ObjectStatus extends BaseReportFragment<ObjectStatusItem> implements StatusFilterDialog2.Listener {

    /**
     * True when opened from the dashboard. It hides the filter menu item both when arguments are
     * read and when the menu is built.
     */
    private boolean menuHidden;
    /**
     * Holds the filter dialog built by createPresenter. It is null until then, which is why
     * readArguments checks it.
     */
    private StatusFilterDialog2 adapter;
    /**
     * Sent unchanged to fetchDashboardData until the arguments or the dialog supply other ids.
     */
    private String vehicleIdsFilter = "0";
    private FilterStatus statusFilter = FilterStatus.ALL;
    private StatusSince statusSinceFilter = StatusSince.ALL;

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        ObjectStatusItem.Companion companion = ObjectStatusItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getReportKey() {
        return "status_dashboard";
    }

    /**
     * The fetch in onRefresh sends only status, status-since and vehicle ids, so there is no date
     * range to pick.
     */
    @Override
    public boolean shouldShowDateFilter() {
        return false;
    }


    @Override
    public ObjectStatusPresenter createDataSource() {
        return new ObjectStatusPresenter();
    }

    @Override
    public ReportTable<ObjectStatusItem> createTable(FixTableLayout tableLayout, ArrayList<TitleItem> headerItems, ArrayList<TitleItem> rowItemLayouts, String tableId) {
        return new ObjectStatusTable(tableLayout, headerItems, rowItemLayouts, tableId);
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.OBJECT_STATUS);
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.OBJECT_STATUS);
        return string;
    }

    @Override
    public String getTypeId() {
        return "2347";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.object_name);
        return string;
    }

    @Override
    public String getReportId() {
        return "2347";
    }
    @Override
    public String getCategory() {
        return "Overview";
    }


    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_object_status_card_shimmer_item, 5);
    }

    /**
     * Company and branch ids from the dialog are not stored; only the vehicle, status and
     * status-since choices affect later fetches.
     */
    @Override
    public void onApply(String companyIds, String branchIds, String vehicleIds, FilterStatus vehicleStatus, StatusSince statusSince) {
        this.vehicleIdsFilter = vehicleIds;
        this.statusFilter = vehicleStatus;
        this.statusSinceFilter = statusSince;
        setTabLabel("Filter");
        onRefresh();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        loadData();
        TimerAnalytics.INSTANCE.trackEvent("mobileservice?method=getDashboardData");
        // Each filter is sent as its getId() value. With no filter applied the values are ALL, ALL
        // and "0".
        getMBaseReportViewModel().fetchDashboardData(statusFilter.getId(), statusSinceFilter.getId(), vehicleIdsFilter);
    }

    @Override
    public void onViewReady(android.view.View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        readArguments();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // readArguments only hides the item if it already exists, so this call covers a menu built
        // later.
        getFilterItem().setVisible(!this.menuHidden);
    }

    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ObjectStatusArgs args = ObjectStatusArgs.Companion.fromBundle(arguments);
            // The argument is an ordinal into FilterStatus.values(); a value outside that range
            // throws ArrayIndexOutOfBoundsException.
            this.statusFilter = FilterStatus.values()[args.getVehicleStatus()];
            this.menuHidden = args.isFromDashboard();
            // A vehicle id of "0" keeps the current filter, and any other id replaces it.
            if (!args.getVehicleId().equals("0")) {
                this.vehicleIdsFilter = args.getVehicleId();
            }
        }
        StatusFilterDialog2 statusFilterDialog2 = this.adapter;
        if (statusFilterDialog2 != null) {
            // Resets the dialog's selection to ALL; the statusFilter field set above is not
            // changed here.
            statusFilterDialog2.setSelectedStatus(FilterStatus.ALL);
        }
        MenuItem menuItem = getFilterItem();
        if (menuItem != null) {
            menuItem.setVisible(!this.menuHidden);
        }
    }

    @Override
    public void openDetail(ObjectStatusItem item) {
        if (item != null) {
            // The checks run in order: expiry wins over suspension, and both win over the
            // live-status branch.
            if (item.isExpire()) {
                AppUtils.Companion companion = AppUtils.Companion;
                FragmentActivity activity = requireActivity();
                String string = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY);
                companion.showObjectExpiredDialog(activity, string, item.getVehicleNumber(), item.getExpireDate());
            } else if (item.isVehicleSuspend()) {
                AppUtils.Companion companion2 = AppUtils.Companion;
                FragmentActivity activity2 = requireActivity();
                String string2 = getString(R.string.object_suspend);
                companion2.showObjectSuspendedDialog(activity2, string2, item.getVehicleNumber());
            } else {
                String vehicleStatus = item.getVehicleStatus();
                Locale ENGLISH = Locale.ENGLISH;
                // The status is lower-cased in English, so "NoData" and "NODATA" both take the
                // no-data branch.
                String lowerCase = vehicleStatus.toLowerCase(ENGLISH);
                if (!lowerCase.equals("nodata")) {
                    LiveTrackingModel liveTrackingModel = new LiveTrackingModel();
                    liveTrackingModel.setVehicleNumber(item.getVehicleNumber());
                    // Only the part before the first "_" becomes the vehicle id; "123_45" gives
                    // 123. A non-numeric first part throws NumberFormatException.
                    liveTrackingModel.setVehicleId(Integer.parseInt((String) StringsKt.split(item.getVehicleIdPK(), new String[]{"_"}, false, 0).get(0)));
                    // Latitude and longitude arrive as strings, and a non-numeric value throws
                    // NumberFormatException.
                    liveTrackingModel.setLat(Double.parseDouble(item.getLat()));
                    liveTrackingModel.setLon(Double.parseDouble(item.getLon()));
                    liveTrackingModel.setInsertedTime(item.getDataReceivedTime());
                    liveTrackingModel.setVehicleType(item.getVehicleType());
                    liveTrackingModel.setVehicleStatus(item.getVehicleStatus());
                    startActivity(new Intent(requireActivity(), SingleVehicleActivity.class).putExtra("openTooltipModel", liveTrackingModel));
                } else {
                    AppUtils.Companion.showMessage(requireActivity(), getString(R.string.no_data));
                }
            }
        }
    }

    @Override
    public ArrayList<ObjectStatusItem> toArrayList(Object data) {
        Object result;
        // Data that is not an ArrayList skips sorting and goes to the base conversion.
        if (data instanceof ArrayList) {
            result = (ArrayList) data;
        } else {
            result = null;
        }
        ArrayList list = (ArrayList) result;
        if (list != null) {
            // Sort order of the vehicle states in the list
            Map statusOrder = MapsKt.mapOf(
                    TuplesKt.to(FilterStatus.RUNNING.getStatusName().toLowerCase(Locale.ROOT), 1),
                    TuplesKt.to(FilterStatus.IDLE.getStatusName().toLowerCase(Locale.ROOT), 2),
                    TuplesKt.to(FilterStatus.STOP.getStatusName().toLowerCase(Locale.ROOT), 3),
                    TuplesKt.to(FilterStatus.INACTIVE.getStatusName().toLowerCase(Locale.ROOT), 4),
                    TuplesKt.to(FilterStatus.NODATA.getStatusName().toLowerCase(Locale.ROOT), 5)
            );
            // Keys are lower-cased with Locale.ROOT, matching how ObjectStatusComparator
            // lower-cases each row's status. Statuses missing from the map get a null rank, and
            // Kotlin's compareValues puts null before any number, so those rows come first.
            // sortedWith is stable, so rows of equal rank keep their server order. For example,
            // rows ranked 3, 1, 2 come out as 1, 2, 3.
            ArrayList sorted = new ArrayList<>();
            // sortedWith returns a List, so its result is copied into a new ArrayList to match the
            // return type.
            sorted.addAll(CollectionsKt.sortedWith(list, new ObjectStatusComparator(statusOrder)));
            return sorted;
        }
        return super.toArrayList(data);
    }


    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The dialog gets this fragment as its listener, so applying it calls onApply. It is kept
        // in adapter so readArguments can reset its selection.
        StatusFilterDialog2 statusFilterDialog2 = new StatusFilterDialog2(activity, this);
        this.adapter = statusFilterDialog2;
        return statusFilterDialog2;
    }
}
