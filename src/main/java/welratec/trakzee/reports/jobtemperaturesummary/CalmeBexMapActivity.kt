/*
 * Shows one CalmeBexDetailItem location on a map with a plain point marker, and only the location
 * text in the detail panel. onCreate calls setupToolbar and setupMap, then reads the item and the
 * vehicleNo title from the intent. bindDetails centres the camera on the item's coordinates, adds
 * the marker built by createMarkerBitmap and hides the other panel views.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ActivityStoppageMapBinding
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import welratec.trakzee.models.CalmeBexDetailItem

class CalmeBexMapActivity :
    BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var calmeBexDetailItem: CalmeBexDetailItem

    override fun getMapContainerId(): Int {
        return R.id.mapContainer
    }

    /**
     * Reads calmeBexDetailItem, which is assigned in onCreate only when an intent is
     * present.
     */
    override fun bindDetails() {
        try {
            moveCamera(calmeBexDetailItem.lat, calmeBexDetailItem.lng)
            addMarker(
                LatLng(
                    calmeBexDetailItem.lat,
                    calmeBexDetailItem.lng
                ), createMarkerBitmap()
            )
            binding.layoutDetail.tvLocation.text = calmeBexDetailItem.location
            // Only the location row stays visible; the icon, date-time, duration label and
            // duration value are all set to GONE.
            binding.layoutDetail.ivIcon.visibility = View.GONE
            binding.layoutDetail.tvDateTime.visibility = View.GONE
            for (row in listOf(binding.layoutDetail.tvDurationLabel, binding.layoutDetail.tvDuration)) row.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Draws marker_point at its intrinsic size, or returns a blank 20x20 ARGB_8888 bitmap if the
     * resource can't be loaded. A drawable with no intrinsic size (width or height -1) makes
     * createBitmap throw, and bindDetails catches that, so no marker is added.
     */
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888) // Create a default bitmap
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds cover the whole canvas, so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        if (intent != null) {
            // The sender must use the key "calmeBexDetailData"; it differs from this class's
            // field name.
            calmeBexDetailItem =
                intent.getSerializableExtra("calmeBexDetailData") as CalmeBexDetailItem
            // A missing vehicleNo extra yields an empty title.
            setToolbarTitle("${intent?.getStringExtra("vehicleNo") ?: ""}")
        }

    }
}
