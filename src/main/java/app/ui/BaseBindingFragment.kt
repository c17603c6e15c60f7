package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.util2.AppConfig
import app.util2.AppUtils
import app.util2.IconProvider
import app.util2.NetworkUtils
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.clustering.ClusterManager
import map.cluster.ClusterRenderer
import markers.OverlayItem
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Base of the tab screens that show a map: an osmdroid map put into the screen's map container
 * ([getMapContainerId]) by [initMap], which calls [onMapReady] once it is laid out; the vehicles'
 * markers, grouped by [OsmClusterer] while clustering is on; geofences; the user's location.
 * Google's map (and its [ClusterManager]) is not made here, so its getters answer null.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseBindingFragment2<VB>(inflate) {

    private var mapView: MapView? = null
    private val clusterer = OsmClusterer()
    private val geofences = ArrayList<Polygon>()
    private val shapes = ArrayList<org.osmdroid.views.overlay.Overlay>()
    private var markerClickListener: ((Any) -> Unit)? = null

    /** The view the map goes into; a screen without a map (a form shown over its activity) keeps 0. */
    open fun getMapContainerId(): Int = 0

    open fun onMapReady() {
    }

    /** The host asks the screen to bring its data up to date. */
    open fun onRefresh() {
    }

    override fun onViewReady(rootView: android.view.View, savedInstanceState: Bundle?) {
        initView(rootView, savedInstanceState)
        // A map tab's menu (search, filter, more) is built on its own toolbar after its view, as Android makes a fragment's options menu.
        binding.root.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.let { toolbar ->
            onCreateOptionsMenu(toolbar.menu, requireActivity().menuInflater)
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }
    }

    abstract fun initView(rootView: android.view.View, savedInstanceState: Bundle?)

    fun initMap() {
        val map = MapView(requireContext())
        map.setMultiTouchControls(true)
        map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean = false
            override fun onZoom(event: ZoomEvent?): Boolean {
                clusterer.redraw(map)
                map.invalidate()
                return false
            }
        })
        mapView = map
        binding.root.findViewById<ViewGroup>(getMapContainerId()).addView(map)
        map.post { if (isAdded) onMapReady() }
    }

    fun getOsmMapView(): MapView? = mapView

    fun getOsmClusterer(): OsmClusterer = clusterer

    fun getClusterManager(): ClusterManager<OverlayItem>? = null

    fun getClusterRenderer(): ClusterRenderer? = null

    fun setClusterEnabled(enabled: Boolean) {
        clusterer.clustering = enabled
    }

    fun getZoomLevel(): Double = mapView?.zoomLevelDouble ?: 0.0

    fun applyMapType() {
        mapView?.setTileSource(TileSourceFactory.MAPNIK)
    }

    fun setOnMarkerClickListener(listener: (Any) -> Unit) {
        markerClickListener = listener
    }

    /** A vehicle's marker, turned to its heading; a tap hands the vehicle to the click listener. */
    fun addMarker(model: LiveTrackingModel) {
        val map = mapView ?: return
        val marker = Marker(map)
        marker.position = GeoPoint(model.lat, model.lon)
        marker.title = model.vehicleNumber
        marker.rotation = model.angle.toFloat()
        marker.relatedObject = model
        marker.icon = BitmapDrawable(resources, IconProvider(requireContext()).getBitmapFromDrawable(R.drawable.ic_report_map_icon))
        marker.setOnMarkerClickListener { m, _ ->
            markerClickListener?.invoke(m.relatedObject)
            true
        }
        clusterer.add(marker)
    }

    /** Removes the vehicles' markers and the item's markers and paths; geofences stay. */
    fun clearMap() {
        mapView?.overlays?.removeAll(shapes)
        shapes.clear()
        clusterer.items.clear()
        mapView?.overlays?.remove(clusterer)
        mapView?.invalidate()
    }

    fun updateMarkers() {
        mapView?.let { clusterer.redraw(it) }
        mapView?.invalidate()
    }

    /** Clears the markers for a redraw; geofences stay, as nothing draws them again. */
    fun resetMap() {
        clearMap()
    }

    fun moveCamera(position: LatLng) {
        mapView?.controller?.setZoom(16.0)
        mapView?.controller?.setCenter(GeoPoint(position.latitude, position.longitude))
    }

    /** Fits the points into the map, [padding] pixels from its edges. */
    fun zoomToBounds(padding: Int, points: List<LatLng>, animate: Boolean) {
        val map = mapView ?: return
        if (points.isEmpty()) return
        val box = BoundingBox.fromGeoPoints(points.map { GeoPoint(it.latitude, it.longitude) })
        // A map not yet larger than its padding has no room to fit the box in: it is centred instead.
        if (map.width <= 2 * padding || map.height <= 2 * padding) map.controller.setCenter(box.centerWithDateLine)
        else map.zoomToBoundingBox(box, animate, padding)
    }

    /** A marker of an item (not a vehicle) at [position], anchored at [anchorU], [anchorV] and turned by [rotation]. */
    fun addMarker(position: LatLng, icon: android.graphics.Bitmap, anchorU: Float, anchorV: Float, rotation: Float) {
        val map = mapView ?: return
        val marker = Marker(map)
        marker.position = GeoPoint(position.latitude, position.longitude)
        marker.icon = BitmapDrawable(resources, icon)
        marker.setAnchor(anchorU, anchorV)
        marker.rotation = rotation
        shapes.add(marker)
        map.overlays.add(marker)
        map.invalidate()
    }

    fun drawPolyline(color: Int, width: Int, points: List<LatLng>) {
        val map = mapView ?: return
        val polyline = Polyline(map)
        polyline.setPoints(points.map { GeoPoint(it.latitude, it.longitude) })
        polyline.outlinePaint.color = color
        polyline.outlinePaint.strokeWidth = width.toFloat()
        shapes.add(polyline)
        map.overlays.add(polyline)
        map.invalidate()
    }

    fun zoomToPosition(position: LatLng, zoom: Float) {
        mapView?.controller?.setZoom(zoom.toDouble())
        mapView?.controller?.setCenter(GeoPoint(position.latitude, position.longitude))
    }

    /** What the map shows of the screen's item: its points, or its one point. */
    var focusPoints: List<LatLng>? = null
    var focusPoint: LatLng? = null

    fun setFocusPoints(points: List<LatLng>?, point: LatLng?, animate: Boolean) {
        focusPoints = points
        focusPoint = point
    }

    fun moveToDefaultLocation() {
        mapView?.controller?.setZoom(3.0)
        mapView?.controller?.setCenter(GeoPoint(0.0, 0.0))
    }

    /** A geofence of one point is the circle of [radius] metres round it; of more points, their polygon. */
    fun drawGeofence(points: List<LatLng>, radius: Double, typeId: Int, fillColor: String, strokeColor: String) {
        val map = mapView ?: return
        val geoPoints = points.map { GeoPoint(it.latitude, it.longitude) }
        if (geoPoints.isEmpty()) return
        val polygon = Polygon(map)
        polygon.points = if (geoPoints.size == 1) Polygon.pointsAsCircle(geoPoints[0], radius) else geoPoints
        polygon.fillPaint.color = Color.parseColor(fillColor)
        polygon.outlinePaint.color = Color.parseColor(strokeColor)
        geofences.add(polygon)
        map.overlays.add(0, polygon)
        map.invalidate()
    }

    fun clearGeofences() {
        mapView?.overlays?.removeAll(geofences)
        geofences.clear()
        mapView?.invalidate()
    }

    /** Centres the map on the user's last known location when asked to and the permission is granted. */
    fun showCurrentLocation(locate: Boolean) {
        if (locate) showMyLocation()
    }

    fun showMyLocation() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            showMessage(getString(R.string.location_not_available))
        } else {
            moveCamera(LatLng(location.latitude, location.longitude))
        }
    }

    /** A screen right: granted when the user's rights hold its id, or while none are stored. */
    fun getRights(id: String): Pair<String, Any> =
        Pair(id, AppConfig.screenRight.isEmpty() || AppConfig.screenRight.contains(id))

    fun getAppDatabase(): AppDatabase = (AppDatabase.Companion).getDatabase(requireActivity().application)

    fun setLoading(loading: Boolean) = showProgress(loading)

    fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** The binding as the screens written against the base call it. */
    @JvmName("viewBinding")
    fun getBinding(): VB = binding

    fun showNoInternetError() = showNoInternet()

    /** A form shown over its activity titles the activity's toolbar. */
    fun setToolbarTitle(title: String) {
        (requireActivity() as BaseActivity<*>).setToolbarTitle(title)
    }

    /** The icon of the activity's toolbar arrow. */
    fun setToolbarIcon(icon: Int) {
        (requireActivity() as BaseActivity<*>).supportActionBar?.setHomeAsUpIndicator(icon)
    }

    /**
     * The markers of the osmdroid map. With clustering on, markers that fall within one cell of a
     * 60-pixel grid on the screen are drawn as one marker showing how many they are.
     */
    class OsmClusterer : FolderOverlay() {
        val items = ArrayList<Marker>()
        var clustering = true

        fun redraw(map: MapView) {
            super.getItems().clear()
            if (!clustering || map.width == 0) {
                items.forEach { super.add(it) }
                return
            }
            val cells = LinkedHashMap<Pair<Int, Int>, MutableList<Marker>>()
            for (marker in items) {
                val point = map.projection.toPixels(marker.position, null)
                cells.getOrPut(Pair(point.x / CELL, point.y / CELL)) { ArrayList() }.add(marker)
            }
            for (group in cells.values) {
                if (group.size == 1) {
                    super.add(group[0])
                } else {
                    val cluster = Marker(map)
                    cluster.position = group[0].position
                    cluster.title = group.size.toString()
                    cluster.icon = BitmapDrawable(map.resources, countIcon(group.size))
                    cluster.setOnMarkerClickListener { m, mv ->
                        mv.controller.animateTo(m.position, mv.zoomLevelDouble + 2, null)
                        true
                    }
                    super.add(cluster)
                }
            }
        }

        override fun add(item: org.osmdroid.views.overlay.Overlay): Boolean {
            if (item is Marker) items.add(item)
            return super.add(item)
        }

        private fun countIcon(count: Int): android.graphics.Bitmap {
            val bitmap = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.parseColor("#1565C0")
            canvas.drawCircle(24f, 24f, 24f, paint)
            paint.color = Color.WHITE
            paint.textSize = 20f
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(count.toString(), 24f, 31f, paint)
            return bitmap
        }

        companion object {
            private const val CELL = 60
        }
    }
}
