/*
 * Adds or edits an alert through a chain of pickers. In edit mode, loadAlert fetches the saved
 * alert and then calls loadLists; otherwise loadLists runs at once. loadLists fetches companies,
 * branches and vehicles in turn. The choices then cascade: the company filters the branches, the
 * branches filter the objects, and the company also drives loadTypes. Each dialog's callback
 * updates its label and redoes the next step, and save reads the selected ids back from the
 * dialogs.
 */
package welratec.trakzee.reports.addalert

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import api.RequestParams
import app.databinding.AddAlertBinding
import app.network.ApiResponse
import app.ui.BaseActivity
import app.ui.CheckFilterDialog
import app.ui.DropDownDialog
import app.ui.SearchFilterDialog
import com.fleet.express.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import listener.CheckListener
import listener.OnEmailSelectListener
import model.FilterItem
import welratec.trakzee.models.AddAlertSaveBean
import welratec.trakzee.models.AddAlertTypeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The add/edit alert screen, missing from the first commit and written from its callers (the alert
 * overview's add menu, and its rows with "alertId" and "isEditMode"; RESULT_OK once saved) and
 * AddAlertBinding: the alert's name, company, branches, objects, type, SMS numbers, e-mails and
 * text, saved with getAddAlertData. Numbers and e-mails are typed in as in the reminder form. The
 * type panels of the binding stay empty.
 */
class AddAlertActivity : BaseActivity<AddAlertBinding>(AddAlertBinding::inflate) {
    /**
     * Single choice. Picking a company reloads the alert types and rebuilds the branches, which in
     * turn rebuild the objects.
     */
    private lateinit var companyDialog: DropDownDialog
    private lateinit var branchDialog: CheckFilterDialog
    private lateinit var objectDialog: CheckFilterDialog
    private lateinit var typeDialog: DropDownDialog
    private lateinit var smsDialog: SearchFilterDialog
    private lateinit var emailDialog: SearchFilterDialog
    private var isEditMode = false
    /**
     * Sent as the alert id in both add and edit mode.
     */
    private var alertId = "0"
    /**
     * The alert fetched in edit mode. It is null when adding, so no company, object or type is
     * preselected and the branches fall back to All.
     */
    private var saved: AddAlertSaveBean? = null
    /**
     * Full lists from loadLists, filtered again on every company or branch change.
     */
    private var branches: List<FilterItem> = emptyList()
    private var vehicles: List<VehicleItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setToolbarTitle(getString(R.string.drawer_2258))
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        // The extra may be any Serializable and is taken by its toString. Without it the id is
        // "0".
        alertId = intent.getSerializableExtra("alertId")?.toString() ?: "0"
        companyDialog = pickOne(R.string.company) { loadTypes(); showBranches() }
        branchDialog = pickSeveral(R.string.branch) { showObjects() }
        objectDialog = pickSeveral(R.string.`object`) { binding.objectView.setValueText(objectDialog.getSelectedText()) }
        typeDialog = pickOne(R.string.alert_type) { binding.alertTypeView.setValueText(typeDialog.getSelectedText()) }
        binding.companyView.setOnValueTextViewClick { companyDialog.show() }
        binding.branchView.setOnValueTextViewClick { branchDialog.show() }
        binding.objectView.setOnValueTextViewClick { objectDialog.show() }
        binding.alertTypeView.setOnValueTextViewClick { typeDialog.show() }
        smsDialog = typeIn(R.string.sms, true) { binding.smsView.setValueText(it) }
        emailDialog = typeIn(R.string.email, false) { binding.emailView.setValueText(it) }
        binding.smsView.setOnValueTextViewClick { smsDialog.show() }
        binding.emailView.setOnValueTextViewClick { emailDialog.show() }
        // The saved alert must load before the lists so the pickers can preselect its ids.
        if (isEditMode) loadAlert() else loadLists()
    }

    private fun pickOne(title: Int, onPicked: () -> Unit) = DropDownDialog(this, R.style.FullScreenDialogFilter).apply {
        setTitle(getString(title))
        setCheckListener(object : CheckListener {
            // The picked id and name are ignored. Each callback reads the selection back from its
            // dialog.
            override fun onCheckSelected(checkId: String, checkName: String) = onPicked()
        })
    }

    private fun pickSeveral(title: Int, onPicked: () -> Unit) = CheckFilterDialog(this, R.style.FullScreenDialogFilter).apply {
        setTitle(getString(title))
        setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) = onPicked()
        })
    }

    /** Mobile numbers (mobile) or e-mails typed in and checked, shown as they are sent: comma-separated. */
    private fun typeIn(title: Int, mobile: Boolean, onApplied: (String) -> Unit) = SearchFilterDialog(this, R.style.FullScreenDialogFilter).apply {
        setToolbarTitle(getString(title))
        setMobileMode(mobile)
        setIntegration(object : OnEmailSelectListener {
            // The checked entries are joined with commas, so a and b become "a,b", the same form
            // that offer splits.
            override fun onEmailSelected(list: ArrayList<String>, checkName: String) = onApplied(list.joinToString(","))
        })
    }

    /** The dialog offers, checked, the numbers or e-mails a saved alert has. */
    private fun SearchFilterDialog.offer(saved: String?) = saved.orEmpty().split(",").filter { it.isNotBlank() }.let {
        getAdapter().replaceItems(it)
        // Checking the entries as well keeps the saved ones selected when the dialog first opens.
        getCheckedItems().addAll(it)
    }

    /** An alert being edited fills the form once its saved values are in. */
    private fun loadAlert() {
        showProgress(true)
        // On an error, the progress is hidden and an error shown, and loadLists is never reached.
        apiService.getEditAlertData(prefs.userId, alertId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                saved = response.data
                saved?.let {
                    binding.alertNameEditText.setValueText(it.specificationName ?: "")
                    binding.smsView.setValueText(it.mobileNo ?: "")
                    binding.emailView.setValueText(it.email ?: "")
                    smsDialog.offer(it.mobileNo)
                    emailDialog.offer(it.email)
                    binding.textEditText.setValueText(it.alarmContent ?: "")
                }
                // The lists load only after saved is set, so their preselection can use it.
                loadLists()
            }, { showProgress(false); showErrorDialog() })
    }

    /** The user's companies, branches and objects; the ones saved with the alert are chosen. */
    private fun loadLists() {
        showProgress(true)
        // The three requests run one after another. Any failure skips the rest and shows an error,
        // and the progress is hidden in both cases.
        lifecycleScope.launch {
            try {
                val params = RequestParams.of("UserId" to prefs.userId)
                // call suspends until the API reports through the continuation. A null data list
                // becomes empty.
                val companies = call<ApiResponse<ArrayList<FilterItem>>> { apiService.getUserCompany(params, it) }.data.orEmpty()
                branches = call<ApiResponse<ArrayList<FilterItem>>> { apiService.getUserBranch(params, it) }.data.orEmpty()
                vehicles = call<ApiResponse<ArrayList<VehicleItem>>> { apiService.getUserVehicleList(params, it) }.data.orEmpty()
                companyDialog.setItems(ArrayList(companies.map { SpinnerItem(it.id.toString(), it.name ?: "") }), saved?.companyId ?: "")
                // The saved branch ids override showBranches' default of "0", which is All.
                showBranches(saved?.branchId)
                // Runs after showBranches' own call to showObjects, so the saved vehicles replace
                // that empty selection.
                showObjects(saved?.vehicleId)
                // Skipped inside loadTypes while no company is chosen.
                loadTypes()
            } catch (e: Exception) {
                showErrorDialog()
            }
            showProgress(false)
        }
    }

    /**
     * Hands the continuation to the request. If the request returns anything but the suspension
     * marker, that value is the result at once.
     */
    private suspend fun <T> call(request: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(request)

    /** The branches follow the company, all of them chosen unless the alert names its own. */
    private fun showBranches(selected: String? = null) {
        binding.companyView.setValueText(companyDialog.getSelectedText())
        // Ids are compared as strings, e.g. a branch with companyId 5 matches the selected id "5".
        val items = branches.filter { it.companyId.toString() == companyDialog.getSelectedId() }
        branchDialog.setItems(all(items.map { SpinnerItem(it.id.toString(), it.name ?: "") }), selected ?: "0")
        showObjects()
    }

    /** The objects follow the chosen branches. */
    private fun showObjects(selected: String? = null) {
        binding.branchView.setValueText(branchDialog.getSelectedText())
        // The branch selection is a comma-separated id list such as "3,7", or "0" for All.
        val branchIds = branchDialog.getSelectedId().split(",")
        // If "0" (All) is among the chosen ids, every vehicle passes; otherwise only vehicles in
        // the chosen branches. Both cases then keep only the chosen company's vehicles.
        val items = vehicles.filter { "0" in branchIds || it.branchId.toString() in branchIds }
            .filter { it.companyId.toString() == companyDialog.getSelectedId() }
        objectDialog.setItems(all(items.map { SpinnerItem(it.vehicleId.toString(), it.vehicleNo ?: "") }), selected ?: "")
        binding.objectView.setValueText(objectDialog.getSelectedText())
    }

    /**
     * Puts an "All" entry with id "0" at the front, which showObjects reads as every branch.
     */
    private fun all(items: List<SpinnerItem>) = ArrayList(listOf(SpinnerItem("0", "All")) + items)

    /** The alert types of the chosen company. */
    private fun loadTypes() {
        val companyId = companyDialog.getSelectedId()
        if (companyId.isEmpty()) return
        apiService.getAlertTypeData(prefs.userId, companyId, prefs.selectedProjectId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ApiResponse<ArrayList<AddAlertTypeBean>> ->
                val types = response.data.orEmpty().map { SpinnerItem(it.alertId.toString(), it.typeName ?: "") }
                typeDialog.setItems(ArrayList(types), saved?.alarmCategoryId ?: "")
                // The selection is shown only for a saved alert or a company with exactly one
                // type. Otherwise the label is cleared and isValid asks for a type.
                binding.alertTypeView.setValueText(if (saved != null || types.size == 1) typeDialog.getSelectedText() else "")
            }, { showErrorDialog() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Save runs only once validation passes. The up arrow closes the screen without
            // saving.
            R.id.menu_save -> if (isValid()) save()
        }
        return true
    }

    /** A name, a type and at least one object are needed. */
    private fun isValid(): Boolean {
        val message = when {
            binding.alertNameEditText.valueText.isBlank() -> R.string.enter_alert_name
            // The label is checked, not the dialog, so a type that never reached the label counts
            // as missing.
            binding.alertTypeView.valueText.isEmpty() -> R.string.select_alert_type
            objectDialog.getSelectedId().isEmpty() -> R.string.select_object
            else -> return true
        }
        showToast(getString(message))
        return false
    }

    private fun save() {
        // The mode and alertId are each sent twice, and alertId is "0" when adding.
        val mode = if (isEditMode) "Edit" else "Add"
        showProgress(true)
        // Ids come straight from the dialogs, the SMS numbers and e-mails from their comma-joined
        // labels, and the name is trimmed. Every other field is sent empty or as 0.
        apiService.getAddAlertData(
            mode, alertId, prefs.userId, companyDialog.getSelectedId(), branchDialog.getSelectedId(), objectDialog.getSelectedId(),
            typeDialog.getSelectedId(), "", "", "", "", "", "", "", "", "", "", "",
            binding.smsView.valueText, binding.emailView.valueText, "", "", binding.alertNameEditText.valueText.trim(), "",
            binding.textEditText.valueText, "", "", "", "", "", mode, alertId, "2258", "Detail", prefs.subAction, "", "", "", "",
            0, "", "", "", ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showProgress(false)
                if (response.isSuccess) {
                    // RESULT_OK tells the opener that the alert was saved. A failed response keeps
                    // the screen open and shows its message.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showToast(response.message ?: "")
                }
            }, { showProgress(false); showErrorDialog() })
    }
}
