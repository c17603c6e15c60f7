/*
 * Shows one inactive period as a marker on a map with its details in a panel below. onCreate calls
 * setupToolbar and setupMap, then reads the serialized InactiveDetailItem from the intent.
 * bindDetails uses that item to centre the camera, add a marker whose bitmap IconProvider draws
 * from inactiveNo, and fill the duration, location, number and date-time fields.
 */
package welratec.trakzee.reports.inactive

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.databinding.ActivityStoppageMapBinding
import app.util2.IconProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import welratec.trakzee.models.InactiveDetailItem

class InactiveMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException,
     * which the catch in bindDetails swallows, leaving the panel unfilled.
     */
    private lateinit var inactiveDetailItem: InactiveDetailItem

    override fun getMapContainerId(): Int {
        return R.id.mapContainer
    }

    override fun bindDetails() {
        try {
            val iconProvider = IconProvider(this)

            //get the bitmap of the marker
            val markerBitmap = iconProvider.createIconBitmap(
                inactiveDetailItem.inactiveNo
            )

            // The same lat and lng pair both centres the camera and positions the marker.
            moveCamera(inactiveDetailItem.lat, inactiveDetailItem.lng)
            addMarker(
                LatLng(
                    inactiveDetailItem.lat,
                    inactiveDetailItem.lng
                ), markerBitmap
            )
            binding.layoutDetail.tvDuration.text = inactiveDetailItem.incativeDuration
            binding.layoutDetail.tvLocation.text = inactiveDetailItem.location
            binding.layoutDetail.tvTitle.text = getString(R.string.inactive_playback)
            binding.layoutDetail.tvNumber.text = inactiveDetailItem.inactiveNo

            val drawable = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            // If the resource can't be loaded, getDrawable returns null, the filter is skipped and
            // setImageDrawable(null) leaves the icon blank; MULTIPLY tints the shape with the
            // inactive colour.
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.inactive),
                PorterDuff.Mode.MULTIPLY
            ) // Change color
            binding.layoutDetail.ivIcon.setImageDrawable(drawable)

            // Start date and start time are joined with a single space.
            binding.layoutDetail.tvDateTime.text = "${inactiveDetailItem.startDate} ${inactiveDetailItem.startTime}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()

        // The cast throws if the extra is missing or of another type, so callers must put an
        // InactiveDetailItem under this exact key.
        inactiveDetailItem = intent.getSerializableExtra("inactiveDetailItem") as InactiveDetailItem
        setToolbarTitle(getString(R.string.inactive_preview))
    }
}
