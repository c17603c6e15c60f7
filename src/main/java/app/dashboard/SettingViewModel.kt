/*
 * Runs each settings action (screen project change, password change, account deletion, language
 * list fetch, language selection, map type save) in a coroutine on viewModelScope and reports its
 * outcome through that action's own LiveData. Each method builds its request parameters, sends
 * them to mobileService through call, and posts Success when the response's isSuccess is true, or
 * otherwise an Error wrapping the response message. Any exception thrown along the way is printed
 * and posted as Error instead. The language list and language change results are reset to null
 * right after posting, while the other LiveData keep their last value.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageItem
import network.Resource
import network.Resource.Error
import network.Resource.Success

class SettingViewModel : BaseViewModel() {
    val languageList = MutableLiveData<Resource<ArrayList<LanguageItem>>>()
    val languageChangeResult = MutableLiveData<Resource<ApiResponse<JsonObject>>>()
    val mapSaveResult = MutableLiveData<Resource<String>>()
    val passwordChangeResult = MutableLiveData<Resource<String>>()
    val accountDeleteResult = MutableLiveData<Resource<String>>()
    val screenChangeResult = MutableLiveData<Resource<Boolean>>()

    fun changeScreenProject(screenID: Int, projId: Int) {
        viewModelScope.launch {
            try {
                val service = mobileService
                val params = requestParams(
                    "project_id" to projId,
                    "screen_id" to screenID
                )
                // Only isSuccess and message of the response are read; a success always posts true
                // and ignores any payload.
                val a = call { service.updateScreenProject(params, it) }

                if (a.isSuccess) {
                    screenChangeResult.value = Success(true)
                } else {
                    // The message may be null, so an observer can receive an Error whose exception
                    // has no text.
                    screenChangeResult.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                screenChangeResult.value = Error(e)
            }
        }
    }
    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            try {
                val service = mobileService

                // The other fields take the defaults of MobileService.DefaultImpls.changePassword.
                val a = call<ApiResponse<Any>> {
                    service.changePassword(
                        userSession.userId, userSession.userName, oldPassword, newPassword,
                        0, "Update", "0", "Detail", "From Tree", it
                    )
                }
                if (a.isSuccess) {
                    // The next start's automatic login sends the new password.
                    userSession.setPassword(newPassword)
                    passwordChangeResult.value = Success("Success")
                } else {
                    // When the server gives no message, the fixed text is used, so this Error
                    // always has text.
                    passwordChangeResult.value = Error(Exception(a.message ?: "Error in Change Password"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                passwordChangeResult.value = Error(e)
            }
        }
    }


    fun deleteAccount(
    ) {
        viewModelScope.launch {
            try {
                val service = mobileService
                // account delete
                val a = call { service.deleteUserData(requestParams(), it) }
                if (a.isSuccess) {
                    // Success carries the server's message, or an empty string when the message is
                    // null.
                    accountDeleteResult.value = Success(a.message ?: "")
                } else {
                    accountDeleteResult.value = Error(Exception(a.message ?: "Error in Delete Account"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                accountDeleteResult.value = Error(e)
            }
        }
    }


    fun getLanguageList() {
        viewModelScope.launch {
            try {
                val service = mobileService
                val a = call { service.getUserLanguage(requestParams(), it) }

                if (a.isSuccess) {
                    // A success response without data is treated as an error, so Success is never
                    // posted with a null list.
                    a.data?.let {
                        // update local DB
                        withContext(Dispatchers.IO) { database().userLanguageDao.saveLanguages(it) }
                        languageList.value = Success(it)
                    } ?: run {
                        languageList.value = Error(IllegalStateException(a.message))
                    }
                } else {
                    languageList.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                languageList.value = Error(e)
            }
            // Clearing the value means an observer that subscribes later does not get this result
            // again; observers that are already active receive the result and then null, so they
            // must ignore null.
            languageList.value = null
        }
    }


    fun saveMap(id: Int) {
        viewModelScope.launch {
            try {
                val service = mobileService
                val params = requestParams(
                    "map_id" to id
                )
                val a = call { service.setUserMapType(params, it) }

                if (a.isSuccess) {
                    // Success carries an empty string, so observers can rely only on the success
                    // state.
                    mapSaveResult.value = Success("")
                } else {
                    mapSaveResult.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mapSaveResult.value = Error(e)
            }
        }
    }

    fun setLanguage(id: Int, code: String) {
        viewModelScope.launch {
            try {
                val service = mobileService
                val params = requestParams(
                    "id" to id,
                    "code" to code
                )
                val a = call { service.setUserLanguages(params, it) }

                if (a.isSuccess) {
                    // Success carries the whole response rather than its data, so the observer
                    // reads the payload and message itself.
                    languageChangeResult.value = Success(a)
                } else {
                    languageChangeResult.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                languageChangeResult.value = Error(e)
            }
            // The result is reset to null as in getLanguageList, so a later observer does not see
            // the old outcome again.
            languageChangeResult.value = null
        }
    }
}
