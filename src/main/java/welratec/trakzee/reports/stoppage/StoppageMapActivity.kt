/*
 * Shows one stoppage on a map along with its arrival date and time, location and parking text.
 * onCreate sets up the toolbar and the map. bindDetails reads the StoppageDetailItem from the
 * intent, builds an icon from the stop number, centres the camera on the stop's coordinates and
 * places a marker there.
 */
package welratec.trakzee.reports.stoppage

import android.os.Bundle
import app.databinding.ActivityStoppageDetailMapBinding
import app.util2.IconProvider
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import base.MapUtils
import welratec.trakzee.models.StoppageDetailItem

/**
 * Activity to show stoppage detail with map
 */
class StoppageMapActivity : BaseActivity<ActivityStoppageDetailMapBinding>(StoppageMapInflater) {

    override fun getMapContainerId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
    }

    override fun bindDetails() {
        try {
            val data = intent.getSerializableExtra("stoppageDetailData") as StoppageDetailItem
            setToolbarTitle(getString(R.string.stoppage_preview))
            // One bitmap serves both as the map marker and as the stopImage picture.
            val bitmap = IconProvider(this).createStopIcon(data.stopNo)
            moveCamera(data.lat, data.lon)
            MapUtils.addMarker(this, LatLng(data.lat, data.lon), bitmap)
            binding.arrivalDateTimeText.text = StringBuilder()
                .append(data.arrivalDate)
                .append(" ")
                .append(data.arrivalTime)
            binding.locationText.text = data.location
            binding.parkingText.text = data.parking
            binding.stopImage.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
