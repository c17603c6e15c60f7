package app.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.AppConfigResponse
import app.network.MobileService
import app.model.VehicleExpiryInfo
import app.util2.AppConfig
import app.util2.AppPrefs
import app.util2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource
import welratec.trakzee.models.LoginBean
import welratec.trakzee.models.WidgetRightsItem
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Signs in for the login and splash screens. appConfigData gets the login answer with its RESULT
 * ("SUCCESS", or "UPDATE"/"BLOCK" from the app config); after a SUCCESS the login is stored, with
 * the user's rights and settings that it carries, and the dashboard widget rights are fetched into
 * widgetRightsData. A refused login comes as an
 * IllegalStateException carrying the server's message. MobileService is a Java interface, so its
 * suspending calls are made here by handing them this coroutine's continuation.
 */
class DataHelper(application: Application) : AndroidViewModel(application) {

    val appConfigData = MutableLiveData<Resource<Pair<AppConfigResponse<ArrayList<LoginBean>>, String>>>()
    val widgetRightsData = MutableLiveData<Resource<WidgetRightsItem>>()

    /** The server's message of the last successful login, shown on the main screen. */
    var warningMessage = ""

    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    fun login(userName: String, password: String, utils: AppUtils) {
        viewModelScope.launch {
            try {
                val response: AppConfigResponse<ArrayList<LoginBean>> = suspendCoroutineUninterceptedOrReturn {
                    service.doLogin(
                        userName, password, prefs.fcmToken, prefs.deviceId, prefs.selectedProjectId, true,
                        "2.18.0", "com.fleet.express", "android", "Login", "0", "Detail", "", 0, it
                    )
                }
                when (val result = response.result ?: "") {
                    "SUCCESS" -> {
                        val user = response.data!![0]
                        prefs.saveLoginData(
                            user.userId, user.username, password, user.timeZone, user.serverTimeFormat,
                            user.userLevel, user.isShowSupportDetail, user.supportName, user.supportMail,
                            user.supportCall, user.supportWhatsAppNumber, user.supportLogo,
                            user.isEnableSecurityPin, user.adminId
                        )
                        user.projects?.let { prefs.setProjects(com.google.gson.Gson().toJson(it)) }
                        prefs.setScreenRights(user.screenRights)
                        prefs.setRestrictScreenRights(com.google.gson.Gson().toJson(user.restrictScreenRights))
                        prefs.setScheduleScreen(user.scheduleScreen)
                        prefs.setShowChangePassword(user.isShowChangePassword)
                        prefs.setShowDeleteAccountButton(user.isShowDeleteAccountButton)
                        prefs.setRabbitMqttInfo(user.rabbitMqttInfo)
                        prefs.setHelpVideo(user.isHelpVideo)
                        prefs.setUserDateFormat(user.userDateFormat)
                        prefs.setDefaultReportView(user.defaultReportView)
                        prefs.setReportViewOption(user.isReportViewOption)
                        prefs.setMapProviderData(user.mapProviderData?.let { com.google.gson.Gson().toJson(it) })
                        prefs.setSelectedMapProvider(app.util2.MapProvider.values()[user.selectedMapProvider])
                        warningMessage = response.message ?: ""
                        appConfigData.value = Resource.Success(response to result)
                        loadExpiredVehicles()
                        loadWidgetRights()
                    }
                    "UPDATE", "BLOCK" -> appConfigData.value = Resource.Success(response to result)
                    else -> appConfigData.value = Resource.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                appConfigData.value = Resource.Error(e)
            }
        }
    }

    /** The settings' application selection: signs in again, now for the project just stored. */
    val switchResult get() = appConfigData
    val widgetRightsResult get() = widgetRightsData

    fun switchProject(baseUrl: String, userName: String, password: String) {
        ApiManager.factory.resetClient()
        login(userName, password, AppUtils())
    }

    private suspend fun loadWidgetRights() {
        try {
            val response: ApiResponse<WidgetRightsItem> = suspendCoroutineUninterceptedOrReturn {
                service.getUserDashboardWidgetRights(
                    RequestParams.of("user_id" to prefs.userId, "project_id" to prefs.selectedProjectId), it
                )
            }
            widgetRightsData.value = if (response.isSuccess) {
                Resource.Success(response.data!!)
            } else {
                Resource.Error(IllegalStateException(response.message))
            }
        } catch (e: Exception) {
            widgetRightsData.value = Resource.Error(e)
        }
    }

    /**
     * The user's expired and suspended objects, asked once signed in: kept by vehicle id in
     * AppConfig (the live map lists them without live data) and in the object_expiry table (the
     * object expiry report). Without an answer the login goes on and both keep what they held.
     */
    private suspend fun loadExpiredVehicles() {
        try {
            val response: ApiResponse<ArrayList<VehicleExpiryInfo>> = suspendCoroutineUninterceptedOrReturn {
                service.fetchExpireVehicleData(
                    RequestParams.of("user_id" to prefs.userId, "project_id" to prefs.selectedProjectId), it
                )
            }
            val items = response.data ?: return
            AppConfig.getExpiredVehicles().clear()
            items.forEach { AppConfig.getExpiredVehicles()[it.vehicleId] = it }
            withContext(Dispatchers.IO) {
                val dao = (AppDatabase.Companion).getDatabase(getApplication()).getTalmeRioDao()
                dao.deleteAll()
                items.forEach {
                    dao.insert(
                        it.vehicleId, it.vehicleNumber.orEmpty(), it.expiryDate.orEmpty(), it.status,
                        it.isSuspended, it.remainingDays.toString(), it.sortOrder
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
