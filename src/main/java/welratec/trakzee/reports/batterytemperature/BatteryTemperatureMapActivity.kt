/*
 * Centres the map on a battery temperature reading's coordinates, marks it and shows its location
 * text, with the duration and date/time views hidden. The item arrives as a serializable extra
 * under BatteryDetailData. The toolbar title comes from the vehicleNo extra, or is empty when that
 * extra is absent. The layout is the stoppage map binding, inflated through this package's
 * BindingInflater.
 */
package welratec.trakzee.reports.batterytemperature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.BatteryTemperatureDetailItem

/**
 * Shows one battery temperature reading on the map. onCreate reads the item from the intent, and
 * bindDetails uses it.
 */
class BatteryTemperatureMapActivity : BaseActivity<ActivityStoppageMapBinding>(BindingInflater) {
    private lateinit var batteryTemperatureDetailItem: BatteryTemperatureDetailItem

    /**
     * Draws marker_point into a bitmap of the drawable's intrinsic size, stretched to fill it. A
     * 24×32 drawable yields a 24×32 bitmap. When the drawable can't be loaded, a blank 20×20
     * bitmap is returned.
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
     * Any exception, including access to the lateinit item before onCreate has set it, is caught
     * and printed. The steps after it are skipped.
     */
    override fun bindDetails() {
        try {
            moveCamera(batteryTemperatureDetailItem.lat, batteryTemperatureDetailItem.lng)

            addMarker(
                LatLng(
                    batteryTemperatureDetailItem.lat,
                    batteryTemperatureDetailItem.lng
                ),
                createMarkerBitmap()
            )

            binding.layoutDetail.tvLocation.text = batteryTemperatureDetailItem.location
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
            batteryTemperatureDetailItem =
                it.getSerializableExtra("BatteryDetailData") as BatteryTemperatureDetailItem

            setToolbarTitle(it.getStringExtra("vehicleNo") ?: "")
        }
    }
}
