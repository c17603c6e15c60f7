/*
 * Shows a single rent status item as a marker on a map, taking the item from the intent that
 * launched the screen. onCreate sets up the toolbar and map, hides the detail panel, stores the
 * item and uses its display name as the title. bindDetails relies on that stored item: it centres
 * the camera on the item's coordinates and adds a marker drawn from a drawable.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import base.BaseActivity
import base.MapUtils
import app.databinding.ActivityAlertDetailMapBinding
import model.RentStatusItem

class RentStatusDetailMapActivity : BaseActivity<ActivityAlertDetailMapBinding>(MapBindingInflater) {

    private var selectedItem: RentStatusItem? = null

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun bindDetails() {
        try {
            // A null item or null coordinate throws here, and the catch below only prints it,
            // leaving the camera unmoved and no marker added.
            val latLng = LatLng(selectedItem?.latitude!!, selectedItem?.longitude!!)
            moveCamera(latLng.latitude, latLng.longitude)
            MapUtils.addMarker(this, latLng, createMarkerIcon())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Falls back to an empty 20x20 bitmap when the marker drawable is missing
    private fun createMarkerIcon(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            // The bounds match the canvas, so the drawable fills a bitmap of its own intrinsic
            // size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        binding.detailPanel.root.visibility = View.GONE

        // This is a cast to a non-null type, so a missing extra throws before the title is set.
        selectedItem = intent.getSerializableExtra("dataItem") as RentStatusItem
        val title = if (selectedItem != null) selectedItem?.displayName else null
        setToolbarTitle(title!!)
    }
}
