/*
 * Each call to search or select launches its own coroutine in viewModelScope. It stores
 * Resource.Success with the parsed reply, or Resource.Error with the exception. A new call does
 * not cancel an earlier one, so overlapping replies arrive in the order they finish, and the last
 * one stays. Both fields are typed Resource<*>, so observers check for Success or Error and cast
 * the data themselves.
 */
package app.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiManager
import app.network.MobileService
import app.util2.AppPrefs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import network.Resource
import welratec.trakzee.models.SearchedPlaceBean
import welratec.trakzee.models.SearchedPlaceCoordinatesBean

/**
 * The map's place search on the geocoding service the server API names: [search] fills
 * [searchResults] with suggestions for a typed text, [select] fills [coordinates] with the
 * location of the chosen suggestion.
 */
class PlaceSearchViewModel(application: Application) : AndroidViewModel(application) {
    val searchResults = MutableLiveData<Resource<*>>()
    val coordinates = MutableLiveData<Resource<*>>()

    /**
     * Reads the base URL, user id and project from the preferences on every access, so a changed
     * setting applies to the next request.
     */
    private val service: MobileService
        get() {
            val prefs = AppPrefs.Companion.getInstance(getApplication())
            return ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
                .create(MobileService::class.java)
        }

    fun search(text: String) {
        viewModelScope.launch {
            searchResults.value = try {
                // The continuation goes to the service call, which either returns the reply at
                // once or suspends until it arrives.
                Resource.Success<SearchedPlaceBean>(suspendCoroutineUninterceptedOrReturn {
                    service.geocodeSuggest(text, "json", it)
                })
            } catch (e: Exception) {
                Resource.Error<Any>(e)
            }
        }
    }

    fun select(magicKey: String, text: String) {
        viewModelScope.launch {
            coordinates.value = try {
                Resource.Success<SearchedPlaceCoordinatesBean>(suspendCoroutineUninterceptedOrReturn {
                    service.searchPlaceCoordinates(magicKey, text, "*", "json", it)
                })
            } catch (e: Exception) {
                Resource.Error<Any>(e)
            }
        }
    }
}
