package app.base

import androidx.lifecycle.ViewModel
import api.RequestParams
import app.network.ApiManager
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase

/**
 * Base of the view models that call the server: the server API at the stored base URL, the JSON
 * body of a request (the signed-in user's user_id, then the given pairs), the user's stored
 * settings and the local database.
 */
abstract class BaseViewModel : ViewModel() {

    fun userSession(): AppPrefs = AppPrefs.Companion.getInstance(VTSApplication.getInstance())

    fun service(): MobileService = userSession().let {
        ApiManager.factory.getClient(it.baseUrl, it.userId, it.selectedProjectId).create(MobileService::class.java)
    }

    fun requestParams(vararg pairs: Pair<String, Any?>): JsonObject =
        RequestParams.of("user_id" to userSession().userId, *pairs)

    fun database(): AppDatabase = (AppDatabase.Companion).getDatabase(VTSApplication.getInstance())

    /** Calls a server method declared with a Continuation as its last parameter. */
    protected suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)
}
