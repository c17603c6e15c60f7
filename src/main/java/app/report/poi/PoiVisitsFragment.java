package app.report.poi;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import table.ReportTable;

import app.filter.VehicleFilterDialog2;

import app.report.detail.BaseReportFragment;

import app.util2.AppUtils;

import app.violation.adapter.ReportPlaceholder;

import ic.m_2;

import title.TitleItem;

import dialog.FilterDialog;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.POISummaryItem;
import welratec.trakzee.reports.poisummary.PoiDetailActivity;

/**
 * POI visit summary. It is typed to POISummaryItem, so row clicks arrive already typed and need no
 * cast.
 */
public final class PoiVisitsFragment
    extends BaseReportFragment<POISummaryItem>
    implements VehicleFilterDialog2.OnFilterSelectedListener {

    /**
     * vehicleIds is null until onSelected runs, so a load started through canLoadData sends null.
     * poiType is never assigned here, so every load sends 0.
     */
    private String vehicleIds;
    private int poiType;

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getTitle() {
        String string = requireActivity().getString(R.string.poi_visits);
        return string;
    }

    @Override
    public String getReportCode() {
        return "2316";
    }

    @Override
    public String getReportId() {
        return "0";
    }

    @Override
    public String getReportKey() {
        return "address_visit_summary";
    }

    @Override
    public String getSubtitle() {
        String string = getResources().getString(R.string.poi_summary);
        return string;
    }

    @Override
    public String getMasterObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity fragmentActivity = requireActivity();
        return new VehicleFilterDialog2(fragmentActivity, this, 0, false, 0, 28, null);
    }

    @Override
    public ReportPlaceholder createPlaceholder() {
        return new ReportPlaceholder();
    }

    @Override
    public m_2<Integer, Integer> createShimmerPlaceholder() {
        return new m_2<>(R.layout.lay_address_summary_card_shimmer_item, 6);
    }

    /**
     * The detail screen gets the row plus the same from/to range as epoch milliseconds and the
     * date position. Renaming an extra key changes what PoiDetailActivity receives. The shared
     * text is cleared after the launch.
     */
    @Override
    public void onItemClick(POISummaryItem item) {
        startActivity(new Intent(getActivity(), PoiDetailActivity.class).putExtra("poiSummaryData", item).putExtra("to", getToCalendar().getTimeInMillis()).putExtra("from", getFromCalendar().getTimeInMillis()).putExtra("datePosition", getDatePosition()));
        getSharedViewModel().setText("");
    }

    /**
     * A plain ReportTable with no click listener argument.
     */
    @Override
    public ReportTable<POISummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList<TitleItem> createTitleItems(List<Header> headers) {
        POISummaryItem.Companion companion = POISummaryItem.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        return companion.getTitleItems(fragmentActivity, headers);
    }

    /**
     * Besides the range, ids and poiType, this load also passes the report option.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        getReportViewModel().loadPoiSummary(getFromCalendar(), getToCalendar(), this.vehicleIds, this.poiType, getReportOption());
    }

    /**
     * Store the ids before reloadData reads them. Company and branch ids are not kept.
     */
    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        trackAction("Filter");
        reloadData();
        logEvent("report_filter", getReportKey());
    }

    @Override
    public void refreshOrShowFilter() {
        // Load right away when possible, otherwise ask through the dialog
        if (AppUtils.Companion.canLoadData()) {
            reloadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
    }
}
