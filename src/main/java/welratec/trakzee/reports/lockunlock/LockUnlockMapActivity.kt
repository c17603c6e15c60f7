/*
 * Shows one lock/unlock record on a map, reusing the stoppage map layout binding. The record comes
 * from the intent extra "lockUnlockDetailItem" and is kept in a lateinit field. It moves the
 * camera to the record's coordinates and adds a marker, drawn from a drawable into a bitmap by
 * createMarkerBitmap. Location and duration go into the included detail layout. The detail icon is
 * a stoppage background tinted with the idle colour. onCreate sets up the toolbar and map and then
 * sets the title. Any exception while binding is printed and ends binding early.
 */
package welratec.trakzee.reports.lockunlock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import base.BaseActivity
import base.MapUtils
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.LockUnlockDetailItem

class LockUnlockMapActivity : BaseActivity<ActivityStoppageMapBinding>(Binder) {

    /**
     * This is assigned only in bindDetails, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lockUnlockDetailItem: LockUnlockDetailItem

    override fun getMapContainerId(): Int = com.fleet.express.R.id.mapContainer

    override fun bindDetails() {
        try {
            lockUnlockDetailItem = intent.getSerializableExtra("lockUnlockDetailItem") as LockUnlockDetailItem
            moveCamera(lockUnlockDetailItem.lat, lockUnlockDetailItem.lon)

            val markerBitmap = createMarkerBitmap()

            MapUtils.addMarker(this, LatLng(lockUnlockDetailItem.lat, lockUnlockDetailItem.lon), markerBitmap)

            binding.layoutDetail.tvLocation.text = lockUnlockDetailItem.location
            binding.layoutDetail.tvDuration.text = lockUnlockDetailItem.duration
            binding.layoutDetail.tvDurationLabel.text = "${getString(R.string.duraion)} : "

            var drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            // MULTIPLY scales each channel of the drawable by the idle colour. If the drawable is
            // null, the safe call skips tinting and setImageDrawable(null) leaves the icon empty.
            drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, com.fleet.express.R.color.idle), PorterDuff.Mode.MULTIPLY);
            binding.layoutDetail.ivIcon.setImageDrawable(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Falls back to an empty 20x20 bitmap when the drawable cannot be loaded
    private fun createMarkerBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, com.fleet.express.R.drawable.ic_report_map_icon)
        var mMarkerBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            // The bitmap is sized to the drawable's intrinsic width and height, so the drawable is
            // drawn at its natural size.
            mMarkerBitmap =
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mMarkerBitmap)
            // A drawable's bounds start empty, so without this call nothing would be drawn onto
            // the canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return mMarkerBitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
        setToolbarTitle(getString(com.fleet.express.R.string.map))
    }

    /**
     * Passed to BaseActivity as the factory that inflates ActivityStoppageMapBinding from a
     * LayoutInflater.
     */
    private object Binder : (LayoutInflater) -> ActivityStoppageMapBinding {
        override fun invoke(p1: LayoutInflater) = ActivityStoppageMapBinding.inflate(p1)
    }
}
