/*
 * Supplies a day wise work hour report to the shared report fragment base: its title, table,
 * shimmer placeholder and vehicle filter dialog. No data is fetched until the filter dialog
 * reports chosen vehicles through onSelected. onSelected then stores the ids and reloads.
 * onRefresh either loads at once or opens the filter dialog, and each refresh with a table present
 * installs a binder that colours cell text with the theme font colour.
 */
package report.daywise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import report.cell.DayWiseWorkHourTable;

import androidx.core.content.ContextCompat;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import kotlin.jvm.functions.Function4;

import title.TitleItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import welratec.trakzee.models.DayWiseWorkHourItem;
import welratec.trakzee.models.Header;

/**
 * A fragment to show day wise work hour report.
 */
public final class DayWiseWorkHourFragment extends BaseReportFragment<DayWiseWorkHourItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Stays null until onSelected runs, and while it is null loadData fetches nothing beyond
     * super.loadData.
     */
    private String selectedVehicleIds;
    /**
     * Starts as "Open" and becomes "Filter" once a vehicle selection arrives.
     */
    private String filterMode = "Open";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void openDetail(DayWiseWorkHourItem item) {
        //Do nothing
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.day_wise_work_hour_summary);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The guard means the first refresh on the direct-load path shows no rows until a filter
        // is chosen.
        if (selectedVehicleIds != null) {
            getMBaseReportViewModel().fetchDayWiseWorkHour(getCalFrom(), getCalTo(), selectedVehicleIds);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createPresenter() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.day_wise_work_hour);
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return DayWiseWorkHourItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        // This key is also the label sent with the report_filter event in onSelected.
        return "day_wise_distance_summary";
    }

    @Override
    public DayWiseWorkHourTable createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String colName) {
        return new DayWiseWorkHourTable(fixTableLayout, titleItems, bottomTextItems, colName);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The ids are stored before loadData runs, because the fetch reads this field.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.filterMode = "Filter";
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "3453";
    }

    @Override
    public void onRefresh() {
        // When direct loading is off, the filter dialog is shown instead, and its selection
        // reaches onSelected, which calls loadData. A null dialog leaves the screen unchanged.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog loadingDialog = getFilterDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // The binder is set again on every refresh, but only when a table already exists, so cells
        // drawn before the table is created keep their default colour.
        ReportTable<DayWiseWorkHourItem> table = getTableAdapter();
        if (table != null) {
            table.setColumnBinder(new TextColorBinder());
        }
    }

    @Override
    public FilterableAdapter<DayWiseWorkHourItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "3453";
    }

    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    /**
     * Extends the Kotlin Lambda base with arity 4 so the table can call it as a four-argument
     * function.
     */
    final class TextColorBinder extends Lambda implements Function4 {
        TextColorBinder() {
            super(4);
        }

        /**
         * Every cell gets the same theme colour. The row index, image and separator are only
         * checked for null, which throws if the image or separator is null.
         */
        public final void bind(int rowIndex, TextView textView, ImageView imageView, View separator) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(separator, "<anonymous parameter 3>");
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
        }

        @Override
        public Object invoke(Object rowIndex, Object textView, Object imageView, Object separator) {
            // Casts the generic arguments to their real types, so a caller passing other types
            // gets a ClassCastException. Unit is returned because the function returns no value.
            bind(((Number) rowIndex).intValue(), (TextView) textView, (ImageView) imageView, (View) separator);
            return Unit.INSTANCE;
        }
    }
}
