package welratec.trakzee.main.tooltip

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySingleVehicleBinding
import app.util2.IconProvider
import app.viewmodel.TooltipViewModel
import base.BaseActivity
import com.fleet.express.R
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import network.Resource
import org.osmdroid.views.overlay.Marker
import welratec.trakzee.models.LiveTrackingModel
import java.util.Locale

/**
 * The single-vehicle screen, opened from the live map, the dashboard's tables and the object status
 * report with the vehicle as "openTooltipModel": the vehicle on the map, its marker telling how far
 * it is from the user's own last known location, moved to where the vehicle's tooltip data
 * (TooltipViewModel) places it, with its status.
 */
class SingleVehicleActivity : BaseActivity<ActivitySingleVehicleBinding>(SingleVehicleBindingInflater) {

    lateinit var vehicle: LiveTrackingModel
    private var vehicleMarker: Marker? = null
    private var selectedTripName = ""
    private var vehiclePosition: LatLng? = null
    private val tooltipViewModel by lazy { ViewModelProvider(this)[TooltipViewModel::class.java] }

    override fun getMapContainerId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        vehicle = intent.getSerializableExtra("openTooltipModel") as LiveTrackingModel
        setToolbarTitle(vehicle.vehicleNumber ?: "")
        setupMap()
        tooltipViewModel.tooltipBeanState.observe(this) { result ->
            when (result) {
                is Resource.Success -> result.data.vehicleInfo?.let {
                    supportActionBar?.subtitle = it.vehicleStatus
                    vehiclePosition = LatLng(it.lat, it.lng)
                    showVehicleAt(LatLng(it.lat, it.lng))
                }
                is Resource.Error -> showToast(result.message)
                null -> {}
            }
        }
        tooltipViewModel.getVehicleToolTipDataForMobile(vehicle.vehicleId, null, null)
    }

    /** The latest tooltip data's position, else the opened vehicle's, once the map is there. */
    override fun bindDetails() {
        showVehicleAt(vehiclePosition ?: vehicle.position)
    }

    /** Puts the vehicle's marker at [latLng] and, when the user's location is known, its distance from there. */
    fun showVehicleAt(latLng: LatLng) {
        val marker = vehicleMarker ?: addMarker(latLng, IconProvider(this).getBitmapFromDrawable(R.drawable.ic_report_map_icon)).also { vehicleMarker = it }
        marker.position = org.osmdroid.util.GeoPoint(latLng.latitude, latLng.longitude)
        marker.title = vehicle.vehicleNumber
        moveCamera(latLng.latitude, latLng.longitude)
        if (getCurrentLatLng() != null) {
            lifecycleScope.launch { markerUpdate(marker, latLng) }
        }
    }

    /** The user's last known location, or null without the location permission or a fix. */
    fun getCurrentLatLng(): LatLng? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return null
        return LatLng(location.latitude, location.longitude)
    }

    /** Distance between two points in kilometres. */
    fun computeDistance(from: LatLng, to: LatLng): Double {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0] / 1000.0
    }

    fun updateMarker(marker: Any?, distance: Double, tripName: String) {
        val snippet = String.format(Locale.US, "%.2f km", distance)
        (marker as? Marker)?.snippet = if (tripName.isEmpty()) snippet else "$tripName, $snippet"
    }

    fun getSelectedTripName(): String = selectedTripName

}
