/*
 * Fetches every report screen's data from the server and publishes it as Resource values in
 * LiveData the screens observe. Each load launches a coroutine in viewModelScope, suspends on a
 * MobileService method through call, unwraps the answer with dataOf or with the GenericResponse
 * check in loadDataRows, and stores Success or Error. The row lists of all reports share
 * reportData, while headers, vehicles, filters and one-off actions have holders of their own.
 * Headers are also stored in the Room database per screen id, and sort and view choices are
 * written there on the IO dispatcher. Only the debit summary uses RxJava, whose subscriptions
 * onCleared disposes.
 */
package app.report.detail

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.models.ReminderStatusReportItem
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
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Resource
import sort.SortState
import state.FilterState
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.EvvelinStatusItem
import welratec.trakzee.models.FuelConsumptionItem
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.models.BrileVelItem
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.UtilizationSummaryItem
import welratec.trakzee.models.BatteryTemperatureDetailItem
import welratec.trakzee.models.BatteryTemperatureSummaryItem
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem
import welratec.trakzee.models.MasterTemperatureSummaryItem
import welratec.trakzee.models.TemperatureDailyDetailItem
import welratec.trakzee.models.TemperatureDailySummaryItem
import request.JsonRequestBody
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.FuelUsageSummaryItem
import welratec.trakzee.models.AcknowledgementHistoryDetailItem
import welratec.trakzee.models.AcknowledgementHistoryItem
import welratec.trakzee.models.AddressWiseDetailItem
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.AnalogDataDetailItem
import welratec.trakzee.models.AnalogDataSummaryItem
import welratec.trakzee.models.BatteryChargeDischargeDetailItem
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem
import welratec.trakzee.models.BatteryGraphModel
import welratec.trakzee.models.DalleTraDetailItem
import welratec.trakzee.models.DalleTraItem
import welratec.trakzee.models.DayWiseDistanceItem
import welratec.trakzee.models.DayWiseWorkHourItem
import welratec.trakzee.models.DigitalPortDetailItem
import welratec.trakzee.models.DriverAlertDetailModel
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.models.EngineTempretureSummaryModel
import welratec.trakzee.models.EventWiseFuelUsageDetailModel
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.FenceTripSummery
import welratec.trakzee.models.FuelStatusItem
import welratec.trakzee.models.GalveNexItem
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.IgnitionSummaryItem
import welratec.trakzee.models.ImmobilizeDetailItem
import welratec.trakzee.models.ImmobilizeItem
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.models.InactiveSummaryItem
import welratec.trakzee.models.LabelReportCustomizeBean
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.models.LoadingUnloadingSummaryItem
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.models.LockUnlockSummaryItem
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.models.ObjectChargingPatternItem
import welratec.trakzee.models.ObjectDetailItem
import welratec.trakzee.models.ObjectEfficiencyDetailItem
import welratec.trakzee.models.ObjectSummaryItem
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.models.RFIDDataItem
import welratec.trakzee.models.RPMDetailSummaryItem
import welratec.trakzee.models.RPMStatusItem
import welratec.trakzee.models.RPMSummaryItem
import welratec.trakzee.models.SMSEmailDetailModel
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.models.SpeedVsDistanceItem
import welratec.trakzee.models.StopSummaryItem
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.models.SystemLogReportItem
import welratec.trakzee.models.TemperatureStatusItem
import welratec.trakzee.models.TirePressureDetailItem
import welratec.trakzee.models.VehicleItem
import welratec.trakzee.models.ViolationDetailItem
import welratec.trakzee.models.ViolationSummaryItem
import welratec.trakzee.models.WorkHourDetailItem
import welratec.trakzee.models.WorkHourSummaryItem
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.models.BaseLocationTripDetailItem
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.models.DigitalPortFuelDetailsItem
import welratec.trakzee.models.DigitalPortFuelSummaryItem
import welratec.trakzee.models.SyraTecDetailsItem
import welratec.trakzee.models.SyraTecSummaryItem
import welratec.trakzee.models.GeofenceToGeofenceDetailItem
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.AcSummaryItem
import welratec.trakzee.models.DriverFilterItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.EVParameterSummaryItem
import welratec.trakzee.models.JobFilterItem
import welratec.trakzee.models.JobFuelDetailItem
import welratec.trakzee.models.JobSummaryDetailItem
import welratec.trakzee.models.JobSummaryItem
import welratec.trakzee.models.TelvaVoItem
import welratec.trakzee.models.DriverJobDetailItem
import welratec.trakzee.models.DriverJobSummaryItem
import welratec.trakzee.models.MiteToDetailItem
import welratec.trakzee.models.MiteToSummaryItem
import welratec.trakzee.models.TodayJobStatusDetailItem
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.AcMisusedSummaryItem
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.models.TripEVDetailItem
import welratec.trakzee.models.RaldeViaSummaryItem
import welratec.trakzee.models.AlvaTecDetailItem
import welratec.trakzee.models.AlvaTecSummaryItem

/**
 * Loads what the report screens show: the columns (from the database once cached), the vehicles
 * of the filter, and each report's rows; keeps the screens' sort and view choices.
 */
class ReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nullable payload type; only fetchHeaders writes it, and getHeaderData, reportResult and
     * result all expose this same holder.
     */
    private val headerData = MutableLiveData<Resource<ArrayList<Header>>?>()

    /**
     * Shared by every row load below, so when two loads overlap the screen sees the one that
     * finished last; onReportDataHandled sets it to null, which observers receive and must skip.
     */
    private val reportData = MutableLiveData<Resource<DataHolder>?>()

    /**
     * Filled only by fetchVehicles.
     */
    private val vehicleData = MutableLiveData<Resource<ArrayList<VehicleItem>>>()

    /**
     * Filled only by closeJob, with the server's JsonObject answer or the error.
     */
    private val statusData = MutableLiveData<Resource<Any>>()

    /**
     * Looked up on every access rather than stored, so each request reads the current preference
     * values.
     */
    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    /**
     * Obtained on each access; fetchHeaders, saveSortState and saveViewState use it.
     */
    private val database: AppDatabase
        get() = (AppDatabase.Companion).getDatabase(getApplication())

    /**
     * A client is requested on every access with the current base URL, user id and selected
     * project, so a change to any of them reaches the next request.
     */
    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    /**
     * These getters hand out the mutable holders themselves, which the screens observe.
     */
    fun getHeaderData() = headerData

    fun getReportData() = reportData

    fun getVehicleData() = vehicleData

    fun getStatusData() = statusData

    fun onReportDataHandled() {
        // Marks the last rows as consumed: current observers get null next, and an observer
        // attaching later receives null, not the old result.
        reportData.value = null
    }

    /** Server dates are sent as yyyy-MM-dd HH:mm:ss. */
    private fun serverDate(calendar: Calendar) = DateFormatter.format("yyyy-MM-dd HH:mm:ss", calendar.time)

    /** Calls a server method declared with a Continuation as its last parameter. */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)

    /** Unwraps an answer: its data when RESULT says success, else an error with its message. */
    private fun <T> dataOf(response: ApiResponse<T>): T =
        if (response.isSuccess) response.data!! else throw IllegalStateException(response.message)

    /** Loads one answer into target: its data on success, else the error. */
    private fun <T> loadInto(target: MutableLiveData<Resource<T>>, load: (Continuation<ApiResponse<T>>) -> Any?) {
        // viewModelScope runs on the main dispatcher, so target.value is assigned on the main
        // thread as LiveData requires, and the coroutine is cancelled when the model is cleared.
        viewModelScope.launch {
            target.value = try {
                // call suspends until the server answers; dataOf then throws on a refused answer,
                // so network failures and server refusals both end in the catch below.
                Resource.Success(dataOf(call(load)))
            } catch (e: Exception) {
                // Any exception, including the NullPointerException of a success that carries no
                // data, becomes Resource.Error holding it.
                Resource.Error(e)
            }
        }
    }

    /** The columns of a screen, stored per screen id so that the next opening reads them offline. */
    fun fetchHeaders(reportId: String, screenType: String) {
        // The network call and the header tagging run on the main dispatcher; only the database
        // insert switches to IO.
        viewModelScope.launch {
            headerData.value = try {
                // ScreenType is whatever the caller passes: a screen type through loadReport or a
                // category through setReportInfo.
                val params = RequestParams.of("UserId" to prefs.userId, "ScreenId" to reportId, "ScreenType" to screenType)
                // Only the answer's headers are kept; a refused answer throws before anything is
                // stored.
                val headers = dataOf(call<ApiResponse<LabelReportCustomizeBean>> { service.getReportCustomization(params, it) }).headers
                // Tags each header with the screen id as an Int before storing: "1246" tags every
                // header with 1246, while a non-numeric reportId throws NumberFormatException and
                // turns the whole load into an error.
                headers.forEach { it.screenId = reportId.toInt() }
                // The insert finishes before Success is published, so a failing insert also yields
                // Resource.Error even though the server answered.
                withContext(Dispatchers.IO) { database.getReportCustomizationDao().insertAll(headers) }
                Resource.Success(headers)
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun fetchVehicles(reportId: String) {
        // The answer's list goes to vehicleData with the same Success and Error handling as every
        // loadInto.
        loadInto(vehicleData) {
            // Only UserId and ScreenId are sent, with no dates.
            service.getReportVehicle(RequestParams.of("UserId" to prefs.userId, "ScreenId" to reportId), it)
        }
    }

    fun saveSortState(sortState: SortState) {
        // A fire-and-forget insert on the IO dispatcher; no result is published to any LiveData.
        viewModelScope.launch(Dispatchers.IO) { database.getReportSortDao().insert(sortState) }
    }

    fun saveViewState(filterState: FilterState) {
        // Same pattern as saveSortState, for the view-mode table.
        viewModelScope.launch(Dispatchers.IO) { database.getReportViewModeDao().insert(filterState) }
    }

    private fun <T> loadRows(load: (Continuation<ApiResponse<ArrayList<T>>>) -> Any?) {
        // Same shape as loadInto, but every list is wrapped in DataHolder and written to the
        // shared reportData.
        viewModelScope.launch {
            reportData.value = try {
                // T is the row type set by each caller's type argument, as in
                // loadRows<IdleSummaryItem>; the answer's ArrayList is handed on unchanged.
                Resource.Success(DataHolder(dataOf(call(load))))
            } catch (e: Exception) {
                // An error replaces any earlier rows in reportData.
                Resource.Error(e)
            }
        }
    }

    /** action is "Open" for the first load of a screen and "Filter" after the user changed the filter. */
    fun loadIdleSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) = loadRows<IdleSummaryItem> {
        // Positional arguments: user, formatted from and to dates, vehicle ids, action, the stored
        // subAction, screen "1246" (the id ReportsFragment lists for this report), type "Overview"
        // and a trailing 0 that the interface takes.
        service.getIdleSummary(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1246", "Overview", 0, it
        )
    }

    fun loadIdleDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<IdleDetailItem> {
        // The detail puts screen id and type before subAction, unlike the summary; as both are
        // strings, swapping them still compiles but sends the values in the wrong places.
        service.getIdleDetailSummary(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1247", "Detail", prefs.subAction, 0, it
        )
    }

    fun loadAlternatorVoltageSummary(fromDate: String, toDate: String, vehicleIds: String?, action: String, reportId: String) =
        loadRows<AlternatorVoltageSummaryModel> {
            // Reuses the engine temperature summary method, with "battery" as an extra argument
            // and the caller's reportId as screen; the dates arrive already formatted.
            service.getEngineTemperatureSummaryReport(
                prefs.userId, fromDate, toDate, vehicleIds, action, prefs.subAction, "battery", reportId, "Overview", 0, it
            )
        }

    /** The detail answers one object; its rows are the graph points. */
    fun loadAlternatorVoltageDetail(fromDate: String, toDate: String, vehicleId: String, redirectScreenId: String, action: String) {
        // Not loadRows: the answer is one AlternateVoltageDetailModel, and only its
        // reportGraphData reaches reportData.
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(dataOf(call<ApiResponse<AlternateVoltageDetailModel>> {
                    // The detail screen id is fixed at "2681", while redirectScreenId comes from
                    // the caller.
                    service.getEngineTemperatureDetailReport(
                        prefs.userId, fromDate, toDate, vehicleId, redirectScreenId, action, prefs.subAction, "battery", "2681", "Detail", 0, it
                    )
                }).reportGraphData))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun fetchSmsEmailSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<SMSEmailSummayModel> {
        // Same argument layout as the idle summary, under screen "1244".
        service.getSmsMailSummaryReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1244", "Overview", 0, it
        )
    }

    fun loadSmsEmailDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<SMSEmailDetailModel> {
        // In this detail subAction comes before screen "1245", the reverse of the idle and
        // stoppage details.
        service.getSmsEmailDetailReport(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, prefs.subAction, "1245", "Detail", 0, it
        )
    }

    fun fetchQuasaVo(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<StopSummaryItem> {
        // Stop summary rows (StopSummaryItem) under screen "1217", the id of ReportsFragment's
        // stoppage entry.
        service.getQuasaVo(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1217", "Overview", 0, it
        )
    }

    fun loadStoppageDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<StoppageDetailItem> {
        // Screen id "1218" and type come before subAction here.
        service.getStopPageDetailSummary(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1218", "Detail", prefs.subAction, 0, it
        )
    }

    fun loadGeofenceVisit(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<GeofenceVisitSummeryItem> {
        // A named-parameter request; vehicleIds goes as one string under VehicleId, and neither
        // Action nor subAction is sent.
        service.getVehicleGeofenceSummary(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "1432"), it
        )
    }

    fun getGeofenceVisitDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<GeofenceVisitDetailItem> {
        // The detail uses screen "1434", passes the action and sends vehicleId as an Int.
        service.getVehicleGeofenceDetail(
            RequestParams.of("UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "Action" to action, "ScreenId" to "1434"), it
        )
    }

    fun loadImmobilizeSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<ImmobilizeItem> {
        // Uses snake_case keys and loadDataRows, because this method answers with a
        // GenericResponse.
        service.getImmobilizeOverview(
            RequestParams.of("user_id" to prefs.userId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo), "vehicle_ids" to vehicleIds), it
        )
    }

    fun loadImmobilizeDetail(pId: String) = loadDataRows<ImmobilizeDetailItem> {
        // Only the user and p_id are sent, with no dates.
        service.getImmobilizeDetail(RequestParams.of("user_id" to prefs.userId, "p_id" to pId), it)
    }

    fun loadMaintenanceHistory(fromCalendar: Calendar, toCalendar: Calendar, companyIds: String, branchIds: String) =
        loadRows<MaintenanceHistoryItem> {
            // Key spelling varies between requests (fromDate here, FromDate elsewhere), so a new
            // parameter should copy the spelling its own request already uses.
            service.getMaintenanceHistory(RequestParams.of(
                "UserId" to prefs.userId, "fromDate" to serverDate(fromCalendar), "toDate" to serverDate(toCalendar),
                "companyId" to companyIds, "branchId" to branchIds
            ), it)
        }

    fun loadMaintenanceHistoryDetail(branchId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadRows<MaintenanceHistoryDetailItem> {
            // branchId goes as an Int together with the action; no subAction or screen id is sent.
            service.getMaintenanceHistoryDetail(RequestParams.of(
                "UserId" to prefs.userId, "branchId" to branchId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
                "Action" to action
            ), it)
        }

    fun fetchInactiveSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<InactiveSummaryItem> {
        // Inactive summary under screen "1328", same layout as the idle summary.
        service.getInactiveSummary(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1328", "Overview", 0, it
        )
    }

    fun loadInactiveDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<InactiveDetailItem> {
        // Detail screen "1327" and type come before subAction.
        service.getInactiveDetail(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1327", "Detail", prefs.subAction, 0, it
        )
    }

    fun fetchIgnitionSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<IgnitionSummaryItem> {
        // The ignition summary takes one more argument, a 0 after subAction and before screen
        // "1428"; neighbouring arguments share types, so positions must be counted with care.
        service.getIgnitionDigitalPortSummaryReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, 0, "1428", "Overview", 0, it
        )
    }

    fun loadIgnitionDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<IgnitionDetailItem> {
        // Detail screen "1427", placed before subAction.
        service.getIgnitionDigitalPortDetailReport(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1427", "Detail", prefs.subAction, 0, it
        )
    }

    fun getAcknowledgementHistory(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<AcknowledgementHistoryItem> {
        // vehicleIds goes under the lowercase key vehicleId, and the summary sends no action.
        service.getAcknowledgementHistory(RequestParams.of(
            "UserId" to prefs.userId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo), "vehicleId" to vehicleIds
        ), it)
    }

    fun loadAcknowledgementHistoryDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadRows<AcknowledgementHistoryDetailItem> {
            // The detail adds the action and sends vehicleId as an Int.
            service.getAcknowledgementHistoryDetail(RequestParams.of(
                "UserId" to prefs.userId, "vehicleId" to vehicleId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
                "Action" to action
            ), it)
        }

    fun loadSpeedVsDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<SpeedVsDistanceItem> {
        // Speed versus distance rows under screen "1259".
        service.fetchSpeedVsDistanceReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1259", "Overview", 0, it
        )
    }

    fun loadRpmSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<RPMSummaryItem> {
        // A named request carrying SubAction, ScreenId "1865" and ScreenType, but no Action.
        service.getRPMSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "1865", "ScreenType" to "Overview"
        ), it)
    }

    fun fetchRpmDetailSummary(calFrom: Calendar, calTo: Calendar, vehicleId: String) = loadRows<RPMDetailSummaryItem> {
        // The detail sends one vehicle id string under VehicleId with screen "1867".
        service.getRPMDetailSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId,
            "SubAction" to prefs.subAction, "ScreenId" to "1867", "ScreenType" to "Detail"
        ), it)
    }

    fun loadDriverAlertSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<DriverAlertSummaryModel> {
        // Driver alert rows under screen "2333".
        service.fetchDriverAlertReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "2333", "Overview", 0, it
        )
    }

    fun fetchDriverAlertDetail(driverId: Int, calFrom: Calendar, calTo: Calendar, alarmCategoryId: Int, companyId: Int, action: String) =
        loadRows<DriverAlertDetailModel> {
            // Alarm category and company ids sit between the dates and the action; screen "2329"
            // and "Detail" precede subAction.
            service.getDriverAlertDetailReport(
                prefs.userId, driverId, serverDate(calFrom), serverDate(calTo), alarmCategoryId, companyId, action, "2329", "Detail",
                prefs.subAction, 0, it
            )
        }

    fun fetchEventWiseFuelUsageSummary(userId: Int, from: String, to: String, vehicleIds: String?, action: String, subAction: String) =
        loadRows<EventWiseFuelUsageSummaryModel> {
            // The caller supplies the user id, already formatted dates and subAction in place of
            // prefs; screen "2576".
            service.getEventWiseFuelUsageSummary(userId, from, to, vehicleIds, action, subAction, "2576", "Overview", 0, it)
        }

    fun loadEventWiseFuelUsage(userId: Int, from: String, to: String, vehicleId: String, action: String, subAction: String) =
        loadRows<EventWiseFuelUsageDetailModel> {
            // The detail passes "detail" as an extra argument before screen "2580".
            service.getEventWiseFuelUsageDetail(userId, from, to, vehicleId, action, subAction, "detail", "2580", "Overview", 0, it)
        }

    fun loadDayWiseDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<DayWiseDistanceItem> {
        // Day-wise distance under screen "1936", with no action.
        service.getDaywiseDistanceOverview(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "1936", "ScreenType" to "Overview"
        ), it)
    }

    fun loadAnalogDataSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<AnalogDataSummaryItem> {
        // Analog summary under screen "1397".
        service.getAnalogDataSummaryReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1397", "Overview", 0, it
        )
    }

    fun loadAnalogDataDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, aiPortId: Int, action: String) = loadRows<AnalogDataDetailItem> {
        // aiPortId selects the analog port; detail screen "1398".
        service.getAnalogDataDetailReport(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), aiPortId, action, "1398", "Detail", prefs.subAction, 0, it
        )
    }

    /** The dates come formatted; the session's time zone is the caller's. */
    fun loadEngineTemperatureSummary(userId: Int, fromDate: String, toDate: String, vehicleIds: String?, action: String, timeZone: String) =
        loadRows<EngineTempretureSummaryModel> {
            // Dates are sent as given and the user id is the caller's; screen "2679".
            service.getEngineTemperatureSummaryReport(userId, fromDate, toDate, vehicleIds, action, prefs.subAction, "2679", "Overview", 0, it)
        }

    /** The rows are the readings of the answer's graph data. */
    fun loadEngineTemperature(
        userId: Int, fromDate: String, toDate: String, vehicleId: String, redirectScreenId: String, action: String, timeZone: String
    ) {
        // Like the alternator detail: the answer is one EngineTemperatureDetailModel, of which
        // only reportGraphData is published.
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(dataOf(call<ApiResponse<EngineTemperatureDetailModel>> {
                    // Screen "2678" goes with the caller's redirectScreenId.
                    service.getEngineTemperatureDetailReport(
                        userId, fromDate, toDate, vehicleId, redirectScreenId, action, prefs.subAction, "2678", "Detail", 0, it
                    )
                }).reportGraphData))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun fetchDalleTra(companyIds: String, vehicleIds: String, calFrom: Calendar, calTo: Calendar) = loadRows<DalleTraItem> {
        // One of two fetchDalleTra overloads: this one takes company ids first and yields
        // DalleTraItem summary rows; the three-parameter one yields one vehicle's
        // DalleTraDetailItem rows. Kotlin picks by the count and types of the arguments.
        service.getTollTravelDistanceSummary(RequestParams.of(
            "UserId" to prefs.userId, "CompanyId" to companyIds, "VehicleId" to vehicleIds,
            "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun fetchDalleTra(vehicleId: String, calFrom: Calendar, calTo: Calendar) = loadRows<DalleTraDetailItem> {
        // The single-vehicle overload, sent without company ids.
        service.getTollTravelDistanceDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun fetchGalveNex(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<GalveNexItem> {
        // Vehicle ids and the period only, with no screen id.
        service.getGalveNex(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadObjectEfficiencyDetail(calFrom: Calendar, vehicleId: String, calTo: Calendar) = loadRows<ObjectEfficiencyDetailItem> {
        // The parameter order is calFrom, vehicleId, calTo; both Calendars share a type, so
        // swapped dates still compile.
        service.fetchEfficiencyDetailReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    /** Rows of the methods answering in GenericResponse: DATA.data_rows when result is 1. */
    private fun <T> loadDataRows(load: (Continuation<GenericResponse<ArrayList<T>>>) -> Any?) {
        // Same coroutine and error handling as loadRows, but the success test and the rows come
        // from a GenericResponse.
        viewModelScope.launch {
            reportData.value = try {
                val response = call(load)
                // A refused answer throws with the server's message, which ends up in
                // Resource.Error.
                if (!response.isSuccess) throw IllegalStateException(response.message)
                // A success whose rows are null yields an empty list, so the screen shows no rows,
                // not an error.
                Resource.Success(DataHolder(response.data.dataRows ?: arrayListOf<T>()))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun requestObjectTirePressureSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<ObjectTirePressureSummaryItem> {
        // Tire pressure summary rows, read through loadDataRows.
        service.getVehicleTirePressureReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadTirePressureDetail(calFrom: Calendar, calTo: Calendar, pid: String) = loadDataRows<TirePressureDetailItem> {
        // The detail is keyed by Pid together with the period.
        service.getVehicleTirePressureDetail(RequestParams.of(
            "UserId" to prefs.userId, "Pid" to pid, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadRpmStatus(vehicleIds: String) = loadRows<RPMStatusItem> {
        // RPM status sends no dates, only the user and vehicle ids.
        service.getRpmStatusReport(RequestParams.of("UserId" to prefs.userId, "VehicleId" to vehicleIds), it)
    }

    fun loadTemperatureStatus(calFrom: Calendar, calTo: Calendar, vehicleId: String) = loadRows<TemperatureStatusItem> {
        // Temperature status for the given vehicle ids and period.
        service.getTemperatureStatus(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun fetchSummaryData(companyIds: String, branchIds: String, vehicleIds: String, calFrom: Calendar, calTo: Calendar) = loadRows<ObjectSummaryItem> {
        // Company, branch and vehicle ids go together with the period.
        service.getSWMVehicleJobSummary(RequestParams.of(
            "UserId" to prefs.userId, "CompanyId" to companyIds, "BranchId" to branchIds, "VehicleId" to vehicleIds,
            "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun fetchObjectDetail(vehicleId: String, calFrom: Calendar, calTo: Calendar) = loadRows<ObjectDetailItem> {
        // The detail sends one vehicle id string and the period.
        service.getSwmVehicleJobDetailSummary(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun getAddressWiseDetail(addressTypeId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<AddressWiseDetailItem> {
        // Uses the lowercase keys userId, addressTypeId, fromDate and toDate, with Action
        // capitalised.
        service.getAddressWiseDetail(RequestParams.of(
            "userId" to prefs.userId, "addressTypeId" to addressTypeId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
            "Action" to action
        ), it)
    }

    fun fetchGraph(vehicleId: Int, calFrom: Calendar, calTo: Calendar, screenId: String) = loadRows<BatteryGraphModel> {
        // Graph points with the caller's screen id and an Int vehicle id.
        service.fetchBatteryTemperatureGraph(RequestParams.of(
            "userId" to prefs.userId, "vehicleId" to vehicleId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
            "ScreenId" to screenId
        ), it)
    }

    fun loadGeofenceTripSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<FenceTripSummery> {
        // Screen "2749", the id ReportsFragment lists for the geofence trip summary.
        service.fetchGeofenceTripReportData(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "2749"), it
        )
    }

    fun requestObjectChargingPattern(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) = loadRows<ObjectChargingPatternItem> {
        // The caller chooses the screen id.
        service.fetchObjectChargingPatternReport(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to screenId), it
        )
    }

    fun loadBatteryChargeDischargeSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<BatteryChargeDischargeSummaryItem> {
        // The summary calls getBatteryChargeDischargeHistoryReport2 with screen "3514"; the detail
        // below calls the method without the 2.
        service.getBatteryChargeDischargeHistoryReport2(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "3514"), it
        )
    }

    fun loadBatteryChargeDischargeDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) = loadRows<BatteryChargeDischargeDetailItem> {
        // The detail sends an Int vehicle id and the caller's screen id.
        service.getBatteryChargeDischargeHistoryReport(
            RequestParams.of("UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId, "ScreenId" to screenId), it
        )
    }

    fun fetchRfidSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<RFIDDataItem> {
        // RFID summary under screen "1785".
        service.getRfidDataReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1785", "Overview", 0, it
        )
    }

    fun loadWorkHourSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<WorkHourSummaryItem> {
        // Work hour summary under screen "3149" with ScreenType "Overview".
        service.getTrakzeeWorkHourReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "ScreenId" to "3149", "ScreenType" to "Overview"
        ), it)
    }

    fun loadWorkHourDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int) = loadRows<WorkHourDetailItem> {
        // Work hour detail under screen "3150" with ScreenType "Detail".
        service.getWorkHourReportDetail(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId,
            "ScreenId" to "3150", "ScreenType" to "Detail"
        ), it)
    }

    /** One row per event: the detail flattens the answer's items. */
    fun fetchDigitalPortDetail(vehicleId: Int, portNo: String?, calFrom: Calendar, calTo: Calendar, action: String) =
        loadRows<DigitalPortDetailItem> {
            // portNo may be null; detail screen "1286" comes before subAction.
            service.getDigitalPortDetail(
                prefs.userId, vehicleId, portNo, serverDate(calFrom), serverDate(calTo), action, "1286", "Detail", prefs.subAction, 0, it
            )
        }

    fun loadSystemLog(vehicleIds: String?, action: String) = loadRows<SystemLogReportItem> {
        // The system log sends no dates: vehicle ids and the action go straight to screen "1288".
        service.getSystemLogSummaryData(prefs.userId, vehicleIds, action, prefs.subAction, "1288", "Overview", 0, it)
    }

    fun loadFuelStatus(userId: Int, from: String, to: String, vehicleIds: String?, action: String, subAction: String) =
        loadRows<FuelStatusItem> {
            // Fuel status under screen "1443", with the caller's user id, dates and subAction.
            service.getFuelStatusReport(userId, from, to, vehicleIds, action, subAction, "1443", "Overview", 0, it)
        }

    fun fetchDayWiseWorkHour(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<DayWiseWorkHourItem> {
        // Day-wise work hour under screen "3453".
        service.getDaywiseWorkHourReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds,
            "SubAction" to prefs.subAction, "ScreenId" to "3453", "ScreenType" to "Overview"
        ), it)
    }

    fun loadPoiSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, poiType: Int, action: String) = loadRows<POISummaryItem> {
        // poiType sits between the vehicle ids and the action.
        service.getTrakzeePOISummaryData(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, poiType, action, prefs.subAction, "2316", "Overview", 0, it
        )
    }

    fun loadPoiDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, poiId: Int, action: String) = loadRows<POIDetailItem> {
        // Here the dates come before vehicleId, and the screen id argument is "0".
        service.getTrakzeePoiDetailSummary(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleId, poiId, action, "0", "Detail", prefs.subAction, 0, it
        )
    }

    fun loadLockUnlockSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<LockUnlockSummaryItem> {
        // Lock and unlock summary with snake_case keys, read through GenericResponse.
        service.getEvvelinUnlockSummary(RequestParams.of(
            "user_id" to prefs.userId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo), "vehicle_ids" to vehicleIds
        ), it)
    }

    fun loadLockUnlockDetail(calFrom: Calendar, calTo: Calendar, entityId: String) = loadDataRows<LockUnlockDetailItem> {
        // The detail is keyed by entity_id together with the period.
        service.getEvvelinUnlockDetail(RequestParams.of(
            "user_id" to prefs.userId, "entity_id" to entityId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo)
        ), it)
    }

    fun getViolationSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<ViolationSummaryItem> {
        // Violation summary under screen "3230".
        service.getEvvelinViolationSummary(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to "3230"
        ), it)
    }

    fun loadViolationDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<ViolationDetailItem> {
        // Violation detail under screen "3231", with the action.
        service.getEvvelinViolationDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
            "Action" to action, "ScreenId" to "3231"
        ), it)
    }

    fun fetchLoadingUnloadingSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<LoadingUnloadingSummaryItem> {
        // Loading and unloading summary with snake_case keys, read through GenericResponse.
        service.getLoadUnloadSummary(RequestParams.of(
            "user_id" to prefs.userId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo), "vehicle_ids" to vehicleIds
        ), it)
    }

    fun loadLoadingUnloadingDetail(calFrom: Calendar, calTo: Calendar, pId: String) = loadDataRows<LoadingUnloadingDetailItem> {
        // The detail is keyed by p_id together with the period.
        service.getLoadUnloadDetail(RequestParams.of(
            "user_id" to prefs.userId, "p_id" to pId, "from_date" to serverDate(calFrom), "to_date" to serverDate(calTo)
        ), it)
    }

    fun fetchBatteryFaultSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) =
        loadRows<welratec.trakzee.models.BatteryFaultSummaryItem> {
            // Battery fault summary with the caller's screen id.
            service.getBatteryFaultSummary(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds, "ScreenId" to screenId
            ), it)
        }

    fun loadBatteryFaultDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) =
        loadRows<welratec.trakzee.models.BatteryFaultDetailItem> {
            // The detail sends an Int vehicle id and the caller's screen id.
            service.getBatteryFaultDetail(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId, "ScreenId" to screenId
            ), it)
        }

    fun fetchGeofenceSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadRows<welratec.trakzee.models.GeofenceSummaryReportItem> {
            // One of two fetchGeofenceSummary overloads: this one, with Calendars first, yields
            // GeofenceSummaryReportItem rows under screen "2317"; the other yields the geofence
            // list by company.
            service.getTrakzeeGeofenceSummaryData(
                prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "2317", "Overview", 0, it
            )
        }

    fun loadGeofenceDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, geofenceId: Int, action: String) =
        loadRows<welratec.trakzee.models.BrivoNorDetailItem> {
            // vehicleId and geofenceId come before the dates; screen "2318".
            service.fetchTrakzeeGeofenceDetailSummary(
                prefs.userId, vehicleId, geofenceId, serverDate(calFrom), serverDate(calTo), action, "2318", "Detail", prefs.subAction, 0, it
            )
        }

    /**
     * A separate holder, so the map answer does not overwrite the rows in reportData.
     */
    private val geofenceMapDetail = MutableLiveData<Resource<Any>>()

    /**
     * Read by the geofence map screen.
     */
    fun getGeofenceMapDetailLiveData() = geofenceMapDetail

    /** A geofence with the vehicle's path between the visit's arrival and departure. */
    fun getGeofenceMapDetail(vehicleId: Int, geofenceId: Int, arrivalTime: Long, departureTime: Long) {
        viewModelScope.launch {
            // One GeofenceMapDetailItem, published whole; failures become Resource.Error as
            // elsewhere.
            geofenceMapDetail.value = try {
                Resource.Success(dataOf(call<ApiResponse<welratec.trakzee.models.GeofenceMapDetailItem>> {
                    // Arrival and departure go as the given Long values, with no date formatting.
                    service.getGeofenceDetailMapData(prefs.userId, vehicleId, geofenceId, arrivalTime, departureTime, it)
                }))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadAlertSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<AlertSummaryCardItem> {
        // Alert summary cards under screen "2327".
        service.getCardViewAlertData(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "2327", "Overview", 0, it
        )
    }

    fun loadAlertDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, alertTypeId: Int, action: String) = loadDataRows<AlertDetailCardItem> {
        // The detail reuses screen "2327" with ScreenType "Detail" and answers through
        // GenericResponse.
        service.getVehicleAlertDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "AlertTypeId" to alertTypeId, "FromDate" to serverDate(calFrom),
            "ToDate" to serverDate(calTo), "Action" to action, "ScreenId" to "2327", "ScreenType" to "Detail"
        ), it)
    }

    fun requestFuelConsumptionSummary(calFrom: Calendar, calTo: Calendar, companyIds: String, branchIds: String, vehicleIds: String) =
        loadRows<FuelConsumptionItem> {
            // Fuel consumption for the company, branch and vehicle ids over the period.
            service.getFuelConsumption(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "CompanyId" to companyIds, "BranchId" to branchIds, "VehicleId" to vehicleIds
            ), it)
        }

    fun loadEvvelinStatusSummary(vehicleNo: String, calFrom: Calendar, calTo: Calendar, status: String, companyIds: String, branchIds: String) = loadRows<EvvelinStatusItem> {
        // status goes under the Action key, and VehicleNo is sent as given.
        service.getEvvelinStatusSummary(RequestParams.of(
            "UserId" to prefs.userId, "VehicleNo" to vehicleNo, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "Action" to status,
            "CompanyId" to companyIds, "BranchId" to branchIds
        ), it)
    }

    fun fetchAcSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<AcSummaryItem> {
        // AC summary under screen "1429".
        service.getAcDigitalInputSummaryReport(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1429", "Overview", 0, it
        )
    }

    fun loadAcDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadRows<AcDetailItem> {
        // AC detail under screen "1430", placed before subAction.
        service.fetchAcDigitalInputDetailReport(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1430", "Detail", prefs.subAction, 0, it
        )
    }

    fun fetchSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String, basedOn: String?, duration: String?) =
        loadRows<AcMisusedSummaryItem> {
            // basedOn and duration may be null and sit after subAction, before screen "1361".
            service.getAcMisusedSummaryReport(
                prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, basedOn, duration, "1361", "Overview", 0, it
            )
        }

    fun loadAcMisusedDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String, basedOn: String?, duration: String?) =
        loadRows<AcMisusedDetailItem> {
            // In the detail, basedOn and duration come before screen "1363".
            service.getAcMisusedDetailReport(
                prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, basedOn, duration, "1363", "Detail", prefs.subAction, 0, it
            )
        }

    fun loadAdasDmsObjectSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadRows<AdasDmsObjectSummaryItem> {
            // ADAS/DMS object summary under screen "3363".
            service.getSummaryVehicleEvent(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "VehicleId" to vehicleIds, "Action" to action, "ScreenId" to "3363", "ScreenType" to "Overview"
            ), it)
        }

    fun loadAdasDmsObjectDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, entityId: String?, action: String) =
        loadRows<AdasDmsObjectDetailItem> {
            // entityId may be null; detail screen "3364".
            service.fetchDetailVehicleEvent(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleId,
                "EntityId" to entityId, "Action" to action, "ScreenId" to "3364", "ScreenType" to "Detail"
            ), it)
        }

    /** The object job summary. */
    fun loadSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<MiteToSummaryItem> {
        // Object job summary rows, read through GenericResponse.
        service.getTrakzeeVehicleJobSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadMiteToDetail(pId: String) = loadDataRows<MiteToDetailItem> {
        // The detail is keyed by PId only.
        service.getTrakzeeVehicleJobDetailReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    fun loadJobStatus(pId: String) = loadDataRows<TodayJobStatusDetailItem> {
        // Job status detail, keyed by PId only.
        service.getTrakzeeTorleVoStatusReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    fun fetchDriverJobSummary(calFrom: Calendar, calTo: Calendar, driverIds: String) = loadDataRows<DriverJobSummaryItem> {
        // Driver ids and the period, read through GenericResponse.
        service.getTrakzeeDriverJobSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "DriverId" to driverIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadDriverJobDetail(pId: String) = loadDataRows<DriverJobDetailItem> {
        // The driver job detail is keyed by PId.
        service.fetchDriverJobDetailReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    /**
     * A holder of its own, so loading the driver filter leaves reportData untouched.
     */
    private val driverFilter = MutableLiveData<Resource<DriverFilterItem>>()

    fun getDriverFilter() = driverFilter

    /** The drivers of the driver filter, each with its branch. */
    fun fetchDriverFilter() {
        // Published through loadInto.
        loadInto(driverFilter) { service.getDriverData(RequestParams.of("UserId" to prefs.userId), it) }
    }

    /**
     * A holder of its own for the job filter lists.
     */
    private val jobFilters = MutableLiveData<Resource<ArrayList<JobFilterItem>>>()

    fun getJobFilters() = jobFilters

    /** The jobs of the job filters, grouped by company. */
    fun loadJobFilters() {
        // Sends only the user id.
        loadInto(jobFilters) { service.fetchTrakzeeJobList(RequestParams.of("UserId" to prefs.userId), it) }
    }

    fun loadJobSummary(calFrom: Calendar, calTo: Calendar, jobIds: String, companyIds: String, branchIds: String) =
        loadDataRows<JobSummaryItem> {
            // One of two loadJobSummary overloads: this one, with Calendars first and five
            // parameters, reads GenericResponse rows; the seven-parameter one reads waste job rows
            // through loadRows.
            service.getTrakzeeActualJobSummaryReport(RequestParams.of(
                "UserId" to prefs.userId, "JobId" to jobIds, "CompanyId" to companyIds, "BranchId" to branchIds,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
            ), it)
        }

    fun loadJobDetail(pId: String) = loadRows<JobSummaryDetailItem> {
        // Unlike the other PId details, this one goes through loadRows, since its method answers
        // with an ApiResponse, not a GenericResponse.
        service.fetchActualJobDetailReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    fun fetchTelvaVo(calFrom: Calendar, calTo: Calendar, jobIds: String) = loadDataRows<TelvaVoItem> {
        // Job fuel summary by job ids over the period.
        service.getTrakzeeActualTelvaVoReport(RequestParams.of(
            "UserId" to prefs.userId, "JobId" to jobIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    fun loadJobFuelDetail(pId: String) = loadDataRows<JobFuelDetailItem> {
        // The job fuel detail is keyed by PId.
        service.fetchActualJobFuelDetailReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    /**
     * A holder of its own for the EV parameter choices.
     */
    private val filterData = MutableLiveData<Resource<ArrayList<DefaultItem>>>()

    fun getFilterData() = filterData

    /** The EV parameters the EV parameter report can show. */
    fun fetchFilters() {
        // Sends only the user id.
        loadInto(filterData) { service.getEVParameterFaultList(RequestParams.of("UserId" to prefs.userId), it) }
    }

    fun loadEvParameterSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, parameterIds: String, dataInterval: String) =
        loadDataRows<EVParameterSummaryItem> {
            // DataInterval is sent as the given string, together with the parameter ids.
            service.getEVParameterReport(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "ParameterId" to parameterIds, "DataInterval" to dataInterval,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
            ), it)
        }

    fun fetchFuelUsageSummary(userId: Int, from: String, to: String, vehicleId: String, action: String, subAction: String) =
        loadRows<FuelUsageSummaryItem> {
            // The caller's user id, dates and subAction; screen "1971".
            service.fetchFuelUsageSummaryReport(userId, from, to, vehicleId, action, subAction, "1971", "Overview", 0, it)
        }

    fun loadFuelUsageDetail(userId: Int, vehicleId: String, from: String, to: String, action: String, subAction: String) =
        loadRows<FuelUsageDetailItem> {
            // The detail puts vehicleId before the dates, and screen "1970" before subAction.
            service.getFuelUsageDetailReport(userId, vehicleId, from, to, action, "1970", "Detail", subAction, 0, it)
        }

    fun loadTemperatureDailySummary(userId: Int, projectId: Int, screenId: String, companyIds: String, vehicleIds: String,
                                    branchIds: String, from: String, to: String) = loadDataRows<TemperatureDailySummaryItem> {
        // A JsonRequestBody wraps the caller's user and project ids around the named fields; the
        // dates arrive already formatted.
        service.getTemperatureDailySummary(JsonRequestBody(userId, projectId, RequestParams.of(
            "ScreenId" to screenId, "CompanyId" to companyIds, "VehicleId" to vehicleIds, "BranchId" to branchIds,
            "FromDate" to from, "ToDate" to to
        )), it)
    }

    fun loadTemperatureDailyDetail(vehicleId: Int, date: String) = loadDataRows<TemperatureDailyDetailItem> {
        // Uses prefs for the user and project with fixed screen "3290"; the date is passed as
        // given.
        service.getTemperatureDailySummaryDetail(JsonRequestBody(prefs.userId, prefs.selectedProjectId, RequestParams.of(
            "ScreenId" to "3290", "VehicleId" to vehicleId, "Date" to date
        )), it)
    }

    fun loadTemperatureSummary(calFrom: Calendar, calTo: Calendar, companyIds: String, branchIds: String, vehicleIds: String) =
        loadDataRows<MasterTemperatureSummaryItem> {
            // Screen "2668" with prefs for the user and project.
            service.getMobileTemperatureSummaryFromStartCode(JsonRequestBody(prefs.userId, prefs.selectedProjectId, RequestParams.of(
                "ScreenId" to "2668", "CompanyId" to companyIds, "BranchId" to branchIds, "VehicleId" to vehicleIds,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
            )), it)
        }

    fun getTemperatureDetail(token: String, userId: Int, entityId: String, screenId: String) = loadDataRows<MasterTemperatureDetailItem> {
        // The caller's user id, the stored project id and the token identify the detail.
        service.getMobileTemperatureDetailFromStartCode(JsonRequestBody(userId, prefs.selectedProjectId, RequestParams.of(
            "Token" to token, "EntityId" to entityId, "ScreenId" to screenId
        )), it)
    }

    fun getTemperatureDetailSummary(token: String, userId: Int, entityId: String, screenId: String) =
        loadDataRows<MasterTemperatureDetailSummaryItem> {
            // Same request fields as getTemperatureDetail, answered as detail summary rows.
            service.getMobileTemperatureDetailSummaryFromStartCode(JsonRequestBody(userId, prefs.selectedProjectId, RequestParams.of(
                "Token" to token, "EntityId" to entityId, "ScreenId" to screenId
            )), it)
        }

    fun fetchBatteryTemperatureSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<BatteryTemperatureSummaryItem> {
        // Battery temperature summary under screen "3508", with lowercase keys.
        service.fetchBatteryTemperatureSummary(RequestParams.of(
            "userId" to prefs.userId, "vehicleId" to vehicleIds, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
            "ScreenId" to "3508"
        ), it)
    }

    fun fetchBatteryTemperatureDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, screenId: String) =
        loadRows<BatteryTemperatureDetailItem> {
            // The detail sends an Int vehicle id and the caller's screen id.
            service.getBatteryTemperatureReport(RequestParams.of(
                "userId" to prefs.userId, "vehicleId" to vehicleId, "fromDate" to serverDate(calFrom), "toDate" to serverDate(calTo),
                "ScreenId" to screenId
            ), it)
        }

    fun loadUtilizationSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<UtilizationSummaryItem> {
        // Utilization summary under screen "3470".
        service.getUtilizationReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
            "ScreenId" to "3470"
        ), it)
    }

    fun loadFuelTripCostSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) = loadRows<BrileVelItem> {
        // A null sits after subAction, before screen "3288".
        service.getBrileVel(
            prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, null, "3288", "Overview", 0, it
        )
    }

    fun loadFuelTripDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<FuelTripListItem> {
        // Detail screen "3287", placed before subAction.
        service.getFuelTripDetail(
            prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "3287", "Detail", prefs.subAction, 0, it
        )
    }

    /** The TPMS report answers one vehicle's wheels; its screen shows them as a one-row list. */
    fun loadTpmsReport(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) {
        // arrayListOf turns the single answer into a list of exactly one element.
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(arrayListOf(dataOf(call<ApiResponse<TPMSItem>> {
                    service.getTpmsTabData(RequestParams.of(
                        "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom),
                        "ToDate" to serverDate(calTo), "Action" to action, "ScreenId" to "3513"
                    ), it)
                }))))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadReminderStatusReport(vehicleIds: String, maintenanceIds: String, statusIds: String) = loadRows<ReminderStatusReportItem> {
        // The reminder status sends no dates: only vehicles, maintenance types and statuses.
        service.fetchReminderReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleIds, "MaintenanceId" to maintenanceIds, "StatusId" to statusIds
        ), it)
    }

    fun loadBaseLocationTrips(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<BaseLocationTripItem> {
        // Base location trips for the vehicle ids over the period.
        service.getVehicleGeofenceTripSummary(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds
        ), it)
    }

    fun loadBaseLocationTripDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, entityId: String) = loadRows<BaseLocationTripDetailItem> {
        // The detail adds EntityId to the vehicle and the period.
        service.getVehicleGeofenceTripDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "EntityId" to entityId
        ), it)
    }

    fun loadGeofenceToGeofenceSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<GeofenceToGeofenceSummery> {
        // Geofence-to-geofence trips for the vehicle ids over the period.
        service.getGeofenceToGeofenceTripSummary(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds
        ), it)
    }

    fun loadGeofenceToGeofenceDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<GeofenceToGeofenceDetailItem> {
        // The detail adds the action.
        service.fetchGeofenceToGeofenceTripDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "Action" to action
        ), it)
    }

    fun loadDigitalPortFuelSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadDataRows<DigitalPortFuelSummaryItem> {
        // Digital port fuel summary, read through GenericResponse.
        service.getDigitalPortFuelSummary(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds
        ), it)
    }

    fun loadDigitalPortFuelDetail(vehicleId: String, calFrom: Calendar, calTo: Calendar) = loadDataRows<DigitalPortFuelDetailsItem> {
        // The detail gets daily rows for one vehicle id string.
        service.getDigitalPortFuelDailySummary(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    /** The geofences of the chosen companies and branches, for the geofence list. */
    fun fetchGeofenceSummary(companyIds: String, branchIds: String, action: String?, screenId: String?, screenType: String?, subAction: String?, entityId: String?) =
        loadRows<welratec.trakzee.models.GeofenceSummaryItem> {
            // The optional values pass through as given, nulls included, after the company and
            // branch ids.
            service.getGeofenceSummaryData(prefs.userId, companyIds, branchIds, action, screenId, screenType, subAction, entityId, it)
        }

    /** The fuel event reports send their dates as dd-MM-yyyy HH:mm:ss. */
    fun loadAlvaTecSummary(fromDate: String, toDate: String, vehicleIds: String?, action: String) = loadRows<AlvaTecSummaryItem> {
        // Screen "1447"; the dates are sent as the caller formatted them.
        service.getAlvaTecSummaryReport(prefs.userId, fromDate, toDate, vehicleIds, action, prefs.subAction, "1447", "Overview", 0, it)
    }

    fun loadAlvaTecDetail(vehicleId: String, fromDate: String, toDate: String, action: String) = loadRows<AlvaTecDetailItem> {
        // Detail screen "1448", placed before subAction.
        service.getAlvaTecDetailReport(prefs.userId, vehicleId, fromDate, toDate, action, "1448", "Detail", prefs.subAction, 0, it)
    }

    fun loadTodaysJobs(calFrom: Calendar, calTo: Calendar) = loadDataRows<RaldeViaSummaryItem> {
        // Today's jobs over the given period, read through GenericResponse.
        service.fetchJobStatusSummaryReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
        ), it)
    }

    /** Ends a running job; the outcome goes to the status data. */
    fun closeJob(jobId: String) {
        // statusData is a holder of its own, so ending a job does not replace the rows in
        // reportData.
        viewModelScope.launch {
            statusData.value = try {
                // A request body with prefs' user and project ids and the job id under job_id.
                val body = request.JsonRequestBody(prefs.userId, prefs.selectedProjectId, RequestParams.of("job_id" to jobId))
                // The answer's JsonObject is published as it stands.
                Resource.Success(dataOf(call<ApiResponse<com.google.gson.JsonObject>> { service.endRunningJob(body, it) }))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadTripEvDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, reportId: String) = loadRows<TripEVDetailItem> {
        // Trip EV detail with the caller's screen id.
        service.getBatteryTripReport(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to reportId
        ), it)
    }

    fun loadTripSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadRows<TripSummaryItem> {
        // Trip summary under screen "1362".
        service.getTripSummary(prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1362", "Overview", 0, it)
    }

    /** The trips of each day; the detail screen flattens them. */
    fun loadTripDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadRows<TripListItem> {
        // The detail passes vehicleId right after the user id.
        service.getTripDetail(prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1362", "Detail", prefs.subAction, 0, it)
    }

    fun loadPaymentOverview(invoiceFor: String, adminId: String, resellerId: String, companyId: String, fromMillis: Long, toMillis: Long) = loadRows<welratec.trakzee.models.PaymentHistoryItem> {
        // Each millisecond bound becomes a fresh Calendar only so that serverDate can format it.
        service.fetchPaymentDetailReport(RequestParams.of(
            "UserId" to prefs.userId, "InvoiceFor" to invoiceFor, "AdminId" to adminId, "ResellerId" to resellerId, "CompanyId" to companyId,
            "FromDate" to serverDate(Calendar.getInstance().apply { timeInMillis = fromMillis }), "ToDate" to serverDate(Calendar.getInstance().apply { timeInMillis = toMillis })
        ), it)
    }

    /**
     * The reasons of one alert, filled by loadReasons.
     */
    private val reasonItems = MutableLiveData<Resource<ArrayList<welratec.trakzee.models.SpinnerItem>>>()

    /**
     * The outcome of saveAlertComment.
     */
    private val commentResult = MutableLiveData<Resource<com.google.gson.JsonObject>>()

    /**
     * Read by the alert status screen.
     */
    fun getReasonItems() = reasonItems

    /**
     * Read by the alert status screen.
     */
    fun getCommentResult() = commentResult

    fun loadAlertStatus(calFrom: Calendar, calTo: Calendar, typeIds: String, vehicleIds: String) = loadRows<alertstatus.AlertStatusItem> {
        // Alert type ids go under AlertTypeId.
        service.getAlertStatusReport(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "AlertTypeId" to typeIds,
            "VehicleId" to vehicleIds
        ), it)
    }

    /** The reasons an alert may be given. */
    fun loadReasons(alertId: Int) = loadInto(reasonItems) {
        // AlertId is sent as an Int.
        service.getAlertStatusReasons(RequestParams.of("UserId" to prefs.userId, "AlertId" to alertId), it)
    }

    /** Saves an alert's reason and comment; a new reason (id -1) goes with its text and comment flag. */
    fun saveAlertComment(comment: String, alertKey: String?, reasonId: Int, alertId: Int, reason: String, isNewReason: Boolean,
                         considerComment: Boolean, statusData: String?) = loadInto(commentResult) {
        // Every value goes as a named field; a null alertKey or statusData is passed as null.
        service.addAlertComment(RequestParams.of(
            "UserId" to prefs.userId, "AlertId" to alertId, "AlertKey" to alertKey, "ReasonId" to reasonId, "Reason" to reason,
            "Comment" to comment, "IsNewReason" to isNewReason, "ConsiderComment" to considerComment, "StatusData" to statusData
        ), it)
    }

    /** The alert rules of the chosen companies, branches and types. */
    fun loadAlertOverview(companyIds: String, branchIds: String, typeIds: String?, action: String?, screenId: String?, screenType: String?,
                          subAction: String?, entityId: String?) = loadRows<welratec.trakzee.models.AddAlertOverViewItem> {
        // The optional values pass through as given.
        service.getAddAlertDataOverview(prefs.userId, companyIds, branchIds, typeIds, action, screenId, screenType, subAction, entityId, it)
    }

    /** The announcements made, sent as the editor's form with mode 3. */
    fun getAnnouncementOverview(item: welratec.trakzee.models.SaveAnnouncementItem) = loadRows<welratec.trakzee.models.AnnouncementOverViewItem> {
        // A new Gson turns the item into JSON, sent as a text/plain body.
        service.setAnnouncementDataWithOverView(
            com.google.gson.Gson().toJson(item).toRequestBody("text/plain".toMediaTypeOrNull()), it
        )
    }

    /** The waste app's announcements: the same request, answered as setAnnouncementData declares it. */
    fun getAnnouncementWasteOverview(item: welratec.trakzee.models.SaveAnnouncementItem) = loadRows<welratec.trakzee.models.AnnouncementOverViewWasteItem> {
        // The same JSON body as the announcement overview, parsed into waste rows.
        service.setAnnouncementData(
            com.google.gson.Gson().toJson(item).toRequestBody("text/plain".toMediaTypeOrNull()), it
        )
    }

    /** A load whose answer holds its rows in an object; the screen unwraps it (toArrayList/asArrayList). */
    private fun <T> loadWrapped(unwrap: (T) -> Any? = { it }, load: (Continuation<ApiResponse<T>>) -> Any?) {
        // unwrap runs inside the try, so a failing unwrap also becomes Resource.Error.
        viewModelScope.launch {
            reportData.value = try {
                // With the default unwrap the whole answer is published; a custom one, such as {
                // it.adasEventSummary }, picks one member.
                Resource.Success(DataHolder(unwrap(dataOf(call(load)))))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadEcoDrivingSummary(companyIds: String, branchIds: String, driverIds: String, rating: String, calFrom: Calendar, calTo: Calendar, action: String) =
        loadWrapped<welratec.trakzee.models.EcoDrivingSummaryItem> {
            // Eco-driving summary under screen "2812".
            service.fetchEcoDrivingSummary(
                prefs.userId, companyIds, branchIds, driverIds, rating, serverDate(calFrom), serverDate(calTo), action, prefs.subAction, "2812", "Overview", 0, it
            )
        }

    fun loadEcoDrivingDetail(pid: String, action: String) = loadWrapped<welratec.trakzee.models.EcoDrivingDetailItem> {
        // Keyed by pid under screen "2811".
        service.fetchEcoDrivingDetail(pid, action, prefs.subAction, "2811", "Detail", 0, it)
    }

    /** The event-wise ADAS summary sends its dates as dd-MM-yyyy HH:mm:ss. */
    fun loadAdasEventSummary(userId: Int, companyIds: String?, branchIds: String?, driverIds: String?, adasEventIds: String?, fromDate: String, toDate: String, action: String, timeZone: String) =
        loadWrapped<welratec.trakzee.models.ADASSummaryModel>({ it.adasEventSummary }) {
            // unwrap keeps only adasEventSummary; the user id and dates come from the caller.
            service.fetchAdasEventSummary(userId, companyIds, branchIds, driverIds, adasEventIds, fromDate, toDate, action, "2831", "Overview", prefs.subAction, 0, it)
        }

    fun loadAdasEventDetail(pid: String, action: String) =
        loadWrapped<welratec.trakzee.models.ADASDetailModel>({ it.adasEventDetail }) {
            // Only adasEventDetail reaches the screen; screen "2833".
            service.getADASViolationDetail(pid, action, "2833", "Detail", prefs.subAction, 0, it)
        }

    /**
     * The ADAS event choices, kept apart from reportData.
     */
    private val adasEventData = MutableLiveData<Resource<welratec.trakzee.models.AdasDmsEventItem>>()

    fun getAdasEventData() = adasEventData

    /** The ADAS events the ADAS filter offers. */
    fun fetchAdasEvents() = loadInto(adasEventData) {
        // Sends only the user id.
        service.getDriverRatingADASEvents(RequestParams.of("UserId" to prefs.userId), it)
    }

    fun loadFuelEconomySummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadRows<welratec.trakzee.models.FuelEconomySummaryItem> {
            // Fuel economy summary under screen "3036".
            service.fetchFuelEconomySummary(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "Action" to action, "ScreenId" to "3036", "ScreenType" to "Overview"
            ), it)
        }

    fun fetchFuelEconomyDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadRows<welratec.trakzee.models.FuelEconomyDetailsItem> {
            // Fuel economy detail under screen "3037".
            service.getFuelEconomyDetail(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "Action" to action, "ScreenId" to "3037", "ScreenType" to "Detail"
            ), it)
        }

    fun loadFenceInsideTravel(calFrom: Calendar, calTo: Calendar, vehicleIds: String, geofenceIds: String) =
        loadRows<welratec.trakzee.models.FenceInsideTravel> {
            // Inside-fence travel under screen "2686", with geofence ids.
            service.getFenceInsideTravel(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "GeofenceId" to geofenceIds,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to "2686"
            ), it)
        }

    fun loadFenceOutsideTravel(calFrom: Calendar, calTo: Calendar, vehicleIds: String, geofenceIds: String) =
        loadRows<welratec.trakzee.models.FenceOutsideTravel> {
            // Outside-fence travel under screen "2689", with geofence ids.
            service.getFenceOutsideTravel(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "GeofenceId" to geofenceIds,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to "2689"
            ), it)
        }

    /**
     * The towns of the waste filters, kept apart from reportData.
     */
    private val townsResult = MutableLiveData<Resource<ArrayList<welratec.trakzee.models.JobFilterModel>>>()

    fun getTownsResult() = townsResult

    /** The towns of the waste job filters, each with its zones, wards and jobs (of the companies, "0" for all). */
    fun loadTowns(companyIds: String) {
        // The company ids are sent as given.
        loadInto(townsResult) { service.getSwmFilter(RequestParams.of("UserId" to prefs.userId, "CompanyId" to companyIds), it) }
    }

    /**
     * The waste job statuses, kept apart from reportData.
     */
    private val statusesResult = MutableLiveData<Resource<ArrayList<welratec.trakzee.models.JobFilterModel.Status>>>()

    fun getStatusesResult() = statusesResult

    /** The job statuses the waste job filters offer. */
    fun loadJobStatuses() {
        // Sends only the user id.
        loadInto(statusesResult) { service.getSWMStatusFilter(RequestParams.of("UserId" to prefs.userId), it) }
    }

    /** Today's waste jobs of the town, zone, ward and status chosen ("0" for all). */
    fun applyFilters(townId: String, zoneId: String, wardId: String, statusId: String) =
        loadRows<welratec.trakzee.models.RaldeViaWasteSummaryItem> {
            // The four ids go as given.
            service.getSWMTodayJobSummary(RequestParams.of(
                "UserId" to prefs.userId, "TownId" to townId, "ZoneId" to zoneId, "WardId" to wardId, "StatusId" to statusId
            ), it)
        }

    /** The check points of one of today's waste jobs. */
    fun loadRaldeViaDetail(entityId: String) = loadRows<welratec.trakzee.models.RaldeViaDetailItem> {
        // Keyed by EntityId only.
        service.fetchSwmCheckpointStatus(RequestParams.of("UserId" to prefs.userId, "EntityId" to entityId), it)
    }

    /** The waste jobs of the companies, towns, zones and wards chosen ("0" for all) over the period. */
    fun loadJobSummary(companyIds: String, branchIds: String, townIds: String, zoneIds: String, wardIds: String, calFrom: Calendar, calTo: Calendar) =
        loadRows<welratec.trakzee.models.JobSummaryWasteItem> {
            // The waste overload of loadJobSummary: seven parameters, Calendars last, read through
            // loadRows.
            service.fetchSwmJobSummary(RequestParams.of(
                "UserId" to prefs.userId, "CompanyId" to companyIds, "BranchId" to branchIds, "TownId" to townIds, "ZoneId" to zoneIds,
                "WardId" to wardIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
            ), it)
        }

    /** The runs of one waste job. */
    fun loadJobWasteDetail(entityId: String) = loadRows<welratec.trakzee.models.JobDetailSummaryItem> {
        // Keyed by EntityId only.
        service.fetchSwmJobDetailSummary(RequestParams.of("UserId" to prefs.userId, "EntityId" to entityId), it)
    }

    /** The maintenance records of the vehicles (vehicleId "0" for all) of the company and branch. */
    fun loadMaintenanceDetail(companyId: String, branchId: String, vehicleId: String, projectId: Int) = loadRows<welratec.trakzee.models.MaintenanceDetailItem> {
        // snake_case keys with a project_id from the caller, not from prefs.
        service.getMaintenanceData(RequestParams.of(
            "user_id" to prefs.userId, "company_id" to companyId, "branch_id" to branchId, "vehicle_id" to vehicleId, "project_id" to projectId
        ), it)
    }

    fun fetchFuelFillDrainSummary(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, vehicleId: String) =
        loadRows<welratec.trakzee.models.FuelFillDrainSummaryItem> {
            // Unlike serverDate, this report sends dates only, as dd-MM-yyyy, so the time of day
            // in calFrom and calTo is dropped.
            service.getFillDrain(RequestParams.of(
                "user_id" to prefs.userId, "project_id" to prefs.selectedProjectId, "company_id" to companyId, "branch_id" to branchId,
                "vehicle_id" to vehicleId, "from_date" to DateFormatter.format("dd-MM-yyyy", calFrom.time),
                "to_date" to DateFormatter.format("dd-MM-yyyy", calTo.time)
            ), it)
        }

    /** A vehicle's fill/drain events with, when graph is set, its daily graph points; one answer, not a list. */
    fun loadFuelFillDrainDetail(userId: Int, projectId: Int, calFrom: Calendar, calTo: Calendar, vehicleId: Int, graph: Boolean) {
        // The answer is one FuelFillDrainWithGraphItem, published whole in DataHolder.
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(dataOf(call<ApiResponse<welratec.trakzee.models.FuelFillDrainWithGraphItem>> {
                    // is_graph_data carries the graph flag; the user and project ids are the
                    // caller's, and the dates are date-only as in the summary.
                    service.getFillDrainDetail(RequestParams.of(
                        "user_id" to userId, "project_id" to projectId, "vehicle_id" to vehicleId, "is_graph_data" to graph,
                        "from_date" to DateFormatter.format("dd-MM-yyyy", calFrom.time), "to_date" to DateFormatter.format("dd-MM-yyyy", calTo.time)
                    ), it)
                })))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    fun loadTireAllocationSummary(companyId: String, branchId: String, vehicleId: String) =
        loadRows<welratec.trakzee.models.VehicleTireAllocationTireSummaryModel> {
            // Tire allocation with snake_case keys and the stored project id.
            service.getObjectTireReport(RequestParams.of(
                "user_id" to prefs.userId, "project_id" to prefs.selectedProjectId, "company_id" to companyId,
                "branch_id" to branchId, "vehicle_id" to vehicleId
            ), it)
        }

    fun fetchTireEvents(vehicleId: Int) = loadRows<welratec.trakzee.models.TireEventsModel> {
        // Tire events for one Int vehicle id.
        service.getObjectVelraTroSummaryReport(RequestParams.of(
            "user_id" to prefs.userId, "project_id" to prefs.selectedProjectId, "vehicle_id" to vehicleId
        ), it)
    }

    /** The objects in a status (0 all) for some time (1 any), of the chosen objects ("0" all). */
    fun fetchDashboardData(status: Int, statusSince: Int, vehicleIds: String) = loadRows<welratec.trakzee.models.ObjectStatusItem> {
        // The status and the status duration go as Ints.
        service.fetchObjectStatusOverview(RequestParams.of(
            "UserId" to prefs.userId, "VehicleStatus" to status, "StatusSince" to statusSince, "VehicleId" to vehicleIds
        ), it)
    }

    /** The load chart answers one vehicle's readings at the data interval (seconds) as one item. */
    fun getLoadChartData(vehicleId: Int, dataInterval: Int, calFrom: Calendar, calTo: Calendar) {
        // The answer is one LoadChartReportItem, published whole.
        viewModelScope.launch {
            reportData.value = try {
                Resource.Success(DataHolder(dataOf(call<ApiResponse<welratec.trakzee.models.LoadChartReportItem>> {
                    // DataInterval is sent as an Int here.
                    service.getLoadChartData(RequestParams.of(
                        "UserId" to prefs.userId, "VehicleId" to vehicleId, "DataInterval" to dataInterval,
                        "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo)
                    ), it)
                })))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /**
     * The tire model choices, kept apart from reportData.
     */
    private val tireModelResponse = MutableLiveData<Resource<ArrayList<tire.TireModelItem>>>()

    fun getTireModelResponse() = tireModelResponse

    /** The tire models the tire filter offers. */
    fun loadTireModels() {
        // Sends only the user id.
        loadInto(tireModelResponse) { service.getTireModelData(RequestParams.of("UserId" to prefs.userId), it) }
    }

    /** The tire status rows of the companies and branches, sorted as the server's sort index says. */
    fun fetchTireStatusNew(companyIds: String, branchIds: String, filterType: Int, sortIndex: Int) = loadDataRows<welratec.trakzee.models.TireStatusNewItem> {
        // filterType goes under TireBrand; rows come through GenericResponse.
        service.getTireStatus(RequestParams.of(
            "UserId" to prefs.userId, "CompanyId" to companyIds, "BranchId" to branchIds, "TireBrand" to filterType, "SortIndex" to sortIndex
        ), it)
    }

    /**
     * A holder of its own that the tire status screen reads in place of reportData.
     */
    private val tireStatusData = MutableLiveData<Resource<ArrayList<welratec.trakzee.models.TireStatusItem>>>()

    fun getTireStatusData() = tireStatusData

    fun fetchTireStatus(companyIds: String, branchIds: String, filterType: Int, action: String) {
        loadInto(tireStatusData) {
            // A signature without the user id: company and branch ids, filter type, action,
            // subAction, screen "1760", "Overview" and "0".
            service.getTireStatusData(companyIds, branchIds, filterType, action, prefs.subAction, "1760", "Overview", "0", it)
        }
    }

    fun loadVelraTroSummary(companyIds: String, branchIds: String, tireBrand: Int, action: String) = loadRows<welratec.trakzee.models.VelraTroSummaryItem> {
        // A null follows screen "2672" and "Overview".
        service.getVelraTroSummary(companyIds, branchIds, tireBrand, action, prefs.subAction, "2672", "Overview", null, it)
    }

    fun getVelraTroDetail(tireId: Int, action: String) = loadRows<welratec.trakzee.models.VelraTroDetailItem> {
        // The detail reuses screen "2672".
        service.getVelraTroDetail(tireId, action, "2672", "Detail", prefs.subAction, null, it)
    }

    /** The job temperature summary of the jobs, companies and branches, for one temperature port. */
    fun loadCalmeBexSummary(calFrom: Calendar, calTo: Calendar, jobIds: String, companyIds: String, branchIds: String, temperaturePort: String) =
        loadDataRows<welratec.trakzee.models.CalmeBexSummaryItem> {
            // TemperaturePort picks the port the summary covers.
            service.fetchCalmeBexSummaryReport(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "JobId" to jobIds,
                "CompanyId" to companyIds, "BranchId" to branchIds, "TemperaturePort" to temperaturePort
            ), it)
        }

    /** The check points of one job of the temperature summary. */
    fun loadCalmeBexDetail(pId: String) = loadDataRows<welratec.trakzee.models.CalmeBexDetailItem> {
        // Keyed by PId only.
        service.fetchCalmeBexDetailReport(RequestParams.of("UserId" to prefs.userId, "PId" to pId), it)
    }

    fun loadSyraTecSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadRows<SyraTecSummaryItem> {
        // Summary for the vehicle ids over the period.
        service.getSyraTecSummary(RequestParams.of(
            "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "VehicleId" to vehicleIds
        ), it)
    }

    fun loadSyraTecDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, status: String) = loadRows<SyraTecDetailsItem> {
        // The detail adds the status under Status.
        service.getSyraTecDetail(RequestParams.of(
            "UserId" to prefs.userId, "VehicleId" to vehicleId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "Status" to status
        ), it)
    }

    /** The reminder rules of the user's companies. */
    fun loadReminderOverview() = loadRows<welratec.trakzee.models.ReminderOverviewItem> {
        // Sends only the user id.
        service.getMiniReminder(RequestParams.of("UserId" to prefs.userId), it)
    }

    /**
     * The user's companies with their objects (getTrakZeeFilterData), kept in VTSApplication for
     * the company filters once loaded; [done] gets them (none when the call fails).
     */
    fun loadFilterItems(done: (ArrayList<welratec.trakzee.models.FilterItems>) -> Unit) {
        // The cache is a list held by the application object and shared by every model that reads
        // it; this method adds to it only while it is empty.
        val items = welratec.trakzee.extra.VTSApplication.getInstance().filterItems
        viewModelScope.launch {
            // Checked before the request, so a filled cache costs no call.
            if (items.isEmpty()) {
                // runCatching swallows any failure, so done still runs, with an empty list if the
                // cache is still empty. onSuccess checks emptiness again because another load may
                // have filled the cache while this one waited; without that check the companies
                // would be added twice.
                runCatching { dataOf(call<ApiResponse<ArrayList<welratec.trakzee.models.FilterItems>>> { service.getTrakZeeFilterData(prefs.userId, it) }) }
                    .onSuccess { if (items.isEmpty()) items.addAll(it) }
            }
            // done gets a copy, so changing the list it receives leaves the cache as it is.
            done(ArrayList(items))
        }
    }

    /**
     * Holds the Rx subscriptions of loadDebitSummary.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        // Disposes pending Rx calls so that a debit answer arriving after the model is cleared is
        // not delivered; coroutines are cancelled by viewModelScope itself.
        disposables.clear()
        super.onCleared()
    }

    /** The debit summary over the range (getDebitReport, an Rx call), handed on as loadRows does. */
    fun loadDebitSummary(calFrom: Calendar, calTo: Calendar, action: String) {
        // Runs on Rx's io scheduler and delivers on the main thread, where reportData.value is
        // set. A success goes through dataOf like the coroutine loads, and an Rx error, a
        // Throwable, is wrapped in an Exception to fit Resource.Error. Screen "1228".
        disposables.add(service.fetchDebitReport(prefs.userId, serverDate(calFrom), serverDate(calTo), action, prefs.subAction, "1228", "Overview", 0)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ reportData.value = try { Resource.Success(DataHolder(dataOf(it))) } catch (e: Exception) { Resource.Error(e) } },
                { reportData.value = Resource.Error(Exception(it)) }))
    }

    /** The objects of the chosen companies and branches ("0" all) that the object form edits. */
    fun loadObjectOverview(companyIds: String, branchIds: String, action: String) = loadRows<welratec.trakzee.models.AddObjectOverview> {
        // Fixed "0", "" and "0" arguments fill the remaining positions around the action and
        // screen "2249".
        service.fetchObjectOverview(companyIds, branchIds, "0", action, "2249", "Overview", "", "0", it)
    }

    fun loadAdasDmsDriverSummary(calFrom: Calendar, calTo: Calendar, driverIds: String, action: String) =
        loadRows<AdasDmsObjectSummaryItem> {
            // Driver summaries reuse the object summary row type, under screen "3366".
            service.getSummaryDriverEvent(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "DriverId" to driverIds, "Action" to action, "ScreenId" to "3366", "ScreenType" to "Overview"
            ), it)
        }

    fun loadAdasDmsDriverDetail(calFrom: Calendar, calTo: Calendar, driverId: Int, entityId: String?, action: String) =
        loadRows<AdasDmsObjectDetailItem> {
            // Driver detail under screen "3365"; entityId may be null.
            service.getDetailDriverEvent(RequestParams.of(
                "UserId" to prefs.userId, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "DriverId" to driverId,
                "EntityId" to entityId, "Action" to action, "ScreenId" to "3365", "ScreenType" to "Detail"
            ), it)
        }

    fun loadTripEvSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadRows<welratec.trakzee.models.TripEVSummaryItem> {
            // Trip EV summary under screen "3506".
            service.getBatteryTripSummary(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo),
                "Action" to action, "ScreenId" to "3506", "ScreenType" to "Overview"
            ), it)
        }

    /** The drivers' RAG scores over the period, for the companies, branches and what the score considers. */
    fun loadRagScore(calFrom: Calendar, calTo: Calendar, companyIds: String, branchIds: String, considerFor: String, action: String) =
        loadRows<welratec.trakzee.models.RagScoreItem> {
            // RAG score under screen "2205", with considerFor after the branch ids.
            service.getRagScoreReport(prefs.userId, serverDate(calFrom), serverDate(calTo), companyIds, branchIds, considerFor,
                action, prefs.subAction, "2205", "Overview", 0, it)
        }

    /** The travel summary: one row per vehicle over the period. */
    fun loadTravelSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadRows<welratec.trakzee.models.TravelAndStopSummaryItem> {
            // Screen "1228", the id ReportsFragment gives both the travel and the debit summary,
            // and the one loadDebitSummary also sends.
            service.getPrireNor(prefs.userId, serverDate(calFrom), serverDate(calTo), vehicleIds, action, prefs.subAction, "1228", "Overview", 0, it)
        }

    /** A vehicle's days with the distance graph; the detail screen unwraps the rows. */
    fun fetchTravelDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadWrapped<welratec.trakzee.models.TravelDetailWithGraphItem> {
            // The whole TravelDetailWithGraphItem goes to the screen, since loadWrapped's default
            // unwrap leaves it as it is.
            service.getTravelDetailSummary(prefs.userId, vehicleId, serverDate(calFrom), serverDate(calTo), action, "1229", "Detail", prefs.subAction, 0, it)
        }

    /** The vehicles' costs in the three periods (weekly or monthly by durationType) up to the dates given. */
    fun loadVehicleCostSummary(vehicleIds: String?, from: Long, to: Long, action: String, userId: Int, durationType: String) =
        loadRows<welratec.trakzee.models.VehicleCostSummaryItem> {
            // The user id is the caller's; millisecond bounds are formatted through fresh
            // Calendars, as in loadPaymentOverview.
            service.vehicleCostReport(RequestParams.of(
                "UserId" to userId, "VehicleId" to vehicleIds, "FromDate" to serverDate(Calendar.getInstance().apply { timeInMillis = from }),
                "ToDate" to serverDate(Calendar.getInstance().apply { timeInMillis = to }), "Action" to action, "DurationType" to durationType
            ), it)
        }

    /** The commands sent to the vehicles (vehicleIds "0" for all) of the device types (deviceTypes "-1" for all). */
    fun loadSendCommandSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, deviceTypes: String) =
        loadDataRows<welratec.trakzee.models.SendCommandSummaryItem> {
            // Send command summary under screen "3544".
            service.getSendCommandData(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleIds, "DeviceType" to deviceTypes,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to "3544"
            ), it)
        }

    /**
     * The second reminder status report (screen 2055): one row per status. action is "Open" or "Filter";
     * the company goes as the entity, the one field of the request that the other values leave.
     */
    fun loadReminderStatus(companyId: String, statusIds: String?, maintenanceIds: String?, fromDate: String, toDate: String,
                           vehicleIds: String?, action: String, userId: Int) = loadRows<welratec.trakzee.models.ReminderStatusItem> {
        // companyId becomes the entity id: "12" gives 12, while an empty or non-numeric value such
        // as "12,15" gives 0.
        service.getReminderStatusReport(userId, statusIds, maintenanceIds, fromDate, toDate, vehicleIds, action, prefs.subAction,
            "2055", "Overview", companyId.toIntOrNull() ?: 0, it)
    }

    /** The scheduled device commands of the chosen companies ("0" all), of every device type. */
    fun loadScheduleCommandSummary(companyIds: String, action: String) = loadRows<welratec.trakzee.models.ScheduleCommandItem> {
        // Company ids with a fixed "0" before the action; screen "2745".
        service.getOverviewData(prefs.userId, companyIds, "0", action, prefs.subAction, "2745", "Overview", 0, it)
    }

    /** The columns of a screen, as the older screens ask for them (fetchHeaders) and read them (getHeaderData). */
    fun loadReport(reportId: String, screenType: String) = fetchHeaders(reportId, screenType)

    /**
     * Exposes headerData as read-only LiveData with a non-null type; the cast is unchecked, and
     * fetchHeaders stores only Success or Error there, so observers see the same values as through
     * getHeaderData.
     */
    @Suppress("UNCHECKED_CAST")
    val reportResult: androidx.lifecycle.LiveData<Resource<ArrayList<Header>>>
        get() = headerData as androidx.lifecycle.LiveData<Resource<ArrayList<Header>>>

    /** The vehicles' expenses over the range (screen 3029): each with its totals and its costs by category. */
    fun loadExpenseSummary(calFrom: Calendar, calTo: Calendar, companyIds: String, branchIds: String, vehicleIds: String) =
        loadRows<welratec.trakzee.models.ExpenseSummaryItem> {
            // Expense summary under screen "3029".
            service.getExpenseReport(RequestParams.of(
                "UserId" to prefs.userId, "CompanyId" to companyIds, "BranchId" to branchIds, "VehicleId" to vehicleIds,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to "3029"
            ), it)
        }

    /**
     * A vehicle's expenses of one category over the range (from, to in epoch milliseconds); the answer
     * holds them under "data", handed to the screen as the list it sums.
     */
    fun loadExpenseDetail(vehicleId: Int, expenseCategory: String, from: Long, to: Long) =
        loadWrapped<com.google.gson.JsonObject>({ answer ->
            com.google.gson.Gson().fromJson<ArrayList<welratec.trakzee.models.ExpenseDetail>>(
                answer.getAsJsonArray("data") ?: com.google.gson.JsonArray(),
                object : com.google.gson.reflect.TypeToken<ArrayList<welratec.trakzee.models.ExpenseDetail>>() {}.type
            )
        }) {
            // FromDate and ToDate go as raw millisecond Longs here, not as server dates; screen
            // "3030". A missing "data" member becomes an empty JsonArray and so an empty list.
            service.getNewExpenseDetailReport(RequestParams.of(
                "UserId" to prefs.userId, "VehicleId" to vehicleId, "ExpenseCategory" to expenseCategory,
                "FromDate" to from, "ToDate" to to, "ScreenId" to "3030"
            ), it)
        }

    /** The expenses by category, type and sub-type (screen 3214) of the filter's choice, "" for any. */
    fun loadExpenseSubTypeSummary(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, vehicleIds: String,
                                  categoryId: String, typeId: String, subTypeId: String) =
        loadRows<welratec.trakzee.models.ExpenseSubtypeSummaryItem> {
            // Screen "3214", with the category, type and sub-type ids each under its own key.
            service.getExpenseSubTypeSummary(RequestParams.of(
                "UserId" to prefs.userId, "CompanyId" to companyId, "BranchId" to branchId, "VehicleId" to vehicleIds,
                "ExpenseCategoryId" to categoryId, "ExpenseTypeId" to typeId, "SubTypeId" to subTypeId,
                "FromDate" to serverDate(calFrom), "ToDate" to serverDate(calTo), "ScreenId" to "3214"
            ), it)
        }

    /** The old detail screens' names: a screen's columns asked for by its report id and category, and their answer. */
    fun setReportInfo(reportId: String, category: String) = fetchHeaders(reportId, category)

    /**
     * A third name for headerData, typed as the mutable holder itself.
     */
    val result get() = headerData
}

