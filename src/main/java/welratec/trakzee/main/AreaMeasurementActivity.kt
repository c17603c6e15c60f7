/*
 * Taps on the map become the corners of a polygon. bindDetails adds an events overlay that sends
 * each confirmed single tap to addPoint. addPoint appends the tap to the list shared through
 * AppConfig, then rebuilds the one polygon overlay from that whole list. The subtitle then shows
 * the spherical area of the list in square metres. Long presses return false, so they are not
 * consumed here.
 */
package welratec.trakzee.main

import android.graphics.Color
import android.os.Bundle
import app.databinding.ActivitySingleVehicleBinding
import app.util2.AppConfig
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Polygon
import java.util.Locale

/**
 * Measures an area on the map: each tap adds a corner (kept in AppConfig's measurement points,
 * which the live map clears before opening this screen); the toolbar tells the enclosed area.
 */
class AreaMeasurementActivity : BaseActivity<ActivitySingleVehicleBinding>(ActivitySingleVehicleBinding::inflate) {

    /**
     * The polygon currently drawn. addPoint removes it before adding its replacement, so only one
     * outline is ever on the map.
     */
    private var polygon: Polygon? = null

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setToolbarTitle(getString(R.string.area_measurement))
        setupMap()
    }

    override fun bindDetails() {
        mapView.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                addPoint(LatLng(p.latitude, p.longitude))
                return true
            }

            override fun longPressHelper(p: GeoPoint): Boolean = false
        }))
    }

    /**
     * One or two points give zero, since SphericalUtil measures only rings of three or more. For
     * example, three taps forming a right triangle with 100 m legs show about 5000.00 m².
     */
    fun addPoint(point: LatLng) {
        val points = AppConfig.getMeasurementPoints()
        points.add(point)
        polygon?.let { mapView.overlays.remove(it) }
        polygon = Polygon(mapView).apply {
            this.points = points.map { GeoPoint(it.latitude, it.longitude) }
            fillPaint.color = Color.parseColor("#551565C0")
            outlinePaint.color = Color.parseColor("#1565C0")
        }
        mapView.overlays.add(polygon)
        mapView.invalidate()
        // Locale.US keeps the decimal separator a dot in every device language.
        supportActionBar?.subtitle = String.format(Locale.US, "%.2f m²", SphericalUtil.computeArea(points))
    }
}
