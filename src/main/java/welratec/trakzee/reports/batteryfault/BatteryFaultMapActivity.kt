/*
 * Shows one battery fault location on a map. onCreate sets up the toolbar and map, then takes the
 * BatteryFaultDetailItem and the vehicle number from the intent. bindDetails reads that item to
 * centre the camera, place a marker and fill the location text.
 */
package welratec.trakzee.reports.batteryfault

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.BatteryFaultDetailItem

class BatteryFaultMapActivity : BaseActivity<ActivityStoppageMapBinding>(BindingInflater) {
    private lateinit var batteryFaultDetailItem: BatteryFaultDetailItem

    /**
     * Draws marker_point into a bitmap of the drawable's intrinsic size, stretched to the whole
     * canvas. A 24×32 drawable gives a 24×32 bitmap with bounds (0,0)–(24,32). If the drawable
     * can't be loaded, a blank 20×20 bitmap is returned.
     */
    private fun createMarkerBitmap(): Bitmap{
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        val bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if(drawable == null) return bmp

        val markerBitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(markerBitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return markerBitmap
    }

    override fun getMapContainerId(): Int = R.id.mapContainer

    /**
     * Any exception is caught and only printed, and the remaining steps are skipped. This includes
     * reading the lateinit item before onCreate assigns it. Only the location is shown; the
     * duration and date/time views are hidden.
     */
    override fun bindDetails() {
        try {
            moveCamera(batteryFaultDetailItem.lat, batteryFaultDetailItem.lng)

            addMarker(
                LatLng(
                    batteryFaultDetailItem.lat,
                    batteryFaultDetailItem.lng
                ),
                createMarkerBitmap()
            )

            binding.layoutDetail.tvLocation.text = batteryFaultDetailItem.location
            binding.layoutDetail.tvDurationLabel.isVisible = false
            binding.layoutDetail.tvDuration.isVisible = false
            binding.layoutDetail.tvDateTime.isVisible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupMap()

        intent?.let {
            batteryFaultDetailItem =
                it.getSerializableExtra("batteryFaultDetailData") as BatteryFaultDetailItem

            setToolbarTitle(it.getStringExtra("vehicleNo") ?: "")
        }
    }
}
