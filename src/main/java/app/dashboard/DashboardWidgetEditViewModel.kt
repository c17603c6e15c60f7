package app.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource
import welratec.trakzee.models.WidgetArrangementItem

/**
 * Widget editing, shared by its steps (DashboardWidgetEditFragment, DashboardWidgetArrangementFragment):
 * the stored widget list of the user's rights, which the steps tick and reorder in place, and its
 * save to the server, whose message comes back in saveResult.
 */
class DashboardWidgetEditViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    val widgetLists = MutableLiveData<ArrayList<WidgetArrangementItem>>(
        Gson().fromJson(prefs.dashboardWidgetData, object : TypeToken<ArrayList<WidgetArrangementItem>>() {}.type)
            ?: arrayListOf()
    )
    val saveResult = MutableLiveData<Resource<String>>()

    /** Whether the user has ticked anything since the screen opened. */
    var isChanged = false

    fun saveDashboardWidgets(mode: Int, userRights: JsonElement) {
        viewModelScope.launch {
            saveResult.value = try {
                val response: ApiResponse<JsonObject> = suspendCoroutineUninterceptedOrReturn {
                    service.addModifiedUserDashboardConfig(
                        RequestParams.of(
                            "user_id" to prefs.userId, "project_id" to prefs.selectedProjectId,
                            "mode" to mode, "userRights" to userRights
                        ), it
                    )
                }
                if (response.isSuccess) Resource.Success(response.message ?: "")
                else Resource.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }
}
