/*
 * Loads and saves the announcement editor's data, each request publishing a Resource in its own
 * LiveData. The load helper runs a MobileService method in viewModelScope by handing it the
 * coroutine's continuation. A non-success answer becomes an error carrying the server's message,
 * and any thrown exception becomes an error too. Each request builds the service client again from
 * the stored base URL, user and project.
 */
package app.dashboard

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.google.gson.Gson
import kotlinx.coroutines.launch
import network.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.models.AddAnnouncementItemNew
import welratec.trakzee.models.AnnouncementForItem
import welratec.trakzee.models.SaveAnnouncementItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The announcement editor's data: whom an announcement may be for, the receivers under the user
 * (admins, their resellers, companies, sub-accounts and drivers), and the save.
 */
class AnnouncementViewModel(application: Application) : AndroidViewModel(application) {
    val adminItemsResult = MutableLiveData<Resource<ArrayList<AddAnnouncementItemNew>>>()
    val announcementForResult = MutableLiveData<Resource<ArrayList<AnnouncementForItem>>>()
    val saveResult = MutableLiveData<Resource<Any>>()

    private val prefs: AppPrefs
        get() = AppPrefs.Companion.getInstance(getApplication())

    private val service: MobileService
        get() = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)

    /**
     * Passes this coroutine's continuation to a MobileService method that takes one as its last
     * parameter, suspending until the method answers.
     */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)

    private fun <T> load(target: MutableLiveData<Resource<T>>, request: (Continuation<ApiResponse<T>>) -> Any?) {
        viewModelScope.launch {
            // Any exception becomes Resource.Error, whether the call fails or a success with null
            // data trips the !!.
            target.value = try {
                val response = call(request)
                if (response.isSuccess) Resource.Success(response.data!!) else Resource.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /**
     * Both dropdown requests send the same user id, structure level and project id.
     */
    private fun params() = RequestParams.of(
        "user_id" to prefs.userId, "user_structure_level" to prefs.userLevel, "project_id" to prefs.selectedProjectId
    )

    fun fetchAdminItems() = load(adminItemsResult) { service.getAnnouncementDropdownData(params(), it) }

    fun fetchAnnouncementFor() = load(announcementForResult) { service.getAnnouncementFor(params(), it) }

    /** The announcement as its "data" part, with its attachment, if any, as a file part. */
    fun saveAnnouncement(context: Context, item: SaveAnnouncementItem) {
        // The item is serialised with Gson into a plain-text part.
        val data = Gson().toJson(item).toRequestBody("text/plain".toMediaTypeOrNull())
        // The attachment part stays null when the item has no file path.
        val file = item.fileAbsolutePath?.let { File(it) }
        // The file's own name becomes the part's file name, sent with a wildcard media type.
        val part = file?.let { MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("*/*".toMediaTypeOrNull())) }
        load(saveResult) { service.setAnnouncementData(data, part, it) }
    }
}
