package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import welratec.trakzee.models.GeofenceDataBean

/** The user's geofences for the live map, fetched from the server (getGeofenceData) on first use. */
class GeofenceViewModel2 : BaseViewModel() {
    private val geofences = MutableLiveData<ArrayList<GeofenceDataBean>>()

    fun getGeofences(): LiveData<ArrayList<GeofenceDataBean>> {
        if (geofences.value == null) {
            viewModelScope.launch {
                try {
                    val response = call<app.network.ApiResponse<ArrayList<GeofenceDataBean>>> {
                        mobileService.getGeofenceData(userSession.userId, it)
                    }
                    geofences.value = if (response.isSuccess) response.data ?: arrayListOf() else arrayListOf()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return geofences
    }
}
