/*
 * Runs mobile-service requests in viewModelScope coroutines and publishes each outcome as a
 * Resource in its own LiveData, turning thrown exceptions into Resource.Error. The tooltip widget
 * arrangement works in three steps. loadTooltipItems stores the user's widget rights, saved
 * arrangement JSON and widget sequence in userSession. restoreWidgetRights rebuilds
 * tooltipWidgetRights from that cache, setting category order, check flags and indexes.
 * buildArrangementPayload and saveTooltipArrangement turn the checked widgets back into JSON and a
 * comma-separated id list and send them. restoreWidgetRights reads only the cache, so it sees what
 * an earlier load or successful save stored.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse
import api.RequestParams
import app.base.BaseViewModel
import network.Resource
import app.base.toResource
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.JsonObject
import welratec.trakzee.models.ConfigData
import welratec.trakzee.models.EyeBeaconListItem
import welratec.trakzee.models.JobDetailBean
import welratec.trakzee.models.JobDetailItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.TooltipWidgetArrangementItem
import welratec.trakzee.models.TooltipWidgetRightsItem
import welratec.trakzee.models.VideoData

class TooltipViewModel : BaseViewModel() {

    /** The default arrangement (JSON of TooltipWidgetArrangementItem), posted by [loadTooltipItems]. */
    val tooltipItemState = MutableLiveData<String>()

    /**
     * Set by getVehicleToolTipDataForMobile, which posts Success only when the response also
     * carries non-null vehicleInfo.
     */
    val tooltipBeanState = MutableLiveData<Resource<TooltipBean>?>()

    val vehicleOptionState = MutableLiveData<Resource<SingleVehicleOptionItem>?>()

    /**
     * Starts as an empty placeholder, so readers never see null before the first
     * getVehicleMoreOptions call; only a successful result replaces it.
     */
    var vehicleOption = SingleVehicleOptionItem(arrayListOf(), VideoData(), ConfigData())
    val jobDetailBeanState = MutableLiveData<Resource<JobDetailBean>?>()
    /**
     * Success wraps the whole ApiResponse rather than its data, so observers can read the server
     * message as well.
     */
    val commandResultState = MutableLiveData<Resource<ApiResponse<JsonObject>>?>()
    /**
     * Success carries the server's message text, or "" when it is null, not the response data.
     */
    val obdSortState = MutableLiveData<Resource<String>?>()
    /**
     * Its type is not nullable, unlike the other states; getTorleVoDetailData sets it.
     */
    val jobDetailState = MutableLiveData<Resource<JobDetailItem>>()

    private val eyeBeaconState = MutableLiveData<Resource<EyeBeaconListItem>?>()
    /**
     * Read-only view of the private beacon state, so only fetchEyeBeacon can post to it.
     */
    val eyeBeaconLiveData: LiveData<Resource<EyeBeaconListItem>?> = eyeBeaconState
    /**
     * Only restoreWidgetRights replaces this list, and buildArrangementPayload reads it, so a
     * restore must come first or the payload is empty.
     */
    var tooltipWidgetRights: ArrayList<TooltipWidgetRightsItem> = arrayListOf()
        private set
    var loaded: Boolean = false


    fun getVehicleMoreOptions(vehicleId: Int) {
        viewModelScope.launch {
            try {
                val result = call { mobileService.getTooltipOptions(requestParams(
                    "vehicle_id" to vehicleId), it) }.toResource()
                // vehicleOption is updated before the LiveData is set, so an observer reacting to
                // the new value finds vehicleOption already current; on error it keeps its
                // previous value.
                if (result is Resource.Success) vehicleOption = result.data
                vehicleOptionState.value = result
            } catch (e: Exception) {
                e.printStackTrace()
                vehicleOptionState.value = Resource.Error(e)
            }
        }
    }

    fun fetchEyeBeacon(vehicleId: Int, imeiNo: Long) {
        viewModelScope.launch {
            try {
                eyeBeaconState.value = call { mobileService.getBeaconData(requestParams(
                    "vehicle_id" to vehicleId,
                    "imei" to imeiNo), it) }.toResource()
            } catch (e: Exception) {
                e.printStackTrace()
                eyeBeaconState.value = Resource.Error(e)
            }
        }

    }

    /**
     * Set by saveTooltipArrangement; a successful response with null data posts nothing here.
     */
    val saveArrangementState = MutableLiveData<Resource<JsonObject>>()
    
    /**
     * Makes one arrangement entry per category, in tooltipWidgetRights order, including categories
     * with no checked widgets (they get an empty list). Example: A with widgets 1 checked and 2
     * unchecked, B with 3 checked, gives entries A→[1], B→[3] and ids [1, 3].
     */
    fun buildArrangementPayload(): Pair<String, List<Int>> {
        val arrangeWidgetArray = ArrayList<TooltipWidgetArrangementItem>()
        val checkedCategories = tooltipWidgetRights
            .filter { it.isCheck }.sortedBy { it.index }

        tooltipWidgetRights.forEach { cat ->
            val widgetCat = TooltipWidgetArrangementItem().apply {
                categoryId = cat.categoryId
                categoryName = cat.categoryName
                widget = cat.widget.filter { it.isCheck }
                    .map { it.widgetId }
                    .toCollection(ArrayList())
            }
            arrangeWidgetArray.add(widgetCat)
        }

        // Flattened in category order, so the sequence is the arrangement's widget lists joined
        // end to end.
        val widgetIds = ArrayList<Int>()
        arrangeWidgetArray.forEach { cat ->
            widgetIds.addAll(cat.widget)
        }

        val gson = Gson()
        // The TypeToken carries the generic element type, so Gson serialises each item as a
        // TooltipWidgetArrangementItem.
        val type = object : TypeToken<ArrayList<TooltipWidgetArrangementItem>>() {}.type
        val jsonObject = gson.toJsonTree(arrangeWidgetArray, type).asJsonArray
        return Pair(jsonObject.toString(), widgetIds)


    }
    
    fun saveTooltipArrangement() {
        viewModelScope.launch {
            try {
                val (jsonConfig, widgetIds) = buildArrangementPayload()
                // Example: ids [1, 3] become "1,3"; an empty list becomes "".
                val finalWidget = TextUtils.join(",", widgetIds)
                val res = call { mobileService.addMobileTrakzeeModifiedUserToolTipConfig(requestParams(
                    "mobile_config_json" to jsonConfig,
                    "mobile_widget_sequence" to finalWidget), it) }
                if (res.isSuccess()) {
                    // The cached JSON changes only after the server accepts it, so a later
                    // restoreWidgetRights follows the saved arrangement.
                    userSession.setTooltipConfigJson(jsonConfig)
                    res.getData()?.let { saveArrangementState.value = Resource.Success(it) }
                } else {
                    saveArrangementState.value = Resource.Error(IllegalStateException(res.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveArrangementState.value = Resource.Error(e)
            }
        }
    }

    /**
     * Asks for the user's tooltip widget rights with the saved arrangement and widget sequence and
     * keeps them ("[]" where there are none), then posts the default arrangement: every category of
     * the rights with all its widgets, in the rights' order.
     */
    fun loadTooltipItems() {
        viewModelScope.launch {
            try {
                val res = call { mobileService.getTooltipWidgetRightsAndConfig(requestParams(), it) }
                val data = res.getData()
                if (res.isSuccess() && data != null) {
                    // JsonObject.get returns null for a missing key, which falls back to "[]". A
                    // present element is stored as its JSON text.
                    userSession.setTooltipWidgetRights(data.get("widget_rights")?.toString() ?: "[]")
                    userSession.setTooltipConfigJson(data.get("mobile_config_json")?.toString() ?: "[]")
                    userSession.setTooltipWidgetSequence(data.get("mobile_widget_sequence")?.toString() ?: "[]")
                }
            } catch (e: Exception) {
                // A failed request is only logged; the code below still builds the default
                // arrangement from whatever is already cached.
                e.printStackTrace()
            }
            // Gson parses an empty string to null, so storing "[]" lets restoreWidgetRights parse
            // the config as an empty list.
            if (userSession.getTooltipConfigJson().isEmpty()) userSession.setTooltipConfigJson("[]")
            // The elvis fallback covers an empty cached rights string, which Gson parses to null.
            val rights = Gson().fromJson<ArrayList<TooltipWidgetRightsItem>>(userSession.getTooltipWidgetRights(),
                object : TypeToken<ArrayList<TooltipWidgetRightsItem>>() {}.type) ?: arrayListOf()
            tooltipItemState.value = Gson().toJson(rights.map { cat ->
                TooltipWidgetArrangementItem(cat.categoryId, cat.categoryName, ArrayList(cat.widget.map { it.widgetId }))
            })
        }
    }

    fun getJobDetailData(vehicleId: Int) {
        viewModelScope.launch {
            try {
            val res = call { mobileService.getJobTabData(requestParams("vehicle_id" to vehicleId), it) }
            // Success needs both the success flag and non-null data; otherwise the server message
            // is wrapped in an IllegalStateException.
            if (res.isSuccess() && res.getData() != null) {
                jobDetailBeanState.value = Resource.Success(res.getData()!!)
            } else {
                jobDetailBeanState.value = Resource.Error(IllegalStateException(res.message))
            }
            } catch (e: Exception) {
                e.printStackTrace()
                jobDetailBeanState.value = Resource.Error(e)
            }
        }
    }

    fun getTorleVoDetailData(
        jobId: Int,
        jobScheduleId: Int,
        jobActualId: Int,
        statusId: Int,
        vehicleId: Int,
        mVisitedPointIds: String
    ) {
        viewModelScope.launch {
            try {
            // User and project come from userSession; the job identifiers and the visited point id
            // string are sent as given.
            val res = call { mobileService.getSWMLiveTrackingJobData(requestParams(
                "user_id" to userSession.getUserId(),
                "project_id" to userSession.getSelectedProjectId(),
                "job_id" to jobId,
                "job_schedule_id" to jobScheduleId,
                "job_actual_id" to jobActualId,
                "status_id" to statusId,
                "vehicle_id" to vehicleId,
                "visited_point_ids" to mVisitedPointIds), it)
            }

            if (res.isSuccess() && res.getData() != null) {
                jobDetailState.value = Resource.Success(res.getData()!!)
            } else {
                jobDetailState.value = Resource.Error(IllegalStateException(res.message))
            }
            } catch (e: Exception) {
                e.printStackTrace()
                jobDetailState.value = Resource.Error(e)
            }
        }
    }

    fun getVehicleToolTipDataForMobile(vehicleId: Int, categoryId: String?, vehicleData: JsonObject?) {
        viewModelScope.launch {
            try {
                val params = requestParams(
                    "vehicle_id" to vehicleId,
                    "category_id" to (categoryId ?: ""),
                    "vehicle_data" to vehicleData.toString()
                )
                // Keys for null arguments are removed after building, so the request leaves them
                // out instead of sending "" or the text form of a null object.
                if (categoryId == null) params.remove("category_id")
                if (vehicleData == null) params.remove("vehicle_data")
                val res = call { mobileService.fetchTrackingWidgets(params, it) }

                // A success without vehicleInfo is treated as an error and posts the server
                // message.
                if (res.isSuccess() && res.getData() != null && res.getData()!!.vehicleInfo != null) {
                    tooltipBeanState.value = Resource.Success(res.getData()!!)
                } else {
                    tooltipBeanState.value = Resource.Error(IllegalStateException(res.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tooltipBeanState.value = Resource.Error(e)
            }
        }
    }

    fun applyEvvelinUnlockCommand(vehicleId: Int, imei: Long, command: String) {
        viewModelScope.launch {
            try {
            // Same outcome handling as the other commands, but the parameters are built with
            // RequestParams.of.
            val res = call { mobileService.sendEvvelinCommand(RequestParams.of(
                   "user_id" to userSession.getUserId(),
                   "vehicle_id" to vehicleId,
                   "project_id" to userSession.getSelectedProjectId(),
                   "imei_no" to imei,
                   "command" to command), it)
            }
            if (res.isSuccess() && res.getData() != null) {
                commandResultState.value = Resource.Success(res)
            } else {
                commandResultState.value = Resource.Error(IllegalStateException(res.message))
            }
            } catch (e: Exception) {
                e.printStackTrace()
                commandResultState.value = Resource.Error(e)
            }
        }
    }

    fun saveSortedObdParameter(codeList: String) {
        viewModelScope.launch {
            try {
            // codeList is sent unchanged as obd_sort_ids; this class does no parsing or validation
            // of it.
            val res = call { mobileService.setSortedObdConfig(requestParams(
                "user_id" to userSession.getUserId(),
                "project_id" to userSession.getSelectedProjectId(),
                "obd_sort_ids" to codeList), it) }

            if (res.isSuccess() && res.getData() != null) {
                obdSortState.value = Resource.Success(res.message ?: "")
            } else {
                obdSortState.value = Resource.Error(IllegalStateException(res.message))
            }
            } catch (e: Exception) {
                e.printStackTrace()
                obdSortState.value = Resource.Error(e)
            }
        }

    }

    /**
     * Restore tooltip widget data from cache
     */
    fun restoreWidgetRights() {
        try {
            val gson = Gson()
            val savedData = gson.fromJson<ArrayList<TooltipWidgetRightsItem>>(userSession.getTooltipWidgetRights(),
                object : TypeToken<ArrayList<TooltipWidgetRightsItem>>() {}.type) as ArrayList<TooltipWidgetRightsItem>
            // The parsed list becomes tooltipWidgetRights itself, so the removals and reordering
            // below change the stored list.
            tooltipWidgetRights = savedData
            //Drop widgets 46 and 47 from category 60
            val vehicleOthers = savedData.firstOrNull { it.categoryId == 60 }
            vehicleOthers?.let { category ->
                val widgetList = category.widget
                // Iterating backwards keeps removeAt from shifting entries not yet visited.
                // Example: ids [46, 47, 5]: index 2 is kept, then 1 and 0 are removed, leaving
                // [5].
                for (i in widgetList.size - 1 downTo 0) {
                    if (widgetList[i].widgetId == 46 || widgetList[i].widgetId == 47) {
                        widgetList.removeAt(i)
                    }
                }
            }
            //Restore saved config items
            val savedItems = gson.fromJson<ArrayList<TooltipWidgetArrangementItem>>(
                userSession.getTooltipConfigJson(),
                object : TypeToken<ArrayList<TooltipWidgetArrangementItem>>() {}.type) as ArrayList<TooltipWidgetArrangementItem>
            // Checked ids come from the saved arrangement when it has entries, else from the
            // cached sequence. Example: saved A→[4, 2], B→[7] gives [4, 2, 7].
            val widgetIds: ArrayList<Int> = if (savedItems.size > 0) {
                //If saved already take in below format
                val widgetIdList = ArrayList<Int>()
                savedItems.forEach { category -> widgetIdList.addAll(category.widget) }
                widgetIdList
            } else {
                gson.fromJson<ArrayList<Int>>(
                    userSession.getTooltipWidgetSequence(),
                    object : TypeToken<ArrayList<Int>>() {}.type) as ArrayList<Int>
            }
            // Each category named in the saved config is moved to the end, in config order.
            // Categories absent from it stay in front in their original order. Example: rights [A,
            // B, C] with saved [C, A] become [A, B, C], then [B, C, A].
            if (savedItems.size > 0) {
                //get categories based on the saved config
                val rightsMap = tooltipWidgetRights.associateBy { it.categoryId }

                val orderedWidgetRights = mutableListOf<TooltipWidgetRightsItem>()
                savedItems.forEach { savedItem: TooltipWidgetArrangementItem ->
                    rightsMap[savedItem.categoryId]?.let { orderedWidgetRights.add(it) }
                }

                orderedWidgetRights.forEach { cat ->
                    tooltipWidgetRights.removeIf { it.categoryId == cat.categoryId }
                    tooltipWidgetRights.add(cat)
                }
            }

            //Check Widget if saved
            var index = 0
            // Runs after the reordering, so index numbers 0, 1, 2… follow the final order. A
            // category is checked exactly when at least one of its widgets is.
            tooltipWidgetRights.forEach { cat ->
                cat.widget.forEach { wid ->
                    wid.isCheck = widgetIds.contains(wid.widgetId)
                }
                val anyChecked = cat.widget.find { it.isCheck }
                cat.isCheck = anyChecked?.isCheck ?: false
                cat.index = index++
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
