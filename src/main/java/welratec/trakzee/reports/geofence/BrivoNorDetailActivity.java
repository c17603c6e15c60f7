/*
 * Lists each visit of one vehicle to one geofence, opened from a GeofenceSummaryReportItem under
 * "brivoNorData" along with "from", "to" and "datePosition" extras. onRefresh first shows or hides
 * the geofence header card according to the view mode. It then copies the vehicle number, vehicle
 * id, geofence id, geofence name and date range into this activity and the base class, and fills
 * the card with the name, total visits and a shape icon. refreshData sends the range, vehicle id,
 * geofence id and filter label to the shared view model, and asArrayList labels each returned
 * visit row. openDetail passes the same vehicle and geofence values on to GeoFenceMapActivity.
 */
package welratec.trakzee.reports.geofence;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapter.GeofenceReportDetailAdapter;

import app.databinding.ActivityBaseReportDetailBinding;

import app.report.detail.BaseReportDetailActivity;

import app.util.TextUtilsKt;

import table.ReportTable;

import title.TitleItem;

import welratec.trakzee.models.BrivoNorDetailItem;
import welratec.trakzee.models.GeofenceSummaryReportItem;
import welratec.trakzee.models.Header;

/**
 * Geofence visit detail for one vehicle and geofence, opened with a GeofenceSummaryReportItem
 * under "brivoNorData". A row tap opens GeoFenceMapActivity for that visit.
 */
public final class BrivoNorDetailActivity
        extends BaseReportDetailActivity<BrivoNorDetailItem> {

    /**
     * Taken from the summary item in onRefresh and left at 0 if the extra is missing; it is sent
     * both with the load and to the map screen.
     */
    private int geofenceId;
    private String geofenceName = "";

    @Override
    public String getReportTitle() {
        return getToDateText();
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.geofence_detail);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.geofence_detail)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = getString(R.string.geofence_detail);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.geofence_detail)");
        return string;
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return BrivoNorDetailItem.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "geofence_history_detail";
    }

    @Override
    public ReportTable<BrivoNorDetailItem> createTable(
            FixTableLayout fixTableLayout,
            ArrayList<TitleItem> arrayList,
            ArrayList<TitleItem> arrayList2,
            String str
    ) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(arrayList, "titleItems");
        Intrinsics.checkNotNullParameter(arrayList2, "bottomTextItems");
        Intrinsics.checkNotNullParameter(str, "cornerText");
        return new ReportTable<>(fixTableLayout, arrayList, arrayList2, str);
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_geofence_detail_card_shimmer_item, 4);
    }

    @Override
    public ArrayList<BrivoNorDetailItem> asArrayList(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        ArrayList<BrivoNorDetailItem> arrayList = null;
        // Only an ArrayList response is labelled here; any other object goes to the base class
        // conversion.
        if (obj instanceof ArrayList) {
            arrayList = (ArrayList<BrivoNorDetailItem>) obj;
        }
        if (arrayList != null) {
            // The counter is 1-based and follows list order. For example, the third row's geofence
            // number becomes the master_visit string, then 3, then that row's driver name, each
            // separated by a space.
            int i = 1;
            for (BrivoNorDetailItem brivoNorDetailItem : arrayList) {
                brivoNorDetailItem.setGeofenceNo(getString(R.string.master_visit) + " " + i + " " + brivoNorDetailItem.getDriver_name());
                i++;
            }
            // Returns the same list after its items have been changed in place.
            return arrayList;
        }
        return super.asArrayList(obj);
    }

    @Override
    public String getReportId() {
        return "2318";
    }

    @Override
    public String getTypeId() {
        return "2317";
    }

    @Override
    public void onRefresh() {
        ConstraintLayout root = ((ActivityBaseReportDetailBinding) getBinding()).geofence.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.geofence.root");
        // The header card is visible only when the filter state's view mode is 1. This runs before
        // the extra check, so it applies even when no summary is present.
        TextUtilsKt.setVisible(root, getFilterState().getViewMode() == 1);
        Object serializableExtra = getIntent().getSerializableExtra("brivoNorData");
        if (serializableExtra != null) {
            GeofenceSummaryReportItem geofenceSummaryReportItem = (GeofenceSummaryReportItem) serializableExtra;
            setToDateText(geofenceSummaryReportItem.getVehicleNo());
            // The vehicle id is kept through setPageSize; getPageSize reads it back for the load
            // in refreshData and for the map screen in openDetail.
            setPageSize(geofenceSummaryReportItem.getVehicleId());
            // A missing "from" or "to" extra gives 0 milliseconds, and a missing "datePosition"
            // gives 1.
            getCalFrom().setTimeInMillis(getIntent().getLongExtra("from", 0));
            getCalTo().setTimeInMillis(getIntent().getLongExtra("to", 0));
            this.geofenceId = geofenceSummaryReportItem.getGeofenceId();
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
            this.geofenceName = geofenceSummaryReportItem.getGeofenceName();
            ((ActivityBaseReportDetailBinding) getBinding()).geofence.tvGeofenceName.setText(geofenceSummaryReportItem.getGeofenceName());
            ((ActivityBaseReportDetailBinding) getBinding()).geofence.tvTotalVisit.setText(geofenceSummaryReportItem.getTotalVisit());
            String geofenceType = geofenceSummaryReportItem.getGeofenceType();
            // Branches on the type string's hash code and then confirms the match with equals, so
            // only Rectangle, Polygon and Circle change the icon; any other type leaves the image
            // as the layout has it. A null type would throw on hashCode. Every branch returns, so
            // this must remain the last step of onRefresh.
            switch (geofenceType.hashCode()) {
                case -1169699505:
                    if (geofenceType.equals("Rectangle")) {
                        ((ActivityBaseReportDetailBinding) getBinding()).geofence.ivGeofenceType.setImageResource(R.drawable.ic_rectangle);
                        return;
                    }
                    return;
                case 1267133722:
                    if (geofenceType.equals("Polygon")) {
                        ((ActivityBaseReportDetailBinding) getBinding()).geofence.ivGeofenceType.setImageResource(R.drawable.ic_polygon);
                        return;
                    }
                    return;
                case 2018617584:
                    if (geofenceType.equals("Circle")) {
                        ((ActivityBaseReportDetailBinding) getBinding()).geofence.ivGeofenceType.setImageResource(R.drawable.ic_circle);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public GeofenceReportDetailAdapter createDataSource() {
        return new GeofenceReportDetailAdapter(this);
    }

    @Override
    public String getMasterLabel() {
        String string = getString(R.string.master_no);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.master_no)");
        return string;
    }

    @Override
    public void openDetail(BrivoNorDetailItem brivoNorDetailItem) {
        // Builds the intent from the application context. The visit row goes under
        // "geofenceDetailData", together with the vehicle id, geofence id and geofence name that
        // onRefresh stored.
        startActivity(new Intent(getApplicationContext(), GeoFenceMapActivity.class).putExtra("geofenceDetailData", brivoNorDetailItem).putExtra("vehicle_id", getPageSize()).putExtra("geofence_id", this.geofenceId).putExtra("geofenceName", this.geofenceName));
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Loads with the range, vehicle id and geofence id set in onRefresh plus the current
        // filter label, after the base refresh has run.
        getMBaseReportViewModel().loadGeofenceDetail(getCalFrom(), getCalTo(), getPageSize(), this.geofenceId, getFilterLabel());
    }
}
