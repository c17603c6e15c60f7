package base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.collections.MarkerManager
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay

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

    fun addMarker(position: LatLng, icon: Bitmap, anchorU: Float, anchorV: Float): Marker =
        addMarker(position, icon, anchorU, anchorV, 0f)

    fun updateMarker(marker: Any, position: LatLng, icon: Bitmap) {
        (marker as Marker).position = GeoPoint(position.latitude, position.longitude)
        marker.icon = BitmapDrawable(resources, icon)
        mapView.invalidate()
    }

    fun removeMapMarker(marker: Any) = removeMarker(marker)

    /** Centres the map on [position], keeping its zoom. */
    fun moveCameraTo(position: LatLng) {
        mapView.controller.setCenter(GeoPoint(position.latitude, position.longitude))
    }

    /** Turns the map to [bearing] degrees and zooms it to [zoom] on [position]. */
    fun animateCamera(position: LatLng, bearing: Float, zoom: Float) {
        mapView.mapOrientation = -bearing
        mapView.controller.animateTo(GeoPoint(position.latitude, position.longitude), zoom.toDouble(), null)
    }

    /** Takes every marker and shape off the map; its tap listener stays. */
    fun clearMap() {
        mapView.overlays.removeAll { it !is MapEventsOverlay && it !is ScaleBarOverlay }
        mapView.invalidate()
    }

    /** Tells [listener] where the user taps the map. */
    fun setOnMapClickListener(listener: (LatLng) -> Unit) {
        mapView.overlays.add(0, MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                listener(LatLng(p.latitude, p.longitude))
                return true
            }

            override fun longPressHelper(p: GeoPoint): Boolean = false
        }))
    }

    /** Tells [listener] the map's zoom level whenever it changes. */
    fun setOnZoomChangeListener(listener: (Double) -> Unit) {
        mapView.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean = false

            override fun onZoom(event: ZoomEvent): Boolean {
                listener(event.zoomLevel)
                return false
            }
        })
    }

    /** The marker collection of Google's map; this base shows osmdroid's map, which has none. */
    fun markerCollection(): MarkerManager.Collection =
        throw UnsupportedOperationException("the map screens show osmdroid's map")

    /** Whether the screen is in the foreground. */
    val isActive: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    private var markerTapHandler: ((Marker, Any?) -> Unit)? = null

    /** Tells [handler] of a tap on a marker added with a tag, with that tag. */
    fun registerCheckpointHandler(handler: (Marker, Any?) -> Unit) {
        markerTapHandler = handler
    }

    fun addMarker(position: LatLng, icon: Bitmap, tag: Any?): Marker {
        val marker = addMarker(position, icon)
        marker.relatedObject = tag
        marker.setOnMarkerClickListener { m, _ ->
            markerTapHandler?.invoke(m, m.relatedObject)
            true
        }
        return marker
    }

    /** A path [width] pixels wide in the colour resource [colorRes]. */
    fun addPathOverlay(colorRes: Int, width: Int, points: List<LatLng>): Polyline =
        drawPolyline(ContextCompat.getColor(this, colorRes), width, points)

    fun addDashedPathOverlay(colorRes: Int, width: Int, points: List<LatLng>): Polyline =
        addPathOverlay(colorRes, width, points).apply {
            outlinePaint.pathEffect = DashPathEffect(floatArrayOf(width * 2f, width.toFloat()), 0f)
        }

    /** Shows or hides a path or marker that this base added (nothing for null). */
    fun setPathVisible(overlay: Any?, visible: Boolean) {
        (overlay as? Overlay)?.isEnabled = visible
        mapView.invalidate()
    }

    /** Keeps the map's content clear of the panels laid over its edges. */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapView.setPadding(left, top, right, bottom)
    }

    private var scaleBar: ScaleBarOverlay? = null

    /** Places the map's scale bar [left] and [top] pixels in from the map's corner. */
    fun setMapPaddingForPanel(left: Int, top: Int, right: Int, bottom: Int) {
        val bar = scaleBar ?: ScaleBarOverlay(mapView).also { scaleBar = it; mapView.overlays.add(it) }
        bar.setScaleBarOffset(left, top)
        mapView.invalidate()
    }
}
