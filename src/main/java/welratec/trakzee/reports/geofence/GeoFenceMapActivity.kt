/*
 * Shows one geofence visit on a map: the visit's text details, the geofence shape and the
 * vehicle's route. onCreate reads the visit item, name and ids from the intent, sets the toolbar
 * title and subscribes to the view model's geofence map LiveData. onMapReady then requests the
 * geofence map detail for that vehicle, geofence and the visit's arrival-to-departure span, and
 * shows progress. handleViewState takes the result, hides progress and, on success, fills the
 * detail panel, draws the geofence and the route with enter and exit markers, and fits the camera
 * to the geofence points.
 */
package welratec.trakzee.reports.geofence

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import network.Resource
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.report.detail.ReportViewModel
import app.databinding.ActivityGeofenceMapBinding
import welratec.trakzee.models.GeofenceMapDetailItem
import welratec.trakzee.models.BrivoNorDetailItem
import app.util.AppUtilsKt.showErrorForFormResult

class GeoFenceMapActivity : BaseActivity<ActivityGeofenceMapBinding>(ActivityGeofenceMapBinding::inflate) {

    /**
     * The ids and geoFenceItem are set from the intent in onCreate and read later by onMapReady to
     * build the map request.
     */
    private var geofenceId = 0
    private lateinit var geoFenceName: String
    private var vehicleId = 0
    private lateinit var geoFenceItem: BrivoNorDetailItem

    private lateinit var mBaseReportViewModel: ReportViewModel

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBaseReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]

        setupToolbar()
        setupMap()

        // The screen requires this extra: casting a missing or differently typed value to the
        // non-null BrivoNorDetailItem throws.
        geoFenceItem =
            intent.getSerializableExtra("geofenceDetailData") as BrivoNorDetailItem
        geoFenceName = intent.getStringExtra("geofenceName").toString()
        vehicleId = intent.getIntExtra("vehicle_id", 0)
        geofenceId = intent.getIntExtra("geofence_id", 0)

        setToolbarTitle(geoFenceName)

        // Each emission from the map detail LiveData goes to handleViewState; the request itself
        // is sent only from onMapReady.
        mBaseReportViewModel.getGeofenceMapDetailLiveData().observe(this) { handleViewState(it) }

    }

    private fun handleViewState(state: Resource<Any>) {
        // Progress is hidden for every state before branching, undoing the showProgress(true) made
        // when the request was sent. Only Error and Success are handled; any other state does
        // nothing more.
        showProgress(false)
        when (state) {
            is Resource.Error -> showErrorForFormResult(state, this)

            is Resource.Success -> {

                // The text panel is filled from the visit item passed in the intent, not from the
                // response.
                bindGeofenceDetails()

                val geofenceTypeId =
                    (state.data as GeofenceMapDetailItem).geofenceData.geofenceTypeId
                // The region value is converted to Double and handed to drawGeofence together with
                // the point list, type id and colors.
                val radius = (state.data as GeofenceMapDetailItem).geofenceData.region
                val points =
                    (state.data as GeofenceMapDetailItem).geofenceData.geofencePoint
                val path = (state.data as GeofenceMapDetailItem).geofenceData.path
                // Each geofence point becomes a LatLng in the same order, so a geofence with 4
                // points gives a 4-entry list.
                val latLngPolygonsList = ArrayList<LatLng>()
                for (point in points) {
                    latLngPolygonsList.add(LatLng(point.latitude, point.longitude))
                }

                val fillColor = (state.data as GeofenceMapDetailItem).geofenceData.fillColor
                val strokeColor = (state.data as GeofenceMapDetailItem).geofenceData.strokeColor
                drawGeofence(
                    latLngPolygonsList,
                    radius.toDouble(),
                    geofenceTypeId,
                    fillColor,
                    strokeColor
                )

                //Draw Polyline
                val latLngList = path.map { it.position }
                // With an empty path, no markers or polyline are added and only the camera is
                // moved.
                if (latLngList.size > 0) {

                    // Start marker
                    val start = latLngList[0]
                    addMarker(
                        start,
                        createBitmapFromDrawable(R.drawable.ic_geofence_enter),
                        0.5f,
                        0.5f,
                        0f
                    )

                    // Route polyline
                    drawPolyline(
                        ContextCompat.getColor(applicationContext, R.color.report_path_color),
                        5,
                        latLngList
                    )

                    // End marker
                    val end = latLngList.last()
                    addMarker(
                        end,
                        createBitmapFromDrawable(R.drawable.ic_geofence_exit),
                        0.5f,
                        0.5f,
                        0f
                    )

                    try {
                        // The camera is fitted to the geofence points, not to the route; any
                        // exception from zoomToBounds is only printed, so the screen stays open.
                        zoomToBounds(
                            150,
                            latLngPolygonsList,
                            true
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        zoomToBounds(150, latLngPolygonsList, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            else -> {}
        }
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into a bitmap for marker icons; if the
     * resource cannot be loaded it returns a blank 20 by 20 bitmap instead.
     */
    private fun createBitmapFromDrawable(resId: Int): Bitmap {
        val drawable = androidx.core.content.ContextCompat.getDrawable(applicationContext, resId)
        val bitmap = if (drawable != null) {
            val bmp = createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            val canvas = Canvas(bmp)
            // A drawable starts with empty bounds, so without this the draw call would paint
            // nothing onto the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bmp
        } else {
            createBitmap(20, 20)
        }
        return bitmap
    }

    /**
     * Copies the visit's name, arrival and departure locations and times, duration, and distance
     * with its unit from geoFenceItem into the panel's text views.
     */
    private fun bindGeofenceDetails() {
        with(binding) {
            tvGeofenceName.text = geoFenceItem.geofenceNo

            tvArrivalLocation.text = geoFenceItem.arrivalLocation
            tvDepartLocation.text = geoFenceItem.departLocation
            tvArrivalTime.text = geoFenceItem.arrivalTime

            tvDepartTime.text = geoFenceItem.departureTime
            tvDuration.text = geoFenceItem.duration
            tvTravelDistance.text = geoFenceItem.travelDistance

            tvTravelDistanceUnit.text = geoFenceItem.distanceUnit
        }
    }

    /**
     * Requests the geofence map detail for the vehicle and geofence over the visit's
     * arrival-to-departure milliseconds. It needs geoFenceItem and the ids already set by
     * onCreate, and it turns progress on until handleViewState hides it.
     */
    override fun onMapReady() {
        mBaseReportViewModel.getGeofenceMapDetail(
            vehicleId,
            geofenceId,
            geoFenceItem.arrivalTimeMillies,
            geoFenceItem.departureTimeMillies
        )
        showProgress(true)
    }
}
