package app.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import welratec.trakzee.models.GeofenceDataBean

/** The main screen's shared data: [refresh] fetches the user's geofences again after an edit. */
class TireBrandViewModel(application: Application) : AndroidViewModel(application) {
    val geofences = MutableLiveData<ArrayList<GeofenceDataBean>>()

    suspend fun refresh() {
        val prefs = AppPrefs.Companion.getInstance(getApplication())
        val service = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)
        val response = suspendCoroutineUninterceptedOrReturn<ApiResponse<ArrayList<GeofenceDataBean>>> {
            service.getGeofenceData(prefs.userId, it)
        }
        if (response.isSuccess) geofences.postValue(response.data)
    }
}
