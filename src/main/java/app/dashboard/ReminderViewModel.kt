/*
 * Loads reminder-related lists from the mobile service and sends acknowledge, save and delete
 * requests for reminders, each in a coroutine on viewModelScope. Every request method follows one
 * pattern: it builds parameters, awaits `call { ... }`, and publishes the outcome to its own
 * LiveData. A successful response is wrapped in `Resource.Success`; a failed response, or a
 * successful one with null data where data is read, becomes `Resource.Error` holding an
 * IllegalStateException with the server message. Thrown exceptions also become `Resource.Error`.
 * Several methods then reset their LiveData to null, so observers must accept null. The plain
 * `var` fields hold form and filter state that callers read and write directly.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import app.util2.DateFormatter
import app.base.BaseViewModel
import network.Resource
import kotlinx.coroutines.launch
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.ReminderStatusAckItem
import welratec.trakzee.models.ReminderStatusReportItem
import welratec.trakzee.models.ReminderTypeItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleData
import java.util.Calendar

/**
 * Results travel only through the LiveData fields below, so callers observe a field before calling
 * the matching method. `setValue` is safe inside these coroutines because viewModelScope runs on
 * the main dispatcher.
 */
class ReminderViewModel : BaseViewModel() {
    val reminderUpdated = MutableLiveData<Boolean>()
    val selectedReminder = MutableLiveData<ReminderOverviewItem>()
    val adminData = MutableLiveData<Resource<ArrayList<AdminItem>>>()
    val resellerData = MutableLiveData<Resource<ArrayList<ResellerItem>>>()
    val companyData = MutableLiveData<Resource<ArrayList<CompanyDataItem>>>()
    val reminderTypeData = MutableLiveData<Resource<ArrayList<ReminderTypeItem>>>()
    var reminderSaveResult = MutableLiveData<Resource<ApiResponse<JsonObject>>>()
    val acknowledgeResult = MutableLiveData<Resource<Any>>()
    private var reminderListData = MutableLiveData<Resource<ArrayList<ReminderOverviewItem>>>()
    var deleteResult = MutableLiveData<Resource<ApiResponse<JsonObject>>>()
    val spinnerData = MutableLiveData<Resource<ArrayList<SpinnerItem>>>()
    private val reminderStatusReportData =
        MutableLiveData<Resource<ArrayList<ReminderStatusReportItem>>>()
    val ackItemData = MutableLiveData<Resource<ReminderStatusAckItem>>()

    /**
     * From here on the fields are plain mutable state rather than LiveData. Changing them notifies
     * no observer, so screens that share this ViewModel must re-read them when they need current
     * values.
     */
    var vehicleData = VehicleData()
    var filterItems = ArrayList<FilterItems>()
    val vehicleListData = MutableLiveData<ArrayList<VehicleData>>()


    var spinnerItems = ArrayList<SpinnerItem>()

    var vehicleNameList = ArrayList<String>()

    var selectedNames = ArrayList<String>()

    var isAdded = false
    var isUpdated = false

    /**
     * Held as a nullable String that starts at "0", not as an Int like the ids passed to the fetch
     * methods.
     */
    var selectedCompanyId: String? = "0"

    var isAdmin = false

    var isFilterApplied = false
    var isRepeatEnabled = false
    var isNotifyEnabled = false
    var isDeleteEnabled = false
    var isSmsEnabled = false
    var isEmailEnabled = false
    var isPushEnabled = false
    var smsList = ArrayList<String>()
    var emailList = ArrayList<String>()

    fun loadReminderConsiderationType() {
        viewModelScope.launch {
            try {
                // `call` supplies the lambda's argument, which is forwarded as the last parameter
                // of each service method. Here no extra request fields are added to
                // `requestParams()`.
                val response = call { mobileService.getReminderConsiderationTypes(
                    requestParams(), it
                ) }
                if (response.isSuccess) {
                    // On a success flag with null data, the code still posts an error, reusing the
                    // server message. This avoids handing observers a Success with nothing in it.
                    response.data?.let {
                        spinnerData.setValue(Resource.Success(it))
                    } ?: spinnerData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    spinnerData.setValue(
                        Resource.Error(
                            IllegalStateException(response.message)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This method posts no trailing null, so the last result stays in `spinnerData`
                // and is replayed to any observer that attaches later.
                spinnerData.setValue(Resource.Error(e))
            }
        }
    }

    /**
     * Sends the report item's identifiers, its hour/distance/lat-long flags and its last
     * acknowledge date together with the caller's `ackDate`. The single `ReminderStatusAckItem`
     * returned is posted to `ackItemData`.
     */
    fun fetchReminderData(
        reminderStatusReportItem: ReminderStatusReportItem, ackDate: String
    ) {
        viewModelScope.launch {
            try {
                val response = call { mobileService.getReminderData(
                    requestParams(
                        "reminder_id" to reminderStatusReportItem.reminderId,
                        "vehicle_id" to reminderStatusReportItem.vehicleId,
                        "consider_lat_long" to reminderStatusReportItem.considerLatLong,
                        "is_hour" to reminderStatusReportItem.isHour,
                        "is_distance" to reminderStatusReportItem.isDistance,
                        "last_ack_date" to reminderStatusReportItem.lastAcknowledgeDate,
                        "ack_date" to ackDate
                    ), it
                ) }
                if (response.isSuccess) {
                    response.data?.let {
                        ackItemData.setValue(Resource.Success(it))
                    } ?: ackItemData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    ackItemData.setValue(
                        Resource.Error(
                            IllegalStateException(response.message)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ackItemData.setValue(Resource.Error(e))
            }
        }
    }

    /**
     * Posts the reminder types for one company. `companyId` is sent as an Int under "company_id".
     */
    fun fetchReminderType(companyId: Int) {
        viewModelScope.launch {
            try {
                val response = call { mobileService.getMiniReminderType(
                    requestParams("company_id" to companyId), it
                ) }
                if (response.isSuccess) {
                    response.data?.let {
                        reminderTypeData.setValue(Resource.Success(it))
                    } ?: reminderTypeData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    reminderTypeData.setValue(
                        Resource.Error(
                            IllegalStateException(
                                response.message
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                reminderTypeData.setValue(Resource.Error(e))
            }
            // `setValue` dispatches synchronously to active observers, so they receive the result
            // first and then null. An observer that becomes active later sees only null, which
            // keeps a stale result from being handled twice.
            reminderTypeData.setValue(null)
        }
    }

    fun fetchResellerData(id: Int) {
        viewModelScope.launch {
            try {
                // The Int id is sent as a string; for example 12 becomes "12". The user id comes
                // from the session rather than from the caller.
                val response = call { mobileService.fetchResellers(userSession.userId, "$id", it) }
                if (response.isSuccess) {
                    response.data?.let {
                        resellerData.setValue(Resource.Success(it))
                    } ?: resellerData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    resellerData.setValue(
                        Resource.Error(
                            IllegalStateException(
                                response.message
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resellerData.setValue(Resource.Error(e))
            }
            resellerData.setValue(null)
        }
    }

    /**
     * Acknowledges one reminder for one vehicle. The report item's current distance and work hour
     * are sent, and the date is taken from `calendar`.
     */
    fun acknowledgeReminder(
        reminderStatusReportItem: ReminderStatusReportItem, calendar: Calendar
    ) {
        viewModelScope.launch {
            try {
                val response = call { mobileService.acknowledgeReminder(
                    requestParams(
                        "vehicle_id" to reminderStatusReportItem.vehicleId,
                        "reminder_id" to reminderStatusReportItem.reminderId,
                        "user_date" to DateFormatter.formatDate(
                            userSession.userDateFormat,
                            calendar.timeInMillis
                        ),
                        "distance" to reminderStatusReportItem.distance,
                        "work_hour" to reminderStatusReportItem.hour
                    ), it
                ) }
                if (response.isSuccess) {
                    // The whole response is posted, not `response.data`, so this succeeds even
                    // when the response carries no data.
                    acknowledgeResult.setValue(Resource.Success(response))
                } else {
                    acknowledgeResult.setValue(
                        Resource.Error(IllegalStateException(response.message))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                acknowledgeResult.setValue(
                    Resource.Error(e)
                )
            }
        }
    }

    /**
     * Builds one request that creates or updates a reminder. `mode` is passed through unchanged;
     * `deleteReminder` uses mode 2 on the same endpoint. Joining the id lists happens inside the
     * try, so any failure there is also posted as an error.
     */
    fun addMiniReminder(reminderOverviewItem: ReminderOverviewItem, mode: Int) {
        viewModelScope.launch {
            try {
                // Joins every allocated vehicle id with commas. For vehicles with ids 4 and 7,
                // "vehicle_list" is "4,7". An empty list gives "".
                val allocatedVehicleId = reminderOverviewItem.allocatedVehicles
                    .map { it.vehicleId }
                    .joinToString(",")

                // Keeps only the vehicles flagged `isAdded`. If only vehicle 4 is flagged,
                // "new_vehicle_list" is "4". This filter matches the one in `buildAddedVehicles`,
                // so both fields name the same vehicles in the same order.
                val addVehicle = reminderOverviewItem.allocatedVehicles
                    .filter { it.isAdded }
                    .map { it.vehicleId }
                    .joinToString(",")

                val deleteVehicle = reminderOverviewItem.deleteVehicles
                    .map { it.vehicleId }
                    .joinToString(",")

                // Vehicle changes are sent twice: once as comma-separated id strings, and once as
                // JSON arrays carrying each vehicle's number, last reminder date and distance
                // since that date.
                val params = requestParams(
                    "mode" to mode,
                    "admin_id" to reminderOverviewItem.adminId,
                    "reseller_id" to reminderOverviewItem.resellerId,
                    "company_id" to reminderOverviewItem.companyId,
                    "location_id" to reminderOverviewItem.locationId,
                    "reminder_id" to reminderOverviewItem.reminderId,
                    "reminder_type_id" to reminderOverviewItem.reminderTypeId,
                    "repeat_every_month" to reminderOverviewItem.repeatEveryMonth,
                    "notify_before_days" to reminderOverviewItem.notifyBeforeDays,
                    "repeat_every_distance" to reminderOverviewItem.repeatEveryDistance,
                    "notify_before_distance" to reminderOverviewItem.notifyBeforeDistance,
                    "repeat_every_hour" to reminderOverviewItem.repeatEveryHour,
                    "notify_before_engine_hour" to reminderOverviewItem.notifyBeforeEngineHour,
                    "based_on" to reminderOverviewItem.basedOn,
                    "vehicle_list" to allocatedVehicleId,
                    "new_vehicle_list" to addVehicle,

                    "allocated_vehicle" to buildAddedVehicles(reminderOverviewItem.allocatedVehicles),

                    "delete_ids" to deleteVehicle,

                    "update_vehicle" to buildUpdatedVehicles(reminderOverviewItem.allocatedVehicles),

                    "is_push_notification" to reminderOverviewItem.isPushNotification,
                    "is_sms_notification" to reminderOverviewItem.isSmsNotification,
                    "is_email_notification" to reminderOverviewItem.isEmailNotification,
                    "notify_to" to reminderOverviewItem.userId,
                    "notify_email" to reminderOverviewItem.email,
                    "notify_mobile_no" to reminderOverviewItem.mobileNo
                )

                val response = call { mobileService.addMiniReminder(params, it) }

                if (response.isSuccess) {
                    reminderSaveResult.setValue(Resource.Success(response))
                } else {
                    reminderSaveResult.setValue(
                        Resource.Error(IllegalStateException(response.message))
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                reminderSaveResult.setValue(Resource.Error(e))
            }
            // Resets the save result to null after dispatch, in the same way as
            // `fetchReminderType`, so a returning screen does not act on an old save.
            reminderSaveResult.setValue(null)
        }
    }

    // JSON array of the vehicles flagged for update
    private fun buildUpdatedVehicles(
        vehicles: ArrayList<ReminderOverviewItem.AllocatedVehicle>
    ): JsonArray {

        // Starts empty and stays empty when no vehicle has `isUpdate` set; the request then
        // carries an empty array.
        val body = JsonArray()

        // The list order is kept. A vehicle flagged both `isAdded` and `isUpdate` also appears in
        // the array built by `buildAddedVehicles`.
        vehicles.forEach { vehicle ->
            if (vehicle.isUpdate) {

                val params = JsonObject().apply {
                    addProperty("vehicle_id", vehicle.vehicleId)
                    addProperty("vehicle_no", vehicle.vehicleNo)

                    addProperty("last_reminder_date", vehicle.lastReminderDate)

                    addProperty(
                        "distance_cover_after_last_reminder",
                        vehicle.distanceCoverAfterLastReminder
                    )
                }

                body.add(params)
            }
        }
        return body
    }


    // JSON array of the newly added vehicles
    private fun buildAddedVehicles(
        vehicles: ArrayList<ReminderOverviewItem.AllocatedVehicle>
    ): JsonArray {

        // Selects by `isAdded` only, independent of `isUpdate`. The object layout is identical to
        // the one in `buildUpdatedVehicles`.
        val body = JsonArray()

        vehicles.forEach { vehicle ->
            if (vehicle.isAdded) {

                val params = JsonObject().apply {
                    addProperty("vehicle_id", vehicle.vehicleId)
                    addProperty("vehicle_no", vehicle.vehicleNo)

                    addProperty("last_reminder_date", vehicle.lastReminderDate)

                    addProperty(
                        "distance_cover_after_last_reminder",
                        vehicle.distanceCoverAfterLastReminder
                    )
                }

                body.add(params)
            }
        }
        return body
    }

    /**
     * Deletes by sending only the reminder id and mode 2 to the same endpoint that
     * `addMiniReminder` uses. The outcome goes to `deleteResult` rather than `reminderSaveResult`,
     * so observers of a save are not triggered by a delete.
     */
    fun deleteReminder(reminderId: Int) {
        viewModelScope.launch {
            try {
                val response = call { mobileService.addMiniReminder(
                    requestParams(
                        "reminder_id" to reminderId,
                        "mode" to 2
                    ), it
                ) }
                if (response.isSuccess) {
                    deleteResult.setValue(Resource.Success(response))
                } else {
                    deleteResult.setValue(
                        Resource.Error(IllegalStateException(response.message))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deleteResult.setValue(Resource.Error(e))
            }
            // Cleared after dispatch for the same reason as the other nulled results.
            deleteResult.setValue(null)
        }
    }

    fun fetchAdminData() {
        viewModelScope.launch {
            try {
                // Only the session user id is sent; the caller passes no parameters.
                val response = call { mobileService.fetchAdmins(userSession.userId, it) }
                if (response.isSuccess) {
                    response.data?.let {
                        adminData.setValue(Resource.Success(it))
                    } ?: adminData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    adminData.setValue(
                        Resource.Error(IllegalStateException(response.message))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                adminData.setValue(Resource.Error(e))
            }
            adminData.setValue(null)
        }
    }


    fun fetchCompanyData(id: Int) {
        viewModelScope.launch {
            try {
                // The id is sent as a string next to a fixed "0" argument. The caller's `id` and
                // the session user id are the only varying inputs.
                val response =
                    call { mobileService.getCompanyList(userSession.userId, "$id", "0", it) }
                if (response.isSuccess) {
                    response.data?.let {
                        companyData.setValue(Resource.Success(it))
                    } ?: companyData.setValue(Resource.Error(IllegalStateException(response.message)))
                } else {
                    companyData.setValue(
                        Resource.Error(IllegalStateException(response.message))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                companyData.setValue(Resource.Error(e))
            }
            // Clears the company list after dispatch, so observers must treat a null value as "no
            // new result" rather than as an empty list.
            companyData.setValue(null)
        }
    }
}
