/*
 * Lets the user edit a four-corner polygon on either a Google map or an osmdroid MapView, chosen
 * by which constructor is used and by mapProvider. setPoints builds the polygon, one center marker
 * and four draggable corner markers. After that, drag events reach onMarkerMoved, which finds the
 * dragged marker, moves its neighbours or every corner, and redraws through
 * updateShapeFromMarkers, updateRotations and the per-provider helpers. polygonPoints, the corner
 * fields, the markers list and center are shared state that must stay in step, and clear must run
 * before setPoints can build a new shape. Map objects are held as Any and cast to the provider's
 * type wherever they are used.
 */
package app.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewTreeObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import app.location.LabeledPoint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import app.util2.MapProvider
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.overlay.infowindow.InfoWindow
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implements osmdroid's drag listener so that OSM markers created here report back to
 * onMarkerMoved; Google markers never pass through this interface.
 */
class ShapeEditor : Marker.OnMarkerDragListener {
    private lateinit var context : Context
    /**
     * Holds a Google Polygon or an osmdroid Polygon, depending on mapProvider. Null means no shape
     * has been built, and that is the only condition setPoints checks before building one.
     */
    private var polygon: Any? = null
    /**
     * When the shape is built from a center, corner 0 is south-west, 1 north-west, 2 north-east
     * and 3 south-east, so 0/2 and 1/3 are the diagonal pairs.
     */
    private var cornerMarker0: Any? = null
    private var cornerMarker1: Any? = null
    private var cornerMarker2: Any? = null
    private var cornerMarker3: Any? = null
    /**
     * Last known center. The center-drag path measures each move as an offset from this value, so
     * it has to be refreshed after every move.
     */
    private var center: LatLng? = null
    private var centerMarker: Any? = null
    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null
    private var fillColor = "#803388ff"
    private var strokeColor = "#3388ff"
    private var centerMarkerDrawable: BitmapDescriptor? = null
    private var edgeMarkerDrawable: BitmapDescriptor? = null
    private var centerDrawable: Drawable? = null
    private var edgeDrawable: Drawable? = null
    /**
     * Holds only the corner markers, in order 0 to 3, so a marker's index here matches its index
     * in polygonPoints. The center marker is kept out of this list.
     */
    private var markers = ArrayList<Any>()
    /**
     * Holds the four corners in the same order as the corner markers. setPoints replaces it with
     * the caller's own list when points are given.
     */
    private var polygonPoints = ArrayList<LatLng>()
    private var mapProvider : MapProvider? = null
    private  var listener: ShapeListener? = null
    /**
     * Set only by the Google constructor, and createMarker needs it on the Google path.
     */
    private var markerCollection: MarkerManager.Collection? = null
    /**
     * Google variant: markers are added through markerCollection and drawn with the
     * BitmapDescriptor icons, and mapView stays null.
     */
    constructor(context: Context,googleMap: GoogleMap, mapProvider: MapProvider, centerMarkerDrawable: BitmapDescriptor, edgeMarkerDrawable: BitmapDescriptor, strokeColor : String, fillColor : String, markerCollection: MarkerManager.Collection)
    {
        this.context = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.googleMap = googleMap
        this.centerMarkerDrawable = centerMarkerDrawable
        this.edgeMarkerDrawable = edgeMarkerDrawable
        this.mapProvider = mapProvider
        markers = ArrayList<Any>()
        polygonPoints = ArrayList<LatLng>()
        this.centerMarkerDrawable = centerMarkerDrawable
        this.edgeMarkerDrawable = edgeMarkerDrawable
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.markerCollection = markerCollection
    }
    /**
     * osmdroid variant: the polygon and markers go into mapView's overlays and use the Drawable
     * icons, while googleMap and markerCollection stay null.
     */
    constructor(context: Context, mapView: MapView, mapProvider: MapProvider, centerMarkerDrawable: Drawable, edgeMarkerDrawable: Drawable,strokeColor : String, fillColor : String)
    {
        this.context = context
        this.strokeColor = strokeColor
        this.fillColor = fillColor
        this.mapView = mapView
        this.centerDrawable = centerMarkerDrawable
        this.edgeDrawable = edgeMarkerDrawable
        this.mapProvider = mapProvider
        markers = ArrayList<Any>()
        polygonPoints = ArrayList<LatLng>()
        this.strokeColor = strokeColor
        this.fillColor = fillColor
    }
    /**
     * On the Google path the marker is flat with a centered anchor, so its icon turns about the
     * corner point itself; the method returns null when no markerCollection is set. Every provider
     * other than Google takes the osmdroid path.
     */
    private fun createMarker(lat: Double, lng: Double, rotation: Float, edgeDrawable: Drawable?, edgeMarkerDrawable: BitmapDescriptor?): Any? {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {

            if(markerCollection != null) {
                val marker = markerCollection!!.addMarker( MarkerOptions()
                    .position(LatLng(lat, lng))
                    .icon(edgeMarkerDrawable)
                    .flat(true)
                    .rotation(rotation)
                    .anchor(0.5f, 0.5f)
                    .draggable(true))
                return marker
            }
        }
        else {
            val osmMarker = Marker(mapView)
            osmMarker.position = GeoPoint(lat,lng)
            osmMarker.setVisible(true)
            osmMarker.setDraggable(true)
            // osmdroid gets 360 minus the angle, the same mirroring updateRotations applies; for
            // example, 45 becomes 315.
            osmMarker.setRotation(360 - rotation)
            // With no info window, tapping a corner does not open a bubble.
            osmMarker.setInfoWindow(null as InfoWindow?)
            osmMarker.setIcon(edgeDrawable)
            osmMarker.setFlat(true)
            osmMarker.setAnchor(0.5f, 0.5f)
            // Sends this marker's drag start, drag and drag end events to onMarkerMoved.
            osmMarker.setOnMarkerDragListener(this)
            mapView!!.overlays.add(osmMarker)
            return osmMarker
        }
        return null
    }

    /**
     * Colors go through Color.parseColor, so a string that is not in its #RRGGBB or #AARRGGBB form
     * throws IllegalArgumentException here. The stroke width is 10 on both providers.
     */
    private fun createPolygon(points: ArrayList<LatLng>): Any {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            val googleMapPolygon = googleMap!!.addPolygon(
                PolygonOptions()
                    .fillColor(Color.parseColor(fillColor))
                    .strokeColor(Color.parseColor(strokeColor))
                    .strokeWidth(10.0f)
                    .strokeJointType(0)
                    .addAll(points)
            )
            return googleMapPolygon
        } else {
            val polygon = Polygon(mapView)
            val fillPaint: Paint = polygon.fillPaint
            fillPaint.color = Color.parseColor(fillColor)
            val p: Paint = polygon.outlinePaint
            p.color = Color.parseColor(strokeColor)
            p.strokeWidth = 10.0f
            polygon.setInfoWindow(null)
            polygon.setPoints(toOverlayPoints(points))
            mapView!!.overlays.add(polygon)
            return polygon
        }

    }

    /**
     * Keeps the shape a latitude/longitude-aligned rectangle. nextMarker takes the dragged
     * corner's latitude, previousMarker takes its longitude, and the diagonal corner stays put.
     * With the layout from setPoints, dragging corner 0 (south-west) to (10, 20) moves corner 3 to
     * latitude 10 and corner 1 to longitude 20. The polygon points, center marker and rotations
     * are then refreshed.
     */
    private fun updateShapeFromMarkers(selectedMarker: Any, previousMarker: Any, nextMarker: Any) {

        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (nextMarker as com.google.android.gms.maps.model.Marker).position = LatLng((selectedMarker as com.google.android.gms.maps.model.Marker).position.latitude, nextMarker.position.longitude)
            (previousMarker as com.google.android.gms.maps.model.Marker).position = LatLng(previousMarker.position.latitude, selectedMarker.position.longitude)

            // Copies positions back from all four corners, so polygonPoints matches the markers
            // whichever one moved.
            polygonPoints[0] = (cornerMarker0 as com.google.android.gms.maps.model.Marker).position
            polygonPoints[1] = (cornerMarker1 as com.google.android.gms.maps.model.Marker).position
            polygonPoints[2] = (cornerMarker2 as com.google.android.gms.maps.model.Marker).position
            polygonPoints[3] = (cornerMarker3 as com.google.android.gms.maps.model.Marker).position

            center = computeCenter(polygonPoints)
            (centerMarker as com.google.android.gms.maps.model.Marker).position = center!!
            (polygon as com.google.android.gms.maps.model.Polygon).setPoints(polygonPoints)
            (polygon as com.google.android.gms.maps.model.Polygon).setFillColor(Color.parseColor(fillColor))
        }
        else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (nextMarker as Marker).position = GeoPoint((selectedMarker as Marker).position.latitude, nextMarker.position.longitude)
            (previousMarker as Marker).position = GeoPoint(previousMarker.position.latitude, selectedMarker.position.longitude)
            // The polygon is emptied and taken out of the overlays here, then added back at the
            // end of this branch so that it sits last in the overlay list.
            if (polygon != null) {
                (polygon as Polygon).setPoints(ArrayList())
                removePolygon(polygon!!)
            }
            polygonPoints[0] = LatLng((cornerMarker0 as Marker).position.latitude, (cornerMarker0 as Marker).position.longitude)
            polygonPoints[1] = LatLng((cornerMarker1 as Marker).position.latitude, (cornerMarker1 as Marker).position.longitude)
            polygonPoints[2] = LatLng((cornerMarker2 as Marker).position.latitude, (cornerMarker2 as Marker).position.longitude)
            polygonPoints[3] = LatLng((cornerMarker3 as Marker).position.latitude, (cornerMarker3 as Marker).position.longitude)
            (polygon as Polygon).setPoints(toOverlayPoints(polygonPoints))
            (polygon as Polygon).fillPaint.setColor(Color.parseColor(fillColor))
            // The center is the mean of the new corners, and the center marker is moved onto it so
            // it follows corner drags.
            center = computeCenter(polygonPoints)
            (centerMarker as Marker).position = GeoPoint(center!!.latitude, center!!.longitude)
            mapView!!.overlays.add(polygon as Polygon)
        }

        // Each rotation is measured against the diagonal corner, so rotations must be computed
        // only after all four positions are final.
        updateRotations()
        center = computeCenter(polygonPoints)
    }

    /**
     * Returns the plain arithmetic mean of latitudes and of longitudes; for example, (0,0), (0,2),
     * (2,2) and (2,0) give (1,1). An empty list divides 0.0 by 0, which gives NaN for both values.
     */
    private fun computeCenter(points: List<LatLng>): LatLng {
        val centLat = points.sumOf { p -> p.latitude } / points.size
        val centLng = points.sumOf { p -> p.longitude } / points.size
        return LatLng(centLat, centLng)
    }

    /**
     * Builds new GeoPoints, so later changes to the result do not touch the input list.
     */
    private fun toOverlayPoints(points: ArrayList<LatLng>): ArrayList<GeoPoint> {
        val gePoints = ArrayList<GeoPoint>()
        for (p: LatLng in points) {
            gePoints.add(GeoPoint(p.latitude, p.longitude))
        }
        return gePoints
    }

    private fun toLatLng(osmMarker: Marker): LatLng {
        return LatLng(osmMarker.position.latitude, osmMarker.position.longitude)
    }

    // Returns the points at 45, 135, 225 and 315 degrees on a small circle around the center
    private fun makeCirclePoints(center: GeoPoint): ArrayList<LatLng> {
        val circlePoints = ArrayList<LatLng>()
        // Radius is the constant multiplied by 180 / 3.14159 and is used as the latitude offset of
        // each point.
        val Radius = (180.0 / 3.14159 * 0.00031354351200087795)
        // The longitude offset is divided by the cosine of the latitude, so the east-west spread
        // grows away from the equator; at latitude 60 the cosine is 0.5, and lngRadius is twice
        // Radius.
        val lngRadius = (Radius / cos(3.14159 / 180.0 * center.latitude))

        // Steps through whole degrees from 0 to 360 but keeps only 45, 135, 225 and 315. The
        // result therefore has four points in that order: index 0 north-east, 1 north-west, 2
        // south-west and 3 south-east, because latitude uses the sine and longitude the cosine.
        for (i in 0..360) {
            val theta = (3.14159 / 180.0 * i)
            val x = center.latitude + (Radius * sin(theta))
            val y = center.longitude + (lngRadius * cos(theta))
            val point = LatLng(x, y)

            if (i % 45 == 0) {
                if(i != 0 && i != 90 && i != 180 && i != 270 && i != 360)
                    circlePoints.add(point)
            }
        }
        return circlePoints
    }

    /**
     * The osmdroid path only takes the object out of the overlays, while the Google path removes
     * it from the map.
     */
    private fun removeMarker(marker : Any)
    {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (marker as com.google.android.gms.maps.model.Marker).remove()
        }
        else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {

            mapView!!.overlays.remove(marker)
        }
    }
    private fun removePolygon(polygon: Any)
    {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (polygon as com.google.android.gms.maps.model.Polygon).remove()
        }
        else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            mapView!!.overlays.remove(polygon)
        }
    }
    /**
     * Each corner's rotation comes from SphericalUtil.computeHeading against its opposite corner (0 with 2, 1 with 3).
     * For osmdroid the value is mirrored as 360 minus it, as in createMarker. All four corners
     * must be set.
     */
    private fun updateRotations() {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (cornerMarker0 as com.google.android.gms.maps.model.Marker).setRotation(SphericalUtil.computeHeading((cornerMarker0 as com.google.android.gms.maps.model.Marker).position, (cornerMarker2 as com.google.android.gms.maps.model.Marker).position).toFloat())
            (cornerMarker2 as com.google.android.gms.maps.model.Marker).setRotation(SphericalUtil.computeHeading((cornerMarker2 as com.google.android.gms.maps.model.Marker).position, (cornerMarker0 as com.google.android.gms.maps.model.Marker).position).toFloat())
            (cornerMarker1 as com.google.android.gms.maps.model.Marker).setRotation(SphericalUtil.computeHeading((cornerMarker1 as com.google.android.gms.maps.model.Marker).position, (cornerMarker3 as com.google.android.gms.maps.model.Marker).position).toFloat())
            (cornerMarker3 as com.google.android.gms.maps.model.Marker).setRotation(SphericalUtil.computeHeading((cornerMarker3 as com.google.android.gms.maps.model.Marker).position, (cornerMarker1 as com.google.android.gms.maps.model.Marker).position).toFloat())
        }
        else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (cornerMarker0 as Marker).setRotation(360 - SphericalUtil.computeHeading(toLatLng(cornerMarker0 as Marker), toLatLng(cornerMarker2 as Marker)).toFloat())
            (cornerMarker2 as Marker).setRotation(360 - SphericalUtil.computeHeading(toLatLng(cornerMarker2 as Marker), toLatLng(cornerMarker0 as Marker)).toFloat())
            (cornerMarker1 as Marker).setRotation(360 - SphericalUtil.computeHeading(toLatLng(cornerMarker1 as Marker), toLatLng(cornerMarker3 as Marker)).toFloat())
            (cornerMarker3 as Marker).setRotation(360 - SphericalUtil.computeHeading(toLatLng(cornerMarker3 as Marker), toLatLng(cornerMarker1 as Marker)).toFloat())
        }
    }

    /**
     * Any provider other than these two leaves the marker as it is.
     */
    private fun setMarkerVisible(marker: Any, visible : Boolean) {
        if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            (marker as com.google.android.gms.maps.model.Marker).setVisible(visible)
        }
        else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            (marker as Marker).setVisible(visible)
        }
    }

    /**
     * All three drag callbacks run the same full update, so the shape follows the finger during
     * the drag as well as at its end. A null marker throws here.
     */
    override fun onMarkerDrag(osmMarker: Marker?) {
       onMarkerMoved(osmMarker!!)
    }

    override fun onMarkerDragEnd(osmMarker: Marker?) {
        onMarkerMoved(osmMarker!!)
    }

    override fun onMarkerDragStart(osmMarker: Marker?) {
        onMarkerMoved(osmMarker!!)
    }
    @SuppressLint("RestrictedApi")
    fun zoomToBounds(data: ArrayList<LatLng>, moveCameraFlag: Boolean)
    {
        // The Google path needs at least one point, because LatLngBounds.Builder.build throws
        // IllegalStateException when nothing was included. On both providers, 150 is the border
        // padding in pixels.
        val bc = LatLngBounds.Builder()
        // Copies the same points as LabeledPoint for osmdroid's BoundingBox.fromGeoPoints.
        var thisLocations = ArrayList<LabeledPoint>()

        for (item in data) {
            bc.include(item)
            thisLocations.add(
                LabeledPoint(
                    item.latitude,
                    item.longitude
                )
            )
        }

        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // true animates the camera, and false jumps straight to the bounds.
            if (moveCameraFlag)
            {
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bc.build(),
                        150
                    )
                )
            }
            else
            {
                googleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bc.build(),
                        150
                    )
                )
            }
        } else {
            // Waits for the next layout pass, so the zoom uses the view's measured size, and the
            // listener removes itself so it fires only once. The try covers only registering the
            // listener; the zoom itself runs later, outside it.
            try {
                mapView?.viewTreeObserver
                    ?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            mapView?.zoomToBoundingBox(
                                BoundingBox.fromGeoPoints(
                                    thisLocations
                                ), moveCameraFlag, 150
                            )
                            mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    })
            } catch (e: java.lang.Exception) {
                Log.e("error", e.message ?: "")
            }
        }
    }

    /**
     * Both getters return the live list, not a copy, so later drags change its contents in place.
     */
    fun getPolygonPoints(): ArrayList<LatLng>
    {
        return polygonPoints
    }
    fun getPoints(): ArrayList<LatLng>
    {
        return polygonPoints
    }
    /**
     * Public, so drags from either provider can be passed in. The marker is matched by equality
     * against the stored corners and center, and any other marker goes straight to the osmdroid
     * overlay refresh. For a corner, the arguments are the dragged corner, then its previous and
     * next neighbours in the ring 0-1-2-3.
     */
    fun onMarkerMoved(marker: Any) {
        if (marker == cornerMarker3) {
            updateShapeFromMarkers(cornerMarker3!!, cornerMarker2!!, cornerMarker0!!)
        } else if (marker == cornerMarker0) {
            updateShapeFromMarkers(cornerMarker0!!, cornerMarker1!!, cornerMarker3!!)
        } else if (marker == cornerMarker1) {
            updateShapeFromMarkers(cornerMarker1!!, cornerMarker0!!, cornerMarker2!!)
        } else if (marker == cornerMarker2) {
            updateShapeFromMarkers(cornerMarker2!!, cornerMarker3!!, cornerMarker1!!)
        } else if (marker == centerMarker) {
            // Dragging the center moves every corner by the same offset
            if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                // On Google this hides the corners and makes the fill transparent while the shape
                // moves, and only setMarkersVisible(true) shows them again.
                setMarkersVisible(false)
                val m = marker as com.google.android.gms.maps.model.Marker
                // The offset counts only the movement since the last event, because center is
                // reset to the marker's position at the end of this branch. Example: with center
                // (1,1) and the marker now at (1.5,0.8), the offset is (0.5,-0.2), so a corner at
                // (0,0) moves to (0.5,-0.2).
                val latOffset = m.position.latitude - center!!.latitude
                val lngOffset = m.position.longitude - center!!.longitude
                val points = (polygon as com.google.android.gms.maps.model.Polygon).points
                val newPoints = ArrayList<LatLng>(points.size)
                // Walks the corners in list order, so i matches the polygonPoints indices; markers
                // must hold exactly the four corners.
                val iterator = markers.iterator()
                var i = 0
                while (iterator.hasNext()) {
                    val mp = iterator.next()
                    val markerPos = (mp as com.google.android.gms.maps.model.Marker).position
                    val newPos = LatLng(markerPos.latitude + latOffset, markerPos.longitude + lngOffset)
                    mp.position = newPos
                    newPoints.add(newPos)
                    polygonPoints[i] = newPos

                    Log.e("points", "" + i + "\t" + (cornerMarker0 as com.google.android.gms.maps.model.Marker).position)
                    i++

                }
                (polygon as com.google.android.gms.maps.model.Polygon).setPoints(newPoints)
                center = LatLng((centerMarker as com.google.android.gms.maps.model.Marker).position.latitude, (centerMarker as com.google.android.gms.maps.model.Marker).position.longitude)
            }
            else if (mapProvider == MapProvider.MAP_PROVIDER_OSM) {

                val m: Marker = marker as Marker
                val latOffset = m.position.latitude - center!!.latitude
                val lngOffset = m.position.longitude - center!!.longitude
                val points = (polygon as Polygon).actualPoints
                val newPoints = ArrayList<GeoPoint>(points.size)
                val iterator = markers.iterator()
                var i = 0
                // The polygon leaves the overlays before its points change and is added back at
                // the end of this branch, so it lands last in the overlay list.
                if (polygon != null) {
                    newPoints.clear()
                    if(polygon != null)
                        removePolygon(polygon!!)
                }
                while (iterator.hasNext()) {
                    val mp = iterator.next()
                    val markerPos = (mp as Marker).position
                    val newPos = GeoPoint(
                        markerPos.latitude + latOffset,
                        markerPos.longitude + lngOffset
                    )
                    mp.position = newPos
                    newPoints.add(newPos)
                    // polygonPoints gets the position read back from the moved marker.
                    polygonPoints[i] = toLatLng(mp)
                    i++
                }
                (polygon as Polygon).setPoints(newPoints)
                center = LatLng((centerMarker as Marker).position.latitude, (centerMarker as Marker).position.longitude)

                mapView!!.overlays.add(polygon as Polygon)
            }
        }
        // osmdroid draws overlays in list order, so removing every marker and adding it back after
        // the polygon keeps the markers drawn on top. Only this path notifies the listener, and it
        // passes the live polygonPoints list.
        if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
            if(cornerMarker0 != null)
                removeMarker(cornerMarker0!!)
            if(cornerMarker1 != null)
                removeMarker(cornerMarker1!!)
            if(cornerMarker2 != null)
                removeMarker(cornerMarker2!!)
            if((cornerMarker3 != null))
                removeMarker(cornerMarker3!!)
            if(centerMarker != null)
                removeMarker(centerMarker!!)
            // These casts throw if setPoints has not yet built all five markers.
            mapView!!.overlays.add(cornerMarker0 as Marker)
            mapView!!.overlays.add(cornerMarker1 as Marker)
            mapView!!.overlays.add(cornerMarker2 as Marker)
            mapView!!.overlays.add(cornerMarker3 as Marker)
            mapView!!.overlays.add(centerMarker as Marker)
            listener?.onPointsUpdated(polygonPoints)
        }
    }

    /**
     * Removes the map objects, but the corner and center fields still point at the removed
     * markers. Setting polygon to null is what lets setPoints build again. The center marker is
     * removed only when corner markers existed.
     */
    fun clear() {
        if (polygon != null) {
            removePolygon(polygon!!)
            polygon = null
        }
        if (markers.size > 0) {
            for (marker in markers) {
                removeMarker(marker)
            }
            markers.clear()
            if (centerMarker != null) removeMarker(centerMarker!!)
        }

        // polygonPoints may be the very list the caller gave to setPoints, so this empties that
        // list too.
        polygonPoints.clear()
    }

    fun setFillColor(color: String?) {
        // A null color throws here. The stored value changes even when no polygon exists, so the
        // next createPolygon uses it.
        fillColor = color!!
        if (polygon != null) {
            if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (polygon as com.google.android.gms.maps.model.Polygon).setFillColor(Color.parseColor(color))
            }
            else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                (polygon as Polygon).fillPaint.setColor(Color.parseColor(color))
                // osmdroid needs an explicit redraw after a paint change; the Google path changes
                // the polygon through its own setter.
                mapView!!.invalidate()
            }
        }
    }
    /**
     * The listener is called only from the osmdroid path of onMarkerMoved, and null turns
     * notifications off.
     */
    fun setListener(listener: ShapeListener?) {
        this.listener = listener
    }
    /**
     * Builds the shape once: while a polygon exists, the call does nothing. Given points, they
     * become polygonPoints directly and the center is their mean, with thisCenter ignored. Given
     * only a center, a square of four circle points is built around it. At least four points are
     * needed, because corners 0 to 3 are read by index.
     */
    fun setPoints(thisCenter: LatLng?, points: ArrayList<LatLng>?, moveMapFlag: Boolean)
    {
        if (polygon == null) {
            var c = thisCenter
            if (points != null) {
                polygonPoints = points
                c = computeCenter(points)
            } else {
                polygonPoints = ArrayList()
                if (thisCenter != null) {
                    val circleArr = makeCirclePoints(
                        GeoPoint(
                            thisCenter!!.latitude,
                            thisCenter!!.longitude
                        )
                    )
                    // Picks the circle points so the corners run south-west, north-west,
                    // north-east and south-east, the layout that updateShapeFromMarkers and the
                    // diagonal pairs in updateRotations work with.
                    polygonPoints.add(circleArr[2])
                    polygonPoints.add(circleArr[1])
                    polygonPoints.add(circleArr[0])
                    polygonPoints.add(circleArr[3])
                }
            }
            polygon = createPolygon(polygonPoints)
            // With neither points nor a center, c is null and no center marker is made, and the
            // index reads below throw on the empty list.
            if (c != null) {
                centerMarker = createMarker(
                    c.latitude,
                    c.longitude,
                    0.0f,
                    centerDrawable,
                    centerMarkerDrawable
                )
            }
            // These starting angles last only until updateRotations below recomputes them, once
            // all four corners exist.
            cornerMarker0 = createMarker(
                polygonPoints[0].latitude,
                polygonPoints[0].longitude,
                45.0f,
                edgeDrawable,
                edgeMarkerDrawable
            )
            markers.add(cornerMarker0!!)
            cornerMarker1 = createMarker(
                polygonPoints[1].latitude,
                polygonPoints[1].longitude,
                315.0f,
                edgeDrawable,
                edgeMarkerDrawable
            )
            markers.add(cornerMarker1!!)
            cornerMarker2 = createMarker(
                polygonPoints[2].latitude,
                polygonPoints[2].longitude,
                225.0f,
                edgeDrawable,
                edgeMarkerDrawable
            )
            markers.add(cornerMarker2!!)
            cornerMarker3 = createMarker(
                polygonPoints[3].latitude,
                polygonPoints[3].longitude,
                135.0f,
                edgeDrawable,
                edgeMarkerDrawable
            )
            markers.add(cornerMarker3!!)
            // center must be set before any drag, because the center-drag path subtracts it to get
            // the offset.
            center = c
            updateRotations()
            // The flag reaches zoomToBounds inverted: true here moves the camera, and false
            // animates it.
            if (moveMapFlag) {
                zoomToBounds(polygonPoints, false)
            }
            else
            {
                zoomToBounds(polygonPoints, true)
            }
        }
    }

    /**
     * Both strings are stored before the polygon check, so they also apply to a polygon built
     * later.
     */
    fun setColors(fillColor: String, strokeColor: String) {
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        if (polygon != null) {
            if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (polygon as com.google.android.gms.maps.model.Polygon).setFillColor(Color.parseColor(fillColor))
                (polygon as com.google.android.gms.maps.model.Polygon).setStrokeColor(Color.parseColor(strokeColor))
            }
            else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                (polygon as Polygon).fillPaint.setColor(Color.parseColor(fillColor))
                (polygon as Polygon).outlinePaint.setColor(Color.parseColor(strokeColor))
                (mapView as MapView).invalidate()
            }
        }
    }
    fun setStrokeColor(color: String?) {
        // A null color throws here. As with setFillColor, the value is stored even when no polygon
        // exists yet.
        strokeColor = color!!
        if (polygon != null) {
            if(mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                (polygon as com.google.android.gms.maps.model.Polygon).setStrokeColor(Color.parseColor(color))
            }
            else if(mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                (polygon as Polygon).outlinePaint.setColor(Color.parseColor(color))
                mapView!!.invalidate()
            }
        }
    }
    /**
     * Does nothing before a shape exists. Hiding passes a transparent color through setFillColor,
     * and the stored fillColor is kept.
     */
    fun setMarkersVisible(visible : Boolean) {
        if(polygon != null) {
            val savedFillColor = fillColor
            setFillColor(if(visible == true) fillColor else "#00000000")
            fillColor = savedFillColor
            // Only the four corners change visibility; the center marker keeps its current state.
            setMarkerVisible(cornerMarker0!!, visible)
            setMarkerVisible(cornerMarker1!!, visible)
            setMarkerVisible(cornerMarker2!!, visible)
            setMarkerVisible(cornerMarker3!!, visible)
        }
    }
    /**
     * onPointsUpdated receives the editor's own polygonPoints list, not a copy.
     */
    interface ShapeListener {
        fun onPointsUpdated(points: ArrayList<LatLng>?)
    }
    companion object
}
