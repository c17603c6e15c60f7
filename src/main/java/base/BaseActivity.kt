package base

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.LatLng
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Base of the map screens: puts an osmdroid map into the screen's map container
 * ([getMapContainerId]) and, once the screen's onCreate is through, calls [onMapReady], which
 * shows the screen's details on it ([bindDetails]).
 */
abstract class BaseActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    app.ui.BaseActivity<VB>(inflate) {

    lateinit var mapView: MapView

    abstract fun getMapContainerId(): Int

    open fun onMapReady() {
        bindDetails()
    }

    open fun bindDetails() {
    }

    /** Fills the map container with the map; [onMapReady] runs after the current onCreate. */
    fun setupMap() {
        mapView = MapView(this)
        findViewById<ViewGroup>(getMapContainerId()).addView(mapView)
        mapView.post { onMapReady() }
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun moveCamera(lat: Double, lng: Double) {
        mapView.controller.setZoom(16.0)
        mapView.controller.setCenter(GeoPoint(lat, lng))
    }

    fun addMarker(position: LatLng, icon: Bitmap): Marker {
        val marker = Marker(mapView)
        marker.position = GeoPoint(position.latitude, position.longitude)
        marker.icon = BitmapDrawable(resources, icon)
        mapView.overlays.add(marker)
        mapView.invalidate()
        return marker
    }
}
