/*
 * Each request runs through load, which launches a coroutine in viewModelScope and fills one
 * LiveData per kind of request with a Resource, so a screen observes the field that belongs to the
 * call it made. The lookups do not depend on one another, but loadBranches needs a company id and
 * loadObjects needs a company id and a branch id. Both of these narrow the server's list to the
 * ids they are given. A failed response carries the server's message in an IllegalStateException,
 * and a thrown exception becomes Resource.Error, so no failure escapes the scope.
 */
package app.dashboard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.toResource
import app.network.ApiResponse
import kotlinx.coroutines.launch
import model.FilterItem
import network.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ExpenseCategoryTypeItem
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.models.FuelAndTollExtraItem
import welratec.trakzee.models.VehicleItem
import java.io.File

/**
 * The expense editor's lookups (companies, their branches, a branch's vehicles, expense categories
 * with their types, fuel sources and types, a vehicle's odometer at a date) and its save, which
 * adds (mode 0), edits (1) or deletes (2) an expense.
 */
class ExpenseDetailViewModel : BaseViewModel() {
    val companyResult = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val branchResult = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val objectResult = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val categoryResult = MutableLiveData<Resource<ArrayList<ExpenseCategoryTypeItem>>>()
    val fuelSourceResult = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val fuelTypeResult = MutableLiveData<Resource<ArrayList<DefaultItem>>>()
    val fuelDetailResult = MutableLiveData<Resource<FuelAndTollExtraItem>>()
    val saveResult = MutableLiveData<Resource<ExpenseOverViewItem>>()
    /** The mode of the last save that succeeded. */
    val saveMessage = MutableLiveData<Int>()

    /**
     * The target is assigned on viewModelScope's main dispatcher, which is why a plain value
     * assignment works here. Any Exception, including a failed network call, is caught and stored
     * as Resource.Error, so every call that completes sets the target once. A later call does not
     * cancel an earlier one. Two overlapping loads into the same target leave the result of
     * whichever finished last.
     */
    private fun <T> load(target: MutableLiveData<Resource<T>>, request: suspend () -> Resource<T>) {
        viewModelScope.launch {
            target.value = try {
                request()
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }

    /**
     * Turns the server's filter items into id and name pairs for the pickers. A null name becomes
     * an empty string, so every entry has text.
     */
    private fun names(items: List<FilterItem>) = items.mapTo(ArrayList()) { DefaultItem(it.id, it.name ?: "") }

    fun loadCompanies() = load(companyResult) {
        val response = call<ApiResponse<ArrayList<FilterItem>>> { mobileService.getUserCompany(requestParams(), it) }
        // A success with no data becomes an empty list through orEmpty, not an error.
        if (response.isSuccess) Resource.Success(names(response.data.orEmpty())) else Resource.Error(IllegalStateException(response.message))
    }

    /** The branches of the company. */
    fun loadBranches(companyId: String) = load(branchResult) {
        val response = call<ApiResponse<ArrayList<FilterItem>>> { mobileService.getUserBranch(requestParams("company_id" to companyId), it) }
        // The branches are filtered again by company, compared as text. An argument of "5" matches
        // an item whose companyId prints as 5, but "05" does not.
        if (response.isSuccess) Resource.Success(names(response.data.orEmpty().filter { it.companyId.toString() == companyId }))
        else Resource.Error(IllegalStateException(response.message))
    }

    /** The vehicles of the company's branch. */
    fun loadObjects(companyId: String, branchId: String) = load(objectResult) {
        val response = call<ApiResponse<ArrayList<VehicleItem>>> {
            mobileService.getUserVehicleList(requestParams("company_id" to companyId, "branch_id" to branchId), it)
        }
        // Both ids must match as text, so a vehicle from another branch of the same company is
        // dropped. Each kept vehicle becomes a DefaultItem of its vehicleId and vehicleNo.
        if (response.isSuccess) Resource.Success(response.data.orEmpty()
            .filter { it.companyId.toString() == companyId && it.branchId.toString() == branchId }
            .mapTo(ArrayList()) { DefaultItem(it.vehicleId, it.vehicleNo) })
        else Resource.Error(IllegalStateException(response.message))
    }

    /**
     * Unlike the company, branch and vehicle lists, these results go to toResource without
     * filtering or mapping.
     */
    fun loadCategoryTypes() = load(categoryResult) { call<ApiResponse<ArrayList<ExpenseCategoryTypeItem>>> { mobileService.getExpenseTypes(requestParams(), it) }.toResource() }

    fun loadFuelSources(companyId: Int) = load(fuelSourceResult) {
        call<ApiResponse<ArrayList<DefaultItem>>> { mobileService.getFuelSources(requestParams("company_id" to companyId), it) }.toResource()
    }

    fun loadFuelTypes(companyId: Int) = load(fuelTypeResult) {
        call<ApiResponse<ArrayList<DefaultItem>>> { mobileService.getFuelType(requestParams("company_id" to companyId), it) }.toResource()
    }

    /** The vehicle's odometer, engine hours and place at the date, for an expense of the type. */
    fun loadFuelAndTollDetails(date: String, typeId: Int, vehicleId: Int) = load(fuelDetailResult) {
        call<ApiResponse<FuelAndTollExtraItem>> {
            mobileService.getFuelAndTollExtraData(requestParams("vehicle_id" to vehicleId, "type_id" to typeId, "date" to date), it)
        }.toResource()
    }

    /** Adds (mode 0), edits (1) or deletes (2) the expense, with its attachment when one was picked. */
    fun saveExpense(context: Context, mode: Int, item: AddExpenseItem) {
        // Each optional text field is sent as a text/plain part. A null value becomes an empty
        // body, so the part is still present.
        fun text(value: String?): RequestBody = (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        // The attachment is checked here, before the coroutine starts. It is sent only when a path
        // is set and a file exists there. Otherwise image is null and the request carries no file
        // part.
        val file = File(item.fileAbsolutePath)
        val image = if (item.fileAbsolutePath.isNotEmpty() && file.exists())
            MultipartBody.Part.createFormData("image", item.fileName, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        else null
        load(saveResult) {
            val response = call<ApiResponse<ExpenseOverViewItem>> {
                // The part after the file name is "Expense" only when an image part is attached,
                // and empty otherwise.
                mobileService.saveExpense(
                    userSession.userId, userSession.selectedProjectId, mode, text(item.companyId), text(item.branchId),
                    text(item.objectId), item.categoryId, item.typeId, item.subTypeId, text(item.subTypeName), item.amount,
                    text(item.description), item.fromDate, item.toDate, item.workHour, item.odometer, item.filledLiter,
                    item.expenseId, text(item.referenceNumber), item.fuelSourceId, text(item.fuelSourceName), item.fuelTypeId,
                    text(item.locationAddress), text(item.fileName), text(if (image != null) "Expense" else ""), image, it
                )
            }
            // saveMessage gets the mode before load stores the result, so an observer of
            // saveResult finds the mode already set. A success with no data still yields an empty
            // ExpenseOverViewItem rather than a null.
            if (response.isSuccess) {
                saveMessage.value = mode
                Resource.Success(response.data ?: ExpenseOverViewItem())
            } else Resource.Error(IllegalStateException(response.message))
        }
    }

    /**
     * The expense rows behind one line of the sub-type summary, filled by loadDetails.
     */
    val detailResult = MutableLiveData<Resource<ArrayList<welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>>()

    /** The expenses of one row of the sub-type summary (its ids) for the vehicles, over from..to in epoch milliseconds. */
    fun loadDetails(companyId: Int, locationId: Int, expenseTypeId: Int, subTypeId: Int, expenseCategoryId: Int,
                    vehicleId: String, from: Long, to: Long) = load(detailResult) {
        // from and to are sent as Long values, and vehicleId is sent as the caller's string.
        call<ApiResponse<ArrayList<welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>> {
            mobileService.getExpenseSubTypeDetail(requestParams(
                "company_id" to companyId, "location_id" to locationId, "expense_type_id" to expenseTypeId,
                "sub_type_id" to subTypeId, "expense_category_id" to expenseCategoryId, "vehicle_id" to vehicleId,
                "from_date" to from, "to_date" to to
            ), it)
        }.toResource()
    }
}
