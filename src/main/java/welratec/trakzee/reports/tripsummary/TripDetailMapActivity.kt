package welratec.trakzee.reports.tripsummary

import android.graphics.Color
import android.os.Bundle
import app.databinding.ActivityStoppageMapBinding
import app.util2.IconProvider
import base.BaseActivity
import com.fleet.express.R
import welratec.trakzee.models.TripListItem

/**
 * One trip of the trip detail on the map (extras tripDetailData and vehicleNo): its path, with
 * numbered markers at its start and end.
 */
class TripDetailMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    override fun getMapContainerId() = R.id.mapContainer

    override fun bindDetails() {
        val trip = intent.getSerializableExtra("tripDetailData") as? TripListItem.TripData ?: return
        binding.layoutDetail.tvTitle.text = trip.tripNo.toString()
        binding.layoutDetail.tvDateTime.text = trip.tripDate
        val path = trip.path.map { it.position }
        if (path.isEmpty()) return
        moveCamera(path[0].latitude, path[0].longitude)
        if (path.size > 1) drawPolyline(Color.BLUE, 6, path)
        addMarker(path[0], IconProvider(this).createStopIcon(1))
        addMarker(path[path.size - 1], IconProvider(this).createStopIcon(2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
    }
}
