/*
 * Runs the fuel consumption summary report as a BaseReportFragment. It builds the table, an
 * activity-bound ReportDataSource and a VehicleFilterDialog presenter. A refresh loads at once or
 * shows the filter dialog, and onApply feeds the chosen company, branch and vehicle ids back into
 * the three fields before reloading. loadData sends those ids with the base class date range to
 * the view model. Each refresh also installs a column binder that gives cell text the theme font
 * color.
 */
package reports.fuelconsumption;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.filter.VehicleFilterDialog;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import title.TitleItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import table.ReportTable;

import welratec.trakzee.models.FuelConsumptionItem;
import welratec.trakzee.models.Header;

public final class FuelConsumptionSummaryFragment extends BaseReportFragment<FuelConsumptionItem> implements VehicleFilterDialog.Listener {

    /**
     * Companion's constructor is private, and this field holds the one instance created in this
     * file.
     */
    public static final Companion companion = new Companion();

    /**
     * All three filter ids start as "0" and are sent unchanged until onApply replaces them.
     */
    private String companyIds = "0";
    private String branchIds = "0";
    private String vehicleIds = "0";

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.CONSUMPTION_SUMMARY);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string2 = requireActivity().getString(R.string.consumption_summary);
        return string2;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Report type id
     */
    @Override
    public String getTypeId() {
        // The type id and the report id are the same literal, but they are separate returns, so
        // changing one leaves the other as it is.
        return "3455";
    }

    @Override
    public String getReportId() {
        return "3455";
    }

    /**
     * Report key, also passed along with the filter event
     */
    @Override
    public String getReportKey() { return "fuel_consumption_summary"; }

    /**
     * Build title items for table headers
     */
    @Override
    @NonNull
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        FuelConsumptionItem.Companion companion = FuelConsumptionItem.Companion;
        FragmentActivity activity = requireActivity();
        return companion.getTitleItems(activity, headers);
    }

    /**
     * Creates the report table
     */
    @Override
    @NonNull
    public ReportTable<FuelConsumptionItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText
    ) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Creates the data source
     */
    @Override
    @NonNull
    public ReportDataSource createDataSource() {
        FragmentActivity activity = requireActivity();
        // Unlike the charging and tire pressure reports, this one builds a real data source, bound
        // to the hosting activity.
        return new ReportDataSource(activity);
    }

    /**
     * Item selection does nothing in this report
     */
    @Override
    public void openDetail(final FuelConsumptionItem item) {
    }

    /**
     * Requests the report data for the current filter
     */
    @Override
    public void loadData() {
        super.loadData();

        // Company, branch and vehicle ids go out together with the base class date range; unlike
        // the charging report, no report id literal is passed.
        getMBaseReportViewModel().requestFuelConsumptionSummary(getCalFrom(), getCalTo(), companyIds, branchIds, vehicleIds);
    }

    /**
     * Shimmer placeholder layout and its item count
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4);
    }

    /**
     * Loads the data or shows the filter dialog, then sets the table text color
     */
    @Override
    public void onRefresh() {
        // Either loads now or waits for the dialog's onApply. If getFilterDialog returns null,
        // nothing is loaded on this path.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        // Kotlin four-argument function written as a local class; the table calls invoke once for
        // each cell it binds.
        final class FuelTextColorStyler extends Lambda implements Function4 {
            FuelTextColorStyler() {
                super(4);
            }

            public final void applyTextColor(int i, TextView textView, ImageView imageView, View view) {
                // The color is resolved against requireActivity on every call, which throws if the
                // fragment has been detached. The index, image and view arguments are ignored.
                textView.setTextColor(ContextCompat.getColor(FuelConsumptionSummaryFragment.this.requireActivity(), R.color.colorThemeFont));
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                // Unboxes the index and casts the other arguments, so an argument of another type
                // throws ClassCastException. Returns Unit.INSTANCE as a Unit-returning Kotlin
                // function must.
                applyTextColor(((Number) obj).intValue(), (TextView) obj2, (ImageView) obj3, (View) obj4);
                return Unit.INSTANCE;
            }
        }

        ReportTable<FuelConsumptionItem> reportTable = getTableAdapter();
        // Without an existing table the binder is skipped for this refresh.
        if (reportTable != null) {
            reportTable.setColumnBinder(new FuelTextColorStyler());
        }
    }

    /**
     * Creates the filter dialog
     */
    @Override
    @NonNull
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The declared return type is LoadingDialog, so VehicleFilterDialog is one. This fragment
        // is the listener and receives results in onApply.
        return new VehicleFilterDialog(activity, this);
    }

    /**
     * Applies the selected filter
     */
    @Override
    public void onApply(@NonNull String companyId, @NonNull String branchId, @NonNull String vehicleId) {
        // All three ids are replaced together. Each new value is stored as given, including "0".
        companyIds = companyId;
        branchIds = branchId;
        vehicleIds = vehicleId;

        requireActivity().invalidateOptionsMenu();
        // The tab label is a fixed string literal rather than a string resource, and it is set
        // before the reload.
        setTabLabel("Filter");
        loadData();

        // Logged after the reload has been requested, using the same key that getReportKey
        // returns.
        logEvent("report_filter", getReportKey());
    }

    @Override
    @NonNull
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    /**
     * Holder with no members; its only instance is the static field above.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
