/*
 * Keeps this device's push token on the server and turns incoming push data messages into
 * notifications. onCreate builds the preference helper and notification helper, which every
 * callback below uses. A new token is saved and, for a logged-in user, sent to the server on a
 * background coroutine. Each message's data fields are parsed. Alert types that carry
 * configuration change stored server settings or clear saved report sort rows, and then the
 * notification is posted.
 */
package welratec.trakzee.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject
import request.JsonRequestBody
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.notification.NotificationHelper
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase
import app.util2.AppPrefs

@Suppress("unused")
class FireBaseMessagingReceiver : FirebaseMessagingService() {

    private var notificationHelper: NotificationHelper? = null
    /**
     * Set once in onCreate and used by the callbacks; prefHelper below asks AppPrefs.getInstance
     * on every read instead.
     */
    private lateinit var helper: AppPrefs

    private val prefHelper: AppPrefs
        get() = AppPrefs.Companion.getInstance(this)
    /**
     * Builds a client from the current stored base URL, user and project on each access, so a base
     * URL changed by a config message takes effect on the next request.
     */
    private val apiService: MobileService
        get() = ApiManager.factory.getClient(prefHelper.baseUrl, prefHelper.userId, prefHelper.selectedProjectId).create(MobileService::class.java)

    override fun onCreate() {
        super.onCreate()
        helper = AppPrefs(this)
        notificationHelper = NotificationHelper(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        helper.fcmToken = token
        if (helper.isLoggedIn){
            updateTokenOnServer()
            Log.e("FCM", "Token Update API call on Server")
        }
        Log.e("FCM", "onNewToken: getFcmToken  -->" + "  $token")
    }

    private fun updateTokenOnServer() {
        // Runs on a new IO scope that nothing cancels, so the upload can finish after onNewToken
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val userId = prefHelper.userId
                val projectId = prefHelper.selectedProjectId
                val params = JsonObject().apply {
                    addProperty("package", "com.example.tracker")
                    addProperty("imei_no", prefHelper.deviceId)
                    addProperty("device_type", "android")
                    addProperty("fcm_key", prefHelper.fcmToken)
                    addProperty("app_version", "2.18.0")
                }
                val requestBody = JsonRequestBody(
                    userId = userId,
                    projectId = projectId,
                    params = params
                )
                // Calls the suspending updateFcmToken by handing it this coroutine's continuation
                // directly; a thrown network or parse error goes to the catch below.
                val response: ApiResponse<Any> = suspendCoroutineUninterceptedOrReturn { apiService.updateFcmToken(requestBody, it) }
                Log.e("updateTokenOnServer", response.message ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "Call onMessageReceived\n$remoteMessage")
        try {
            // If the user is logged out or swState is false, the whole message is dropped,
            // including any configuration it carries.
            if (helper.isLoggedIn && helper.swState) {
                val title = remoteMessage.data["title"] ?: ""
                val message = remoteMessage.data["body"] ?: ""
                val sound = remoteMessage.data["sound"]?.lowercase() ?: "no sound"
                // A non-numeric alert_type or vehicle_id throws NumberFormatException, which the
                // catch below absorbs, so nothing is shown; a missing value becomes 0.
                val alertType = remoteMessage.data["alert_type"]?.toInt() ?: 0
                val vehicleId = remoteMessage.data["vehicle_id"]?.toInt() ?: 0
                val vehicleNo = remoteMessage.data["vehicle_no"] ?: ""
                val voiceMsg = remoteMessage.data["voice_msg"] ?: ""
                val attachmentUrl = remoteMessage.data["attachment_url"] ?: ""
                // Configuration runs before the notification, so a message with alert_type -1
                // updates the settings and still shows its notification.
                applyConfigMessage(remoteMessage.data, alertType)
                showNotification(title, message, sound, voiceMsg, alertType, vehicleId, vehicleNo, attachmentUrl)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showNotification(title: String, message: String, sound: String, vMessage: String, alertType: Int, vehicleId: Int, vehicleNo: String, attachmentUrl: String) {
        try {
            val notificationBuilder = notificationHelper?.buildNotification(helper, title, message, sound, vMessage, alertType, vehicleId, vehicleNo, attachmentUrl)
            // The clock's milliseconds cut to an Int serve as the id, so notifications posted in
            // different milliseconds do not replace each other.
            val notificationId = System.currentTimeMillis().toInt()
            notificationHelper?.getNotificationManager()?.notify(notificationId, notificationBuilder?.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Applies server settings or resets report column order sent in the message data
    private fun applyConfigMessage(dataMap: Map<String, String?>, alertType: Int) {
        when (alertType) {
            TP_SERVER_CONFIG_DETAIL -> {
                val baseUrl = dataMap["base_url"] ?: ""
                // A blank or missing base_url keeps the current client. Otherwise the cached
                // client is reset before the new URL is stored, so the next apiService read builds
                // against the new URL.
                if (baseUrl.isNotBlank()) {
                    ApiManager.factory.resetClient()
                    helper.baseUrl = baseUrl
                }
                val ipAddress = dataMap["ip_address"] ?: ""
                if (ipAddress.isNotEmpty()) {
                    helper.ipAddress = ipAddress
                }
                val serverName = dataMap["server_name"] ?: ""
                if (serverName.isNotEmpty()) {
                    helper.serverName = serverName
                }
            }

            TP_RESET_REPORT_COLUMN_ORDER -> {
                // A missing screen_id becomes 0, so rows for screen 0 are deleted.
                val screenId = dataMap["screen_id"]?.toInt() ?: 0
                // Starts on Main but moves the delete to IO. The work is not awaited, so the
                // notification is posted before the delete finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        (AppDatabase.Companion).getDatabase(VTSApplication.getInstance()).getReportSortDao().deleteByScreenId(screenId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matched against the message's alert_type field in applyConfigMessage.
         */
        private const val TP_SERVER_CONFIG_DETAIL = -1
        private const val TP_RESET_REPORT_COLUMN_ORDER = 4
    }
}
