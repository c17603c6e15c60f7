package app.base

import androidx.lifecycle.ViewModel
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource
import welratec.trakzee.extra.VTSApplication

/**
 * Base of the app's view models: the user's stored settings, the server API at their base URL and
 * the JSON body of a request.
 */
abstract class BaseViewModel : ViewModel() {

    fun userData(): AppPrefs = AppPrefs.Companion.getInstance(VTSApplication.getInstance())

    /** Built on each use, so a changed base URL takes effect. */
    fun mobileService(): MobileService = userData().let {
        ApiManager.factory.getClient(it.baseUrl, it.userId, it.selectedProjectId).create(MobileService::class.java)
    }

    fun createParams(vararg pairs: Pair<String, Any?>): JsonObject = RequestParams.of(*pairs)

    /** Calls a server method declared with a Continuation as its last parameter. */
    suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)
}

/** An answer as a [Resource]: its data when RESULT says success, else an error with its message. */
fun <T> ApiResponse<T>.toResource(): Resource<T> {
    val value = data
    return if (isSuccess && value != null) Resource.Success(value) else Resource.Error(IllegalStateException(message))
}
