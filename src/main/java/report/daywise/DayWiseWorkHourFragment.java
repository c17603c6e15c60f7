package report.daywise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.DayWiseWorkHourTableAdapter;

import androidx.core.content.ContextCompat;

import app.filter.VehicleFilterDialog2;
import app.report.detail.BaseReportFragment;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import dialog.LoadingDialog;

import ic.Pair;
import ic.Unit;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import tc.Function4;

import title.TitleItem;

import uc.Intrinsics;
import uc.Lambda;

import welratec.trakzee.models.DayWiseWorkHourItem;

/**
 * A fragment to show day wise work hour report.
 */
public final class DayWiseWorkHourFragment extends BaseReportFragment<DayWiseWorkHourItem> implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Null until onSelected runs. While it is null, reloadData skips the fetch.
     */
    private String selectedVehicleIds;
    private String filterMode = "Open";

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void onItemClicked(DayWiseWorkHourItem item) {
        //Do nothing
    }

    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.day_wise_work_hour_summary);
    }

    @Override
    public void reloadData() {
        // The parent reload always runs, even before any vehicle has been selected.
        super.reloadData();
        if (selectedVehicleIds != null) {
            getDataSource().fetchDayWiseWorkHour(getFromDate(), getToDate(), selectedVehicleIds);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @Override
    public LoadingDialog createLoadingDialog() {
        return new VehicleFilterDialog2(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.day_wise_work_hour);
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        return DayWiseWorkHourItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "day_wise_distance_summary";
    }

    @Override
    public DayWiseWorkHourTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String colName) {
        return new DayWiseWorkHourTableAdapter(fixTableLayout, titleItems, bottomTextItems, colName);
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        // The ids must be stored before reloadData, which reads them for the fetch. The event is
        // tracked only after the reload is requested.
        this.selectedVehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.filterMode = "Filter";
        reloadData();
        trackEvent("report_filter", getReportKey());
    }

    @Override
    public String getReportId() {
        return "3453";
    }

    @Override
    public void onRefresh() {
        // When offline, nothing is fetched. The loading dialog is shown instead, if one exists.
        if (AppUtils.Companion.isOnline()) {
            reloadData();
        } else {
            LoadingDialog loadingDialog = getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // Runs whether or not a reload happened and replaces the column binder on every refresh.
        // It is skipped while no table adapter exists.
        ReportTable<DayWiseWorkHourItem> table = getTableAdapter();
        if (table != null) {
            table.setColumnBinder(new TextColorBinder());
        }
    }

    @Override
    public Void createDataSource() {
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
     * Adapts bind to the four-argument Function4 call used as a column binder. The 4 passed to
     * super matches that argument count.
     */
    final class TextColorBinder extends Lambda implements Function4 {
        TextColorBinder() {
            super(4);
        }

        /**
         * Gives every cell's text the same theme color. The row index, image and separator are
         * ignored.
         */
        public final void bind(int rowIndex, TextView textView, ImageView imageView, View separator) {
            Intrinsics.g(textView, "textView");
            Intrinsics.g(imageView, "<anonymous parameter 2>");
            Intrinsics.g(separator, "<anonymous parameter 3>");
            textView.setTextColor(ContextCompat.c(requireActivity(), R.color.colorThemeFont));
        }

        @Override
        public Object k(Object rowIndex, Object textView, Object imageView, Object separator) {
            bind(((Number) rowIndex).intValue(), (TextView) textView, (ImageView) imageView, (View) separator);
            return Unit.a;
        }
    }
}
