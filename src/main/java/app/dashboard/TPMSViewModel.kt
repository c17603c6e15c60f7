/*
 * Loads tab data for one vehicle and publishes it through tpmsData. The request takes the vehicle
 * id, and the outcome is wrapped as Success or Error, the same way the settings actions are
 * handled.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import network.Resource
import network.Resource.Error
import network.Resource.Success
import kotlinx.coroutines.launch
import welratec.trakzee.models.TPMSItem

class TPMSViewModel : BaseViewModel() {
    val tpmsData = MutableLiveData<Resource<TPMSItem>>()

    fun getTpmsTabData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                val service = mobileService
                val params = requestParams(
                    "vehicle_id" to vehicleId
                )
                val a = call { service.getTpmsTabData(params, it) }
                if (a.isSuccess) {
                    // A success response with no data is posted as an error, so Success always
                    // holds an item.
                    a.data?.let {
                        tpmsData.value = Success(it)
                    } ?: run {
                        tpmsData.value = Error(IllegalStateException(a.message))
                    }
                } else {
                    tpmsData.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                // An exception from the call is printed and then posted, so observers get an Error
                // instead of a crash.
                e.printStackTrace()
                tpmsData.value = Error(e)
            }
        }
    }
}
