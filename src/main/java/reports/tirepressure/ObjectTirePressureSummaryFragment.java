/*
 * Runs the object tire pressure summary report as a BaseReportFragment, with a table, no data
 * source and a VehicleFilterDialog2 presenter. A refresh loads at once or shows that dialog, and
 * onSelected stores the chosen vehicle ids in vehicleIds and reloads. loadData sends vehicleIds
 * with the base class date range to the view model. Selecting a row opens ObjectTirePressureDetail
 * with the item attached to the intent. Unlike the other two reports, no column styling is
 * applied.
 */
package reports.tirepressure;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import title.TitleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import table.ReportTable;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ObjectTirePressureSummaryItem;
import welratec.trakzee.reports.tirepressure.ObjectTirePressureDetail;

public final class ObjectTirePressureSummaryFragment extends BaseReportFragment<ObjectTirePressureSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    public static final Companion companion = new Companion();

    /**
     * Starts as "0", and requests send that value until onSelected replaces it.
     */
    private String vehicleIds = "0";
    private String statusFilter = "Open";

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.object_tire_pressure);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.object_tire_pressure_report);
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Report type id
     */
    @Override
    public String getReportId() {
        return "2998";
    }

    @Override
    public String getTypeId() {
        return "";
    }

    /**
     * Report key
     */
    @Override
    public String getReportKey() { return "object_tire_pressure_summary"; }

    @Override
    @NonNull
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        ObjectTirePressureSummaryItem.Companion companion = ObjectTirePressureSummaryItem.Companion;
        FragmentActivity activity = requireActivity();
        // The item type's companion turns the given headers into column titles, so label and order
        // rules live there.
        return companion.getTitleItems(activity, headers);
    }

    /**
     * Creates the report table
     */
    @Override
    @NonNull
    public ReportTable<ObjectTirePressureSummaryItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText
    ) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * This report has no data source
     */
    @Override
    public FilterableAdapter<ObjectTirePressureSummaryItem, ?> createDataSource() {
        return null;
    }

    /**
     * Opens the tire pressure detail for the selected item
     */
    @Override
    public void openDetail(ObjectTirePressureSummaryItem item) {
        // The item travels in the intent under the key objectTirePressureSummary, and the detail
        // screen needs that same key to read it. The putExtra call compiles only because the item
        // type is Parcelable or Serializable.
        startActivity(createIntent(ObjectTirePressureDetail.class).putExtra("objectTirePressureSummary", item));
    }

    /**
     * Requests the report data for the current filter
     */
    @Override
    public void loadData() {
        super.loadData();

        // Only the date range and vehicle ids are sent; no report id literal is passed here.
        getMBaseReportViewModel().requestObjectTirePressureSummary(getCalFrom(), getCalTo(), vehicleIds);
    }

    /**
     * Shimmer placeholder layout and its item count
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    /**
     * Loads the data or shows the filter dialog
     */
    @Override
    public void onRefresh() {
        // No column binder is installed in this refresh, so cells keep ReportTable's own styling.
        // If getFilterDialog returns null, nothing is loaded on the dialog path.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Creates the filter dialog
     */
    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // This fragment is the listener, so a choice made in the dialog comes back through
        // onSelected.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    /**
     * Applies the selected filter
     */
    @Override
    public void onSelected(@NonNull String companyId, @NonNull String branchId, @NonNull String vehicleId) {
        // Only the vehicle id is stored, and company and branch are ignored. Unlike the other two
        // reports, a filter change neither rebuilds the options menu nor logs an event.
        vehicleIds = vehicleId;
        loadData();
    }

    @Override
    @NonNull
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    /**
     * Holder with no members and a private constructor; the static field above holds its instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
