/*
 * Requests a vehicle's battery level chart data in the view model's coroutine scope. It publishes
 * the outcome, success or error, through a LiveData the screen observes.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.toResource
import kotlinx.coroutines.launch
import network.Resource
import welratec.trakzee.models.ChartBatteryUsage

/** The battery usage screen's data: a vehicle's battery levels (getBatteryLevelChartData). */
class DashboardViewModel : BaseViewModel() {

    private val batteryUsageResult = MutableLiveData<Resource<ChartBatteryUsage>?>()

    fun getBatteryUsageResult(): LiveData<Resource<ChartBatteryUsage>?> = batteryUsageResult

    fun fetchBatteryUsage(vehicleId: Int) {
        viewModelScope.launch {
            try {
                batteryUsageResult.value = call { mobileService.fetchBatteryLevelChartData(requestParams(
                    "vehicle_id" to vehicleId), it) }.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown request still reaches the observer as an error, instead of only being
                // logged.
                batteryUsageResult.value = Resource.Error(e)
            }
        }
    }
}
