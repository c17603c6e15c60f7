/*
 * Shows one loading or unloading event on a map. The detail item is read from the intent extra
 * "loadingUnloadingDetail". The camera is centred on the item's coordinates and a marker is
 * dropped there. The event start, location and event name are written into the layout. The marker
 * icon depends on whether the event is "loading". If any step throws, the stack trace is printed
 * and the rest of the screen stays unfilled. The private Binder gives the base class a way to
 * inflate this screen's view binding.
 */
package welratec.trakzee.reports.loadingunloading

import android.os.Bundle
import android.view.LayoutInflater
import base.BaseActivity
import base.MapUtils
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityLoadingUnloadingDetailMapBinding
import welratec.trakzee.models.LoadingUnloadingDetailItem
import app.util2.IconProvider
import java.util.Locale

class LoadingUnLoadingMapActivity : BaseActivity<ActivityLoadingUnloadingDetailMapBinding>(Binder) {

    override fun getMapContainerId(): Int = com.fleet.express.R.id.mapContainer

    override fun bindDetails() {
        try {
            val detailItem =
                intent.getSerializableExtra("loadingUnloadingDetail") as LoadingUnloadingDetailItem
            setToolbarTitle(getString(R.string.loading_unloading_detail_label))

            // Loading events get one icon, every other event the other
            val markerBitmap =
                IconProvider(this).getIcon(detailItem.event.lowercase(Locale.ENGLISH) == "loading")

            moveCamera(
                detailItem.lat,
                detailItem.lon
            )
            MapUtils.addMarker(this, LatLng(detailItem.lat, detailItem.lon), markerBitmap)

            binding.tvEventStart.text = detailItem.eventStart
            binding.tvLocation.text = detailItem.location
            binding.tvEvent.text = detailItem.event
            // The header icon reuses the marker bitmap, so it matches the icon shown on the map.
            binding.ivEventIcon.setImageBitmap(markerBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupMap()
    }

    private object Binder : (LayoutInflater) -> ActivityLoadingUnloadingDetailMapBinding {
        override fun invoke(p1: LayoutInflater) = ActivityLoadingUnloadingDetailMapBinding.inflate(p1)
    }
}
