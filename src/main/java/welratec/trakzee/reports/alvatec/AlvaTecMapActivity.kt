/*
 * Shows one AlvaTec detail entry on a map with a marker and its location text, reusing the
 * stoppage map layout. onCreate sets up the toolbar and the map, then reads the entry from the
 * intent and sets the toolbar title to the vehicle number. bindDetails reads that entry to place
 * the camera and the marker and to fill the detail panel. createMarkerBitmap turns the marker
 * drawable into a bitmap for the marker.
 */
package welratec.trakzee.reports.alvatec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.AlvaTecDetailItem

class AlvaTecMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var alvaTecDetailItem: AlvaTecDetailItem

    override fun getMapContainerId() = R.id.mapContainer

    /**
     * Draws the drawable at its intrinsic size. If the resource does not load, it returns a blank,
     * fully transparent 20 by 20 bitmap instead.
     */
    private fun createMarkerBitmap(): Bitmap {
        val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        return if (vectorDrawable != null) {
            val bmp = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            // Setting the bounds to the whole canvas makes the drawable fill the bitmap. Without
            // bounds, nothing would be drawn.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            bmp
        } else Bitmap.createBitmap(
            20,
            20,
            Bitmap.Config.ARGB_8888
        )
    }

    override fun bindDetails() {
        // Any failure here, including reading alvaTecDetailItem before onCreate assigns it, is
        // only logged. The map then stays without a marker or location text.
        try {
            // The marker and the camera both use the entry's own coordinates, which the detail
            // screen also passes as the "from" and "to" extras.
            moveCamera(alvaTecDetailItem.lat,alvaTecDetailItem.lng)
            addMarker(
                LatLng(alvaTecDetailItem.lat, alvaTecDetailItem.lng),
                createMarkerBitmap()
            )
            binding.layoutDetail.tvLocation.text = alvaTecDetailItem.location
            binding.layoutDetail.tvDurationLabel.text = getString(R.string.duration) + " - "
            // The stoppage layout is reused, so its fields that do not apply here are hidden
            binding.layoutDetail.tvTitle.visibility= View.GONE
            binding.layoutDetail.tvNumber.visibility= View.GONE
            binding.layoutDetail.tvDateTime.visibility= View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        if (intent != null) {
            // The cast throws if the extra is missing, and that exception is not caught here.
            alvaTecDetailItem =
                intent.getSerializableExtra("alvaTecDetailData")  as AlvaTecDetailItem
             // If the vehicle number extra is missing, the title is left empty.
             setToolbarTitle(intent.getStringExtra("vehicleNo")?:"")
        }
    }
}
