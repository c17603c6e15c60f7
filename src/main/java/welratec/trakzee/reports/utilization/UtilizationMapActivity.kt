/*
 * Shows one utilization summary point on a map, reusing the stoppage map layout. onCreate sets up
 * the toolbar and map, then reads the serialized item from the intent and titles the toolbar with
 * the vehicle number. A missing vehicleNo gives an empty title. bindDetails uses that shared item
 * field: it centres the camera on the item's coordinates, adds a marker drawn from a vector
 * drawable, and fills only the location text. Any exception there is caught and printed, so a
 * failure leaves the map and rows unfilled instead of closing the screen.
 */
package welratec.trakzee.reports.utilization

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.UtilizationSummaryItem

class UtilizationMapActivity : BaseActivity<ActivityStoppageMapBinding>(UtilizationBindingInflater) {

    private lateinit var utilizationSummaryItem: UtilizationSummaryItem

    override fun getMapContainerId() = R.id.mapContainer

    override fun bindDetails() {
        try {
            val lat = utilizationSummaryItem.lat
            val lng = utilizationSummaryItem.lng

            moveCamera(lat, lng)

            addMarker(
                LatLng(lat, lng),
                createMarkerIcon()
            )

            binding.layoutDetail.tvLocation.text = utilizationSummaryItem.currentLocation

            // Only the location text is filled here, so the duration and date-time rows are hidden
            // rather than left blank.
            binding.layoutDetail.tvDurationLabel.visibility = View.GONE
            binding.layoutDetail.tvDateTime.visibility = View.GONE
            binding.layoutDetail.tvDuration.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        if(intent != null) {
            // bindDetails reads this lateinit field; if it is unset then, the access throws and
            // is caught there.
            utilizationSummaryItem = intent.getSerializableExtra("utilizationSummaryData") as UtilizationSummaryItem
            val vehicleNo = intent.getStringExtra("vehicleNo")
            setToolbarTitle(vehicleNo?:"")
        }
    }

    /**
     * Rasterizes marker_point at its intrinsic size so addMarker can take it as a Bitmap. A
     * missing drawable yields a blank 20x20 ARGB_8888 bitmap instead.
     */
    private fun createMarkerIcon(): Bitmap {
        val vectorDrawable =
            ContextCompat.getDrawable(this,R.drawable.marker_point)

        val iconBitmap: Bitmap
        // The safe call yields null only when getDrawable returned null, so this branch is the
        // missing-drawable case and the bitmap stays transparent.
        if(vectorDrawable?.intrinsicWidth == null || vectorDrawable.intrinsicHeight == null)
            iconBitmap = Bitmap.createBitmap(20,20, Bitmap.Config.ARGB_8888)
        else {
            iconBitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth,vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(iconBitmap)
            // Bounds must match the canvas, since a drawable with its default empty bounds draws
            // nothing and the bitmap would stay blank.
            vectorDrawable.setBounds(0,0,canvas.width,canvas.height)
            vectorDrawable.draw(canvas)
        }
        return iconBitmap
    }

}
