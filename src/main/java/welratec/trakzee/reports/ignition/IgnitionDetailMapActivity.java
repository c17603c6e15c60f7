/*
 * Shows one ignition event on an osmdroid map: onCreate reads the IgnitionDetailItem from the
 * intent, places untitled markers at its start and end coordinates, and centres the view on the
 * start at zoom 16. The toolbar title comes from the vehicleNo extra.
 */
package welratec.trakzee.reports.ignition;

import android.os.Bundle;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.databinding.ActivityIdleMapBinding;
import app.ui.BaseActivity;
import welratec.trakzee.models.IgnitionDetailItem;

/**
 * Map of one ignition event: markers where it started and where it reached.
 */
public final class IgnitionDetailMapActivity extends BaseActivity<ActivityIdleMapBinding> {

    public IgnitionDetailMapActivity() {
        super(ActivityIdleMapBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setTitle(getIntent().getStringExtra("vehicleNo"));
        IgnitionDetailItem item = (IgnitionDetailItem) getIntent().getSerializableExtra("ignitionDetailData");
        GeoPoint start = new GeoPoint(item.getStartLat(), item.getStartLng());
        // One loop builds both markers the same way; when start and end coordinates match, the two
        // markers sit on top of each other.
        for (GeoPoint point : new GeoPoint[]{start, new GeoPoint(item.getEndLat(), item.getEndLng())}) {
            Marker marker = new Marker(getBinding().mapView);
            marker.setPosition(point);
            getBinding().mapView.getOverlays().add(marker);
        }
        getBinding().mapView.getController().setZoom(16.0);
        // Only the start is centred, so at this zoom a distant end point can fall outside the
        // view.
        getBinding().mapView.getController().setCenter(start);
    }
}
