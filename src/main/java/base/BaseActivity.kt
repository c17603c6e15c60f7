package base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.LatLng
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

/**
 * Base of the map screens: puts an osmdroid map into the screen's map container
 * ([getMapContainerId]) and, once the screen's onCreate is through, calls [onMapReady], which
 * shows the screen's details on it ([bindDetails]).
 */
abstract class BaseActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    app.ui.BaseActivity<VB>(inflate) {

    lateinit var mapView: MapView

    abstract fun getMapContainerId(): Int

    open fun onMapReady() {
        bindDetails()
    }

    open fun bindDetails() {
    }

    /** Fills the map container with the map; [onMapReady] runs after the current onCreate. */
    fun setupMap() {
        mapView = MapView(this)
        findViewById<ViewGroup>(getMapContainerId()).addView(mapView)
        mapView.post { onMapReady() }
    }

    fun moveCamera(lat: Double, lng: Double) {
        mapView.controller.setZoom(16.0)
        mapView.controller.setCenter(GeoPoint(lat, lng))
    }

    fun addMarker(position: LatLng, icon: Bitmap): Marker {
        val marker = Marker(mapView)
        marker.position = GeoPoint(position.latitude, position.longitude)
        marker.icon = BitmapDrawable(resources, icon)
        mapView.overlays.add(marker)
        mapView.invalidate()
        return marker
    }

    fun addMarker(position: LatLng, icon: Bitmap, anchorU: Float, anchorV: Float, rotation: Float): Marker {
        val marker = addMarker(position, icon)
        marker.setAnchor(anchorU, anchorV)
        marker.rotation = rotation
        return marker
    }

    fun drawPolyline(color: Int, width: Int, points: List<LatLng>): Polyline {
        val polyline = Polyline(mapView)
        polyline.setPoints(points.map { GeoPoint(it.latitude, it.longitude) })
        polyline.outlinePaint.color = color
        polyline.outlinePaint.strokeWidth = width.toFloat()
        mapView.overlays.add(polyline)
        mapView.invalidate()
        return polyline
    }

    /** Fits the points into the map, [padding] pixels from its edges. */
    fun zoomToBounds(padding: Int, points: List<LatLng>, animate: Boolean) {
        mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points.map { GeoPoint(it.latitude, it.longitude) }), animate, padding)
    }

    /** A geofence of one point is the circle of [radius] metres round it; one of more points, their polygon. */
    fun drawGeofence(points: List<LatLng>, radius: Double, typeId: Int, fillColor: String, strokeColor: String): Polygon {
        val geoPoints = points.map { GeoPoint(it.latitude, it.longitude) }
        val polygon = Polygon(mapView)
        polygon.points = if (geoPoints.size == 1) Polygon.pointsAsCircle(geoPoints[0], radius) else geoPoints
        polygon.fillPaint.color = Color.parseColor(fillColor)
        polygon.outlinePaint.color = Color.parseColor(strokeColor)
        mapView.overlays.add(polygon)
        mapView.invalidate()
        return polygon
    }

    fun removeMarker(marker: Any) {
        mapView.overlays.remove(marker)
        mapView.invalidate()
    }

    fun removePolyline(polyline: Any) = removeMarker(polyline)
}
