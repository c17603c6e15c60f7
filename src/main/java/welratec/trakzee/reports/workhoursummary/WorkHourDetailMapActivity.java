package welratec.trakzee.reports.workhoursummary;

import android.os.Bundle;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.databinding.ActivityIdleMapBinding;
import app.ui.BaseActivity;
import welratec.trakzee.models.WorkHourDetailItem;

/**
 * Map of one work-hour row: a marker at its place, the vehicle number as the title.
 */
public final class WorkHourDetailMapActivity extends BaseActivity<ActivityIdleMapBinding> {

    public WorkHourDetailMapActivity() {
        super(ActivityIdleMapBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setTitle(getIntent().getStringExtra("vehicleNo"));
        WorkHourDetailItem item = (WorkHourDetailItem) getIntent().getSerializableExtra("workHourDetailData");
        GeoPoint point = new GeoPoint(item.getLat(), item.getLng());
        Marker marker = new Marker(getBinding().mapView);
        marker.setPosition(point);
        marker.setTitle(item.getLocation());
        getBinding().mapView.getOverlays().add(marker);
        getBinding().mapView.getController().setZoom(16.0);
        getBinding().mapView.getController().setCenter(point);
    }
}
