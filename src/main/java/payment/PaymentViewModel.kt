package payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RequestParams
import app.base.BaseViewModel
import app.network.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.FilterResult
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.models.PaymentVehicleItem
import welratec.trakzee.models.PaymentVehicleSelect
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem

/**
 * The payments' server calls and the payment screens' shared choices: the admins, resellers and
 * companies a payment is for, its payment info, objects, bill amount and the online payment's page.
 * The payment screens share it through their activity, so a choice outlives a screen.
 */
class PaymentViewModel : BaseViewModel() {
    val adminData = MutableLiveData<FilterResult<ArrayList<AdminItem>>>()
    val resellerData = MutableLiveData<FilterResult<ArrayList<ResellerItem>>>()
    val companyData = MutableLiveData<FilterResult<ArrayList<CompanyDataItem>>>()

    val paymentInfoData = MutableLiveData<FilterResult<PaymentInfo>>()
    val vehicleData = MutableLiveData<FilterResult<PaymentVehicleItem>>()
    val billingAmountData = MutableLiveData<FilterResult<JsonObject>>()
    val paymentUrlData = MutableLiveData<FilterResult<JsonObject>>()

    val selectedAdmin = MutableLiveData<SpinnerItem?>()
    val selectedReseller = MutableLiveData<SpinnerItem?>()
    val selectedCompany = MutableLiveData<SpinnerItem?>()
    val name = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val mobileNo = MutableLiveData<String?>()
    val paymentMethodId = MutableLiveData<Int?>()
    val paymentMethodName = MutableLiveData<String?>()
    val gatewayName = MutableLiveData<String?>()
    val durationId = MutableLiveData<Int?>()
    val vehicleSelect = MutableLiveData<PaymentVehicleSelect?>()
    val overview = MutableLiveData<PaymentOverviewItem?>()

    /** The object choice, which the object selection screen (missing from the first commit) keeps; the forms clear it. */
    val selectedVehicles = MutableLiveData<ArrayList<PaymentVehicleItem.VehicleDetail>?>()
    val checkedVehicles = MutableLiveData<ArrayList<PaymentVehicleItem.VehicleDetail>?>()
    val vehicleSearchQuery = MutableLiveData<String?>()
    val totalVehicles = MutableLiveData<Int?>()
    val selectedVehicleId = MutableLiveData<String?>()
    val selectedBillAmount = MutableLiveData<Double?>()
    val selectedPricing = MutableLiveData<String?>()

    private val companyRequests = CompositeDisposable()

    private fun <T> resultOf(response: ApiResponse<ArrayList<T>>): FilterResult<ArrayList<T>> =
        if (response.isSuccess) FilterResult.Success(response.data ?: arrayListOf())
        else FilterResult.Error(IllegalStateException(response.message))

    /** Asks the server in a coroutine and puts Loading, then its data or the error, into [target]. */
    private fun <T> load(target: MutableLiveData<FilterResult<T>>, request: suspend () -> ApiResponse<T>) {
        target.value = FilterResult.Loading
        viewModelScope.launch {
            target.value = try {
                val response = request()
                val data = response.data
                if (response.isSuccess && data != null) FilterResult.Success(data)
                else FilterResult.Error(IllegalStateException(response.message))
            } catch (e: Exception) {
                FilterResult.Error(e)
            }
        }
    }

    /** The screen's first data: the post-paid bill of the user, or the admins a prepaid payment starts from. */
    fun loadPaymentDetails() = loadPaymentInfo("", "", "")

    fun loadData() = loadAdmins()

    /** A request body naming the user and whom the payment is for, spelt as the payment report's. */
    private fun entity(adminId: String, resellerId: String, companyId: String, vararg more: Pair<String, Any?>) = RequestParams.of(
        "UserId" to userSession.userId, "AdminId" to adminId, "ResellerId" to resellerId, "CompanyId" to companyId, *more
    )

    fun loadPaymentInfo(adminId: String, resellerId: String, companyId: String) = load(paymentInfoData) {
        call { mobileService.fetchPaymentInfo(entity(adminId, resellerId, companyId), it) }
    }

    fun loadVehicles(adminId: String, resellerId: String, companyId: String) = load(vehicleData) {
        call { mobileService.getPaymentVehicle(entity(adminId, resellerId, companyId), it) }
    }

    /** The bill for a duration, the chosen objects and the payment method. */
    @JvmOverloads
    fun loadBillingAmount(
        durationId: Int, vehicleId: String, paymentId: String,
        adminId: String = "", resellerId: String = "", companyId: String = ""
    ) = load(billingAmountData) {
        call {
            mobileService.getBillingAmount(
                entity(adminId, resellerId, companyId, "DurationId" to durationId, "VehicleId" to vehicleId, "PaymentId" to paymentId), it
            )
        }
    }

    /** The company's pricing, before any object is chosen. */
    fun loadPricing(adminId: String, resellerId: String, companyId: String) =
        loadBillingAmount(0, "", "", adminId, resellerId, companyId)

    /** Sends the payment; the answer names the page where it is paid (payment_redirect_url). */
    fun submitPayment(payment: PaymentOverviewItem) = load(paymentUrlData) {
        val body = Gson().toJsonTree(payment).asJsonObject.apply { addProperty("UserId", userSession.userId) }
        call { mobileService.redirectToOnlinePayment(body, it) }
    }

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
        companyRequests.add(mobileService.getCompanyData(userSession.userId, resellerId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ companyData.value = resultOf(it) }, { companyData.value = FilterResult.Error(Exception(it)) }))
    }

    override fun onCleared() {
        companyRequests.dispose()
        super.onCleared()
    }
}
