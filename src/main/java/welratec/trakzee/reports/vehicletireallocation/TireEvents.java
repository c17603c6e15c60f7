/*
 * Lists tire events for one vehicle, opened with a VehicleTireAllocationTireSummaryModel under the
 * "dataItem" extra. onRefresh keeps that model's vehicle id through setPageSize and its vehicle
 * name through setToDateText. refreshData fetches events for the page-size value, and the name
 * becomes report title and report name. When a row opens, the same vehicle id is written into it
 * before it is sent on under the same "dataItem" key.
 */
package welratec.trakzee.reports.vehicletireallocation;

import android.content.Intent;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;

import app.report.detail.BaseReportDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import datasource.PlaceSearchDialog;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.TireEventsModel;
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel;

/**
 * Tire event summary for one vehicle. A row opens VelraTro carrying that row.
 */
public final class TireEvents extends BaseReportDetailActivity<TireEventsModel> {
    @Override
    public String getReportTitle() {
        return super.getToDateText();
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getScreenTitle() {
        // Unlike the report title, the screen title is the fixed event summary string, not the
        // vehicle name.
        return getString(R.string.event_summary);
    }

    @Override
    public String getReportName() {
        return super.getToDateText();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        return TireEventsModel.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "vehicle_tire_event_summary";
    }

    @Override
    public PlaceSearchDialog createDataSource() {
        return new PlaceSearchDialog(this);
    }

    @Override
    public String getMasterLabel() {
        return getString(R.string.total_tire_event);
    }

    @Override
    public void openDetail(TireEventsModel item) {
        // The row takes the vehicle id along to VelraTro. A null row is still sent, as a null
        // extra.
        if (item != null) {
            // The row object is changed in place before it is put in the intent.
            item.setVehicleId(getPageSize());
        }

        startActivity(new Intent(
                        this,
                        VelraTro.class
                )
                        .putExtra(
                                "dataItem",
                                item
                        )
        );
    }

    @Override
    public ReportTable<TireEventsModel> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> titleItems,
            ArrayList<TitleItem> bottomTextItems,
            String cornerText
    ) {
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public String getReportId() {
        return "2928";
    }

    @Override
    public void refreshData() {
        // getPageSize here is the vehicle id taken from the summary row in onRefresh.
        getMBaseReportViewModel().fetchTireEvents(getPageSize());
    }

    @Override
    public String getTypeId() {
        return "2927";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_vehicle_tier_alloccation_details_card_shimmer_item, 4);
    }

    @Override
    public void onRefresh() {
        Serializable serializableExtra = getIntent().getSerializableExtra("dataItem");
        if (serializableExtra != null) {
            // The cast throws ClassCastException for any other type; with no extra, the id and
            // name keep their current values.
            VehicleTireAllocationTireSummaryModel item = (VehicleTireAllocationTireSummaryModel) serializableExtra;
            // The id is already an int here, so no parsing step can fail.
            int vehicleId = item.getVehicleId();
            setPageSize(vehicleId);
            setToDateText(
                    item.getVehicle()
            );
        }
    }
}
