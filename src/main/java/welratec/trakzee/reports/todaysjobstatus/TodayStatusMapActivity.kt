package welratec.trakzee.reports.todaysjobstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.TodayJobStatusDetailItem

class TodayStatusMapActivity : BaseActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    override fun getMapContainerId() = R.id.mapContainer

    private lateinit var todayJobStatusDetailItem: TodayJobStatusDetailItem

    /**
     * If todayJobStatusDetailItem was never assigned, reading it throws and the catch leaves the
     * map without a marker or address.
     */
    override fun bindDetails() {
        try {
            val lat = todayJobStatusDetailItem.lat
            val lon = todayJobStatusDetailItem.lon
            moveCamera(lat, lon)

            val latLng = LatLng(todayJobStatusDetailItem.lat, todayJobStatusDetailItem.lon)

            addMarker(latLng, makeMarkerBitmap())

            binding.layoutDetail.tvLocation.text = todayJobStatusDetailItem.location
            // Only the address is shown; the marker icon, header and footer are hidden.
            binding.layoutDetail.ivIcon.visibility = View.GONE
            binding.layoutDetail.tvDateTime.visibility = View.GONE
            binding.layoutDetail.tvTitle.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Draws the marker drawable into a bitmap; an empty 20x20 bitmap is used if it is missing
    private fun makeMarkerBitmap(): Bitmap {
        val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (vectorDrawable != null) {
            // Needs a positive intrinsic size; createBitmap rejects zero or negative dimensions,
            // such as the -1 some drawables report.
            bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Drawable bounds default to empty, so without this nothing would be drawn onto the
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

        if (intent != null) {
            todayJobStatusDetailItem = intent.getSerializableExtra("todayJobDetailData") as TodayJobStatusDetailItem
            // A missing vehicle number leaves the title empty.
            val vehicleNo = intent.getStringExtra("vehicleNo") ?: ""
            setToolbarTitle(vehicleNo)

        }
    }
}
