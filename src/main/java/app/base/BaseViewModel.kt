package app.base

import androidx.lifecycle.ViewModel
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.JsonObject
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource

/**
 * Base of the view models that call the server: the signed-in user's settings, the server API at
 * the stored base URL, the JSON request bodies, which always name the user, and the local database.
 */
abstract class BaseViewModel : ViewModel() {
    val userSession: AppPrefs
        get() = AppPrefs.Companion.getInstance(VTSApplication.getInstance())

    val mobileService: MobileService
        get() = ApiManager.factory.getClient(userSession.baseUrl, userSession.userId, userSession.selectedProjectId)
            .create(MobileService::class.java)

    fun requestParams(vararg pairs: Pair<String, Any?>): JsonObject =
        RequestParams.of("user_id" to userSession.userId, *pairs)

    fun database(): AppDatabase = (AppDatabase.Companion).getDatabase(VTSApplication.getInstance())

    /** Calls a server method declared with a Continuation as its last parameter. */
    suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)
}

/** An answer as a [Resource]: its data when RESULT says success, else an error with its message. */
fun <T> ApiResponse<T>.toResource(): Resource<T> {
    val value = data
    return if (isSuccess && value != null) Resource.Success(value) else Resource.Error(IllegalStateException(message))
}
