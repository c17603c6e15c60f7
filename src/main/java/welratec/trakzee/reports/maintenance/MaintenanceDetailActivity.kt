/*
 * Lets a user record a vehicle going into maintenance, record its recovery, or edit or delete an
 * existing record, and sends each action to the server through addEditMaintenance. onCreate
 * chooses one of three starts from the intent. A passed MaintenanceDetailItem fills a locked edit
 * form. A vehicleId with a vehicleNumber hides the pickers and asks the server whether that
 * vehicle is in maintenance. Otherwise the company, branch and vehicle pickers are filled by the
 * chain loadCompanies, loadBranches, loadVehicles. Dialog callbacks and server responses write the
 * shared ids, Calendars and mode, which validateForm and submitMaintenance then read, and the
 * visibility of maintenanceLayout decides which half of the form is checked and sent.
 */
package welratec.trakzee.reports.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import network.ApiObserver
import api.RequestParams
import com.fleet.express.R
import com.google.gson.JsonObject
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.CheckListener
import app.network.ApiResponse
import app.ui.BaseActivity
import app.ui.CheckFilterDialog
import app.ui.DateRangePicker
import app.ui.DropDownDialog
import app.databinding.LayMaintenanceDetailBinding
import welratec.trakzee.main.expense.ExpenseDetailActivity
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.MaintenanceDetailItem
import welratec.trakzee.models.MaintenanceModeItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import app.util2.DateFormatter
import java.util.Calendar

/**
 * Serves as its own DateRangeListener, so every date picker opened here reports back through
 * onRangeSelected, onCancelled and onRangeCleared on this activity.
 */
class MaintenanceDetailActivity :
    BaseActivity<LayMaintenanceDetailBinding>(LayMaintenanceDetailBinding::inflate),
    DateRangePicker.DateRangeListener
{
    // These pickers are created in setupFilterDialogs, which onCreate runs before any loader, so
    // the loaders' setItems calls find them already assigned.
    private var companyDialog: DropDownDialog? = null
    private var branchDialog: DropDownDialog? = null
    private var maintenanceTypeDialog: DropDownDialog? = null
    // A new picker is built on each showDatePicker call; this field holds the latest one so
    // onRangeSelected and onBackPressed can dismiss it.
    private var datePickerDialog: DateRangePicker? = null
    // companyId and branchId are server ids of the current choice; 0 means none chosen, which
    // validateForm rejects while the matching row is visible.
    private var companyId: Int = 0
    private var branchId: Int = 0
    // Stays 0 unless fillForm loads an existing record, and is sent as maintenance_id with every
    // save.
    private var maintenanceId: Int = 0
    // 0 means no type chosen yet, in which case loadMaintenanceModes adopts the first mode from
    // the server; a non-zero id from fillForm is kept and marked in the list instead.
    private var maintenanceTypeId: Int = 0
    // Vehicle selection held as text: "0" stands for no single vehicle, and while loadVehicles
    // builds the dialog it briefly holds a joined list such as "0,12,15". It is sent as
    // vehicle_id, and openExpenseDetail only acts when it parses as one integer.
    private var vehicleIds: String = "0"
    // Set by the save button and cleared by the options menu, so only a save from the button can
    // open the expense screen after success.
    private var saveRequested: Boolean = false
    // Action code sent with every save. 0 records a new maintenance, 1 records a recovery, 2 edits
    // the record passed in, and 3 deletes it. It is set by setupModeUi, loadVehicleStatus,
    // fillForm, confirmDelete and submitMaintenance.
    private var mode: Int = 0
    private var fromVehicle: Boolean = false
    // These lists are created at the start of onCreate, before setupFilterDialogs and any loader;
    // a loader that cleared one of them earlier would throw for an uninitialised lateinit.
    private lateinit var alCompany: ArrayList<SpinnerItem>
    private lateinit var alBranch: ArrayList<SpinnerItem>
    private lateinit var alMaintenanceMode: ArrayList<SpinnerItem>
    // Only assigned when the intent carries a maintenanceDetail.
    private lateinit var item: MaintenanceDetailItem
    // Created in setupFilterDialogs; loadVehicles, the vehicle callback and the vehicle row click
    // all use it afterwards.
    private lateinit var vehicleDialog: CheckFilterDialog

    // Each Calendar starts at the moment the activity is built, so an untouched date goes out as
    // that time.
    private var maintenanceDate: Calendar = Calendar.getInstance()
    private var estimatedRecoveryDate: Calendar = Calendar.getInstance()
    private var recoveryDate: Calendar = Calendar.getInstance()
    // Captured once, so it is the upper bound for maintenance and recovery dates for as long as
    // the screen stays open.
    private var today: Calendar = Calendar.getInstance()
    // Earliest allowed recovery date; it is copied from the server's maintenance_date_millis, from
    // a loaded record, or from a newly picked maintenance date.
    private var maintenanceDateLimit: Calendar = Calendar.getInstance()
    // Written only by validateForm; it mirrors the value that method returns.
    private var isValid: Boolean = false
    // Starts from the addMaintenance extra and may be replaced by the server's in_maintenance.
    // True switches the form to recovery, and the value is also sent as is_vehicle_in_maintenance
    // when vehicles are listed.
    private var inMaintenance: Boolean = false
    private var pickerTarget: Int = 0 // 0=maintenance, 1=estimated recovery, 2=recovery
    // Kept from onCreateOptionsMenu; it is null until the menu has been built.
    private var deleteMenuItem: MenuItem? = null

    // Asks before deleting. Only the positive button, and only while online, sets the delete
    // action and submits; the negative button does nothing. Any exception raised while building
    // the dialog is printed and swallowed, so no dialog appears.
    private fun confirmDelete() {
        try {
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.delete_maintenance),
                getString(R.string.are_you_sure_want_to_log_out),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : DialogHelper.DialogButtonListener {
                    override fun onPositive() {
                        if (isNetworkAvailable()) {
                            // The action must be set before submitting, because submitMaintenance
                            // sends whatever mode holds at call time.
                            mode = 3
                            submitMaintenance()
                        } else {
                            showNoNetwork()
                        }
                    }

                    override fun onNegative() {
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Fills alCompany from the server. When the list is not empty it selects the first company and
    // chains into loadBranches, which in turn loads vehicles, so one call here refreshes all three
    // pickers. A failed or null response changes nothing beyond the cleared list.
    private fun loadCompanies() {
        // The list is cleared before the network check, so it is empty even when the device is
        // offline.
        alCompany.clear()
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.getCompanyData(prefs.userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                        if (response.isSuccess) {
                            val serviceResponse = response.data
                            if (serviceResponse != null) {
                                for (i in serviceResponse.indices) {
                                    val item = SpinnerItem(
                                        serviceResponse[i].companyId,
                                        serviceResponse[i].companyName
                                    )
                                    alCompany.add(item)
                                }
                                if (alCompany.size > 0) {
                                    // spinnerId is converted with toInt, so the id text must hold
                                    // digits or this throws inside the callback.
                                    companyId = alCompany[0].spinnerId.toInt()
                                    binding.company.setValueText(alCompany[0].spinnerText)
                                    // The branch request starts here and answers later on the main
                                    // thread, so the company dialog receives its items before any
                                    // branch arrives.
                                    loadBranches()
                                    companyDialog?.setItems(alCompany, companyId.toString())
                                } else {
                                    // With no companies the branch list is cleared as well, and
                                    // both rows show the no-record text.
                                    alBranch.clear()
                                    binding.company.setValueText(getString(R.string.no_record_found))
                                    binding.branch.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        }
                    }
                })
        } else {
            showNoNetwork()
        }

    }

    // Reloads branches for the current companyId, selects the first one and then loads its
    // vehicles. It runs at start through loadCompanies and again every time a company is picked,
    // so the branch and vehicle lists always follow the chosen company.
    private fun loadBranches() {
        if (isNetworkAvailable()) {
            alBranch.clear()
            showProgress(true)
            apiService.getBranch(
                prefs.userId,
                companyId.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                        if (response.isSuccess) {
                            val serviceResponse = response.data
                            if (serviceResponse != null) {
                                for (i in serviceResponse.indices) {
                                    val item = SpinnerItem(
                                        serviceResponse[i].branchId,
                                        serviceResponse[i].branchName
                                    )
                                    alBranch.add(item)
                                }
                                // Only a non-empty list changes branchId and goes on to
                                // loadVehicles; an empty one leaves branchId as it was.
                                if (alBranch.size > 0) {
                                    branchId = alBranch[0].spinnerId.toInt()
                                    binding.branch.setValueText(alBranch[0].spinnerText)
                                    branchDialog?.setItems(alBranch, branchId.toString())
                                   loadVehicles()

                                } else {
                                    // The vehicle row shows the no-record text too, since no
                                    // vehicles are requested without a branch.
                                    binding.branch.setValueText(getString(R.string.no_record_found))
                                    binding.vehicle.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        }
                    }

                })
        } else {
            showNoNetwork()
        }

    }

    // Builds the type list fresh on each call and hands it to maintenanceTypeDialog. For example,
    // with modes 4, 7 and 9 and maintenanceTypeId 7, only the item for 7 is checked and its name
    // is shown; with maintenanceTypeId 0 every item is checked and the id becomes 4.
    private fun loadMaintenanceModes() {
        if (isNetworkAvailable()) {
            showProgress(true)
            alMaintenanceMode.clear()
            apiService.getMaintenanceMode(
                RequestParams.of(
                    Pair("user_id", prefs.userId),
                    Pair("language_code", prefs.appLanguage)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<MaintenanceModeItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<MaintenanceModeItem>>) {
                        try {
                            if (response.isSuccess) {
                                val serviceResponse = response.data
                                if (serviceResponse != null) {

                                    val inputArrayList = ArrayList<SpinnerItem>()
                                    for (i in serviceResponse) {
                                        val item = SpinnerItem("" + i.modeId, i.modeName)
                                        // With no type chosen, every item is marked checked;
                                        // otherwise only the mode whose id equals
                                        // maintenanceTypeId is marked.
                                        if (maintenanceTypeId == 0) {
                                            item.isChecked = true
                                        } else {
                                            item.isChecked = i.modeId == maintenanceTypeId
                                        }
                                        inputArrayList.add(item)
                                    }
                                    // If the stored id matches no mode, nothing is checked, the
                                    // label keeps its earlier text, and the id is still passed to
                                    // the dialog.
                                    if (inputArrayList.size > 0 && maintenanceTypeId != 0) {
                                        for (item in inputArrayList) {
                                            if (item.isChecked) {
                                                binding.maintenanceType.setValueText(item.spinnerText)
                                            }
                                        }
                                        maintenanceTypeDialog?.setItems(
                                            inputArrayList,
                                            maintenanceTypeId.toString()
                                        )

                                    } else if (inputArrayList.size > 0 && maintenanceTypeId == 0) {
                                        maintenanceTypeId = inputArrayList[0].spinnerId.toInt()
                                        binding.maintenanceType.setValueText(inputArrayList[0].spinnerText)
                                        if (maintenanceTypeDialog != null) {
                                            maintenanceTypeDialog?.setItems(
                                                inputArrayList,
                                                maintenanceTypeId.toString()
                                            )
                                        }
                                    } else {
                                        // An empty response shows the no-record text and leaves
                                        // maintenanceTypeId as it was.
                                        alMaintenanceMode.clear()
                                        binding.maintenanceType.setValueText(getString(R.string.no_record_found))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoNetwork()
        }

    }

    // Lists the vehicles for the chosen company and branch, filtered by inMaintenance, with an All
    // item at the top, and hands the list to vehicleDialog. vehicleIds then becomes whatever the
    // dialog reports as selected, or "0" when that is empty, and a value other than "0" goes on to
    // fetch the last maintenance dates.
    private fun loadVehicles() {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.getVehicleByMaintenance(
                RequestParams.of(
                    Pair("user_id", prefs.userId),
                    Pair("language_code", prefs.appLanguage),
                    Pair("project_id", prefs.selectedProjectId),
                    Pair("company_id", companyId),
                    Pair("branch_id", branchId),
                    Pair("is_vehicle_in_maintenance", inMaintenance)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<VehicleItems>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
                        try {
                            // Each response starts again from "0", so all is true here and every
                            // vehicle item is marked checked.
                            vehicleIds = "0"
                            val all = vehicleIds.equals("0", ignoreCase = true)
                            val inputArrayList = ArrayList<SpinnerItem>()
                            // Add "All" option first
                            val spinnerItem = SpinnerItem("0", "All")
                            spinnerItem.isChecked = all
                            inputArrayList.add(spinnerItem)
                            val vehicleIdsArray = vehicleIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toMutableList()
                            val serviceResponse = response.data
                            if (serviceResponse != null) {
                                for (i in serviceResponse) {
                                    val item = SpinnerItem(i.vehicleId, i.vehicleNo)
                                    if (all) {
                                        // If "All" is selected (vehicleIds = "0"), mark all vehicles as checked
                                        item.isChecked = true
                                    } else {
                                        // If specific vehicles are selected, only check the ones in vehicleIdsArray
                                        item.isChecked = vehicleIdsArray.contains(item.spinnerId)
                                    }
                                    inputArrayList.add(item)
                                    // Appends each id to the preselection; for example, vehicles
                                    // 12 and 15 give "0,12,15", which setItems receives as the
                                    // selected ids.
                                    vehicleIds = vehicleIds+ "," + i.vehicleId
                                }
                            }

                            vehicleDialog.setItems(inputArrayList, vehicleIds)
                            // The joined list is replaced at once by the dialog's own selection,
                            // so the comma list never reaches the server from this method.
                            vehicleIds = if ((vehicleDialog.getSelectedId() == "")) {
                                "0"
                            } else {
                                vehicleDialog.getSelectedId()
                            }
                            if (vehicleIds != "0") {
                                loadLastMaintenanceDates()
                            }
                            // A size of 1 means only the All item is present, so there are no real
                            // vehicles and the row is disabled; otherwise the row shows the All
                            // label.
                            if (inputArrayList.size > 1) {
                                binding.vehicle.setValueText(inputArrayList[0].spinnerText)
                                binding.vehicle.setDisabled(false)
                            } else {
                                binding.vehicle.setValueText(getString(R.string.no_record_found))
                                binding.vehicle.setDisabled(true)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoNetwork()
        }

    }

    // Fetches the latest maintenance date for the selected vehicles and makes it both the lower
    // bound and the starting value of the recovery date, so validateForm refuses a recovery before
    // it. When offline it returns without a request and without a message.
    private fun loadLastMaintenanceDates() {
        if (isNetworkAvailable()) {
            apiService.getVehicleMaintenanceDate(
                RequestParams.of(
                    Pair("user_id", prefs.userId),
                    Pair("language_code", prefs.appLanguage),
                    Pair("company_id", companyId),
                    Pair("branch_id", branchId),
                    Pair("vehicle_id", vehicleIds)
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(object :
                    ApiObserver<ApiResponse<JsonObject>>(this) {
                    // Refreshes the recovery label from the current recoveryDate before the server
                    // answers.
                    override fun onStart() {
                        super.onStart()
                        binding.recoveryDate.setValueText(
                            DateFormatter.format(
                                DateFormatter.dateFormat,
                                recoveryDate.time
                            )
                        )
                    }

                    override fun onSuccess(response: ApiResponse<JsonObject>) {
                        try {

                            if (response.isSuccess) {
                                val vehicleDetails = response.data

                                if (vehicleDetails != null) {
                                    // The key is read without a has check; if it is missing, the
                                    // access throws inside the try, the error is only printed, and
                                    // both dates keep their earlier values.
                                    maintenanceDateLimit.timeInMillis =
                                        vehicleDetails["maintenance_date_millis"].asLong
                                    recoveryDate.timeInMillis =
                                        vehicleDetails["maintenance_date_millis"].asLong
                                    binding.recoveryDate.setValueText(
                                        DateFormatter.format(DateFormatter.dateFormat, recoveryDate.time)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        }
    }

    // Writes the starting date labels and wires each row to open a picker with its own bounds. The
    // maintenance date runs up to today, the estimated recovery date starts at the maintenance
    // date with no upper bound, and the recovery date runs from maintenanceDateLimit to today. The
    // bounds are read when the row is tapped, so they follow later date changes.
    private fun setupDatePickers() {
        // Initialize date labels

        binding.maintenanceDate.setValueText(
            DateFormatter.format(
                DateFormatter.dateFormat,
                maintenanceDate.time
            )
        )
        binding.maintenanceDate.setOnValueTextViewClick {
            showDatePicker(maintenanceDate, null, today)
            // pickerTarget is set after the picker is shown, which still works because the chosen
            // date only arrives later through onRangeSelected.
            pickerTarget = 0
        }

        binding.estimatedRecoveryDate.setValueText(
            DateFormatter.format(
                DateFormatter.dateFormat,
                estimatedRecoveryDate.time
            )
        )
        binding.estimatedRecoveryDate.setOnValueTextViewClick {
            showDatePicker(estimatedRecoveryDate, maintenanceDate, null)
            pickerTarget = 1
        }

        binding.recoveryDate.setValueText(
            DateFormatter.format(
                DateFormatter.dateFormat,
                recoveryDate.time
            )
        )
        binding.recoveryDate.setOnValueTextViewClick {
            showDatePicker(recoveryDate, maintenanceDateLimit, today)
            pickerTarget = 2
        }


    }

    // Creates the four pickers and their callbacks. A company choice reloads branches and a branch
    // choice reloads vehicles, so each choice refreshes the lists below it. A type choice only
    // stores the id, and a vehicle choice fetches the last maintenance dates unless the selection
    // comes back as "0".
    private fun setupFilterDialogs() {
        // This click handler is attached before companyDialog is built, but it only runs on a
        // later tap, by which time the dialog has been assigned for the !! to succeed.
        binding.company.setOnValueTextViewClick {
            if (companyDialog!!.getItems().size > 0) {
                companyDialog?.show()
            }
        }
        companyDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        companyDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.company.setValueText(checkName)
                // checkId comes back as text and is parsed with toInt, so it must hold digits.
                companyId = checkId.toInt()
                loadBranches()
            }
        })
        companyDialog?.setTitle(getString(R.string.company))

        binding.branch.setOnValueTextViewClick {
            if (branchDialog!!.getItems().size > 0) {
                branchDialog?.show()
            }
        }
        branchDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        branchDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.branch.setValueText(checkName)
                branchId = checkId.toInt()
                loadVehicles()
            }
        })
        branchDialog?.setTitle(getString(R.string.branch))

        maintenanceTypeDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        maintenanceTypeDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.maintenanceType.setValueText(checkName)
                maintenanceTypeId = checkId.toInt()
            }
        })
        maintenanceTypeDialog?.setTitle(getString(R.string.maintanance_type))
        binding.maintenanceType.setOnValueTextViewClick {
            if (maintenanceTypeDialog!!.getItems().size > 0) {
                maintenanceTypeDialog?.show()
            }
        }
        vehicleDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.vehicle.setValueText(checkName)
                // An empty selection is mapped to "0", which validateForm rejects while the
                // vehicle row is visible.
                vehicleIds = if ((vehicleDialog.getSelectedId() == "")) "0" else vehicleDialog.getSelectedId()
                if (!vehicleIds.equals("0", ignoreCase = true)) {
                    loadLastMaintenanceDates()
                }
            }
        })
        vehicleDialog.setTitle(getString(R.string.`object`))
        binding.vehicle.setOnValueTextViewClick {
            if (vehicleDialog.getItems().size > 0) {
                vehicleDialog.show()
            }
        }
    }

    // Used when the screen is started for a single vehicle. It asks the server whether vehicleIds
    // is in maintenance and stores in_maintenance, then shows either the recovery half with mode 1
    // or the maintenance half with mode 0. If in_maintenance is absent, the value from the
    // addMaintenance extra stays in effect.
    private fun loadVehicleStatus() {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.isVehicleInMaintenance(
                RequestParams.of(
                    Pair("user_id", prefs.userId),
                    Pair("language_code", prefs.appLanguage),
                    Pair("project_id", prefs.selectedProjectId),
                    Pair("vehicle_id", vehicleIds)
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<JsonObject>>(this) {
                    override fun onStart() {
                        super.onStart()
                        binding.recoveryDate.setValueText(
                            DateFormatter.format(
                                DateFormatter.dateFormat,
                                recoveryDate.time
                            )
                        )
                    }

                    override fun onSuccess(response: ApiResponse<JsonObject>) {
                        try {

                            if (response.isSuccess) {
                                val vehicleDetails = response.data

                                if (vehicleDetails != null) {
                                    // Check for in_maintenance
                                    if (vehicleDetails.has("in_maintenance")) {
                                        inMaintenance = vehicleDetails["in_maintenance"].asBoolean
                                    }

                                    // Check for maintenance_date_millis
                                    if (vehicleDetails.has("maintenance_date_millis") && vehicleDetails["maintenance_date_millis"].asLong > 0) {
                                        maintenanceDateLimit.timeInMillis =
                                            vehicleDetails["maintenance_date_millis"].asLong
                                        recoveryDate.timeInMillis =
                                            vehicleDetails["maintenance_date_millis"].asLong
                                        binding.recoveryDate.setValueText(
                                            DateFormatter.format(DateFormatter.dateFormat, recoveryDate.time)
                                        )
                                    }
                                    if (inMaintenance) {
                                        binding.maintenanceLayout.visibility = View.GONE
                                        binding.recoveryDate.visibility = View.VISIBLE
                                        binding.saveButton.visibility = View.VISIBLE
                                        binding.remark.visibility = View.GONE
                                        mode = 1
                                    } else {
                                        binding.maintenanceLayout.visibility = View.VISIBLE
                                        binding.recoveryDate.visibility = View.GONE
                                        binding.remark.visibility = View.VISIBLE
                                        mode = 0
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        } else {
            showNoNetwork()
        }

    }


    // Chooses the form half for a fresh entry from inMaintenance alone and sets the matching title
    // and mode. The dates of the hidden half are set to 0 so they go out as 0, and
    // submitMaintenance zeroes them again according to mode.
    private fun setupModeUi() {
        if (inMaintenance) {
            binding.maintenanceLayout.visibility = View.GONE
            binding.remark.visibility = View.GONE
            binding.recoveryDate.visibility = View.VISIBLE
            setToolbarTitle(resources.getString(R.string.recovery))
            mode = 1
            maintenanceDate.timeInMillis = 0L
            estimatedRecoveryDate.timeInMillis = 0L
        } else {
            binding.maintenanceLayout.visibility = View.VISIBLE
            binding.remark.visibility = View.VISIBLE
            binding.recoveryDate.visibility = View.GONE
            setToolbarTitle(resources.getString(R.string.maintenance))
            mode = 0
            recoveryDate.timeInMillis = 0L
        }
    }

    // Checks the fields in a fixed order, stops at the first problem and shows a single toast for
    // it. The company, branch and vehicle checks apply only while their rows are visible, except
    // that "0" with a hidden vehicle row means the single-vehicle screen has no vehicle. The date
    // checks depend on which half of the form is visible.
    private fun validateForm(): Boolean {
        isValid = true
        if (companyId == 0 && binding.company.getVisibility() == View.VISIBLE) {
            showToast(getString(R.string.add_object_company_validation))
            isValid = false
        } else if (branchId == 0 && binding.branch.getVisibility() == View.VISIBLE) {
            showToast(getString(R.string.add_object_branch_validation))
            isValid = false
        } else if ((vehicleIds.isEmpty() || vehicleIds == "0") && binding.vehicle.getVisibility() == View.VISIBLE) {
            showToast(getString(R.string.select_object_name_validation))
            isValid = false
        } else if (vehicleIds == "0" && binding.vehicle.getVisibility() != View.VISIBLE) {
            showToast(getString(R.string.add_object_name_validation))
            isValid = false
        } else if (binding.maintenanceLayout.getVisibility() == View.VISIBLE) {
            // The recovery label of the hidden half is cleared before the dates are checked;
            // recoveryDate itself is left unchanged.
            binding.recoveryDate.setValueText("")
            if (binding.maintenanceDate.getValueText()
                    .isNullOrEmpty()
            ) {
                showToast(getString(R.string.select_maintenance_date))
                isValid = false
            } else if (binding.estimatedRecoveryDate.getValueText()
                    .isNullOrEmpty()
            ) {
                showToast(getString(R.string.select_estimate_recovery_date))
                isValid = false
            } else if (maintenanceDate.timeInMillis > today.timeInMillis) {
                showToast(getString(R.string.maintenace_date_not_greter_then_today))
                isValid = false
            } else if (maintenanceDate.timeInMillis > estimatedRecoveryDate.timeInMillis) {
                showToast(getString(R.string.maintenace_date_not_less_then_estimate_recovery_date))
                isValid = false
            }

        } else if (binding.maintenanceLayout.getVisibility() == View.GONE) {
            // In the recovery half, for example, a last maintenance on the 5th rejects a recovery
            // on the 3rd, while a recovery on the 6th passes as long as it is not after today.
            if (binding.recoveryDate.getValueText().isNullOrEmpty()) {
                showToast(getString(R.string.select_recovery_date))
                isValid = false
            } else if (recoveryDate.timeInMillis < maintenanceDateLimit.timeInMillis) {
                showToast(getString(R.string.recovery_date_not_less_then_maintenace_date))
                isValid = false
            } else if (recoveryDate.timeInMillis > today.timeInMillis) {
                showToast(getString(R.string.recovery_date_not_greter_then_today_date))
                isValid = false
            }
            // The maintenance labels are cleared whether or not the checks passed.
            binding.maintenanceDate.setValueText("")
            binding.estimatedRecoveryDate.setValueText("")
        }

        return isValid
    }


    // Marks the save as coming from the button before validating, so a successful submit can go on
    // to open the expense screen.
    private fun onSaveClick(view: View) {
        saveRequested = true
        if (validateForm()) {
            submitMaintenance()
        }
    }

    // Builds a fresh picker on each call and clears both bounds, then sets only the bounds given;
    // null leaves that side open.
    private fun showDatePicker(
        target: Calendar,
        minDate: Calendar?,
        maxDate: Calendar?
    ) {
        datePickerDialog = DateRangePicker(this)
        // One date, both ends set to the target date. onRangeSelected reads only calFrom, so a
        // single day is picked.
        datePickerDialog?.setShowInterval(false)
        datePickerDialog?.setTitle(getString(R.string.date))
        datePickerDialog?.setRangeListener(this,31)
        datePickerDialog?.setMinDate(null)
        datePickerDialog?.setMaxDate(null)
        if (minDate != null) {
            datePickerDialog?.setMinDate(minDate.time)
        }
        if (maxDate != null) {
            datePickerDialog?.setMaxDate(maxDate.time)
        }
        datePickerDialog?.setSelectedRange(target, target)
        datePickerDialog?.show()
    }


    // Only a single numeric id qualifies: "12" opens the expense screen for vehicle 12, while
    // "12,15" or an empty string fail toIntOrNull and open nothing.
    private fun openExpenseDetail() {
        if (saveRequested && vehicleIds.toIntOrNull() != null) {
            val intent = Intent(this, ExpenseDetailActivity::class.java)
            intent.putExtra("isFromSingleVehicle", true)
            intent.putExtra("vehicleId", vehicleIds.toInt())
            startActivity(intent)
        }
    }

    // Sends a single addEditMaintenance request carrying every field, and mode picks the server
    // action. First it zeroes the dates of the half that does not apply: mode 0 zeroes
    // recoveryDate, and mode 1 zeroes the maintenance and estimated recovery dates. Modes 2 and 3
    // send all three dates as they stand.
    private fun submitMaintenance() {
        if (isNetworkAvailable()) {
            showProgress(true)
            if (mode == 0) {
                recoveryDate.timeInMillis = 0L
            } else if (mode == 1) {
                maintenanceDate.timeInMillis = 0L
                estimatedRecoveryDate.timeInMillis = 0L
            }
            apiService.addEditMaintenance(
                RequestParams.of(
                    Pair("user_id", prefs.userId),
                    Pair("project_id", prefs.selectedProjectId),
                    Pair("language_code", prefs.appLanguage),
                    Pair("company_id", companyId),
                    Pair("branch_id", branchId),
                    Pair("vehicle_id", vehicleIds),
                    Pair("maintenance_for", maintenanceTypeId),
                    Pair("maintenance_date", maintenanceDate.timeInMillis),
                    Pair(
                        "estimated_recovery_date",
                        estimatedRecoveryDate.timeInMillis
                    ),
                    Pair("recovery_date", recoveryDate.timeInMillis),
                    Pair(
                        "remark",
                        binding.remark.getValueText().toString()
                    ),
                    Pair("maintenance_id", maintenanceId),
                    Pair("mode", mode)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<JsonObject>>(this) {
                    override fun onSuccess(response: ApiResponse<JsonObject>) {

                        // On success the server message is shown, RESULT_OK is set for the caller,
                        // and the screen finishes before openExpenseDetail is tried.
                        if (response.isSuccess) {
                            showToast(response.message)
                            setResult(RESULT_OK)
                            finish()
                            openExpenseDetail()
                        } else {
                            // A failed delete goes back to edit mode 2, so a later save edits the
                            // record instead of repeating the delete.
                            if (mode == 3) mode = 2
                            showToast(response.message)
                        }
                    }
                })
        } else {
            showNoNetwork()
        }

    }

    // Loads an existing record for editing. It sets mode 2, copies the ids and dates, and locks
    // company, branch and vehicle so that only type, dates and remark can change. The record's
    // maintenance date also becomes maintenanceDateLimit, the earliest allowed recovery.
    private fun fillForm(maintenanceDetail: MaintenanceDetailItem) {
        setToolbarTitle(resources.getString(R.string.maintenance_detail))
        mode = 2
        companyId = maintenanceDetail.companyId
        branchId = maintenanceDetail.branchId
        vehicleIds = maintenanceDetail.vehicleId.toString()
        maintenanceId = maintenanceDetail.maintenanceId
        maintenanceTypeId = maintenanceDetail.maintenanceTypeId

        binding.company.setValueText(maintenanceDetail.company)
        binding.branch.setValueText(maintenanceDetail.branch)
        binding.vehicle.setValueText(maintenanceDetail.vehicle)
        binding.maintenanceType.setValueText(maintenanceDetail.maintenanceType)


        maintenanceDate.timeInMillis = maintenanceDetail.maintenanceDateMillies
        maintenanceDateLimit.timeInMillis = maintenanceDetail.maintenanceDateMillies
        recoveryDate.timeInMillis = maintenanceDetail.recoveryDateMillies
        estimatedRecoveryDate.timeInMillis =
            maintenanceDetail.estimateRecoveryMillies

        binding.remark.setValueText(maintenanceDetail.remark)


        binding.company.setDisabled(true)
        binding.branch.setDisabled(true)
        binding.vehicle.setDisabled(true)


        // A vehicle still in maintenance hides the recovery row and zeroes recoveryDate, so it
        // goes out as 0. A recovered record shows both halves. A record that is neither keeps
        // whatever visibility the views already have.
        if (maintenanceDetail.isVehicleInMaintenance) {
            binding.maintenanceLayout.visibility = View.VISIBLE
            binding.remark.visibility = View.VISIBLE
            binding.recoveryDate.visibility = View.GONE
            recoveryDate.timeInMillis = 0L
        } else if (!maintenanceDetail.isVehicleInMaintenance && maintenanceDetail.recoveryDateMillies > 0) {
            binding.maintenanceLayout.visibility = View.VISIBLE
            binding.remark.visibility = View.VISIBLE
            binding.recoveryDate.visibility = View.VISIBLE
        }
    }

    // The lists are created and the dialogs set up before any loader runs, because the loaders'
    // callbacks write to both.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        alCompany = ArrayList()
        alBranch = ArrayList()
        alMaintenanceMode = ArrayList()
        setupFilterDialogs()
        if (intent != null) {
            // addMaintenance is read first because setupModeUi and the vehicle listing both depend
            // on inMaintenance.
            inMaintenance = intent.getBooleanExtra("addMaintenance", false)
            if (intent.getSerializableExtra("maintenanceDetail") != null) {
                item =
                    intent.getSerializableExtra("maintenanceDetail") as MaintenanceDetailItem
                setTitle(item.vehicle)
                fillForm(item)
            } else if (intent.getStringExtra("vehicleId") != null && intent.getStringExtra("vehicleNumber") != null) {
                // Started from a single vehicle: the pickers are hidden, the id comes from the
                // extra, and the server decides between maintenance and recovery.
                binding.company.setVisibility(View.GONE)
                binding.branch.setVisibility(View.GONE)
                binding.vehicle.setVisibility(View.GONE)
                vehicleIds = intent.getStringExtra("vehicleId") ?: ""
                fromVehicle = true
                loadVehicleStatus()
                setToolbarSubtitle(intent.getStringExtra("vehicleNumber") ?: "")
            } else {
                setupModeUi()
                binding.company.setVisibility(View.VISIBLE)
                binding.branch.setVisibility(View.VISIBLE)
                binding.vehicle.setVisibility(View.VISIBLE)
                binding.company.setDisabled(false)
                binding.branch.setDisabled(false)
                binding.vehicle.setDisabled(false)
                loadCompanies()
            }
            // Runs after fillForm, so a loaded record's maintenanceTypeId is already set and the
            // matching mode gets checked.
            loadMaintenanceModes()
            // Runs after fillForm, so the date labels show the record's dates rather than the
            // current time.
            setupDatePickers()
        }
        binding.saveButton.setOnClickListener(View.OnClickListener { view: View ->
            onSaveClick(
                view
            )
        })
    }


    // The delete item is visible only in edit mode 2, read from mode at the time the menu is
    // built.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_maintenance_save, menu)
        deleteMenuItem = menu?.findItem(R.id.menu_delete)
        deleteMenuItem?.isVisible = (mode == 2)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        saveRequested = false
        if (item.itemId == R.id.menu_save) {
            // The menu save goes through the same validation as the button, with
            // saveRequested cleared above.
            if (validateForm()) {
                submitMaintenance()
            }
        } else if (item.itemId == R.id.menu_delete) {
            confirmDelete()
        }
        // Returns the base class result for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    // Applies the picked day to the date named by pickerTarget and keeps the dates in order. A new
    // maintenance date also becomes maintenanceDateLimit. If the estimated recovery date falls
    // before it, it is pushed forward: for example, with the estimated recovery on the 3rd, a
    // maintenance date on the 5th moves it to the 5th.
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        when (pickerTarget) {
            0 -> {
                maintenanceDate.time = calFrom.time
                binding.maintenanceDate.setValueText(
                    DateFormatter.format(
                        DateFormatter.dateFormat,
                        maintenanceDate.time
                    )
                )
                maintenanceDateLimit.time = maintenanceDate.time
                if (estimatedRecoveryDate.timeInMillis < maintenanceDate.timeInMillis) {
                    estimatedRecoveryDate.time = maintenanceDate.time
                    binding.estimatedRecoveryDate.setValueText(
                        DateFormatter.format(
                            DateFormatter.dateFormat,
                            maintenanceDate.time
                        )
                    )
                }
                // When the recovery date lies before the estimated recovery date, it is set to the
                // maintenance date and its label is updated.
                if (recoveryDate.timeInMillis < estimatedRecoveryDate.timeInMillis) {
                    recoveryDate.time = maintenanceDate.time
                    binding.recoveryDate.setValueText(
                        DateFormatter.format(
                            DateFormatter.dateFormat,
                            maintenanceDate.time
                        )
                    )
                }
            }
            1 -> {
                estimatedRecoveryDate.time = calFrom.time
                binding.estimatedRecoveryDate.setValueText(
                    DateFormatter.format(
                        DateFormatter.dateFormat,
                        estimatedRecoveryDate.time
                    )
                )
                // A later estimated recovery date pulls an earlier recovery date forward to match
                // it.
                if (recoveryDate.timeInMillis < estimatedRecoveryDate.timeInMillis) {
                    recoveryDate.time = estimatedRecoveryDate.time
                    binding.recoveryDate.setValueText(
                        DateFormatter.format(
                            DateFormatter.dateFormat,
                            estimatedRecoveryDate.time
                        )
                    )
                }
            }
            2 -> {
                recoveryDate.time = calFrom.time
                binding.recoveryDate.setValueText(
                    DateFormatter.format(
                        DateFormatter.dateFormat,
                        recoveryDate.time
                    )
                )
            }
        }
        // The picker is closed here, after any date has been stored.
        datePickerDialog?.dismiss()

    }

    // Dates change only in onRangeSelected, so a cancelled picker leaves them as they were.
    override fun onCancelled() {
    }

    override fun onBackPressed() {
        // Close the open date picker first; otherwise leave the screen
        datePickerDialog?.let {
            if (it.isShowing()) {
                datePickerDialog?.dismiss()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    // Clearing the picker changes none of the dates held here.
    override fun onRangeCleared() {
    }


}
