/*
 * Shows the speed-versus-distance report on top of BaseReportFragment, filtered by vehicle through
 * VehicleFilterDialog2. Of the dialog's three selections, onSelected stores only the vehicle ids;
 * it then relabels the tab and reloads. loadData passes the date range, those ids and the tab
 * label to loadSpeedVsDistance. Each refresh first installs a column binder that colours the
 * table's title text with the theme font colour, if a table adapter exists, and then loads.
 */
package app.ui.speeddistance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.ui.FilterableAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.SpeedVsDistanceItem;

public final class SpeedVsDistanceFragment extends BaseReportFragment<SpeedVsDistanceItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * This stays null until onSelected runs, and loadData passes it on as it is.
     */
    private String vehicleIds;

    @Override
    public String getReportKey() {
        return "speed_vs_distance";
    }

    @Override
    public String getTypeId() {
        // This report returns an empty type id, unlike the other reports that give one.
        return "";
    }

    @Override
    public String getReportId() {
        return "1259";
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.SPEED_VS_DISTANCE);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026string.SPEED_VS_DISTANCE)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void loadData() {
        super.loadData();
        // The vehicle ids go between the date range and the tab label.
        getMBaseReportViewModel().loadSpeedVsDistance(getCalFrom(), getCalTo(), vehicleIds, getTabLabel());
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_speed_distance_summary_card_shimmer_item, 3);
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.SPEED_VS_DISTANCE);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026string.SPEED_VS_DISTANCE)");
        return string;
    }

    @Override
    public ArrayList buildTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        SpeedVsDistanceItem.Companion companion = SpeedVsDistanceItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public ReportTable createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public FilterableAdapter<SpeedVsDistanceItem, ?> createDataSource() {
        return null;
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A fresh dialog is built on each call, with this fragment as the listener for onSelected.
        return new VehicleFilterDialog2(requireActivity, this, 0, false, 0);
    }

    @Override
    public void openDetail(SpeedVsDistanceItem item) {
    }

    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds1) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds1, "vehicleIds");
        vehicleIds = vehicleIds1;
        requireActivity().invalidateOptionsMenu();
        setTabLabel("Filter");
        loadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void onRefresh() {
        // When the base has no table adapter yet, the binder is skipped but the data still loads.
        ReportTable<SpeedVsDistanceItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            // Title cells use the theme font colour.
            tableAdapter.setColumnBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
                public final void bindTitle(int columnIndex, TextView textView, ImageView imageView, View lineView) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    // The image and line views are never used, yet a null for either still throws
                    // NullPointerException.
                    Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(lineView, "<anonymous parameter 3>");
                    // The colour is resolved from the activity on every bind, so the fragment must
                    // still be attached when titles are bound.
                    textView.setTextColor(ContextCompat.getColor(SpeedVsDistanceFragment.this.requireActivity(), R.color.colorThemeFont));
                }

                @Override
                public Unit invoke(Integer columnIndex, TextView textView, ImageView imageView, View lineView) {
                    // A null column index throws here during unboxing.
                    bindTitle(columnIndex.intValue(), textView, imageView, lineView);
                    return Unit.INSTANCE;
                }
            });
        }
        // The binder is set before loadData, so it is already in place when the new data is drawn.
        loadData();
    }
}
