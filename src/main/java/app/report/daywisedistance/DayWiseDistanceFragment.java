/*
 * Builds the day-wise distance summary report on top of BaseReportFragment. The base class calls
 * the overrides here for titles, the table and the filter dialog, and this class supplies the data
 * request. A VehicleFilterDialog2 presenter reports the chosen vehicles through onSelected, which
 * stores them and calls loadData. loadData then asks the view model for distances between
 * getCalFrom and getCalTo. onRefresh either loads directly or reopens the dialog, and afterwards
 * recolours the table's text cells.
 */
package app.report.daywisedistance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import dialog.LoadingDialog;
import app.filter.VehicleFilterDialog2;
import title.TitleItem;
import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;
import table.ReportTable;
import app.util2.AppUtils;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.DayWiseDistanceItem;
import welratec.trakzee.models.Header;

public final class DayWiseDistanceFragment
        extends BaseReportFragment<DayWiseDistanceItem>
        implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * Vehicle id string as received from the filter dialog. It is null until a selection arrives,
     * and loadData treats null as nothing to fetch.
     */
    private String vehicleIds = null;
    private String filterMode = "Open";

    @NonNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.day_wise_distance_summary);
    }

    @Override
    public void loadData() {
        // The base class's loading step always runs, even when the request below is skipped
        // because no vehicles have been chosen.
        super.loadData();
        // With no vehicles chosen the view model is not called, so the screen gets no rows until
        // onSelected supplies ids.
        if (vehicleIds != null) {
            getMBaseReportViewModel().loadDayWiseDistance(getCalFrom(), getCalTo(), vehicleIds);
        }
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // The pair gives the base class the placeholder layout resource and the number 6.
        return new Pair<>(R.layout.lay_acmisuse_summary_card_shimmer_item, 6);
    }

    @NonNull
    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity activity = requireActivity();
        // The dialog gets this fragment as its listener, so a confirmed choice comes back through
        // onSelected. The three trailing arguments are fixed at 0, false and 0.
        return new VehicleFilterDialog2(activity, this, 0, false, 0);
    }

    @NonNull
    @Override
    public String getReportName() {
        return requireActivity().getString(R.string.day_wise_distance);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "day_wise_distance_summary";
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> buildTitleItems(@NonNull List<Header> headers) {
        // Column titles come from the item type's companion, built from the server headers and the
        // activity's resources.
        return DayWiseDistanceItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getMasterLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Nullable
    @Override
    public FilterableAdapter<DayWiseDistanceItem, ?> createDataSource() {
        // Returns no filterable list adapter; the table built in createTable is this report's view
        // of the rows.
        return null;
    }

    @Override
    public void openDetail(@NonNull DayWiseDistanceItem item) {
    }

    @NonNull
    @Override
    public ReportTable<DayWiseDistanceItem> createTable(
            @NonNull FixTableLayout fixTableLayout,
            @NonNull ArrayList<TitleItem> titleItems,
            @NonNull ArrayList<TitleItem> bottomTextItems,
            @NonNull String cornerText) {
        // A plain ReportTable. The column colouring is attached later, in onRefresh, not here.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onSelected(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds) {
        // Stored before loadData so that the request uses the new selection. companyIds and
        // branchIds are not kept.
        this.vehicleIds = vehicleIds;
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu();
        filterMode = "Filter";
        loadData();
        // The analytics event is recorded after the load has started and is tagged with the report
        // key.
        logEvent("report_filter", getReportKey());
    }

    @NonNull
    @Override
    public String getReportId() {
        // Report id and type id are the same string in this report.
        return "1936";
    }

    @NonNull
    @Override
    public String getTypeId() {
        return "1936";
    }

    @Override
    public void onRefresh() {
        // When AppUtils reports direct loading, the stored vehicleIds are reused. Otherwise the
        // user picks again in the dialog, and its onSelected callback does the load.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }

        // getTableAdapter may return null, and then no binder is set. The binder is set again on
        // every refresh.
        ReportTable<DayWiseDistanceItem> table = getTableAdapter();
        if (table != null) {
            // Text in the table takes the theme's font colour
            table.setColumnBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
                @Override
                public Unit invoke(Integer index, TextView textView, ImageView imageView, View view) {
                    // Adapts the four-argument callback to applyColor and returns Unit, as the
                    // Kotlin function type requires.
                    applyColor(index, textView, imageView, view);
                    return Unit.INSTANCE;
                }

                public final void applyColor(int index, TextView textView, ImageView imageView, View view) {
                    // Each check throws on a null argument. Only the text view is used; the image
                    // view and the container view are ignored.
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                    // The colour is resolved from the activity on each binding call, so every
                    // bound text cell gets colorThemeFont whatever its column index.
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont));
                }
            });
        }
    }
}
