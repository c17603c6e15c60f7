/*
 * Shows one alert on a map with a detail panel under it. onCreate sets up the toolbar and map,
 * then reads the AlertDetailCardItem passed under "alertData". bindDetails centres the camera on
 * the alert's position, places a marker drawn from a drawable and fills the panel text from that
 * item.
 */
package welratec.trakzee.reports.alert

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.databinding.ActivityAlertDetailMapBinding
import com.fleet.express.R
import base.BaseActivity
import welratec.trakzee.models.AlertDetailCardItem

class AlertDetailMapActivity :
    BaseActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {
    private lateinit var mAlertDetailItem: AlertDetailCardItem

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        mAlertDetailItem = intent.getSerializableExtra("alertData") as AlertDetailCardItem
        setToolbarTitle(getString(R.string.alert_preview))
    }

    /**
     * Draws the alert drawable at its intrinsic size into an ARGB_8888 bitmap for the marker; if
     * the drawable cannot be loaded, a blank 20×20 bitmap is returned instead.
     */
    private fun createMarkerBitmap(): Bitmap {
        val markerDrawable = ContextCompat.getDrawable(this, R.drawable.ic_alert_playback)

        val bitmap = markerDrawable?.let {
            val bitmapTemp = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmapTemp)
            // A drawable's bounds start empty and it draws nothing until they are set; here it
            // fills the whole bitmap.
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bitmapTemp
        } ?: Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        return bitmap
    }

    override fun bindDetails() {
        try {
            // Any exception while moving the camera, adding the marker or filling the panel is
            // only printed, so the fields after it stay unfilled.
            val position = mAlertDetailItem.position
            moveCamera(position.latitude, position.longitude)
            addMarker(
                position,
                createMarkerBitmap()
            )
            binding.detailPanel.tvLocation.text = mAlertDetailItem.location
            binding.detailPanel.tvEventTime.text = mAlertDetailItem.eventStartDateTime
            // Extra and sub info are set to empty text; only location, event time and comment come
            // from the alert.
            binding.detailPanel.tvExtraInfo.text = ""
            binding.detailPanel.tvSubInfo.text = ""
            binding.detailPanel.tvComment.text = mAlertDetailItem.comment
            binding.detailPanel.ivDetailIcon.setImageResource(R.drawable.ic_alert_detail_map)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
