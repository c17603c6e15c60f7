/*
 * Lets a user build a polygon point by point on either a Google map or an osmdroid MapView, with
 * `mapProvider` choosing which API every branch uses and which point type (LatLng or GeoPoint) the
 * untyped lists hold. Each accepted point is appended to `latLngs` and `vertices`, marked with its
 * own marker in `overlays`, and the polygon is removed and redrawn from the whole point list.
 * `addVertex` can refuse a point whose new edge crosses an existing edge in screen pixels,
 * flashing swapped colors for two seconds instead. A registered `PointsListener` is handed the
 * `vertices` list after adds, removals and clears.
 */
package app.map

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import app.util2.MapProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import org.osmdroid.views.MapView
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Every public method assumes the constructor's provider matches the map object it was given,
 * since the code casts `mapView`, the points and the shapes to that provider's types.
 */
@Suppress("unused")
class ShapeDrawer {
    /**
     * Receives the `vertices` list itself, not a copy, so it reflects later changes.
     */
    interface PointsListener {
        fun onPointsChanged(points: List<Any>?)
    }

   private lateinit var context: Context
   // Either the Google map or the osmdroid MapView, depending on mapProvider
   private var mapView: Any? = null
   private lateinit var mapProvider: MapProvider
   /**
    * Filled in step with `latLngs`; redraws and listener calls use this list, while the crossing
    * test and `getPoints` read `latLngs`.
    */
   private lateinit var vertices: ArrayList<Any>
   /**
    * Holds one marker per added point in the same order, so `removeLast` can pair
    * `overlays.last()` with the last vertex.
    */
   private lateinit var overlays: MutableList<Any>
    private lateinit var strokeColor: String
    private lateinit var fillColor: String
    /**
     * On osmdroid this one Polygon is reused across redraws; on Google it stays null until the
     * first draw and is then replaced by a new Polygon on every draw.
     */
    private var polygon: Any? = null
    private lateinit var latLngs: ArrayList<Any>
    private var listener: PointsListener? = null
    private var markerDrawable: Any? = null
    /**
     * Its only effect is making the Google polygon clickable.
     */
    private var filled =false

    constructor(
         context: Context, mapView: MapView, mapProvider: MapProvider,  markerDrawable: Drawable,
          strokeColor: String, fillColor: String, filled: Boolean= false
    ) {
        this.context = context
        vertices = ArrayList()
        overlays = ArrayList()
        this.strokeColor = "#3388ff"
        this.fillColor = "#803388ff"
        // This Polygon is never replaced; `removeShape` empties it and `drawShape` refills it.
        polygon = Polygon()
        latLngs = ArrayList()
        this.mapView = mapView
        this.mapProvider = mapProvider
        this.markerDrawable = markerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor

        this.filled = filled;
    }

    constructor(
        context: Context, googleMap: GoogleMap, mapProvider: MapProvider, edgeMarkerDrawable: BitmapDescriptor,
         strokeColor: String, fillColor: String, filled: Boolean= false
    ) {
        this.context = context
        vertices = ArrayList()
        overlays = ArrayList()
        this.strokeColor = "#3388ff"
        this.fillColor = "#803388ff"
        latLngs = ArrayList()
        this.mapView = googleMap
        this.mapProvider = mapProvider
        this.markerDrawable = edgeMarkerDrawable
        this.markerDrawable = if (edgeMarkerDrawable==null) BitmapDescriptorFactory.defaultMarker(120F) else edgeMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor

        this.filled = filled;
    }

    private fun createMarker(latLng: Any): Any {

        return if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (mapView as? GoogleMap)?.addMarker(
                MarkerOptions()
                    .position(latLng as LatLng)
                    .draggable(false)
                    .flat(true)
                    .anchor(0.5F, 0.5F)
                    .icon(this.markerDrawable as BitmapDescriptor)
            ) ?: Any()
        } else {
            val marker = Marker((this.mapView as MapView?)!!)
            marker.setPosition(latLng as GeoPoint)
            marker.setDraggable(true)
            marker.setFlat(true)
            marker.setInfoWindow(null)
            marker.setAnchor(0.5F, 0.5F)
            marker.setIcon(markerDrawable as Drawable)
            (this.mapView as MapView).overlayManager.add(marker)
            (this.mapView as MapView).controller.setZoom((this.mapView as MapView).zoomLevelDouble)
            marker
        }
    }


    /**
     * Google gets a brand-new polygon on each call, so the previous one must already have been
     * removed; on osmdroid points are appended to the shared Polygon, which only works because
     * `removeShape` cleared it first.
     */
    private fun drawShape( latLngs: ArrayList<Any>) {
        if (mapProvider==MapProvider.MAP_PROVIDER_GOOGLE) {
            val points:ArrayList<LatLng> = ArrayList()
            for (point in latLngs.toList())
                points.add(point as LatLng)

            val polygonOptions = PolygonOptions()
                .fillColor(Color.parseColor(fillColor))
                .strokeColor(Color.parseColor(strokeColor))
            polygonOptions.addAll(points)
            val poly = (mapView as GoogleMap).addPolygon(polygonOptions)
            this.polygon = poly
            if (filled){
                poly.setClickable(true)
            }
        } else if (mapProvider== MapProvider.MAP_PROVIDER_OSM){
            for (geoPoint in latLngs)
                (this.polygon as Polygon).addPoint(geoPoint as GeoPoint)
            (this.polygon as Polygon).fillPaint.color = Color.parseColor(fillColor)
            (this.polygon as Polygon).outlinePaint.color = Color.parseColor(strokeColor)
            (this.mapView as MapView).overlayManager.add(this.polygon as Polygon)
        }

    }

    fun getPoints():ArrayList<LatLng>{
        return buildLatLngs()
    }

    fun getPolygon():Any?{
        return polygon
    }

    /**
     * The shape is redrawn before the marker is created, so the listener already sees the new
     * point while its marker is not on the map yet.
     */
    private fun addPoint(latLng: Any) {
        latLngs.add(latLng)
        vertices.add(latLng)

        redraw(vertices)

        overlays.add(createMarker(latLng))

    }

    /**
     * The parameter shadows the `latLngs` field; callers pass `vertices`, which holds the same
     * points.
     */
    private fun redraw( latLngs: ArrayList<Any>) {
            if (listener != null)
                listener?.onPointsChanged(vertices)
            if(this.polygon!=null) {
                removeShape(this.polygon!!)
            }
        latLngs?.let { drawShape(it) }
    }

    /**
     * Produces a new list each call, so callers cannot change the stored points through it.
     */
    fun buildLatLngs():ArrayList<LatLng>{
        val latLngs:ArrayList<LatLng> = ArrayList()
        for (latLng in this.latLngs)
            latLngs.add(toLatLng(latLng))

        return  latLngs
    }

    /**
     * A GeoPoint keeps only latitude and longitude; any altitude is dropped.
     */
    private fun toLatLng(latLng: Any): LatLng{
        return if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            latLng as LatLng
        } else {
            return (latLng as GeoPoint).run {
                                LatLng(this.latitude, this.longitude)
            }
        }
    }

    /**
     * Uses the map's current projection, so results are integer pixels that change with zoom and
     * panning.
     */
    private fun toScreenPoint(latLng: Any): Point {
        return if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (mapView as GoogleMap).projection.toScreenLocation(latLng as LatLng)
        } else {
            (mapView as MapView).projection.toPixels(latLng as GeoPoint, Point())
        }
    }

    // True when the segment from the last vertex to the new one crosses an existing edge
    private fun intersectsEdge(vertex: Any, vertices: ArrayList<Any>): Boolean {
        // Tests the new segment from the last vertex to `vertex` against each edge that does not
        // touch the last vertex; with A,B,C,D stored and E added, i runs 0..1, checking AB and BC
        // against DE and skipping CD. The closing edge from E back to A is not tested.
        for (i in 0 until vertices.size - 2) {
            val p1 = toScreenPoint(vertices[i])
            val p2 = toScreenPoint(vertices[i + 1])
            val p3 = toScreenPoint(vertices[vertices.size - 1])
            val p4 = toScreenPoint(vertex)

            if (segmentsIntersect(
                    p1.x.toDouble(),
                    p1.y.toDouble(),
                    p2.x.toDouble(),
                    p2.y.toDouble(),
                    p3.x.toDouble(),
                    p3.y.toDouble(),
                    p4.x.toDouble(),
                    p4.y.toDouble()
                )
            ) {
                if (mapProvider== MapProvider.MAP_PROVIDER_OSM)
                    (mapView as MapView).controller.setZoom((mapView as MapView).zoomLevelDouble)

                return true
            }
        }

        return false
    }

    // Checks whether segment (x1,y1)-(x2,y2) crosses segment (x3,y3)-(x4,y4)
    private fun segmentsIntersect(
        x1: Double, y1: Double, x2: Double, y2: Double,
        x3: Double, y3: Double, x4: Double, y4: Double
    ): Boolean {
        // A zero-length segment has no direction, so it is treated as crossing nothing.
        if (x1 == x2 && y1 == y2 || x3 == x4 && y3 == y4) {
            return false
        }

        // `div` is the cross product of the two directions; `s/div` and `t/div` are the positions
        // of the crossing along the first and second segment.
        val div = (x2 - x1) * (y4 - y3) - (y2 - y1) * (x4 - x3)
        val s = (x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)
        val t = (x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)

        // Both fractions must lie in 0..1, so endpoint touches count; for (0,0)-(2,2) against
        // (0,2)-(2,0), div=-8, s=-4, t=-4, both within range, giving a crossing at the midpoint.
        if (div > 0) {
            if (s < 0 || s > div) return false
            if (t < 0 || t > div) return false
        } else if (div < 0) {
            if (s > 0 || s < div) return false
            if (t > 0 || t < div) return false
        }

        // Parallel segments cross only if collinear and their coordinate ranges overlap.
        if (div == 0.0) {
            // Twice the signed area of triangle p1,p2,p3; zero means p3 lies on the line through
            // p1 and p2.
            val collinearity = (x1 * (y2 - y3)) + (x2 * (y3 - y1)) + (x3 * (y1 - y2))
            if (collinearity == 0.0) {
                if (((x1 >= x3 && x1 <= x4) || (x1 >= x4 && x1 <= x3) ||
                    (x2 >= x3 && x2 <= x4) || (x2 >= x4 && x2 <= x3) ||
                    (x3 >= x1 && x3 <= x2) || (x3 >= x2 && x3 <= x1)) &&
                    ((y1 >= y3 && y1 <= y4) || (y1 >= y4 && y1 <= y3) ||
                    (y2 >= y3 && y2 <= y4) || (y2 >= y4 && y2 <= y3) ||
                    (y3 >= y1 && y3 <= y2) || (y3 >= y2 && y3 <= y1))
                ) {
                    return true
                }
            }
            return false
        }

        return true
    }

    private fun removeOverlay(geoPoint: Any) {
        if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (geoPoint as com.google.android.gms.maps.model.Marker).remove()
        } else if (mapProvider== MapProvider.MAP_PROVIDER_OSM){
            (mapView as MapView).overlayManager.remove(geoPoint as Marker)
            (mapView as MapView).controller.setZoom((mapView as MapView).zoomLevelDouble)
        }
    }
    /**
     * On osmdroid the points are emptied before removal so `drawShape` can refill the same Polygon
     * without old points piling up.
     */
    private fun removeShape(polylineDrawable:Any) {
        if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (polylineDrawable as com.google.android.gms.maps.model.Polygon).remove()
        } else if (mapProvider== MapProvider.MAP_PROVIDER_OSM){
            (polylineDrawable as Polygon).setPoints(java.util.ArrayList())
            (mapView as MapView).overlayManager.remove(polylineDrawable)
        }
    }

    /**
     * Works because the flash in `addVertex` goes through the private setters and never changes
     * the stored color fields.
     */
    private fun resetColors() {
        setColors(fillColor, strokeColor)
    }

    private fun setFillColor(polylineDrawable:Any,fillColor: String) {
        if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (polylineDrawable as com.google.android.gms.maps.model.Polygon).setFillColor(Color.parseColor(fillColor))
        } else if (mapProvider== MapProvider.MAP_PROVIDER_OSM){
            (polylineDrawable as Polygon).fillPaint.color = Color.parseColor(fillColor)
            (mapView as MapView).invalidate()
        }
    }

    private fun setStrokeColor(polylineDrawable:Any,strokeColor: String) {
        if (mapProvider== MapProvider.MAP_PROVIDER_GOOGLE) {
            (polylineDrawable as com.google.android.gms.maps.model.Polygon).setStrokeColor(Color.parseColor(strokeColor))
        } else if (mapProvider== MapProvider.MAP_PROVIDER_OSM){
            (polylineDrawable as Polygon).outlinePaint.color = Color.parseColor(strokeColor)
            (mapView as MapView).invalidate()
        }
    }

        fun setListener( IDrawPoints: PointsListener) {
        this.listener = IDrawPoints
    }

        /**
         * `bypass` skips the crossing test entirely; with three or fewer stored points there is no
         * edge that can be crossed, so the test is also skipped.
         */
        fun addVertex( latLng: Any,  bypass: Boolean) {
        if (bypass) {
            addPoint(latLng)
            return
        }

        if (latLngs.size > 2) {
            if (intersectsEdge(latLng, latLngs)) {
                // Fill takes the stroke color and stroke takes the fill color, and the point is
                // discarded; if `setColors` runs before the 2000 ms reset, the reset applies the
                // new colors.
                this.polygon?.let { setFillColor(it, strokeColor) }
                this.polygon?.let { setStrokeColor(it, fillColor) }
                Handler(Looper.getMainLooper()).postDelayed({ resetColors() }, 2000)
                return
            }
        }
        addPoint(latLng)
    }

        /**
         * Removes the last marker and the last entry of both point lists together to keep them
         * aligned; when points remain, `redraw` also notifies, so the listener is called twice.
         */
        fun removeLast() {
        if (vertices.size > 0) {
            val gPoint = overlays.last()
            removeOverlay(gPoint)
            this.overlays.remove(gPoint)
            vertices.removeAt(vertices.size - 1)
            latLngs.removeAt(latLngs.size - 1)
            if (vertices.size > 0) {
                redraw(vertices)
            }
            listener?.onPointsChanged(vertices)
        }
    }

        /**
         * Removes the shape and every marker and empties all three lists; the listener then
         * receives an empty list.
         */
        fun clear() {
        if (vertices.size > 0) {
            vertices.clear()
        }

        if(this.polygon!=null) {
            removeShape(this.polygon!!)
        }

        latLngs.clear()

        if (overlays.size > 0) {
            for (overlay in overlays)
                removeOverlay(overlay)
            overlays.clear()
        }
        listener?.onPointsChanged(vertices)
    }

        /**
         * Stores the colors for later redraws and applies them at once to any polygon already
         * drawn.
         */
        fun setColors( fillColor: String,  strokeColor: String) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        this.polygon?.let { setFillColor(it,fillColor) }
        this.polygon?.let { setStrokeColor(it,strokeColor) }

    }
}
