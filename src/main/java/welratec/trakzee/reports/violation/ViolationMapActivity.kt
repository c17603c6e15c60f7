/*
 * Shows one violation on a map together with its location, event type and date-time. onCreate only
 * sets up the toolbar and map and sets a fixed location title. bindDetails reads the serialized
 * item from the intent itself, centres the camera on its coordinates, adds a report-map marker and
 * fills the detail rows. Any exception there, including a missing or mismatched extra, is caught
 * and printed, which leaves the rows unfilled.
 */
package welratec.trakzee.reports.violation

import android.os.Bundle
import app.util2.IconProvider
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.ViolationDetailItem

class ViolationMapActivity : BaseActivity<ActivityStoppageMapBinding>(ViolationBindingInflater) {

    private lateinit var violationDetailItem: ViolationDetailItem

    override fun getMapContainerId() = R.id.mapContainer

    override fun bindDetails() {
        try {
            violationDetailItem = (intent.getSerializableExtra("violationDetailData") as ViolationDetailItem)
            val lat = violationDetailItem.lat
            val lon = violationDetailItem.lon

            moveCamera(lat, lon)

            addMarker(
                LatLng(violationDetailItem.lat, violationDetailItem.lon),
                IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)
            )

            binding.layoutDetail.tvLocation.text = violationDetailItem.location
            binding.layoutDetail.tvDuration.text = violationDetailItem.duration

            // Event type
            binding.layoutDetail.tvDurationLabel.text = getString(R.string.event_type) + " - "
            binding.layoutDetail.tvDuration.text = violationDetailItem.eventType

            // Date Time
            binding.layoutDetail.tvDateTime.text = "${violationDetailItem.date} ${violationDetailItem.time}"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        setToolbarTitle(getString(R.string.location))
    }

}
