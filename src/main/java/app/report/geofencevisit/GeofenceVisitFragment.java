/*
 * Shows the geofence visit summary report within BaseReportFragment and links each row to a detail
 * screen. A VehicleFilterDialog2 presenter hands the chosen vehicles to onSelected, which stores
 * them, sets the tab label and calls loadData. loadData asks the view model for visits between
 * getCalFrom and getCalTo. Because vehicleIds starts out set, loadData sends a request even before
 * any selection. openDetail passes the row and the current date range to
 * GeofenceVisitDetailActivity.
 */
package app.report.geofencevisit;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import app.ui.FilterableAdapter;
import title.TitleItem;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import welratec.trakzee.models.Header;

import welratec.trakzee.models.GeofenceVisitSummeryItem;
import welratec.trakzee.reports.geofanceaddress.geofencevist.GeofenceVisitDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceVisitFragment extends BaseReportFragment<GeofenceVisitSummeryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Replaced by the dialog's id string in onSelected. Until then loadData passes this initial
     * value unchanged.
     */
    private String vehicleIds = "";

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.geofence_visit_summery);
    }

    @Override
    public void loadData() {
        super.loadData();
        // There is no guard here: every call reaches the view model with the current range and
        // ids.
        getMBaseReportViewModel().loadGeofenceVisit(getCalFrom(), getCalTo(), vehicleIds);
    }

    @NonNull
    @Override
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        // This fragment is the dialog's listener, so confirming a selection calls onSelected. The
        // fixed trailing arguments are 0, false and 0.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @NonNull
    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.geofence_visit_summery);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "geofence_visit_summary";
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        GeofenceVisitSummeryItem.Companion companion = GeofenceVisitSummeryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        // Throws if the value is null. requireActivity itself already throws when the fragment is
        // not attached to an activity.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The item companion builds the titles from the server headers.
        return companion.getTitleItems(requireActivity, headers);
    }

    @NonNull
    @Override
    public ReportTable<GeofenceVisitSummeryItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // Each check throws on a null argument before the table is built.
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.master_object)");
        return string;
    }

    @Nullable
    @Override
    public FilterableAdapter<GeofenceVisitSummeryItem, ?> createDataSource() {
        // Returns no filterable list adapter; rows are shown through the ReportTable from
        // createTable.
        return null;
    }

    @Override
    public void openDetail(@NonNull GeofenceVisitSummeryItem geofencevisitSummeryItem) {
        Intrinsics.checkNotNullParameter(geofencevisitSummeryItem, "item");
        // The extras carry the selected row under "geofencevisitSummaryData", the range bounds as
        // epoch milliseconds under "from" and "to", and the base class's date position. The detail
        // screen therefore receives the same period. The item must be Parcelable or Serializable
        // for this putExtra overload to compile.
        startActivity(new Intent(getActivity(), GeofenceVisitDetailActivity.class).putExtra("geofencevisitSummaryData", geofencevisitSummeryItem).putExtra("from", getCalFrom().getTimeInMillis()).putExtra("to", getCalTo().getTimeInMillis()).putExtra("datePosition", getDatePosition()));
        // After the detail screen is launched, the selected item stored in preferences is reset.
        getPreferences().setSelectedItem("");
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Stored before loadData so that the new request uses it. Company and branch ids are
        // dropped.
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        // The tab label becomes "Filter" once a selection has been applied.
        setTabLabel("Filter");
        loadData();
        // Logged after the reload has started, under the key "geofence_visit_summary".
        logEvent("report_filter", getReportKey());
    }

    @NonNull
    @Override
    public String getTypeId() {
        // This value differs from getReportId. Keep the two separate when editing.
        return "1434";
    }

    @NonNull
    @Override
    public String getReportId() {
        return "1432";
    }

    @Override
    public void onRefresh() {
        // Direct loading reuses the stored vehicleIds, which may still be the initial value.
        // Otherwise the filter dialog is shown, and its onSelected callback performs the load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            // If getFilterDialog returns null, a refresh on the non-direct path does nothing.
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }
}
