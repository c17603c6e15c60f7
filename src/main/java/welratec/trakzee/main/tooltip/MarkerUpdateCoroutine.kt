package welratec.trakzee.main.tooltip

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Computes the distance off the main thread, then updates the marker with it
internal suspend fun SingleVehicleActivity.markerUpdate(
    marker: Any?,
    latLng: LatLng
) {
    // getCurrentLatLng() must be non-null, or the !! throws inside the IO block.
    val distance = withContext(Dispatchers.IO) {
        computeDistance(getCurrentLatLng()!!, latLng)
    }
    // This runs back on the caller's context once withContext returns.
    updateMarker(marker, distance, getSelectedTripName())
}
