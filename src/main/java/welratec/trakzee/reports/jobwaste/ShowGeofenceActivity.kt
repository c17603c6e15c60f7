/*
 * Displays a geofence on either Google Maps or osmdroid, depending on the provider VTSApplication
 * reports. init reads the points from a serialized RaldeViaDetailItem, choosing the branch by the
 * "reportTag" extra, and copies them into geofencePoints. bindDetails then builds a ShapeDrawer
 * for the active map with a black-tinted circle marker, and drawGeofence adds each point as a
 * vertex and centres the camera on the first. onCreate runs init and initialises the Places SDK if
 * it is not already set up.
 */
package welratec.trakzee.reports.jobwaste

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.databinding.ActivityShowgeofenceBinding
import app.map.ShapeDrawer
import app.util2.MapProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import app.util2.AppConfig
import base.BaseActivity
import org.osmdroid.views.MapView
import org.osmdroid.util.GeoPoint
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.RaldeViaDetailItem

class ShowGeofenceActivity :
    BaseActivity<ActivityShowgeofenceBinding>(ActivityShowgeofenceBinding::inflate),
    GoogleMap.OnMarkerDragListener, ShapeDrawer.PointsListener {

    /**
     * Filled only by init and read only by drawGeofence.
     */
    private val geofencePoints = ArrayList<RaldeViaDetailItem.GeofencePoint>()

    /**
     * At most one of the two map references is non-null, because bindDetails assigns only the one
     * matching the provider.
     */
    private var googleMapView: GoogleMap? = null
    private var osmMapView: MapView? = null
    private var geofenceOverlay: ShapeDrawer? = null


    override fun getMapContainerId(): Int {
        return R.id.geoFenceMapContainer
    }
    /**
     * An empty list draws nothing and leaves the camera where it is. Otherwise each point becomes
     * an overlay vertex in list order and the camera moves to the first point; the camera still
     * moves when geofenceOverlay is null, though then no vertices appear.
     */
    private fun drawGeofence() {
        if (geofencePoints.size > 0) {
            val pointsList: ArrayList<LatLng> = ArrayList()
            for (latLng in geofencePoints) {
                pointsList.add(LatLng(latLng.lat, latLng.lon))
                addGeofenceMarker(latLng.lat, latLng.lon)
            }
            moveCameraTo(
                LatLng(
                    geofencePoints[0].lat,
                    geofencePoints[0].lon
                )
            )
        }
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable. Otherwise it renders the
     * drawable at its intrinsic size, or onto a 1x1 bitmap when either intrinsic dimension is zero
     * or negative, as with colour drawables, which report -1.
     */
    private fun drawableToBitmap3(drawable: Drawable): Bitmap {

        // Create a Bitmap of the same size as the drawable
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            // 1x1 pixel for invalid sizes
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }

        // If the drawable is already a BitmapDrawable, return its bitmap
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }

        // Create a Canvas to draw the drawable onto the bitmap
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height) // Set the drawable's bounds
        drawable.draw(canvas) // Draw the drawable onto the canvas

        return bitmap
    }

    /**
     * The provider is read again here so that the vertex type matches the overlay's map: LatLng
     * for Google Maps, osmdroid GeoPoint for any other provider. Does nothing while
     * geofenceOverlay is null.
     */
    private fun addGeofenceMarker(lat: Double, lon: Double) {
        val mapProvider = VTSApplication.getInstance().getMapProviderAvailable()
        geofenceOverlay?.addVertex(
            when (mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> LatLng(lat, lon)
                else -> GeoPoint(lat, lon)
            },
            true
        )
    }

    override fun bindDetails() {
        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_circle_edge)
        // MULTIPLY with opaque black turns every colour channel of the circle to zero while
        // keeping its alpha, so the shape becomes black.
        if (drawable != null) drawable.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                ),PorterDuff.Mode.MULTIPLY
            )

        val mapProvider = VTSApplication.getInstance().getMapProviderAvailable()
        if (mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            // mapView is cast to GoogleMap. The overlay is built only if both the map and the
            // tinted drawable exist, and the drag listener is set whenever the map exists.
            googleMapView = mapView as GoogleMap?
            if (googleMapView != null) {
                if (drawable != null) {
                    val markerIcon = BitmapDescriptorFactory.fromBitmap(
                        drawableToBitmap3(
                            drawable
                        )
                    )
                    geofenceOverlay = ShapeDrawer(
                        this,
                        googleMapView!!,
                        MapProvider.MAP_PROVIDER_GOOGLE,
                        markerIcon,
                        "#3388ff",
                        "#3388ff"
                    )
                }
            }
            googleMapView?.setOnMarkerDragListener(this)
        } else {
            // For osmdroid the drawable is passed directly, while the Google branch first converts
            // it to a BitmapDescriptor.
            osmMapView = mapView
            if (osmMapView != null) {
                geofenceOverlay = drawable?.let {
                    ShapeDrawer(
                        this,
                        osmMapView!!,
                        MapProvider.MAP_PROVIDER_OSM,
                        it,
                        "#3388ff",
                        "#3388ff"
                    )
                }
            }
        }
        drawGeofence()
    }

    private fun init() {
        setupToolbar()
        setupMap()
        setToolbarTitle(getString(R.string.geofence))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setToolbarNavigationIcon(R.drawable.ic_close_new)
          // Every tag reads the same "showGeofence" extra; an absent or unknown tag adds no
          // points, so drawGeofence later draws nothing.
          if (intent != null){
            when(intent.getStringExtra("reportTag")){
                "raldeViaDetailItem" ->{

                    val data = intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem

                    for (geofencePoint in data.geofencePoint) {
                        geofencePoints.add(geofencePoint)

                        Log.e("TAG", "init: ${geofencePoint.lat}" )
                        Log.e("TAG", "init: ${geofencePoint.lon}" )
                    }

                }

                "jobDetail3Item" ->{
                    val data = intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem
                    for (geofencePoint in data.geofencePoint) {
                        geofencePoints.add(geofencePoint)

                    }
                }

                "objectDetailLevel3" ->{
                    // Unlike the other two tags, each point is rebuilt by passing lon and then lat
                    // to the GeofencePoint constructor, in that order.
                    val data = intent.getSerializableExtra("showGeofence") as RaldeViaDetailItem
                    for (geofencePoint in data.geofencePoint) {
                        geofencePoints.add(
                            RaldeViaDetailItem.GeofencePoint(
                                geofencePoint.lon,
                                geofencePoint.lat
                            )
                        )
                    }
                }
            }

        }

        setUpBackNavigation()
    }

    /**
     * The drag and point-change callbacks are empty, so marker drags never alter geofencePoints.
     */
    override fun onMarkerDragStart(marker: Marker) {

    }

    override fun onMarkerDrag(marker: Marker) {

    }

    override fun onPointsChanged(vertexList: List<Any>?) {

    }

    override fun onMarkerDragEnd(marker: Marker) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // The check keeps Places.initialize from running again when the SDK is already initialised
        // in this process.
        if (!Places.isInitialized()) {
            Places.initialize(this, AppConfig.placesApiKey)
        }


    }
}
