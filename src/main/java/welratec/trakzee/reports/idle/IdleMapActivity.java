/*
 * Shows where a vehicle stood idle on an osmdroid map: onCreate reads the IdleDetailItem from the
 * intent, turns its position into a GeoPoint, adds a marker titled with the item's location, and
 * zooms to level 16 centred on that point.
 */
package welratec.trakzee.reports.idle;

import android.os.Bundle;

import com.fleet.express.R;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.databinding.ActivityIdleMapBinding;
import app.ui.BaseActivity;
import welratec.trakzee.models.IdleDetailItem;

/**
 * Map of one idle period: a marker where the vehicle stood idle.
 */
public final class IdleMapActivity extends BaseActivity<ActivityIdleMapBinding> {

    public IdleMapActivity() {
        // The base class inflates the layout through this method reference.
        super(ActivityIdleMapBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setTitle(getString(R.string.idle));
        // A missing extra leaves item null, and the next line then throws NullPointerException.
        IdleDetailItem item = (IdleDetailItem) getIntent().getSerializableExtra("idleDetailItem");
        GeoPoint point = new GeoPoint(item.getPosition().latitude, item.getPosition().longitude);
        Marker marker = new Marker(getBinding().mapView);
        marker.setPosition(point);
        marker.setTitle(item.getLocation());
        getBinding().mapView.getOverlays().add(marker);
        getBinding().mapView.getController().setZoom(16.0);
        getBinding().mapView.getController().setCenter(point);
    }
}
