package app.dashboard

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.models.GeofenceBean.GeofencePoint

/**
 * The geofence editor's form, kept across configuration changes: type 1 circle, 2 rectangle,
 * 3 polygon; the radius as the seek bar's progress; points longitude first.
 */
class GeofenceViewModel : ViewModel() {
    var companyId = ""
    var companyName = ""
    var description = ""
    var geofenceName = ""
    var geofenceType = 1
    var categoryId = ""
    var categoryName = ""
    var tolerance = ""
    var points = ArrayList<GeofencePoint>()
    var radius = "10.0"
    var fillColor = "#803388ff"
    var strokeColor = "#3388ff"
    var zoom = 0.0
    var centerPoint: LatLng? = null
    var isTooltipShown = false
    var isDrawn = false
    var isLoaded = false
    var isReset = false
    /** Whether the user has changed the company since the form was filled. */
    var changed = false

    fun setHasChanges(changed: Boolean) {
        this.changed = changed
    }
}
