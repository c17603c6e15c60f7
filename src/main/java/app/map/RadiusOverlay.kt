/*
 * Draws an editable circle with a center marker and an edge marker on either a Google map or an
 * osmdroid MapView. mapProvider picks the branch at each call, and the map, circle and markers are
 * kept as Any and cast to match it. showCircle builds the shapes and fits the camera.
 * onMarkerMoved then moves the circle with the center marker, or resizes it from the edge marker
 * with a 1000 m floor. centerLat, centerLng and radius are the shared state read when redrawing
 * and fitting, and showCircle must run before moves or resizes, which cast the stored shapes.
 */
package app.map

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewTreeObserver
import app.geo.GeoUtils
import app.location.LabeledPoint
import app.util2.AppUtils
import app.util2.MapProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.maps.android.collections.MarkerManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.infowindow.InfoWindow
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Only osmdroid markers register this object as their drag listener, in addMarker; onMarkerMoved
 * is public and also accepts Google markers.
 */
class RadiusOverlay : Marker.OnMarkerDragListener {

    /**
     * Holds a GoogleMap or a MapView, depending on which constructor ran; every use casts by
     * mapProvider, so the two must agree.
     */
    private var map: Any? = null

    private var mapProvider: MapProvider? = null
    private lateinit var context: Context

    /**
     * A Circle or a Polygon, like the two markers below a GoogleMarker or an osmdroid Marker; all
     * three are null until showCircle and again after clear.
     */
    private var circle: Any? = null
    private var centerMarker: Any? = null;
    private var edgeMarker: Any? =  null
    private var centerLat = .0
    private var centerLng = .0
    /**
     * Meters; showCircle replaces this default with its kilometre argument times 1000.
     */
    private var radius = 5000.0
    /**
     * Parsed with Color.parseColor only when drawing, so a malformed string throws at that point,
     * not here.
     */
    private var fillColor : String? = null
    private var strokeColor : String? = null
    /**
     * BitmapDescriptor for Google, Drawable for osmdroid; addMarker uses it for both the center
     * and the edge marker.
     */
    private var centerMarkerDrawable: Any? = null
    /**
     * Set only by the Google constructor; the osmdroid path never reads it.
     */
    private var markerCollection: MarkerManager.Collection? = null

    /**
     * Called only from the osmdroid center-move branch of onMarkerMoved.
     */
    private var listener : CircleChangeListener? = null

    constructor(
         context: Context,
        googleMap: GoogleMap,
        mapProvider: MapProvider,
        centerMarkerDrawable: BitmapDescriptor,
        strokeColor :String,
        fillColor :String,
        markerCollection: MarkerManager.Collection
        ) {
        this.context = context
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        this.map = googleMap as GoogleMap
        this.mapProvider = mapProvider
        this.centerMarkerDrawable = centerMarkerDrawable?:BitmapDescriptorFactory.defaultMarker()
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }

    constructor(
        context: Context,
        mapView: MapView,
        mapProvider: MapProvider,
        centerMarkerDrawable: Drawable,
        strokeColor :String,
        fillColor :String) {
        this.context = context
        this.map = mapView as MapView
        this.mapProvider = mapProvider
        this.centerMarkerDrawable = centerMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }


    interface CircleChangeListener {
        fun onCenterChanged(center: LatLng)
    }


    override fun onMarkerDragStart(marker: Marker) {

    }

    /**
     * After the final position is applied, refits the camera to the current radius with animation;
     * intermediate drag steps do not refit.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        onMarkerMoved(marker)
        fitCircleBounds(true, radius)
    }

    override fun onMarkerDrag(marker: Marker) {
        onMarkerMoved(marker)
    }


    /**
     * Returns a Circle for Google and a Polygon for any other provider, which is attached to the
     * map's overlays here; radius is in meters.
     */
    private fun addCircle(radius :Double ,centerLat :Double , centerLng :Double): Any  {

        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {

            val circle = (map as GoogleMap).addCircle(
                CircleOptions()
                    .center(LatLng(centerLat,centerLng))
                    .radius(radius)
                    .fillColor(Color.parseColor(fillColor))
                    .strokeColor(Color.parseColor(strokeColor))
                    .strokeWidth(10f)
                    .clickable(true)
            )
            return circle
        } else {
            var circle = Polygon(map as MapView)
            circle.points =
                Polygon.pointsAsCircle(GeoPoint(centerLat,centerLng), radius)
            circle.fillPaint.setColor(Color.parseColor(fillColor))
            circle.outlinePaint.setColor(Color.parseColor(strokeColor))
            // No info window, so tapping the polygon opens no popup.
            circle.setInfoWindow(null)
            circle.outlinePaint.setStrokeWidth(10f)
            (map as MapView).overlays.add(circle)
            return circle
        }
    }


    // Point reached from the center after travelling the given distance along the bearing, on a spherical earth.
    private fun destinationPoint(
        center: LatLng,
        distanceMeters: Double,
        bearingDegrees: Double
    ): GeoPoint {
        // Mean earth radius in meters. Example: 111195 m due east (bearing 90) from (0, 0) gives
        // an angular distance of 0.017453 rad, so the result is (0, 1).
        val R = 6371009.0
        val bearing = Math.toRadians(bearingDegrees)
        val angularDistance = distanceMeters / R


        val latCenter = Math.toRadians(center.latitude)
        val lonCenter = Math.toRadians(center.longitude)

        val latDestination =
            asin(
                sin(latCenter) * cos(angularDistance) +
                        cos(latCenter) * sin(angularDistance) * cos(bearing)
            )

        val lonDestination = lonCenter + atan2(
            sin(bearing) * sin(angularDistance) * cos(latCenter),
            cos(angularDistance) - sin(latCenter) * sin(latDestination)
        )

        val lat = Math.toDegrees(latDestination)
        val lon = Math.toDegrees(lonDestination)

        return GeoPoint(lat, lon)

    }

    /**
     * The osmdroid branch empties the points of the stored polygon and detaches it, but keeps the
     * object, so setPoints can refill it and re-add it later.
     */
    private fun removeCircle(circle: Any?) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (circle as Circle).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (this.circle as Polygon).setPoints(ArrayList())

            (map as MapView).overlays.remove(circle as Polygon?)
        }
    }

    /**
     * An osmdroid marker is hidden and detached but kept as an object, so onMarkerMoved and
     * setRadius can show it and add it back.
     */
    private fun removeMarker(marker: Any) {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (marker as GoogleMarker).remove()
        } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (marker as Marker).setVisible(false)
            (map as MapView).overlays.remove(marker)
        }
    }


    /**
     * Creates a draggable, flat marker with a centered anchor and the shared icon. On Google it
     * goes through markerCollection, and without a collection the result is a bare Any().
     */
    fun addMarker(latitude :Double, longitude :Double): Any {
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            return markerCollection?.addMarker(MarkerOptions().position(LatLng(latitude,longitude)).draggable(true)
                .visible(true).anchor(.5f, .5f).icon(centerMarkerDrawable as BitmapDescriptor).flat(true))?:return Any()
        } else {
            var marker =  Marker(map as MapView).apply {
                setPosition(GeoPoint(latitude, longitude))
                setDraggable(true)
                setInfoWindow(null as InfoWindow?)
                setFlat(true)
                setIcon(centerMarkerDrawable as Drawable)
                setAnchor(0.5f, 0.5f)
                // Routes osmdroid drag events back into onMarkerMoved through the three overrides
                // above.
                setOnMarkerDragListener(this@RadiusOverlay)
            }
            (map as MapView).overlays.add(marker)
            return marker
        }
    }


    /**
     * Fits the camera around a circle of the given radius in meters at the stored center. Each
     * platform waits until the map can measure itself before zooming, and both use 150 px padding.
     */
    fun fitCircleBounds(animate: Boolean, radius: Double) {
        val center = LatLng(centerLat, centerLng)

        // radius·√2 reaches the corner distance of the square enclosing the circle, so the box has
        // a margin beyond the circle. Example: radius 5000 puts each point 7071 m away.
        val north = destinationPoint(center, radius * sqrt(2.0), 0.0)
        val east  = destinationPoint(center, radius * sqrt(2.0), 90.0)
        val south = destinationPoint(center, radius * sqrt(2.0), 180.0)
        val west  = destinationPoint(center, radius * sqrt(2.0), 270.0)

        val list =  ArrayList<LabeledPoint>()

        list.add(LabeledPoint(north.latitude, north.longitude))
        list.add(LabeledPoint(east.latitude, east.longitude))
        list.add(LabeledPoint(south.latitude, south.longitude))
        list.add(LabeledPoint(west.latitude, west.longitude))

       // The Google branch zooms to these bounds; the four points above are used only for the
       // osmdroid box.
       val bounds = AppUtils.boundsAround(LatLng(centerLat, centerLng), radius)

        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE)
        {
            (map as GoogleMap).setOnMapLoadedCallback {

                zoomToBounds(animate,this,bounds)
            }
        }else if (mapProvider == MapProvider.MAP_PROVIDER_OSM)
        {
            val boundingBox = BoundingBox.fromGeoPoints(list)

            try {
                (map as MapView).viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (map as MapView).zoomToBoundingBox(
                            boundingBox,
                            animate,
                            150
                        )
                        (map as MapView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            } catch (e: Exception) {
                // A failure is logged under the tag "error" and the camera is left unchanged.
                Log.e("error",e.message?:"")
            }
        }
    }

    /**
     * Any marker not equal to centerMarker is handled as the edge marker.
     */
    fun onMarkerMoved(marker: Any) {
        if (marker == centerMarker) {
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                // The fill stays transparent after this branch; setFillVisible(true) brings it
                // back. The Google branch does not notify the listener.
                setFillVisible(false)
                val position = (centerMarker as GoogleMarker).position

                (circle as Circle).setCenter(position)
                centerLat = position.latitude
                centerLng = position.longitude
                // Keeps the edge marker on the 135° bearing at the current radius from the new
                // center.
                val midTopPosition = destinationPoint(position, radius, 135.0)
                (edgeMarker as GoogleMarker).setPosition(LatLng(midTopPosition.latitude, midTopPosition.longitude))
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                // Detaches the circle and both markers, rebuilds the circle at the marker's
                // position, then re-adds the circle before the center marker, so the marker draws
                // above it in overlay order.
                removeCircle(circle)

                removeMarker(centerMarker!!)
                removeMarker(edgeMarker!!)

                (circle as Polygon).setPoints(
                    Polygon.pointsAsCircle(
                        (centerMarker as Marker).position,
                        radius
                    )
                );
                (map as MapView).overlays.add(circle as Polygon)

                centerLat = (centerMarker as Marker).position.latitude
                centerLng = (centerMarker as Marker).position.longitude

                (centerMarker as Marker).setVisible(true);
                (map as MapView).overlays.add( centerMarker as Marker)

                // Replaces the edge marker with a new object from addMarker; the old one was only
                // detached above.
                edgeMarker = addMarker(
                    destinationPoint(
                        LatLng(centerLat, centerLng),
                        radius,
                        135.0
                    ).latitude,
                    destinationPoint(LatLng(centerLat, centerLng), radius, 135.0).longitude
                )

                listener?.onCenterChanged(LatLng( centerLat,centerLng))
            }
        } else {
            //Edge marker

            val center = LatLng(centerLat, centerLng)
            val edgePosition =
                if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) (edgeMarker as GoogleMarker).position else (edgeMarker as Marker).position.let{
                    LatLng( it.latitude, it.longitude)}

            // Treated as meters, since it becomes the circle radius through setRadius.
            var newRadius = GeoUtils.distance(center, edgePosition)
            // Floor of 1000 m. Example: dragging the edge to 300 m from the center yields a radius
            // of 1000, and the marker snaps out to 1000 m.
            if (newRadius < 1000) {
                newRadius = 1000.0
            }


            // The edge marker is projected back onto the 135° line, so only its distance from the
            // center matters, not the direction it was dragged.
            val midTopPosition = destinationPoint(
                LatLng(centerLat, centerLng),
                newRadius, 135.0
            )

            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (edgeMarker as GoogleMarker).setPosition(
                    LatLng(
                        midTopPosition.latitude,
                        midTopPosition.longitude
                    )
                )
            }else
            {
                (edgeMarker as Marker).setPosition(
                    midTopPosition)
            }

            // Updates the stored radius and the drawn shape; the edge marker was already moved
            // above.
            setRadius(newRadius)
        }
    }

    companion object {
        /**
         * Private to the companion, so it reaches the map through the instance passed in; a false
         * animate jumps the camera, true animates it.
         */
        private fun zoomToBounds(
            animate: Boolean,
            radiusOverlay: RadiusOverlay,
            bound: LatLngBounds
        ) {
            if (!animate)
                (radiusOverlay.map as GoogleMap).moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                    bound,
                    150
                ))
            else
                (radiusOverlay.map as GoogleMap).animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                    bound,
                    150
                ))
        }
    }

    /**
     * Removes and nulls each shape, so a later showCircle rebuilds them; center, radius and colors
     * are kept.
     */
    fun clear() {
        circle?.let {
            removeCircle(it)
            circle = null
        }
        centerMarker?.let {
            removeMarker(it)
            centerMarker = null
        }
        edgeMarker?.let{
            removeMarker(it)
            edgeMarker = null
        }
    }

    /**
     * radius is in kilometres here, unlike setRadius: 2.5 becomes 2500 m. Nothing happens while a
     * circle exists, even with new arguments, so clear must come first.
     */
    fun showCircle(
        latitude: Double,
        longitude: Double,
        radius: Double,
        animate: Boolean): Unit {
        if (circle == null) {
            centerLat = latitude
            centerLng = longitude
            this.radius = radius * 1000

            circle = addCircle(this.radius, latitude, longitude)

            val midTopPosition =
                destinationPoint(LatLng(latitude, longitude), this.radius, 135.0)

            // Added before the center marker, so on osmdroid the center marker draws on top of it.
            edgeMarker = addMarker(midTopPosition.latitude,midTopPosition.longitude)

            centerMarker = addMarker(latitude,longitude)

            fitCircleBounds(animate,this.radius)
        }
    }


    /**
     * Returns a LatLng on Google, a GeoPoint on osmdroid, and LatLng(0, 0) when no center marker
     * exists.
     */
    fun getCenter(): Any {
        return if (centerMarker != null){
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (centerMarker as GoogleMarker).position
            } else {
                (centerMarker as Marker).position
            }
        } else {
            LatLng(0.0, 0.0)
        }
    }

    /**
     * Stores the colors even without a circle, so the next addCircle uses them.
     */
    fun setColors(
        fillColor: String,
        strokeColor: String
    ) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (circle != null) {
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (circle as Circle).setFillColor(Color.parseColor(fillColor))
                (circle as Circle).setStrokeColor(Color.parseColor(strokeColor))
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                (circle as Polygon).fillPaint.setColor(Color.parseColor(fillColor))
                (circle as Polygon).outlinePaint.setColor(
                    Color.parseColor(strokeColor)
                );
                (map as MapView).invalidate()
            }
        }
    }

    fun setCircleListener(onCircleChange: CircleChangeListener) {
        this.listener = onCircleChange
    }

    /**
     * Radius in meters. Without a circle this does nothing, and the value is not stored. The edge
     * marker is not moved here.
     */
    fun setRadius(radius: Double) {
        if (circle != null) {
            this.radius = radius

            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (circle as Circle).setRadius(radius)
            } else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                // The polygon is rebuilt around the stored center. The center marker is then
                // removed and re-added so it stays above the circle.
                removeCircle(circle)

                (map as MapView).overlays.remove( circle as Polygon);

                (circle as Polygon).setPoints(
                    Polygon.pointsAsCircle(
                        GeoPoint(centerLat, centerLng),
                        radius
                    )
                );
                (map as MapView).overlays.add(circle as Polygon)

                (centerMarker as Marker).setVisible(true);
                (map as MapView).overlays.remove( centerMarker as Marker)
                (map as MapView).overlays.add( centerMarker as Marker)
            }
        }
    }

    fun getRadius(): Double {
        return radius
    }

    /**
     * Needs both colors non-null, which both constructors ensure. Does nothing when no circle
     * exists.
     */
    fun setFillVisible(visible: Boolean) {
        if (circle != null) {
            if (visible)
                setColors(fillColor!!, strokeColor!!)
            else {
                // setColors overwrites fillColor with the transparent value, so the saved fill is
                // put back afterwards for a later setFillVisible(true).
                val storedFill = fillColor
                setColors("#00000000", strokeColor!!)
                fillColor = storedFill
            }
        }
    }

}
