/*
 * Loads the announcements list one page at a time and publishes each result as a Resource in
 * LiveData. fetchAnnouncements builds a MobileService client from the stored base URL, user and
 * project, then in viewModelScope asks for the current page; a success publishes the list and
 * advances the page counter, a failure publishes an error and keeps it.
 */
package dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.Resource
import welratec.trakzee.models.AnnouncementItem

/**
 * The announcements list's pages (AnnouncementsActivity): fetchAnnouncements asks the server for
 * the current page, and each page that comes moves on to the next.
 */
class SquareOverlay(application: Application) : AndroidViewModel(application) {

    private val pages = MutableLiveData<Resource<ArrayList<AnnouncementItem>>>()
    /**
     * Starts at 1 and rises by one only after a successful response, so after an error the next
     * fetch asks for the same page again.
     */
    private var page = 1

    fun announcements(): LiveData<Resource<ArrayList<AnnouncementItem>>> = pages

    fun currentPage(): Int = page

    fun fetchAnnouncements() {
        val prefs = AppPrefs.Companion.getInstance(getApplication())
        val service = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
            .create(MobileService::class.java)
        viewModelScope.launch {
            pages.value = try {
                // The coroutine's continuation is handed to the service call; the coroutine
                // resumes when that call delivers the response, or continues at once if the call
                // returns the value directly.
                val response: ApiResponse<ArrayList<AnnouncementItem>> = suspendCoroutineUninterceptedOrReturn {
                    service.getAnnouncementData(
                        RequestParams.of("user_id" to prefs.userId, "project_id" to prefs.selectedProjectId, "page_no" to page), it
                    )
                }
                // Null data counts as an empty page and still advances the page; a failed response
                // becomes an error carrying the server's message.
                if (response.isSuccess) Resource.Success(response.data ?: arrayListOf()).also { page++ }
                else Resource.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                // Any exception from building the request or from the call is published as an
                // error, and page stays unchanged.
                Resource.Error(e)
            }
        }
    }
}
