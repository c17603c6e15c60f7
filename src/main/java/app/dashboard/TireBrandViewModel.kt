/*
 * Each loader launches in viewModelScope and writes its result into a LiveData that the screens
 * observe. The summary, POI, POI-type and share requests go through load, which turns the
 * ApiResponse into a Resource and any exception into Resource.Error. loadAboutUs does the same
 * work by hand and also requires data on success. refresh is a suspend call that runs in the
 * caller's coroutine and posts its result. loadTireBrands writes into the application's shared
 * tire brand list instead of a LiveData.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.toResource
import kotlinx.coroutines.launch
import network.Resource
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.POIItem
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.models.ShareLocationItem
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
                // A success without data is treated as an error and carries the server's message.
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
        // There is no try here, so a failed call throws into the caller's coroutine. On a failed
        // response geofences keeps its old list. postValue lets this run off the main thread.
        val response = call<ApiResponse<ArrayList<GeofenceDataBean>>> { mobileService.getGeofenceData(userSession.userId, it) }
        if (response.isSuccess) geofences.postValue(response.data)
    }

    val shareLocationLiveData = MutableLiveData<Resource<ShareLocationItem>>()
    val poiTypeListLiveData = MutableLiveData<Resource<ArrayList<POITypeBean>>>()
    val geofenceSummaryListLiveData = MutableLiveData<Resource<ArrayList<GeofenceSummaryItem>>>()
    val poiListLiveData = MutableLiveData<Resource<ArrayList<POIItem>>>()

    /**
     * Takes a raw ApiResponse and converts it with toResource. The target is set on the main
     * thread, once for each completed call.
     */
    private fun <T> load(target: MutableLiveData<Resource<T>>, request: suspend () -> ApiResponse<T>) {
        viewModelScope.launch {
            target.value = try {
                request().toResource()
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /**
     * The optional action, screen and entity arguments are passed through unchanged, including
     * null.
     */
    fun getGeofenceSummary(companyId: String, branchId: String, action: String?, screenId: String?, screenType: String?, subAction: String?, entityId: String?) =
        load(geofenceSummaryListLiveData) {
            call { mobileService.getGeofenceSummaryData(userSession.userId, companyId, branchId, action, screenId, screenType, subAction, entityId, it) }
        }

    fun getPOIList(companyId: String, branchId: String, poiTypeIds: String, action: String?, screenId: String?, screenType: String?, subAction: String?, entityId: String?) =
        load(poiListLiveData) {
            call { mobileService.getPoiSummary(userSession.userId, companyId, branchId, poiTypeIds, action, screenId, screenType, subAction, entityId, it) }
        }

    /** The share screen's objects come from the shared filter lists; this asks for the POI types its address list waits for. */
    fun getVehicles() = load(poiTypeListLiveData) { call { mobileService.getPOISummaryFilterData(userSession.userId, it) } }

    /**
     * All share fields go in one parameter map. minutes, shareType and areaId are numbers, while
     * the dates and minutesArray are sent as the caller's strings.
     */
    fun shareLocation(vehicleId: String, mobileNo: String, email: String, minutes: Int, shareType: Int, fromDate: String, toDate: String, minutesArray: String, areaId: Int) =
        load(shareLocationLiveData) {
            call {
                mobileService.sendLocationOfMultipleVehicle(requestParams(
                    "vehicle_id" to vehicleId, "mobile_no" to mobileNo, "email" to email, "minutes" to minutes, "share_type" to shareType,
                    "from_date" to fromDate, "to_date" to toDate, "minutes_array" to minutesArray, "area_id" to areaId
                ), it)
            }
        }

    /** Fills the app's tire brand list; [done] gets it once filled, for the tire filter that asked. */
    fun loadTireBrands(done: (ArrayList<welratec.trakzee.models.TireBrandFilterItem>) -> Unit = {}) {
        viewModelScope.launch {
            try {
                val response = call<ApiResponse<ArrayList<welratec.trakzee.models.TireBrandFilterItem>>> { mobileService.getTireBrandData(userSession.userId, it) }
                val brands = response.data
                // The shared list is cleared and refilled in place, so anything holding that same
                // instance sees the new brands, and done receives that instance. A success with
                // null data empties the list. On a failed response or an exception the list stays
                // as it was and done is not called. An exception thrown by done itself is also
                // caught here.
                if (response.isSuccess) welratec.trakzee.extra.VTSApplication.getInstance().tireBrandList.apply { clear(); addAll(brands.orEmpty()); done(this) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
