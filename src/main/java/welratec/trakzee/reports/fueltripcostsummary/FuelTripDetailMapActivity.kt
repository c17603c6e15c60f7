/*
 * Draws one fuel trip, read from the intent, on the map. onCreate sets up the toolbar and map and
 * then reads the trip; bindDetails turns the trip's path into points, writes its date, hides the
 * duration fields and, for two or more points, centres the camera on the start, draws a blue line
 * and marks both ends.
 */
package welratec.trakzee.reports.fueltripcostsummary

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.ActivityStoppageMapBinding
import app.util2.IconProvider
import base.BaseActivity
import com.fleet.express.R
import welratec.trakzee.models.FuelTripListItem.TripData

/**
 * One trip of the fuel trip cost detail on the map: its path, with markers at its start and end.
 */
class FuelTripDetailMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    /**
     * Assigned in onCreate; reading a lateinit before assignment throws
     * UninitializedPropertyAccessException, so bindDetails must run after that.
     */
    private lateinit var trip: TripData

    override fun getMapContainerId() = R.id.mapContainer

    override fun bindDetails() {
        val points = trip.path.map { it.position }
        binding.layoutDetail.tvDateTime.text = trip.tripDate
        binding.layoutDetail.tvDurationLabel.visibility = View.GONE
        binding.layoutDetail.tvDuration.visibility = View.GONE
        // With 0 or 1 point nothing is drawn, not even a single marker, though the date stays
        // shown.
        if (points.size < 2) return
        moveCamera(points.first().latitude, points.first().longitude)
        drawPolyline(Color.BLUE, 6, points)
        val icons = IconProvider(this)
        // !! throws NullPointerException if IconProvider returns no bitmap for "start" or "end".
        addMarker(points.first(), icons.getIconBitmap("start")!!)
        addMarker(points.last(), icons.getIconBitmap("end")!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        // The cast throws if the extra is missing or holds another type.
        trip = intent.getSerializableExtra("fuelTripDetailData") as TripData
        setToolbarTitle(intent.getStringExtra("vehicleNo").orEmpty())
    }
}
