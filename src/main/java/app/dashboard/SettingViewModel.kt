package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.Resource
import app.base.Resource.Error
import app.base.Resource.Success
import app.language.LanguageItem
import app.network.ApiResponse
import app.request.RequestParams
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    val languageList = MutableLiveData<Resource<ArrayList<LanguageItem>>>()
    val languageChangeResult = MutableLiveData<Resource<ApiResponse<RequestParams>>>()
    val mapSaveResult = MutableLiveData<Resource<String>>()
    val passwordChangeResult = MutableLiveData<Resource<String>>()
    val accountDeleteResult = MutableLiveData<Resource<String>>()
    val screenChangeResult = MutableLiveData<Resource<Boolean>>()

    fun changeScreenProject(screenID: Int, projId: Int) {
        // viewModelScope runs on the main thread, which setting value requires. The call is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val service = service()
                val params = requestParams(
                    "project_id" to projId,
                    "screen_id" to screenID
                )
                val a = service.updateScreenProject(params)

                if (a.isSuccess) {
                    screenChangeResult.value = Success(true)
                } else {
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
                val service = service()

                val a = service.changePassword(
                    companyId = userSession().companyId(),
                    userName = userSession().userName(),
                    oldPassword = oldPassword,
                    newPassword = newPassword
                )
                if (a.isSuccess) {
                    passwordChangeResult.value = Success("Success")
                } else {
                    // Falls back to a fixed text when the server gives no message.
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
                val service = service()
                // account delete
                val a = service.deleteUserData(
                    requestParams()
                )
                if (a.isSuccess) {
                    // A missing message becomes an empty string, so success always carries a
                    // non-null value.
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
                val service = service()
                val a = service.getUserLanguage(requestParams())

                if (a.isSuccess) {
                    // A successful response without data is still reported as an error, carrying
                    // the server message, which may be null.
                    a.data?.let {
                        // update local DB
                        database().languageRepository().saveLanguages(it)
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
            // Cleared right after the result, so an observer that attaches later, such as after a
            // configuration change, does not receive this result again. Observers must accept
            // null.
            languageList.value = null
        }
    }


    fun saveMap(id: Int) {
        viewModelScope.launch {
            try {
                val service = service()
                val params = requestParams(
                    "map_id" to id
                )
                val a = service.setUserMapType(params)

                if (a.isSuccess) {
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
                val service = service()
                val params = requestParams(
                    "id" to id,
                    "code" to code
                )
                val a = service.setUserLanguages(params)

                if (a.isSuccess) {
                    // The whole response is published, not only its data.
                    languageChangeResult.value = Success(a)
                } else {
                    languageChangeResult.value = Error(IllegalStateException(a.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                languageChangeResult.value = Error(e)
            }
            // Same reset as in getLanguageList. Active observers have already received the result
            // above, because setting value dispatches to them at once on the main thread.
            languageChangeResult.value = null
        }
    }
}
