package payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.ApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.FilterResult
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.ResellerItem

/**
 * The payments' server calls: the admins, resellers and companies a payment is filtered by.
 */
class PaymentViewModel : BaseViewModel() {
    val adminData = MutableLiveData<FilterResult<ArrayList<AdminItem>>>()
    val resellerData = MutableLiveData<FilterResult<ArrayList<ResellerItem>>>()
    val companyData = MutableLiveData<FilterResult<ArrayList<CompanyDataItem>>>()

    private fun <T> resultOf(response: ApiResponse<ArrayList<T>>): FilterResult<ArrayList<T>> =
        if (response.isSuccess) FilterResult.Success(response.data ?: arrayListOf())
        else FilterResult.Error(IllegalStateException(response.message))

    fun loadAdmins() {
        adminData.value = FilterResult.Loading
        viewModelScope.launch {
            adminData.value = try {
                resultOf(call { mobileService.fetchAdmins(userSession.userId, it) })
            } catch (e: Exception) {
                FilterResult.Error(e)
            }
        }
    }

    fun loadResellers(adminId: String) {
        resellerData.value = FilterResult.Loading
        viewModelScope.launch {
            resellerData.value = try {
                resultOf(call { mobileService.fetchResellers(userSession.userId, adminId, it) })
            } catch (e: Exception) {
                FilterResult.Error(e)
            }
        }
    }

    fun loadCompanies(resellerId: String) {
        companyData.value = FilterResult.Loading
        mobileService.getCompanyData(userSession.userId, resellerId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ companyData.value = resultOf(it) }, { companyData.value = FilterResult.Error(Exception(it)) })
    }
}
