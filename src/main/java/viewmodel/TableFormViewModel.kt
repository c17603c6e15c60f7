/*
 * Builds a client from the stored base URL, user and project, and puts user_id, project_id and
 * each form field into one JSON body. It posts that body to the named server method in a
 * coroutine. The reply becomes a Resource in a LiveData: success carries the message, while a
 * failed reply or a thrown exception becomes an error.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource

/**
 * Sends a server-defined form (TableFormActivity) to the server method it names, with each field's
 * value under its request key; the answer's message comes back in submitResult.
 */
class TableFormViewModel(application: Application) : AndroidViewModel(application) {

    private val result = MutableLiveData<Resource<String>>()

    fun submitResult(): LiveData<Resource<String>> = result

    fun submitForm(methodName: String, values: List<Pair<String, String>>) {
        val prefs = AppPrefs.Companion.getInstance(getApplication())
        val service = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)
        val params = JsonObject().apply {
            addProperty("user_id", prefs.userId)
            addProperty("project_id", prefs.selectedProjectId)
            // Fields are added after the two ids, so a field keyed user_id or project_id replaces
            // that value. Among duplicate field keys, the last one wins.
            values.forEach { (key, value) -> addProperty(key, value) }
        }
        viewModelScope.launch {
            result.value = try {
                val response: ApiResponse<JsonObject> =
                    suspendCoroutineUninterceptedOrReturn { service.postMobileService(methodName, params, it) }
                // A successful reply with no message gives an empty string.
                if (response.isSuccess) Resource.Success(response.message ?: "")
                else Resource.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }
}
