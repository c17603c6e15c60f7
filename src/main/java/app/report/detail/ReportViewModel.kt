package app.report.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import app.util2.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Resource
import sort.SortState
import state.FilterState
import welratec.trakzee.models.DayWiseDistanceItem
import welratec.trakzee.models.DayWiseWorkHourItem
import welratec.trakzee.models.DriverAlertDetailModel
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.models.EventWiseFuelUsageDetailModel
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.FuelStatusItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.models.LabelReportCustomizeBean
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.models.RPMDetailSummaryItem
import welratec.trakzee.models.RPMSummaryItem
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

    fun loadRpmSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<RPMSummaryItem> {
        service.getRPMSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "1865", "ScreenType" to "Overview"
        ), it)
    }

    fun fetchRpmDetailSummary(calFrom: Calendar, calTo: Calendar, vehicleId: String) = loadRows<RPMDetailSummaryItem> {
        service.getRPMDetailSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId,
            "SubAction" to prefs.subAction, "ScreenId" to "1867", "ScreenType" to "Detail"
        ), it)
    }

    fun loadDriverAlertSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<DriverAlertSummaryModel> {
        service.fetchDriverAlertReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "2333", "Overview", 0, it
        )
    }

    fun fetchDriverAlertDetail(driverId: Int, calFrom: Calendar, calTo: Calendar, alarmCategoryId: Int, companyId: Int, action: String) =
        loadRows<DriverAlertDetailModel> {
            service.getDriverAlertDetailReport(
                prefs.userId, driverId, serverDate(calFrom), serverDate(calTo), alarmCategoryId, companyId, action, "2329", "Detail",
                prefs.subAction, 0, it
            )
        }

    fun fetchEventWiseFuelUsageSummary(userId: Int, from: String, to: String, vehicleIds: String?, action: String, subAction: String) =
        loadRows<EventWiseFuelUsageSummaryModel> {
            service.getEventWiseFuelUsageSummary(userId, from, to, vehicleIds, action, subAction, "2576", "Overview", 0, it)
        }

    fun loadEventWiseFuelUsage(userId: Int, from: String, to: String, vehicleId: String, action: String, subAction: String) =
        loadRows<EventWiseFuelUsageDetailModel> {
            service.getEventWiseFuelUsageDetail(userId, from, to, vehicleId, action, subAction, "detail", "2580", "Overview", 0, it)
        }

    fun loadDayWiseDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<DayWiseDistanceItem> {
        service.getDaywiseDistanceOverview(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "1936", "ScreenType" to "Overview"
        ), it)
    }

    fun loadFuelStatus(userId: Int, from: String, to: String, vehicleIds: String?, action: String, subAction: String) =
        loadRows<FuelStatusItem> {
            service.getFuelStatusReport(userId, from, to, vehicleIds, action, subAction, "1443", "Overview", 0, it)
        }

    fun fetchDayWiseWorkHour(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<DayWiseWorkHourItem> {
        service.getDaywiseWorkHourReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "3453", "ScreenType" to "Overview"
        ), it)
    }

    fun loadPoiSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, poiType: Int, action: String) = loadRows<POISummaryItem> {
        service.getTrakzeePOISummaryData(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, poiType, action, prefs.subAction, "2316", "Overview", 0, it
        )
    }

    fun loadPoiDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, poiId: Int, action: String) = loadRows<POIDetailItem> {
        service.getTrakzeePoiDetailSummary(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleId, poiId, action, "0", "Detail", prefs.subAction, 0, it
        )
    }
}
