/*
 * Shows one eco-driving detail's location on a map with a marker. init reads the detail from the
 * intent, titles the toolbar with its location and then calls setupMap. The bindDetails override
 * moves the camera to the item's coordinates and adds a marker drawn from the marker_point
 * drawable.
 */
package welratec.trakzee.reports.ecodriving

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityDriverRattingMapBinding
import welratec.trakzee.models.EcoDrivingDetailItem

class DriverDetailMapActivity :
    BaseActivity<ActivityDriverRattingMapBinding>(ActivityDriverRattingMapBinding::inflate) {

    /**
     * Assigned only when an intent is present; if it stays unset, reading it in bindDetails
     * throws, and the catch there prints the error.
     */
    private lateinit var item: EcoDrivingDetailItem.EcoDrivingDetail

    override fun getMapContainerId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setupToolbar()
        setUpBackNavigation()
        if (intent != null) {
            item =
                intent.getSerializableExtra("driver_ratting_details") as EcoDrivingDetailItem.EcoDrivingDetail
            setToolbarTitle(item.location)
        }
        setupMap()
    }

    /**
     * Move the camera to the driver location and mark it
     */
    override fun bindDetails() {
        try {
            moveCamera(item.lat, item.lng)

            addMarker(
                LatLng(item.lat, item.lng),
                createMarkerIcon()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createMarkerIcon(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        // A blank 20×20 bitmap is kept if the drawable cannot be loaded. Otherwise it is replaced
        // by a bitmap at the drawable's intrinsic size, so a 48×64 drawable gives a 48×64 icon.
        var bitmap: Bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable?.let { drawable ->
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds match the canvas, so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}
