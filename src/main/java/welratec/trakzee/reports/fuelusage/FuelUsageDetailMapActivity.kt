/*
 * Draws the route of one fuel-usage row on a map with a bottom sheet showing its start and end.
 * onCreate reads the row, vehicle id and number from the intent, fills the sheet text and sets the
 * two calendars to the row's start and reach times. When the map is ready, loadTripPath requests
 * the trip report for that window and parses the first item's PATH array into alPath and
 * boundsBuilder. drawPathWithMarkers then draws that path. The marker and polyline handles are
 * kept so the next load can remove them before drawing again.
 */
package welratec.trakzee.reports.fuelusage

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ActivityFuelUsageDetailMapBinding
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.ReportResponse
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.PlayPathItem
import app.util2.DateFormatter
import app.util2.IconProvider
import java.util.Calendar

class FuelUsageDetailMapActivity :  BaseActivity<ActivityFuelUsageDetailMapBinding>(
    ActivityFuelUsageDetailMapBinding::inflate) {
    /**
     * Assigned only when the intent is non-null. Later reads would throw otherwise.
     */
    private lateinit var fuelUsageDetail: FuelUsageDetailItem
    private var vehicleId: Int = 0
    private var vehicleNo: String? = null

    private lateinit var bsTrip: BottomSheetBehavior<*>

    /**
     * Cleared and refilled on each successful response before drawing.
     */
    private lateinit var alPath: ArrayList<LatLng>
    /**
     * Created at the end of onCreate and never reset, so points from every load keep accumulating
     * in it.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null
    private var markerIcons: IconProvider? = null
    private var panelHeight : Int = 0
    /**
     * Handles from addMarker and drawPolyline, kept so loadTripPath can remove the previous
     * overlays.
     */
    private var startMarker: Any? = null
    private var endMarker: Any? = null
    private var polyline: Any? = null
    private val fromCalendar: Calendar = Calendar.getInstance()
    private val toCalendar: Calendar = Calendar.getInstance()

    override fun getMapContainerId()= R.id.mapContainer

    override fun onMapReady() {
        // Posting waits for layout, so the measured height is not zero.
        binding.panelBottomSheet.root.post {
            panelHeight = binding.panelBottomSheet.panelContent.height
        }
        // With no network the path is never requested and the map stays empty.
        if (isNetworkAvailable()) loadTripPath()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupMap()
        bsTrip = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        // After layout, the peek height matches the panel content, so the collapsed sheet shows
        // exactly that content.
        binding.panelBottomSheet.panelContent.post {
            bsTrip.setPeekHeight(binding.panelBottomSheet.panelContent.height)
            bsTrip.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        bsTrip.setHideable(true)
        alPath = arrayListOf()
        markerIcons = IconProvider(this)
        if (intent != null){
            // A missing extra makes this cast throw. The calendars below take the row's own times,
            // not the "from" and "to" extras.
            fuelUsageDetail = intent.getSerializableExtra("tripDetailData") as FuelUsageDetailItem
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNo = intent.getStringExtra("vehicleNo")
            fromCalendar.timeInMillis = fuelUsageDetail.startMillis
            toCalendar.timeInMillis = fuelUsageDetail.reachMillis
            showStartAndEndLocations()
        }
        // Throws if the "vehicleNo" extra is missing.
        setToolbarTitle(vehicleNo!!)

        boundsBuilder = LatLngBounds.Builder()
    }

    private fun loadTripPath() {
        val fromDate = DateFormatter.format("dd-MM-yyyy HH:mm:ss",fromCalendar.time)
        val toDate = DateFormatter.format("dd-MM-yyyy HH:mm:ss",toCalendar.time)
        Log.e("DATE", " Trip Detail Map fromDate :$fromDate\n toDate$toDate" )
        // Old overlays are removed before the request, so a failed reload leaves the map cleared.
        startMarker?.let { removeMarker(it) }
        endMarker?.let { removeMarker(it) }
        polyline?.let { removePolyline(it) }
        showProgress(true)
        apiService.getTripReport(
            prefs.userId,
            vehicleId,
            fromDate,
            toDate
        ).enqueue(object : Callback<ReportResponse> {
            override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
                showProgress(false)
                showToast(getString(R.string.oops_something_wrong_server) + "onFailure")
            }

            override fun onResponse(
                call: Call<ReportResponse>,
                response: Response<ReportResponse>
            ) {
                try {
                    showProgress(false)
                    val apiResponse = response.body()
                    // A null body, an unsuccessful response or null items use showEmptyView. Empty
                    // items or a short path toast the same no-data message directly.
                    if (apiResponse != null) {
                        if (apiResponse.isSuccess) {
                            alPath.clear()
                            val legacy = apiResponse.items
                            if (legacy != null) {
                                if (legacy.size > 0) {
                                    val data = legacy.get(0)
                                    // A missing PATH key gives null, and the size call then throws
                                    // into the catch below, which shows "error".
                                    val pathArray =data.getAsJsonArray("PATH")

                                    // At least two points are required: a single-point path gets
                                    // the no-data toast instead of being drawn.
                                    if (pathArray.size() > 1) {
                                        for (i in 0 until pathArray.size()) {
                                            // Each element is turned back into JSON text and
                                            // parsed as a PlayPathItem to get its position.
                                            val pathPosition = Gson().fromJson(
                                                pathArray.get(i).toString(), PlayPathItem::class.java)
                                            alPath.add(pathPosition.position)
                                            boundsBuilder!!.include(pathPosition.position)
                                        }
                                        drawPathWithMarkers()
                                    } else  showToast(getString(R.string.no_data))

                                } else  showToast(getString(R.string.no_data))
                            } else showEmptyView()
                        } else showEmptyView()
                    } else showEmptyView()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast( "error")
                }
            }
        })
    }

    private fun showStartAndEndLocations() {
        try {
            // Any exception while building either label is only printed, and the text views keep
            // their previous content.
            setLocationText(binding.panelBottomSheet.tvStartLocation,fuelUsageDetail.startTime,fuelUsageDetail.startLocation)
            setLocationText(binding.panelBottomSheet.tvEndLocation,fuelUsageDetail.reachTime,fuelUsageDetail.reachLocation)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun drawPathWithMarkers() {
        if (alPath.size > 0) {
            // Drawn first, so a failing icon lookup below still leaves the blue line, 6 wide, on
            // the map.
            polyline = drawPolyline(Color.BLUE, 6, alPath)

            try {

                // The !! throws when the provider or its bitmap is null. The catch then skips both
                // markers and the zoom.
                val startMarkerIcon = markerIcons?.getIconBitmap("start")!!
                 startMarker = addMarker(
                    alPath[0], startMarkerIcon, 0f, 1f, 0f
                )

                val endMarkerIcon = markerIcons?.getIconBitmap("end")!!
                // The last point in alPath gets the end marker, mirroring index 0 for the start.
                endMarker = addMarker(
                    alPath[alPath.size - 1], endMarkerIcon, 0f, 1f, 0f
                )

                // Fits the camera to every point in alPath.
                zoomToBounds(150,alPath,true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setLocationText(textView: AppCompatTextView, time: String, location: String) {
        // With time "10:05" and location "Main Road", the text is "10:05 Main Road" and the span
        // covers indices 0 to 5, colouring only the time.
        val text = "$time $location"
        val spannable = Spannable.Factory.getInstance().newSpannable(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_dark)),
            0,
            time.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Same no-data toast as the direct branches in loadTripPath, so the user cannot tell the cases
     * apart.
     */
    private fun showEmptyView() = showToast(getString(R.string.no_data))

    companion object

}
