/*
 * Runs the object charging pattern summary report as a BaseReportFragment: it supplies the
 * report's names, ids and table, and fetches rows through the base view model. A refresh either
 * loads at once or opens a VehicleFilterDialog2. That dialog reports its choice back to
 * onSelected, which stores the vehicle ids in vehicleIds and reloads. Each refresh also installs a
 * column binder that gives table cell text the theme font color, provided the table exists by
 * then. No data source and no detail screen are used.
 */
package reports.chargingpattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import table.ReportTable;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.ObjectChargingPatternItem;

public final class ObjectChargingPatternSummaryFragment extends BaseReportFragment<ObjectChargingPatternItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Vehicle ids chosen in the filter dialog. It starts empty, so a load before any selection
     * sends an empty string to requestObjectChargingPattern. Only onSelected replaces it.
     */
    private String vehicleIds = "";

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.object_charging_pattern);
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string2 = requireActivity().getString(R.string.object_charging_pattern_summary);
        return string2;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    /**
     * Report id: the screen id its columns, sort and rights are kept under
     */
    @Override
    public String getReportId() {
        // The request in loadData passes the same value as a literal rather than calling
        // this method. Changing one leaves the other unchanged.
        return "3512";
    }

    @Override
    public String getTypeId() {
        return "";
    }

    /**
     * Report key, also passed along with the filter event
     */
    @Override
    public String getReportKey() { return "object_charging_pattern_summary"; }

    @Override
    @NonNull
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        ObjectChargingPatternItem.Companion companion = ObjectChargingPatternItem.Companion;
        FragmentActivity activity = requireActivity();
        // Column titles are derived by the item type's companion from the headers passed in, so
        // label and order rules live there.
        return companion.getTitleItems(activity, headers);
    }

    /**
     * Creates the report table
     */
    @Override
    @NonNull
    public ReportTable<ObjectChargingPatternItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText
    ) {
        // Title items, bottom items and corner text are passed straight through to the table
        // unchanged.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * This report has no data source
     */
    @Override
    public FilterableAdapter<ObjectChargingPatternItem, ?> createDataSource() {
        return null;
    }

    /**
     * Item selection does nothing in this report
     */
    @Override
    public void openDetail(final ObjectChargingPatternItem item) {
    }

    /**
     * Requests the report data for the current filter
     */
    @Override
    public void loadData() {
        super.loadData();

        // The date range comes from the base class getters at call time. vehicleIds is whatever
        // onSelected stored last, or the initial empty string.
        getMBaseReportViewModel().requestObjectChargingPattern(getCalFrom(), getCalTo(), vehicleIds, "3512");
    }

    /**
     * Shimmer placeholder layout and its item count
     */
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_trip_summary_card_shimmer_item, 6);
    }

    /**
     * Loads the data or shows the filter dialog, then sets the table text color
     */
    @Override
    public void onRefresh() {
        // When direct loading is allowed, data is fetched at once. Otherwise the filter dialog is
        // shown and loading waits until onSelected calls loadData. If getFilterDialog returns
        // null, this branch loads nothing.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        // Kotlin four-argument function written as a Java local class; the Lambda(4) super call
        // records its arity, and invoke is the entry point the table calls.
        final class ChargingTextColorStyler extends Lambda implements Function4 {
            ChargingTextColorStyler() {
                super(4);
            }

            public final void applyTextColor(int i, TextView textView, ImageView imageView, View view) {
                // Only the TextView is touched, and index, image and view are ignored, so every
                // bound cell gets the same theme font color. The context is looked up on each
                // call, and requireContext throws if the fragment is no longer attached.
                textView.setTextColor(ContextCompat.getColor(ObjectChargingPatternSummaryFragment.this.requireContext(), R.color.colorThemeFont));
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                // The first argument is unboxed from Number and the rest are cast, so arguments of
                // another type throw ClassCastException. Unit.INSTANCE is returned because the
                // Kotlin function type returns Unit.
                applyTextColor(((Number) obj).intValue(), (TextView) obj2, (ImageView) obj3, (View) obj4);
                return Unit.INSTANCE;
            }
        }

        ReportTable<ObjectChargingPatternItem> reportTable = getTableAdapter();
        // The binder is only set when the table already exists. A refresh that runs before the
        // table is built leaves cells unstyled until a later refresh, and each refresh installs a
        // fresh styler instance.
        if (reportTable != null) {
            reportTable.setColumnBinder(new ChargingTextColorStyler());
        }
    }

    /**
     * Creates the filter dialog
     */
    @Override
    @NonNull
    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity activity = requireActivity();
        // This fragment is passed as the listener, so the dialog's result arrives in onSelected.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    /**
     * Applies the selected filter
     */
    @Override
    public void onSelected(@NonNull String companyId, @NonNull String branchId, @NonNull String vehicleId) {
        // Only the vehicle id is kept; the company and branch ids from the dialog are dropped.
        vehicleIds = vehicleId;
        // Invalidating makes the activity rebuild its options menu before the reload starts.
        requireActivity().invalidateOptionsMenu();
        loadData();

        // The event is logged right after the request is issued, so it is sent whatever the
        // request's outcome.
        logEvent("report_filter", getReportKey());
    }

    @Override
    @NonNull
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }
}
