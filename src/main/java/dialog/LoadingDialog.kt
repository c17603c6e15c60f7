package dialog

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import api.RequestParams
import app.network.ApiManager
import app.network.ApiResponse
import app.network.MobileService
import app.util2.AppPrefs
import com.fleet.express.R
import kotlinx.coroutines.launch
import model.FilterItem
import panel.FilterPanel
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.VehicleItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base of the report filter dialogs: a full-screen dialog holding the user's companies, branches
 * and objects (fetched once), each in a FilterPanel. Branches follow the checked companies and
 * objects the checked branches. The saved ids are what the lists show checked when reloaded.
 */
open class LoadingDialog @JvmOverloads constructor(
    val hostActivity: FragmentActivity,
    cancelable: Boolean = false,
    val mode: Int = 0
) : AppCompatDialog(hostActivity, R.style.FullScreenDialogFilter) {

    val companyAdapter = FilterPanel()
    val branchAdapter = FilterPanel()
    val objectFilter = FilterPanel()

    /** Whether the report's filter differs from what it was when the dialog opened. */
    val filterState = MutableLiveData<Boolean>()

    open var isLoading = false
    var companyFilter = ""
    var branchFilter = ""
    var vehicleFilter = ""
    var savedCompany = ""
    var savedBranch = ""
    var savedVehicle = ""

    private var companies: List<FilterItem> = emptyList()
    private var branches: List<FilterItem> = emptyList()
    private var vehicles: List<FilterItem> = emptyList()
    private var onLoaded: (() -> Unit)? = null

    init {
        setCancelable(cancelable)
        companyAdapter.setFilterPanelListener { onCompanySelected(false) }
        branchAdapter.setFilterPanelListener { refreshObjects() }
        // The dialogs take their views to exist once made (a dismiss or a setter before the first
        // show). Those made in onCreate read what their own constructor sets, which runs after
        // this: so the dialog is created right after the code that made it, not first on show.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue { create() }
    }

    fun setOnLoaded(action: () -> Unit) {
        onLoaded = action
    }

    /** Runs action each time the dialog is dismissed. */
    fun setDismissAction(action: () -> Unit) {
        setOnDismissListener { action() }
    }

    fun setOnCloseAction(action: () -> Unit) = setDismissAction(action)

    /** Whether the dialog's search is offered (setSearchVisible); the job filters turn it on once a choice changed. */
    var isSearchVisible = false

    fun initSearchView(searchView: SearchView) {
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = context.getString(R.string.search)
    }

    fun showWarning(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun hasPendingChanges(): Boolean = companyAdapter.selectedId != savedCompany ||
        branchAdapter.selectedId != savedBranch || objectFilter.selectedId != savedVehicle

    fun isSelectionEmpty(): Boolean = objectFilter.count == 0

    /**
     * Fills the lists from the saved ids; without saved ids every company and branch is checked,
     * and the objects only with select-all. The lists come from the server the first time.
     */
    fun loadData() {
        hostActivity.lifecycleScope.launch {
            try {
                if (companies.isEmpty()) {
                    val prefs = AppPrefs.Companion.getInstance(context)
                    val service = ApiManager.factory.getClient(prefs.baseUrl, prefs.userId, prefs.selectedProjectId)
                        .create(MobileService::class.java)
                    val params = RequestParams.of("UserId" to prefs.userId)
                    companies = call<ApiResponse<ArrayList<FilterItem>>> { service.getUserCompany(params, it) }.data.orEmpty()
                    branches = call<ApiResponse<ArrayList<FilterItem>>> { service.getUserBranch(params, it) }.data.orEmpty()
                    vehicles = call<ApiResponse<ArrayList<VehicleItem>>> { service.getUserVehicleList(params, it) }.data.orEmpty()
                        .map { FilterItem(it.vehicleNo, it.vehicleId, it.companyId, it.branchId, it.vehicleStatus) }
                    // The objects, handed on to the screens that read the shared object list (the share screen).
                    VTSApplication.getInstance().getFilterListData()[3] = ArrayList(vehicles)
                }
                companyAdapter.setItems(companies, savedCompany.ifEmpty { null })
                branchAdapter.setItems(branches.filter { it.companyId.toString() in companyAdapter.selectedId.split(",") }, savedBranch.ifEmpty { null })
                objectFilter.setItems(
                    vehicles.filter { it.branchId.toString() in branchAdapter.selectedId.split(",") },
                    savedVehicle.ifEmpty { if (objectFilter.isSelectAll) null else "" }
                )
            } catch (e: Exception) {
                companies = emptyList()
                showWarning(context.getString(R.string.oops_something_wrong_server))
            }
            onLoaded?.invoke()
        }
    }

    /** Calls a server method declared with a Continuation as its last parameter. */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)

    /** The company selection changed: branches follow it; a dialog with lists of its own follows too. */
    open fun onCompanySelected(isSubmit: Boolean) {
        branchAdapter.setItems(branches.filter { it.companyId.toString() in companyAdapter.selectedId.split(",") }, null)
        refreshObjects()
    }

    private fun refreshObjects() {
        val checked = objectFilter.selectedId
        objectFilter.setItems(vehicles.filter { it.branchId.toString() in branchAdapter.selectedId.split(",") }, checked)
        onLoaded?.invoke()
    }

    /** The host activity, under the name the device filter reads it by (getMContext). */
    val mContext: FragmentActivity get() = hostActivity
}
