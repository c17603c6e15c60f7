/*
 * Runs a form that creates, edits or deletes a scheduled device command. In create mode it loads
 * companies, then the device types, vehicles and commands for the chosen company and device type,
 * plus the schedule option lists, and picks the first item of each as the default. In edit mode it
 * first fetches the saved record and copies it into the fields, then runs the same loading chain
 * while keeping the saved ids. Each dropdown's listener writes the chosen id into a field, and the
 * schedule type in scheduleFor decides which execution fields are shown and sent. Saving builds
 * one JSON payload from those fields and the condition list; every network call subscribes on the
 * io scheduler and delivers on the main thread.
 */
package welratec.trakzee.reports.schedulecommand

import adapter.ConditionAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseActivity
import app.ui.CheckFilterDialog
import app.ui.DateRangePicker
import app.ui.DropDownDialog
import com.fleet.express.R
import app.schedule.condition.ConditionFragment
import databinding.ActivityScheduleCommandDetailBinding
import app.util2.DateFormatter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import listener.CheckListener
import app.network.ApiResponse
import network.ApiObserver
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DeviceCommandModel
import welratec.trakzee.models.NameValueModel
import welratec.trakzee.models.ScheduleCommandEditData
import welratec.trakzee.models.ScheduleCommandRawData
import welratec.trakzee.models.SpinnerItem
import app.dialog.DialogHelper
import utils.FragmentLauncher
import viewmodel.ConditionViewModel
import widget.addInputFilter

/**
 * Form state lives in plain fields that the dialog listeners, the loaders, validateForm and
 * saveCommand all read and write, so the order in which loaders finish decides what the dialogs
 * preselect. binding comes from the inflate reference passed to BaseActivity.
 */
class ScheduleCommandDetailActivity : BaseActivity<ActivityScheduleCommandDetailBinding>(ActivityScheduleCommandDetailBinding::inflate) {
    /**
     * Set from the isEditMode extra. It locks the company and device type pickers and both
     * SMS/GPRS radios, stops every loader from replacing ids with the first list item, shows the
     * delete menu item, and makes saveCommand send mode 1 and "Update".
     */
    private var editMode = false
    private lateinit var scheduleForDialog: DropDownDialog
    private lateinit var validityDialog: DropDownDialog
    private lateinit var executionHourDialog: DropDownDialog
    private lateinit var executionDayMonthDialog: DropDownDialog
    private lateinit var executionWeekDayDialog: CheckFilterDialog
    private lateinit var executionTimeDialog: DropDownDialog
    private lateinit var companyDialog: DropDownDialog
    private lateinit var deviceTypeDialog: DropDownDialog
    private lateinit var vehicleDialog: CheckFilterDialog
    private lateinit var commandDialog: DropDownDialog
    /**
     * Id of the chosen schedule type. It stays 0 until updateScheduleOptions or populateFields
     * sets it, and 0 matches no branch in updateExecutionTimeVisibility or saveCommand.
     */
    private var scheduleFor = 0
    private var validity = 0
    /**
     * A value of 0 means unset. For type 4163, updateExecutionTimeVisibility turns 0 into 1 unless
     * it is populating an edit form.
     */
    private var executionHour = 0
    /**
     * A value of 0 means unset. For type 4166 it is defaulted to 1 in the same way as
     * executionHour.
     */
    private var executionDay = 0
    /**
     * Device type id. The device type listener compares it before assigning, so vehicles and
     * commands are reloaded only when the id really changes.
     */
    private var deviceId = 0
    private var commandId = 0
    /**
     * Read from the intent and 0 when absent. Every payload sends it, and onBackPressed asks
     * before leaving only when it is not 0.
     */
    private var scheduleCommandId = 0
    /**
     * Set only when the date-time picker returns a value. In edit mode validateForm checks for a
     * past date only when this is true, so an untouched saved date is accepted even if it has
     * passed.
     */
    private var timeChanged = false
    private var conditionAdapter: ConditionAdapter? = null
    private lateinit var dateTimePickDialog: DateRangePicker
    /**
     * Selection string from the week-day dialog, empty when nothing is chosen. validateForm
     * rejects an empty value for type 4165.
     */
    private var executionWeek = ""
    private var executionTime = "" // HH:mm
    /**
     * Not private, so code outside this class can read it. An empty value blocks adding conditions
     * and saving.
     */
    var companyId = "" //required
    /**
     * loadVehicles turns an empty value into "0" and splits it on commas to pre-check the matching
     * vehicle items.
     */
    private var vehicleId = "" //required, comma separated, "0" for all
    /**
     * Execution date-time for type 4162. The picker replaces it with its from-calendar, and
     * choosing a schedule type resets it to now.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Rebuilt on every loadCommands call, and each rebuilt list starts with a "Custom" item whose
     * id is 0.
     */
    private var smsCommandItems = ArrayList<SpinnerItem>()
    private var gprsCommandItems = ArrayList<SpinnerItem>()
    private var scheduleForItems = ArrayList<SpinnerItem>()
    private var hourItems = ArrayList<SpinnerItem>()
    private var dayOfWeekItems = ArrayList<SpinnerItem>()
    /**
     * Filled from the hour names, while hourItems are filled from the hour values.
     */
    private var executionTimeItems = ArrayList<SpinnerItem>()
    /**
     * Filled by loadScheduleData and handed out through getConditionForItems.
     */
    private var conditionForItems = ArrayList<SpinnerItem>()
    /**
     * Maps a command id to its message template. SMS and GPRS share this table and GPRS is written
     * first, so when both lists hold the same id the SMS message is kept.
     */
    private var commandMessages = Hashtable<String, String>()
    /**
     * Keeps the fetched record so that loadScheduleData can add its saved conditions once their
     * names are known.
     */
    private var editData = ScheduleCommandEditData()

    /**
     * Characters that inputFilter refuses in the message field.
     */
    private val invalidChars = charArrayOf('\'', '\"', '%', '₹', '"', '\\')

    // Drops the typed text when it contains one of the invalid characters
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // One banned character anywhere in the inserted span rejects the whole insertion. For
            // example, pasting "ab%c" inserts nothing at all, not "abc".
            if (String(invalidChars).contains(source[i].toString())) {
                // Replaces the whole inserted text with nothing. Example:
                // typing '%' inserts nothing.
                return@InputFilter ""
            }
        }
        // Returning null keeps the inserted text unchanged, as the InputFilter contract defines.
        null
    }

    /**
     * Holds a static reference to the live activity so code without a reference to it can reach
     * its checks and adapter.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: ScheduleCommandDetailActivity? = null
        /**
         * Returns null before any onCreate has run and after the stored instance has been
         * destroyed.
         */
        fun getInstance(): ScheduleCommandDetailActivity? = currentInstance
        /**
         * Returns null when called before onCreate has created the adapter.
         */
        fun getConditionAdapter(activity: ScheduleCommandDetailActivity): ConditionAdapter? = activity.conditionAdapter
    }

    /**
     * Every dialog and listener is created before the loaders start at the end, because the
     * loaders' callbacks call setItems and name() on these dialogs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets getInstance return this activity from now until onDestroy.
        ScheduleCommandDetailActivity.currentInstance = this
        initToolbar()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_new)
        setToolbarTitle(getString(R.string.send_command))
        editMode = intent.getBooleanExtra("isEditMode", false)
        scheduleCommandId = intent.getIntExtra("scheduleCommandId", 0)
        // Filters typing into the message field with inputFilter.
        binding.rdEtMessage.getValueEditText()?.addInputFilter(inputFilter)
        // In edit mode the company and device type come from the saved record and cannot be
        // changed.
        if (editMode) {
            binding.rdTvCompany.setDisable(true)
            binding.rdTvDeviceType.setDisable(true)
        }
        //Setup schedule for dialog
        scheduleForDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Changing the schedule type clears every execution field so values from the previous type
        // do not carry over. For example, a month day of 5 becomes 0 here, and
        // updateExecutionTimeVisibility then defaults it to 1 if 4166 is chosen again.
        scheduleForDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvScheduleFor.setValueText(checkName)
                scheduleFor = checkId.toInt()
                executionHour = 0
                executionDay = 0
                executionWeek = ""
                // Sets the time to "00:00", and setSelectedId marks that entry in the time dialog.
                executionTime = "00:00"
                executionTimeDialog.setSelectedId(executionTime)
                calendar.timeInMillis = System.currentTimeMillis()
                // Passing false lets hour and day fall back to their default of 1.
                updateExecutionTimeVisibility(false)
            }
        })
        scheduleForDialog.setHeaderTitle(getString(R.string.schedule_for))
        scheduleForDialog.hideSearchView()
        binding.rdTvScheduleFor.setOnValueTextViewClick {
            // The dialog opens only once its list has items, so a tap before loading finishes does
            // nothing. The same guard is used for the dialogs below.
            if (scheduleForDialog.getListAdapter()?.getItems()!!.isNotEmpty()) {
                scheduleForDialog.show()
            }
        }
        //Setup validity dialog
        validityDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Stores the chosen validity id, which saveCommand sends unchanged.
        validityDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvValidity.setValueText(checkName)
                validity = checkId.toInt()
            }
        })
        validityDialog.setHeaderTitle(getString(R.string.validity))
        validityDialog.hideSearchView()
        binding.rdTvValidity.setOnValueTextViewClick {
            if (validityDialog.getListAdapter()?.getItems()!!.isNotEmpty()) {
                validityDialog.show()
            }
        }
        //Setup hour dialog
        executionHourDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Hour choice, used and sent for type 4163.
        executionHourDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvExecutionHour.setValueText(checkName)
                executionHour = checkId.toInt()
            }
        })
        executionHourDialog.setHeaderTitle(getString(R.string.execution_hour))
        executionHourDialog.hideSearchView()
        binding.rdTvExecutionHour.setOnValueTextViewClick {
            if (executionHourDialog.getListAdapter()?.getItems()!!.isNotEmpty()) {
                executionHourDialog.show()
            }
        }
        //Setup day of month dialog
        executionDayMonthDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // This dialog has no view of its own. It is opened from rdTvExecutionDay when the schedule
        // type is not 4165.
        executionDayMonthDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvExecutionDay.setValueText(checkName)
                executionDay = checkId.toInt()
            }
        })
        executionDayMonthDialog.setHeaderTitle(getString(R.string.execution_day))
        executionDayMonthDialog.hideSearchView()
        //Setup day of week dialog
        executionWeekDayDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        // Shares rdTvExecutionDay with the month-day dialog. Its checkId holds the whole
        // multi-selection and is stored as is.
        executionWeekDayDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvExecutionDay.setValueText(checkName)
                executionWeek = checkId
            }
        })
        executionWeekDayDialog.setHeaderTitle(getString(R.string.execution_day))
        executionWeekDayDialog.hideSearchView()
        // One view serves both day pickers: the week-day dialog for type 4165 and the month-day
        // dialog for all other types.
        binding.rdTvExecutionDay.setOnValueTextViewClick {
            if (scheduleFor == 4165) {
                if (executionWeekDayDialog.getListAdapter()?.getItems()!!.isEmpty())
                    return@setOnValueTextViewClick
                executionWeekDayDialog.show()
            } else {
                if (executionDayMonthDialog.getListAdapter()?.getItems()!!.isEmpty())
                    return@setOnValueTextViewClick
                executionDayMonthDialog.show()
            }
        }
        //Setup time dialog
        executionTimeDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Stores the chosen time id, which saveCommand sends for types 4164, 4165 and 4166.
        executionTimeDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvExecutionTime.setValueText(checkName)
                executionTime = checkId
            }
        })
        executionTimeDialog.setHeaderTitle(getString(R.string.execution_day))
        executionTimeDialog.hideSearchView()
        // The picker shows time as well as date, allows nothing earlier than the moment it is
        // built, and has no upper limit.
        dateTimePickDialog = DateRangePicker(this)
        dateTimePickDialog.setShowTime(true)
        dateTimePickDialog.setMinDate(Date())
        dateTimePickDialog.setDialogTitle(getString(R.string.master_date_time))
        dateTimePickDialog.setMaxDate(null)
        dateTimePickDialog.setDateRangeListener(object : DateRangePicker.DateRangeListener {
            override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
                // Only calFrom is kept, since the picker is opened with the same calendar for both
                // ends of the range.
                calendar = calFrom
                timeChanged = true
                binding.rdTvExecutionTime.setValueText(DateFormatter.formatDate("dd-MM-yyyy HH:mm", calendar.time))
                dateTimePickDialog.dismissPicker()
            }
            override fun onCancelled() {}
            override fun onRangeCleared() {}
        }, 31)
        // Type 4162 opens the date-time picker seeded with the current calendar. Every other type
        // opens the list of times.
        binding.rdTvExecutionTime.setOnValueTextViewClick {
            if (scheduleFor == 4162) {
                dateTimePickDialog.setDateRange(calendar, calendar)
                dateTimePickDialog.showPicker()
            } else {
                if (executionTimeDialog.getListAdapter()?.getItems()!!.isEmpty())
                    return@setOnValueTextViewClick
                executionTimeDialog.show()
            }
        }
        //Setup company dialog
        companyDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Ids are compared ignoring case. A new company clears the vehicle selection and all
        // conditions, then reloads device types, which in turn reloads vehicles and commands.
        companyDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvCompany.setValueText(checkName)
                if (!companyId.equals(checkId, true)) {
                    companyId = checkId
                    vehicleId = ""
                    conditionAdapter?.clearItems()
                    loadDeviceTypes()
                }
            }
        })
        companyDialog.setHeaderTitle(getString(R.string.company))
        binding.rdTvCompany.setOnValueTextViewClick {
            if (companyDialog.getListAdapter()?.getItems()!!.isNotEmpty()) {
                companyDialog.show()
            }
        }
        //Setup device type dialog
        deviceTypeDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // The old deviceId is compared before it is overwritten, so choosing the same type again
        // triggers no reload. The loaders take the new id as an argument.
        deviceTypeDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvDeviceType.setValueText(checkName)
                if (deviceId != checkId.toInt()) {
                    vehicleId = ""
                    loadVehicles(checkId.toInt())
                    loadCommands(checkId.toInt())
                }
                deviceId = checkId.toInt()
            }
        })
        deviceTypeDialog.setHeaderTitle(getString(R.string.device_type))
        binding.rdTvDeviceType.setOnValueTextViewClick {
            if (deviceTypeDialog.getListAdapter()?.getItems()?.isNotEmpty()!!) {
                deviceTypeDialog.show()
            }
        }
        //Setup vehicle dialog
        vehicleDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        // checkId is the multi-selection string that loadVehicles later splits on commas.
        vehicleDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvObject.setValueText(checkName)
                vehicleId = checkId
            }
        })
        vehicleDialog.setHeaderTitle(getString(R.string.`object`))
        binding.rdTvObject.setOnValueTextViewClick {
            if (vehicleDialog.getListAdapter()?.getItems()?.isNotEmpty()!!) {
                vehicleDialog.show()
            }
        }
        commandDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        // Fills the message with the command's template plus a trailing space. Custom (id 0) maps
        // to "", so choosing it leaves a single space in the message.
        commandDialog.setOnCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvCommand.setValueText(checkName)
                commandId = checkId.toInt()
                commandMessages[checkId]?.let {
                    binding.rdEtMessage.setValueText("$it ")
                }
            }
        })
        commandDialog.setHeaderTitle(getString(R.string.command))
        binding.rdTvCommand.setOnValueTextViewClick {
            if (commandDialog.getListAdapter()?.getItems()?.isNotEmpty()!!) {
                commandDialog.show()
            }
        }
        // SMS / GPRS command type options
        binding.rdRbSmsGprs.setRadioItems(ArrayList(resources.getStringArray(R.array.SMS_GPRS_array).toList()))
        // The saved command type cannot be switched in edit mode.
        if (editMode) {
            binding.rdRbSmsGprs.getRadioButton(0).isEnabled = false
            binding.rdRbSmsGprs.getRadioButton(1).isEnabled = false
        }
        // Adding a condition needs a company, since the condition form is shown only after one is
        // selected.
        binding.btnAddCondition.setOnClickListener {
            if (companyId.isNotEmpty()) {
                FragmentLauncher.addFragment(supportFragmentManager, ConditionFragment(), R.id.container, "", true)
            } else {
                showMessage(getString(R.string.please_select_company))
            }
        }
        binding.rvCondition.layoutManager = LinearLayoutManager(this)
        conditionAdapter = ConditionAdapter()
        binding.rvCondition.adapter = conditionAdapter
        // Observes the activity-scoped view model and appends every emitted condition to the list.
        ViewModelProvider(this)[ConditionViewModel::class.java].conditionData.observe(this) {
            conditionAdapter?.addItem(it)
        }
        // Deletion is asked for first, and RemoveConditionCallback receives the row's data.
        conditionAdapter?.setOnDeleteClick { _, data ->
            DialogHelper.showConfirmDialog(
                this@ScheduleCommandDetailActivity,
                getString(R.string.delete),
                getString(R.string.do_you_want_to_delete_this_record),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                RemoveConditionCallback(this@ScheduleCommandDetailActivity, data)
            )
        }
        // The item to edit and the DataSetChangedCallback are set on the fragment instance after
        // it is handed to FragmentLauncher.
        conditionAdapter?.setOnEditClick { _, data ->
            val conditionFragment = ConditionFragment()
            FragmentLauncher.addFragment(supportFragmentManager, conditionFragment, R.id.container, "", true)
            conditionFragment.setConditionItem(data)
            conditionFragment.setOnSaveClickListener(DataSetChangedCallback(this))
        }
        // Reset the selected command when the command type changes
        binding.rdRbSmsGprs.setOnValueCheckChangeListener(::onCommandTypeChanged)
        // Create mode starts the loading chain directly. Edit mode fetches the record first, and
        // loadEditData then starts the same chain.
        if (!editMode) {
            loadCompanies()
        } else {
            loadEditData()
        }
    }

    override fun onDestroy() {
        // Clears the static reference only when it still points here, so a newer instance stored
        // in the meantime stays reachable.
        if (currentInstance === this) currentInstance = null
        super.onDestroy()
    }

    /**
     * The reset item is always hidden, and the delete item shows only when editing.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val delete = menu.findItem(R.id.menu_delete)
        val reset = menu.findItem(R.id.menu_reset)
        reset.isVisible = false
        delete.isVisible = editMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The close icon follows the same path as back, so an open fragment is popped
                // first and an edit asks before discarding.
                onBackPressed()
            }
            R.id.menu_delete -> {
                confirmDelete()
            }
            R.id.menu_save -> {
                // The condition form, while open, saves its condition rather than the command.
                supportFragmentManager.findFragmentById(R.id.container)?.let { return it.onOptionsItemSelected(item) }
                // Nothing is sent unless every check passes. validateForm shows its own message on
                // failure.
                if (validateForm())
                    saveCommand()
            }
        }
        // Returns true for every item, including ones not handled above.
        return true
    }

    /**
     * populateFields runs before loadCompanies so the loaders keep the saved ids instead of
     * choosing defaults. loadCompanies runs even when data is null.
     */
    private fun loadEditData() {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getScheduleCommandData(scheduleCommandId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ScheduleCommandEditData>>(this) {
                    override fun onSuccess(response: ApiResponse<ScheduleCommandEditData>) {
                        response.data?.let { populateFields(it) }
                        loadCompanies()
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Delete goes through the same insert endpoint as save, with mode 2 and the action name
     * "Delete".
     */
    private fun deleteCommand() {
        val params = JSONObject()
        params.put("schedule_command_id", scheduleCommandId)
        params.put("mode", 2)
        params.put("user_id", getAppPreferences().getUserId())
        if (isInternetAvailable()) {
            showLoading()
            getApiService().insertScheduleCommandData(params.toString(), "Delete", scheduleCommandId.toString(), "2746", "Detail", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<Any>> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        hideLoading()
                        showServerError()
                    }
                    override fun onNext(response: ApiResponse<Any>) {
                        hideLoading()
                        // On success it returns RESULT_OK and closes. Otherwise it shows a retry
                        // toast and stays open.
                        if (response.isSuccess) {
                            val message = getString(R.string.send_command_delete_successfully)
                            showToast(message)
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            val message = getString(R.string.try_again)
                            showToast(message)
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * deleteCommand runs only on the positive button. Any exception while showing the dialog is
     * printed and nothing is deleted.
     */
    private fun confirmDelete() {
        try {
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.delete_command),
                getString(R.string.are_you_sure_want_to_log_out),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : DialogHelper.DialogButtonListener {
                    override fun onPositive() {
                        deleteCommand()
                    }
                    override fun onNegative() {

                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks an edited condition against the list. conditionId is the new id and addConditionItem
     * the item being edited. It returns true only after showing the matching error, so callers
     * just stop.
     */
    fun checkConditionConflict(conditionId: String, addConditionItem: AddConditionItem): Boolean {
        // When the edited item's id contains the new id, for example both are "4167", the item is
        // unchanged and nothing is checked.
        if (addConditionItem.conditionId.contains(conditionId, true)) return false
        // Geofence inside and outside conditions can't be combined.
        if (
            !(addConditionItem.conditionId.equals("4167", true)
            || addConditionItem.conditionId.equals("4168", true))
            || !(conditionId.equals("4167", true)
            || conditionId.equals("4168", true))
        ) {
            // The scan is skipped when both the old and the new id are 4167 or 4168, because the
            // item being replaced is the only one of that pair. For example, editing 5000 into
            // 4167 while another row holds 4168 fails below.
            for (it in conditionAdapter?.getItems()!!) {
                // The same id on any row counts as a duplicate.
                if (it.conditionId.equals(conditionId, true)) {
                    showDuplicateError()
                    return true
                } else if (
                    (it.conditionId.equals("4167", true)
                            || it.conditionId.equals("4168", true))
                    && (conditionId.equals("4167", true)
                            || conditionId.equals("4168", true))
                ) {
                    // Reached when a listed row and the new id are both in the 4167/4168 pair but
                    // differ.
                    showGeofenceError()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks a new condition against every listed row and shows the first error it finds. For
     * example, with [4168] listed, adding 4168 is a duplicate and adding 4167 is a geofence
     * conflict.
     */
    fun hasDuplicateCondition(conditionId: String): Boolean {
        var isGeofenceConflict: Boolean
        for (it in conditionAdapter?.getItems()!!) {
            if (it.conditionId.equals(conditionId, true)) {
                showDuplicateError()
                return true
            }
            // Geofence inside and outside conditions can't be combined.
            isGeofenceConflict = false
            // Only new ids 4167 and 4168 can conflict in this way. Any other id is checked only
            // for exact duplicates.
            if ((conditionId.equals("4167", true)
                        || conditionId.equals("4168", true))) {
                isGeofenceConflict = it.conditionId.equals("4167", true) || it.conditionId.equals("4168", true)
            }
            if (isGeofenceConflict) {
                showGeofenceError()
                return true
            }
        }
        return false
    }

    /**
     * Shows a non-cancelable, single-button dialog with no listener.
     */
    private fun showDuplicateError() {
        DialogHelper.showSingleButtonDialog(
            this, getString(R.string.duplicate), getString(R.string.condition_for_duplicate_record), getString(R.string.ok), false, null
        )
    }

    /**
     * Shows a cancelable dialog with an empty title whose buttons do nothing beyond closing it.
     */
    private fun showGeofenceError() {
        DialogHelper.showSingleButtonDialog(
            this, "", getString(R.string.error_geofence_inside_outside), getString(R.string.ok), true, object :
                DialogHelper.DialogButtonListener {
                override fun onPositive() {

                }
                override fun onNegative() { }
            }
        )
    }

    /**
     * Fills the company dialog, then starts loadDeviceTypes and loadScheduleData side by side. An
     * empty list only shows "no record found".
     */
    private fun loadCompanies() {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getCompanyRights(getAppPreferences().getUserId(), "2257", "Open", "Detail", getAppPreferences().getSubAction(), 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                        try {
                            response.data?.let { list ->
                                if (list.size > 0) {
                                    val companyItems = ArrayList<SpinnerItem>()
                                    // Destructuring takes the component1 and component2 values of
                                    // each item as the id and the name.
                                    for ((id, name) in list) {
                                        companyItems.add(SpinnerItem(id, name))
                                    }
                                    // In create mode the first company becomes the default. In
                                    // edit mode the saved id from populateFields is kept.
                                    if (!editMode && companyItems.size > 0) {
                                        companyId = companyItems[0].spinnerId
                                    }
                                    // setItems marks the entry matching companyId, and name()
                                    // reads that entry back for the view.
                                    companyDialog.setItems(companyItems, companyId)
                                    binding.rdTvCompany.setValueText(companyDialog.name())
                                    loadDeviceTypes()
                                    loadScheduleData()
                                } else {
                                    binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * A failed or empty response marks device type, object and command as "no record found" and
     * stops, so vehicles and commands are not reloaded.
     */
    private fun loadDeviceTypes() {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getDeviceTypes(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<NameValueModel>>>(this@ScheduleCommandDetailActivity) {
                    override fun onSuccess(response: ApiResponse<ArrayList<NameValueModel>>) {
                        if (!response.isSuccess || response.data.isNullOrEmpty()) {
                            binding.rdTvDeviceType.setValueText(getString(R.string.no_record_found))
                            binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                            binding.rdTvCommand.setValueText(getString(R.string.no_record_found))
                            return
                        }
                        val deviceTypes = ArrayList<SpinnerItem>()
                        response.data?.let { deviceTypeList ->
                            for (it in deviceTypeList) {
                                // Each value becomes a string id, which is parsed back with toInt
                                // when used as deviceId.
                                deviceTypes.add(SpinnerItem(it.value.toString(), it.name))
                            }
                            if (!editMode && deviceTypes.size > 0) {
                                deviceId = deviceTypes[0].spinnerId.toInt()
                            }
                            // In edit mode the saved deviceId is preselected, while create mode
                            // has just set it to the first type.
                            deviceTypeDialog.setItems(deviceTypes, deviceId.toString())
                            binding.rdTvDeviceType.setValueText(deviceTypeDialog.name())
                            // Both loaders use the same deviceId and run side by side.
                            loadVehicles(deviceId)
                            loadCommands(deviceId)
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Both lists are emptied before the request, so until it returns updateCommandList would find
     * no items.
     */
    fun loadCommands(deviceTypeId: Int) {
        if (isInternetAvailable()) {
            showLoading()
            smsCommandItems.clear()
            gprsCommandItems.clear()
            getApiService().getDeviceCommand(getAppPreferences().getUserId(), companyId, deviceTypeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<DeviceCommandModel>>(this) {
                    override fun onSuccess(response: ApiResponse<DeviceCommandModel>) {
                        try {
                            // A "Custom" entry with id 0 heads both lists, so in create mode it is
                            // the default command.
                            gprsCommandItems.add(SpinnerItem("0", "Custom"))
                            smsCommandItems.add(SpinnerItem("0", "Custom"))
                            commandMessages["0"] = ""
                            response.data?.let { deviceCommandModel ->
                                for (gprs in deviceCommandModel.gprs) {
                                    gprsCommandItems.add(SpinnerItem(gprs.value, gprs.name))
                                    commandMessages[gprs.value] = gprs.message
                                }
                                for (sms in deviceCommandModel.sms) {
                                    smsCommandItems.add(SpinnerItem(sms.value, sms.name))
                                    commandMessages[sms.value] = sms.message
                                }
                                // Runs only when data is present. With null data the lists hold
                                // only Custom but the dialog is not refreshed.
                                updateCommandList()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Returns the live list, so changes made by callers show up here.
     */
    fun getConditionForItems(): ArrayList<SpinnerItem> {
        return conditionForItems
    }

    /**
     * Appends the schedule types, hours, week days and condition types to the form's lists, then
     * applies them. It is called once per loadCompanies success.
     */
    fun loadScheduleData() {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getRawData(getAppPreferences().getLanguage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ScheduleCommandRawData>>(this) {
                    override fun onSuccess(response: ApiResponse<ScheduleCommandRawData>) {
                        try {
                            val conditionForItem = Hashtable<String, String>()
                            response.data?.let {
                                // Sorting by value decides the order of the list, and its first
                                // entry becomes the default type in create mode.
                                if (it.scheduleFor.size > 1) {
                                    it.scheduleFor.sortWith(compareBy { item -> item.value })
                                }
                                for (scheduleFor in it.scheduleFor) {
                                    scheduleForItems.add(SpinnerItem(scheduleFor.value, scheduleFor.name))
                                }
                                for (hour in it.hours) {
                                    // Hour items use the value as both id and label, while time
                                    // items use the name for both.
                                    hourItems.add(SpinnerItem(hour.value, hour.value))
                                    executionTimeItems.add(SpinnerItem(hour.name, hour.name))
                                }
                                for (day in it.dayOfWeek) {
                                    dayOfWeekItems.add(SpinnerItem(day.value, day.name))
                                }
                                for (conditionFor in it.conditionFor) {
                                    getConditionForItems().add(SpinnerItem(conditionFor.value, conditionFor.name))
                                    // Maps condition id to name so that saved conditions can be
                                    // labelled in edit mode.
                                    conditionForItem[conditionFor.value] = conditionFor.name
                                }
                                // Must follow the loops above, because it reads the filled lists
                                // and their first items.
                                updateScheduleOptions()
                                if (editMode) {
                                    // Passing true keeps a saved hour or day of 0 instead of
                                    // defaulting it to 1.
                                    updateExecutionTimeVisibility(true)
                                    for (conditionItem in editData.conditionInfo) {
                                        // A saved id missing from the map throws here, and the
                                        // catch below stops adding the remaining saved conditions.
                                        conditionItem.condition = conditionForItem[conditionItem.conditionId]!!
                                        conditionAdapter?.addItem(conditionItem)
                                    }
                                } else {
                                    updateExecutionTimeVisibility(false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Builds the vehicle checklist: an "All" item with id 0, then every vehicle, each checked
     * according to vehicleId.
     */
    fun loadVehicles(deviceTypeId: Int) {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getDeviceBasedVehicles(getAppPreferences().getUserId(), companyId, deviceTypeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<NameValueModel>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<NameValueModel>>) {
                        try {
                            if (vehicleId.isEmpty())
                                vehicleId = "0"
                            // "0" means all vehicles, so every item, including "All", is checked.
                            val isChecked = vehicleId.equals("0", true)
                            val deviceItems = ArrayList<SpinnerItem>()
                            val allItem = SpinnerItem("0", "All")
                            allItem.isChecked = isChecked
                            deviceItems.add(allItem)
                            // Splits, for example, "12,15," into 12 and 15, with the trailing
                            // empty part removed, so only those two are checked.
                            val vehicleSplit = vehicleId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val vehicleIds = listOf(*vehicleSplit)
                            response.data?.let { vehicleList ->
                                for (it in vehicleList) {
                                    val spinnerItem = SpinnerItem("" + it.value, it.name)
                                    if (isChecked) {
                                        spinnerItem.isChecked = true
                                    } else {
                                        spinnerItem.isChecked = vehicleIds.contains(spinnerItem.spinnerId)
                                    }
                                    deviceItems.add(spinnerItem)
                                }
                                // Preselects using vehicleId before the create-mode default below
                                // can change it.
                                vehicleDialog.setItems(deviceItems, vehicleId)
                                if (!editMode && deviceItems.size > 0) {
                                    // The first item is always "All", so in create mode vehicleId
                                    // becomes "0".
                                    vehicleId = deviceItems[0].spinnerId
                                }
                                binding.rdTvObject.setValueText(vehicleDialog.selectedNames())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Shows the SMS or GPRS list depending on which radio is checked, and writes "no record found"
     * when that list is empty.
     */
    private fun updateCommandList() {
        val commandItems = if (binding.rdRbSmsGprs.getRadioButton(0).isChecked) smsCommandItems else gprsCommandItems
        // In create mode the first command, Custom with id 0 once commands have loaded, is chosen.
        if (!editMode && commandItems.isNotEmpty()) {
            commandId = commandItems[0].spinnerId.toInt()
        }
        commandDialog.setItems(commandItems, commandId.toString())
        binding.rdTvCommand.setValueText(if (commandItems.isEmpty()) getString(R.string.no_record_found) else commandDialog.name())
    }

    /**
     * Every key first gets a default, such as execution_time and execution_week as "" and
     * execution_date as now, and the schedule type then overrides the keys it uses. For example,
     * type 4165 sends its week selection and time, while 4163 relies on the execution_hour that is
     * always sent.
     */
    private fun saveCommand() {
        val params = JSONObject()
        params.put("schedule_command_id", scheduleCommandId)
        params.put("mode", if (editMode) 1 else 0)
        params.put("user_id", getAppPreferences().getUserId())
        params.put("company_id", companyId)
        params.put("type", if (binding.rdRbSmsGprs.getRadioButton(0).isChecked) "sms" else "gprs")
        params.put("device_id", deviceId)
        params.put("vehicle_id", vehicleId)
        params.put("command_id", commandId)
        // A null or empty message is sent as "".
        params.put("message", if (binding.rdEtMessage.getValueText().isNullOrEmpty()) "" else binding.rdEtMessage.getValueText())
        params.put("schedule_for", scheduleFor)
        params.put("validity", validity)
        params.put("execution_date", DateFormatter.formatMillis("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
        params.put("execution_hour", executionHour)
        params.put("execution_time", "")
        params.put("execution_week", "")
        params.put("execution_day", executionDay)
        when (scheduleFor) {
            4162 -> {
                // Only type 4162 sends the date chosen in the picker.
                params.put("execution_date", DateFormatter.formatMillis("yyyy-MM-dd HH:mm:ss", calendar.timeInMillis))
            }
            4358 -> {
                params.put("execution_date", DateFormatter.formatMillis("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
            }
            4164 -> {
                params.put("execution_time", executionTime)
            }
            4165 -> {
                params.put("execution_week", executionWeek)
                params.put("execution_time", executionTime)
            }
            4166 -> {
                params.put("execution_day", executionDay)
                params.put("execution_time", executionTime)
            }
        }
        val conditionInfo = JSONArray()
        // Each condition is sent as its condition id and geofence id, in list order.
        for (it in conditionAdapter!!.getItems()) {
            val conditionItem = JSONObject()
            conditionItem.put("condition_for", it.conditionId)
            conditionItem.put("geofence_id", it.geofenceId)
            conditionInfo.put(conditionItem)
        }
        params.put("condition_info", conditionInfo)
        if (isInternetAvailable()) {
            showLoading()
            // The action name follows the mode: "Insert" when creating and "Update" when editing.
            getApiService().insertScheduleCommandData(params.toString(), if (!editMode) "Insert" else "Update", scheduleCommandId.toString(), "2746", "Detail", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<Any>> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        hideLoading()
                        showServerError()
                    }

                    override fun onNext(response: ApiResponse<Any>) {
                        hideLoading()
                        // On success it returns RESULT_OK and closes, with a message that depends
                        // on the mode.
                        if (response.isSuccess) {
                            val message = if (!editMode) getString(R.string.command_added_successfully) else getString(R.string.schedule_update_successfully)
                            showToast(message)
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            val message = getString(R.string.try_again)
                            showToast(message)
                        }
                    }
                })
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * An open fragment is popped first. Then an existing record asks before discarding, while a
     * new form closes straight away.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        } else if (scheduleCommandId != 0) {
            DialogHelper.showConfirmDialog(
                this,
                getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label),
                getString(R.string.yes),
                getString(R.string.no),
                true,
                object : DialogHelper.DialogButtonListener {
                    override fun onPositive() {
                        finish()
                    }
                    override fun onNegative() {

                    }
                }
            )
            return
        }
        super.onBackPressed()
    }

    private fun onCommandTypeChanged(group: RadioGroup, checkId: Int) {
        // The previous command id may not exist in the other list, so it is reset along with the
        // message before the list is rebuilt.
        commandId = 0
        binding.rdEtMessage.setValueText("")
        updateCommandList()
    }

    /**
     * Shows the execution time, hour and day fields that fit the selected schedule type.
     */
    private fun updateExecutionTimeVisibility(isPopulatingFormFlag: Boolean) {
        // Starts from a base layout with the time shown with its arrow and hour and day hidden.
        // Each schedule type then adjusts it, and any other type keeps this base.
        binding.rdTvExecutionTime.visibility = View.VISIBLE
        binding.rdTvExecutionTime.setArrowShow(true)
        binding.rdTvExecutionHour.visibility = View.GONE
        binding.rdTvExecutionDay.visibility = View.GONE
        binding.rdTvExecutionTime.setValueText(executionTimeDialog.name())
        when (scheduleFor) {
            // Type 4358 shows no execution field at all.
            4358 -> {
                binding.rdTvExecutionTime.visibility = View.GONE
            }
            4162 -> {
                // Type 4162 shows the calendar's date-time with no arrow, and its value is changed
                // through the picker.
                binding.rdTvExecutionTime.setArrowShow(false)
                binding.rdTvExecutionTime.setValueText(DateFormatter.formatDate("dd-MM-yyyy HH:mm", calendar.time))
            }
            4163 -> {
                // For example, a new 4163 schedule starts at hour 1, while an edited one with a
                // saved 0 keeps 0.
                if (!isPopulatingFormFlag && executionHour == 0) {
                    executionHour = 1 //pick 1 as default value
                }
                executionHourDialog.setSelectedId(executionHour.toString())
                binding.rdTvExecutionTime.visibility = View.GONE
                binding.rdTvExecutionHour.visibility = View.VISIBLE
                binding.rdTvExecutionHour.setValueText(executionHourDialog.name())
            }
            4164 -> {
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.name())
            }
            4165 -> {
                // The text is cleared for an empty selection, then replaced by the dialog's
                // selected names.
                if (executionWeek.isEmpty()) {
                    binding.rdTvExecutionDay.setValueText("")
                }
                binding.rdTvExecutionDay.visibility = View.VISIBLE
                executionWeekDayDialog.setSelectedIds(executionWeek)
                binding.rdTvExecutionDay.setValueText(executionWeekDayDialog.selectedNames())
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.name())
            }
            4166 -> {
                // A new 4166 schedule starts on day 1 in the same way as the hour.
                if (!isPopulatingFormFlag && executionDay == 0) {
                    executionDay = 1 //pick 1 as default value
                }
                executionDayMonthDialog.setSelectedId(executionDay.toString())
                binding.rdTvExecutionDay.setValueText(executionDayMonthDialog.name())
                binding.rdTvExecutionDay.visibility = View.VISIBLE
                binding.rdTvExecutionTime.setValueText(executionTimeDialog.name())
            }
        }
    }

    /**
     * Fills every schedule dialog from the loaded lists and sets create-mode defaults. Edit mode
     * preselects the saved ids.
     */
    private fun updateScheduleOptions() {
        if (!editMode && scheduleForItems.isNotEmpty()) {
            scheduleFor = scheduleForItems[0].spinnerId.toInt()
        }
        scheduleForDialog.setItems(scheduleForItems, scheduleFor.toString())
        binding.rdTvScheduleFor.setValueText(scheduleForDialog.name())
        // With 15 or fewer hour items, the validity dialog gets no items and tapping it does
        // nothing.
        if (hourItems.size > 15) {
            val validityItems = getCommonUtils().filterHours(hourItems, true)
            if (!editMode && hourItems.isNotEmpty()) {
                validity = validityItems[0].spinnerId.toInt()
            }
            validityDialog.setItems(validityItems, validity.toString())
            binding.rdTvValidity.setValueText(validityDialog.name())
        }
        // With 60 or fewer hour items, the hour dialog stays empty.
        if (hourItems.size > 60) {
            executionHourDialog.setItems(getCommonUtils().filterHours(hourItems, false), executionHour.toString())
            binding.rdTvExecutionHour.setValueText(executionHourDialog.name())
        }
        executionWeekDayDialog.setItems(dayOfWeekItems, executionWeek)
        // The month-day list comes from getDaysOfMonth rather than from the server data.
        executionDayMonthDialog.setItems(getCommonUtils().getDaysOfMonth(), executionDay.toString())
        if (!editMode) {
            // In create mode the first time entry is the default.
            executionTime = executionTimeItems[0].spinnerId
        }
        executionTimeDialog.setItems(executionTimeItems, executionTime)
    }

    /**
     * Copies the saved record into the fields before any list has loaded. The dialogs pick up
     * these ids later through setItems.
     */
    private fun populateFields(data: ScheduleCommandEditData) {
        companyId = data.companyId.toString()
        deviceId = data.deviceId
        vehicleId = data.vehicleId
        // Any type other than "sms", in any case, checks the GPRS radio at index 1.
        binding.rdRbSmsGprs.setCheckedAt(if (!data.type.equals("sms", true)) 1 else 0, true)
        (if (binding.rdRbSmsGprs.getRadioButton(0).isChecked) binding.rdRbSmsGprs.getRadioButton(0) else binding.rdRbSmsGprs.getRadioButton(1)).setButtonDrawable(R.drawable.ic_tick_dark_grey)
        commandId = data.commandId
        binding.rdEtMessage.setValueText(data.message)
        scheduleFor = data.scheduleFor
        // A validity that is not a number becomes 0.
        validity = data.validity.toIntOrNull() ?: 0
        editData = data
        // Loads the saved date while timeChanged stays false, so validateForm does not reject a
        // past saved date.
        calendar.timeInMillis = data.executionDateMillis
        // Only the execution fields that belong to the saved schedule type are restored. The
        // others stay at their defaults.
        when (scheduleFor) {
            4162 -> {
                binding.rdTvExecutionTime.setValueText(data.executionDate)
            }
            4163 -> {
                executionHour = data.executionHour.toIntOrNull() ?: 0
            }
            4164 -> {
                executionTime = data.executionTime
            }
            4165 -> {
                executionWeek = data.executionWeek
                executionTime = data.executionTime
            }
            4166 -> {
                executionDay = data.executionDay.toIntOrNull() ?: 0
                executionTime = data.executionTime
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which has already been shown to the
     * user.
     */
    private fun validateForm(): Boolean {
        if (scheduleFor == 4162) {
            if (editMode) {
                // An edit is checked only after the user picks a new date, and a new form is
                // always checked. Both reject times earlier than now.
                if (timeChanged && System.currentTimeMillis() > calendar.timeInMillis) {
                    showMessage(getString(R.string.future_date_check))
                    return false
                }
            } else {
                if (System.currentTimeMillis() > calendar.timeInMillis) {
                    showMessage(getString(R.string.future_date_check))
                    return false
                }
            }
        }
        // An empty company fails before any of the later checks are reached.
        if (companyId.isEmpty()) {
            showMessage(getString(R.string.please_select_company))
            return false
        } else if (scheduleFor == 4165 && executionWeek.isEmpty()) {
            showMessage(getString(R.string.please_select_weekdays))
            return false
        } else if (!binding.rdEtMessage.getValueText().isNullOrEmpty() && binding.rdEtMessage.getValueText()!!.contains("%", true)) {
            DialogHelper.showSingleButtonDialog(
                this,
                getString(R.string.message),
                getString(R.string.error_percentage_error),
                getString(R.string.close), true, object : DialogHelper.DialogButtonListener {
                    override fun onPositive() {

                    }
                    override fun onNegative() {

                    }
                }
            )
            return false
        } else if (vehicleId.isEmpty()) {
            showMessage(getString(R.string.please_select_vehicle))
            return false
        }
        return true
    }

}
