package welratec.trakzee.reports.inactive;

import android.os.Bundle;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.databinding.ActivityIdleMapBinding;
import app.ui.BaseActivity;
import welratec.trakzee.models.InactiveDetailItem;

/**
 * Map of one inactive period: a marker where the vehicle stood.
 */
public final class InactiveMapActivity extends BaseActivity<ActivityIdleMapBinding> {

    public InactiveMapActivity() {
        super(ActivityIdleMapBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setTitle(getIntent().getStringExtra("vehicleNo"));
        InactiveDetailItem item = (InactiveDetailItem) getIntent().getSerializableExtra("inactiveDetailItem");
        GeoPoint point = new GeoPoint(item.getLat(), item.getLng());
        Marker marker = new Marker(getBinding().mapView);
        marker.setPosition(point);
        marker.setTitle(item.getLocation());
        getBinding().mapView.getOverlays().add(marker);
        getBinding().mapView.getController().setZoom(16.0);
        getBinding().mapView.getController().setCenter(point);
    }
}
