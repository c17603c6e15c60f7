/*
 * Fills in a BaseReportFragment for a summary report. It supplies titles, keys, ids, a shimmer
 * layout, a table, a data source and a vehicle filter dialog. Data is requested from the view
 * model for the base class's date range and the chosen vehicle ids. Picking a filter stores the
 * ids, relabels the tab and reloads. Tapping an item opens a detail activity with that item and
 * the date range.
 */
package app.syratec;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.report.detail.BaseReportFragment;
import app.violation.adapter.SummaryDataSource;
import app.filter.VehicleFilterDialog2;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import kotlin.Pair;

import dialog.LoadingDialog;

import title.TitleItem;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

import welratec.trakzee.models.SyraTecSummaryItem;
import welratec.trakzee.models.Header;
import welratec.trakzee.reports.syratec.SyraTecDetailActivity;

public final class SyraTecSummaryFragment extends BaseReportFragment<SyraTecSummaryItem> implements VehicleFilterDialog2.OnFilterSelectedListener {
    /**
     * "0" until onSelected stores the user's choice; loadData passes it on unchanged.
     */
    private String vehicleIds = "0";

    public void openDetail(SyraTecSummaryItem summaryItem) {
        // from and to go out as epoch milliseconds taken from the base calendars, together with
        // the item and the date position, so the detail screen shows the same range.
        this.startActivity((new Intent(this.getActivity(), SyraTecDetailActivity.class)).putExtra("brileVelData", summaryItem).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
        // Clears the stored selection once the detail screen is launched.
        this.getPreferences().setSelectedItem("");
    }

    public String getCategory() {
        return "Overview";
    }

    public String getScreenTitle() {
        String title = this.requireActivity().getString(R.string.fuel_abnormal_summary);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr…ng.fuel_abnormal_summary)");
        return title;
    }

    public void loadData() {
        // The base class runs its own loading steps before the summary is requested.
        super.loadData();
        this.getMBaseReportViewModel().loadSyraTecSummary(this.getCalFrom(), this.getCalTo(), this.vehicleIds);
    }

    public Pair<Integer, Integer> getShimmerLayout() {
        // Pairs the placeholder card layout with the count 3.
        return new Pair<>(R.layout.lay_fuel_abnormal_summary_card_shimmer_item, 3);
    }

    public String getReportName() {
        String title = this.requireActivity().getString(R.string.FUEL_ABNORMAL_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr…ng.FUEL_ABNORMAL_SUMMARY)");
        return title;
    }

    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        SyraTecSummaryItem.Companion companion = SyraTecSummaryItem.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Header-to-column mapping is delegated to the item type's companion, which needs a
        // Context for strings.
        return companion.getTitleItems(activity, headers);
    }

    public String getReportKey() {
        return "fuel_abnormal_summary";
    }

    public String getMasterLabel() {
        String cornerText = this.requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(cornerText, "requireActivity().getStr…g(R.string.master_object)");
        return cornerText;
    }

    public ReportTable<SyraTecSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // The fixed header table is built from the column titles, the bottom row and the label for
        // the top-left corner.
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        // Stored before loadData, which reads this field; the menu is then rebuilt and the tab
        // marked as filtered.
        this.vehicleIds = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        this.setTabLabel("Filter");
        this.loadData();
        // Logged after the reload is started, under this report's key.
        this.logEvent("report_filter", this.getReportKey());
    }

    public void onRefresh() {
        // Either reloads with the current filter at once or shows the filter dialog; nothing
        // happens if the base class has no dialog.
        if (AppUtils.Companion.shouldLoadDirectly()) {
            this.loadData();
        } else {
            LoadingDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    public SummaryDataSource createDataSource() {
        return new SummaryDataSource();
    }

    public String getTypeId() {
        return "3459";
    }

    public String getReportId() {
        return "3462";
    }

    public VehicleFilterDialog2 createPresenter() {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Registers this fragment as the listener, so a confirmed selection arrives in onSelected.
        return new VehicleFilterDialog2(activity, (VehicleFilterDialog2.OnFilterSelectedListener)this, 0, false, 0);
    }
}
