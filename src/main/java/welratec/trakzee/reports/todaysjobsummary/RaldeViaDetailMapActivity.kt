/*
 * Shows one RaldeViaDetailItem's position on a map with a red checkpoint marker and a detail
 * panel. onCreate sets up the toolbar and map, stores the item from the intent and sets a fixed
 * title string. bindDetails then builds a LatLng from the item's coordinates, adds the marker,
 * moves the camera there and fills the panel. The location text goes into both the comment and
 * location fields, and the panel icon reuses the marker's drawable.
 */
package welratec.trakzee.reports.todaysjobsummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.models.RaldeViaDetailItem

class RaldeViaDetailMapActivity :
    BaseActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {
    /**
     * The map container id is taken from the inflated binding rather than a resource constant.
     */
    override fun getMapContainerId() = binding.mapContainer.id

    private lateinit var raldeViaDetailItem: RaldeViaDetailItem

    /**
     * If raldeViaDetailItem was never assigned, the first read throws and the catch skips the
     * marker and panel text.
     */
    override fun bindDetails() {
        try {
            val lat = raldeViaDetailItem.lat
            val lon = raldeViaDetailItem.lon
            val currentLatLng = LatLng(lat, lon)

            addMarker(currentLatLng, makeMarkerBitmap())
            moveCameraTo(currentLatLng)

            binding.detailPanel.tvComment.text = raldeViaDetailItem.location
            // Extra and sub info are set to empty text, so of the panel fields written here only
            // comment and location carry content.
            binding.detailPanel.tvExtraInfo.text = ""
            binding.detailPanel.tvSubInfo.text = ""
            binding.detailPanel.tvLocation.text = raldeViaDetailItem.location
            binding.detailPanel.ivDetailIcon.setImageResource(R.drawable.ic_checkpoint_location_red)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Draws the marker drawable into a bitmap; an empty 20x20 bitmap is used if it is missing
    private fun makeMarkerBitmap(): Bitmap {
        val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (vectorDrawable != null) {
            bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds are set to the bitmap's size so the drawable is scaled to fill the whole
            // canvas.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        // Unlike the reads in bindDetails, this cast is outside any try, so a missing or mistyped
        // extra throws out of onCreate.
        raldeViaDetailItem = intent.getSerializableExtra("raldeViaDetailItem") as RaldeViaDetailItem
        val title = getString(R.string.today_job_detail_preview)
        setToolbarTitle(title)
    }
}
