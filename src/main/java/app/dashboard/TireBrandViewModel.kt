package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import network.Resource
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.models.GeofenceDataBean
import app.network.ApiResponse

/**
 * The main screen's shared view model, held by the activity and reached by its screens; only the
 * members that the screens in the build use: the about-us details and the support switch.
 */
class TireBrandViewModel : BaseViewModel() {
    val aboutUs = MutableLiveData<Resource<AboutUsItem>>()
    val supportSwitchState = MutableLiveData<Boolean>()

    fun loadAboutUs() {
        viewModelScope.launch {
            aboutUs.value = try {
                val response = call { mobileService.getAboutUsInfo(requestParams(), it) }
                val data = response.data
                if (response.isSuccess && data != null) Resource.Success(data) else Resource.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                Resource.Error(e)
            }
        }
    }

    val geofences = MutableLiveData<ArrayList<GeofenceDataBean>>()

    /** Fetches the user's geofences again, after one is added, changed or deleted. */
    suspend fun refresh() {
        val response = call<ApiResponse<ArrayList<GeofenceDataBean>>> { mobileService.getGeofenceData(userSession.userId, it) }
        if (response.isSuccess) geofences.postValue(response.data)
    }
}
