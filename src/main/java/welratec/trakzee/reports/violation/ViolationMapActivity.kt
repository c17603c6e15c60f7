package welratec.trakzee.reports.violation

import android.os.Bundle
import app.util2.IconProvider
import base.BaseMapActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.ViolationDetailItem

class ViolationMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ViolationBindingInflater) {

    private lateinit var violationDetailItem: ViolationDetailItem

    override fun getMapContainerId() = R.id.mapContainer

    override fun showLocation() {
        try {
            // The item is read from the intent here; a missing extra throws and is caught below,
            // leaving the map without a marker.
            violationDetailItem = (intent.getSerializableExtra("violationDetailData") as ViolationDetailItem)
            val lat = violationDetailItem.lat
            val lon = violationDetailItem.lon

            moveCamera(lat, lon)

            addMarker(
                LatLng(violationDetailItem.lat, violationDetailItem.lon),
                IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)
            )

            binding.infoPanel.tvLocation.text = violationDetailItem.location
            binding.infoPanel.tvDuration.text = violationDetailItem.duration

            // Event type
            binding.infoPanel.tvLabel.text = getString(R.string.event_type) + " - "
            // tvDuration ends up holding the event type, shown after the "Event type - " label.
            binding.infoPanel.tvDuration.text = violationDetailItem.eventType

            // Date Time
            binding.infoPanel.tvDateTime.text = "${violationDetailItem.date} ${violationDetailItem.time}"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        showBackButton()
        setToolbarTitle(getString(R.string.location))
    }

}
