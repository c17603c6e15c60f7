package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.models.GeofenceDataBean

/** The user's geofences for the live map, fetched from the server (getGeofenceData) on first use and kept in geofence_detail. */
class GeofenceViewModel2 : BaseViewModel() {
    private val geofences = MutableLiveData<ArrayList<GeofenceDataBean>>()

    fun getGeofences(): LiveData<ArrayList<GeofenceDataBean>> {
        if (geofences.value == null) {
            viewModelScope.launch {
                try {
                    val response = call<app.network.ApiResponse<ArrayList<GeofenceDataBean>>> {
                        mobileService.getGeofenceData(userSession.userId, it)
                    }
                    val list = if (response.isSuccess) response.data ?: arrayListOf() else arrayListOf()
                    // Kept in geofence_detail too: the live map's options list them as its groups.
                    withContext(Dispatchers.IO) {
                        list.forEach { database().getGeofenceDetailDao().insert(it.geofenceId, it.geofenceName, it.geotype, it.region, it.fillColor, it.strokeColor) }
                    }
                    geofences.value = list
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return geofences
    }
}
