package app.report.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.GenericResponse
import app.network.MobileService
import app.util2.AppPrefs
import app.util2.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Resource
import sort.SortState
import state.FilterState
import welratec.trakzee.models.BatteryChargeDischargeDetailItem
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem
import welratec.trakzee.models.FenceTripSummery
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImmobilizeDetailItem
import welratec.trakzee.models.ImmobilizeItem
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.models.LabelReportCustomizeBean
import welratec.trakzee.models.ObjectChargingPatternItem
import welratec.trakzee.models.VehicleItem
import welratec.trakzee.roomdatabase.AppDatabase
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads what the report screens show: the columns (from the database once cached), the vehicles
 * of the filter, and each report's rows; keeps the screens' sort and view choices.
 */
class ReportViewModel(application: Application) : AndroidViewModel(application) {

    private val headerData = MutableLiveData<Resource<ArrayList<Header>>?>()
    private val reportData = MutableLiveData<Resource<DataHolder>?>()
    private val vehicleData = MutableLiveData<Resource<ArrayList<VehicleItem>>>()
    private val statusData = MutableLiveData<Resource<Any>>()

    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    private val database: AppDatabase
        get() = (AppDatabase.Companion).getDatabase(getApplication())

    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    fun getHeaderData() = headerData

    fun getReportData() = reportData

    fun getVehicleData() = vehicleData

    fun getStatusData() = statusData

    fun onReportDataHandled() {
        reportData.value = null
    }

    /** Server dates are sent as yyyy-MM-dd HH:mm:ss. */
    private fun serverDate(calendar: Calendar) = DateFormatter.format("yyyy-MM-dd HH:mm:ss", calendar.time)

    /** Calls a server method declared with a Continuation as its last parameter. */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)

    /** Unwraps an answer: its data when RESULT says success, else an error with its message. */
    private fun <T> dataOf(response: ApiResponse<T>): T =
        if (response.isSuccess) response.data!! else throw IllegalStateException(response.message)

    /** The columns of a screen, stored per screen id so that the next opening reads them offline. */
    fun fetchHeaders(reportId: String, screenType: String) {
        viewModelScope.launch {
            headerData.value = try {
                val params = RequestParams.of("UserId" to prefs.userId, "ScreenId" to reportId, "ScreenType" to screenType)
                val headers = dataOf(call<ApiResponse<LabelReportCustomizeBean>> { service.getReportCustomization(params, it) }).headers
                headers.forEach { it.screenId = reportId.toInt() }
                withContext(Dispatchers.IO) { database.getReportCustomizationDao().insertAll(headers) }
                Resource.Success(headers)
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun fetchVehicles(reportId: String) {
        viewModelScope.launch {
            vehicleData.value = try {
                Resource.Success(dataOf(call<ApiResponse<ArrayList<VehicleItem>>> {
                    service.getReportVehicle(RequestParams.of("UserId" to prefs.userId, "ScreenId" to reportId), it)
                }))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun saveSortState(sortState: SortState) {
        viewModelScope.launch(Dispatchers.IO) { database.getReportSortDao().insert(sortState) }
    }

    fun saveViewState(filterState: FilterState) {
        viewModelScope.launch(Dispatchers.IO) { database.getReportViewModeDao().insert(filterState) }
    }

    private fun <T> loadRows(load: (Continuation<ApiResponse<ArrayList<T>>>) -> Any?) {
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(dataOf(call(load))))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /** action is "Open" for the first load of a screen and "Filter" after the user changed the filter. */
    fun loadIdleSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) = loadRows<IdleSummaryItem> {
        service.getIdleSummary(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1246", "Overview", 0, it
        )
    }

    fun loadIdleDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<IdleDetailItem> {
        service.getIdleDetailSummary(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1247", "Detail", prefs.subAction, 0, it
        )
    }

    fun loadGeofenceVisit(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<GeofenceVisitSummeryItem> {
        service.getVehicleGeofenceSummary(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "1432"), it
        )
    }

    fun getGeofenceVisitDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<GeofenceVisitDetailItem> {
        service.getVehicleGeofenceDetail(
            RequestParams.of("UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "Action" to action, "ScreenId" to "1434"), it
        )
    }

    /** Rows of the methods that answer result/message/data.data_rows. */
    private fun <T> loadDataRows(load: (Continuation<GenericResponse<ArrayList<T>>>) -> Any?) {
        viewModelScope.launch {
            reportData.value = try {
                val response = call(load)
                if (!response.isSuccess) throw IllegalStateException(response.message)
                Resource.Success(DataHolder(response.data.dataRows))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadImmobilizeSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<ImmobilizeItem> {
        service.getImmobilizeOverview(
            RequestParams.of("user_id" to prefs.userId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo), "vehicle_ids" to vehicleIds), it
        )
    }

    fun loadImmobilizeDetail(pId: String) = loadDataRows<ImmobilizeDetailItem> {
        service.getImmobilizeDetail(RequestParams.of("user_id" to prefs.userId, "p_id" to pId), it)
    }

    fun loadGeofenceTripSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<FenceTripSummery> {
        service.fetchGeofenceTripReportData(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "2749"), it
        )
    }

    fun requestObjectChargingPattern(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) = loadRows<ObjectChargingPatternItem> {
        service.fetchObjectChargingPatternReport(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to screenId), it
        )
    }

    fun loadBatteryChargeDischargeSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<BatteryChargeDischargeSummaryItem> {
        service.getBatteryChargeDischargeHistoryReport2(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "3514"), it
        )
    }

    fun loadBatteryChargeDischargeDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) = loadRows<BatteryChargeDischargeDetailItem> {
        service.getBatteryChargeDischargeHistoryReport(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId, "ScreenId" to screenId), it
        )
    }
}
