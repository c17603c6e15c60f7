/*
 * Shows one RaldeViaDetailItem on a map as a red checkpoint marker, using the location as both the
 * panel title and the location text. onCreate calls setupToolbar and setupMap, reads the item
 * stored under "jobDetail3Item" and sets a subtitle. bindDetails adds the marker at the item's lat
 * and lon, moves the camera there and clears the number and duration fields.
 */
package welratec.trakzee.reports.jobwaste

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.databinding.ActivityStoppageMapBinding
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import welratec.trakzee.models.RaldeViaDetailItem

class JobDetailMapActivity :
    BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var raldeViaDetailItem: RaldeViaDetailItem

    override fun getMapContainerId(): Int {
        // Takes the id from the bound mapContainer view rather than from a resource constant.
        return binding.mapContainer.id
    }

    /**
     * Reads raldeViaDetailItem, which onCreate assigns after setupToolbar and setupMap.
     */
    override fun bindDetails() {
        try {

            //set marker view
            addMarker(
                LatLng(raldeViaDetailItem.lat, raldeViaDetailItem.lon),
                createMarkerBitmap()
            )
            moveCameraTo(LatLng(raldeViaDetailItem.lat, raldeViaDetailItem.lon))

            binding.layoutDetail.tvLocation.text = raldeViaDetailItem.location
            // Number and duration are set to empty text, so only the location is shown, both here
            // and as the title.
            binding.layoutDetail.tvNumber.text = ""
            binding.layoutDetail.tvDuration.text = ""

            binding.layoutDetail.tvTitle.text = raldeViaDetailItem.location

            binding.layoutDetail.ivIcon.setImageResource(R.drawable.ic_checkpoint_location_red)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Renders the checkpoint drawable at its intrinsic size, or returns a blank 20x20 bitmap if it
     * can't be loaded. The panel icon uses the same resource.
     */
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888) // Create a default bitmap
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()

        // Throws if the extra is missing or is not a RaldeViaDetailItem.
        raldeViaDetailItem =
            intent.getSerializableExtra("jobDetail3Item") as RaldeViaDetailItem
        setToolbarSubtitle(getString(R.string.job_detail_preview))
    }
}
