/*
 * Shows where one daily temperature reading was taken, as a map with a single marker and the
 * reading's location and time below it. onCreate sets up the toolbar and the map, then takes the
 * TemperatureDailyDetailItem from the intent and puts the vehicle number in the toolbar.
 * bindDetails reads that item to centre the camera, place a marker drawn by createMarkerBitmap and
 * fill the shared stoppage detail layout.
 */
package welratec.trakzee.reports.temperaturedaily

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import base.MapUtils
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.TemperatureDailyDetailItem

class TemperatureDetailMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    /**
     * Reading this before onCreate has taken it from the intent throws, and the try block in
     * bindDetails would then catch that.
     */
    private lateinit var temperatureDailyDetailItem: TemperatureDailyDetailItem
    override fun getMapContainerId() = R.id.mapContainer
    override fun bindDetails() {
        // Any exception in here is only printed, so a failure part way through leaves every camera
        // move, marker or text view after that point unset.
        try {
            moveCamera(temperatureDailyDetailItem.lat,temperatureDailyDetailItem.lon,)
            val point =
                LatLng(temperatureDailyDetailItem.lat, temperatureDailyDetailItem.lon)
            MapUtils.addMarker(
                this,
                point,
                createMarkerBitmap()
            )

            binding.layoutDetail.tvLocation.text =
                temperatureDailyDetailItem.location
            binding.layoutDetail.tvDateTime.text =
                temperatureDailyDetailItem.dateTime
            // The shared stoppage layout's duration row does not apply to this screen.
            binding.layoutDetail.tvDurationLabel.visibility=View.GONE
            binding.layoutDetail.tvDuration.visibility=View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        intent?.apply {
            temperatureDailyDetailItem =
                getSerializableExtra("temperatureDailyDetialData") as TemperatureDailyDetailItem
            setToolbarTitle(getStringExtra("vehicleNo").orEmpty())
        }
    }

    // Falls back to a blank 20x20 bitmap when the marker drawable is missing.
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap =
            Bitmap.createBitmap(
                20,20, Bitmap.Config.ARGB_8888
            )
        // When the drawable exists, the fallback is replaced by a bitmap of the drawable's
        // intrinsic size; for example, a 24x32 drawable gives a 24x32 bitmap.
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds span the whole canvas, so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}
