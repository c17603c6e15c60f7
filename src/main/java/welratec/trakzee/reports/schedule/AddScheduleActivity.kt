/*
 * Runs the screen that creates, edits or deletes a scheduled report and posts it as JSON through
 * apiService.sendSchedule. init reads the intent extras, builds one dialog per filter and, in edit
 * mode, copies a ScheduleReportDetailItem into the activity's fields. Dialog listeners then write
 * the user's choices back into those fields, and updateDateRangeSelection derives scheduleType,
 * weekMonthStatus and relativeType from the chosen date-range position. loadCompanies,
 * loadBranches and loadVehicles chain one into the next so that each list reflects the selection
 * above it. Saving runs validateForm before buildScheduleJson, because validation is what fills
 * subject, message and email.
 */
package welratec.trakzee.reports.schedule

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.network.ApiResponse
import com.fleet.express.R
import com.welratec.report.detail.core.ReportRadioButton
import app.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.CheckListener
import listener.OnEmailSelectListener
import network.ApiObserver
import org.json.JSONObject
import app.ui.BaseActivity
import app.ui.CheckFilterDialog
import app.ui.DateRangePicker
import app.ui.DropDownDialog
import app.ui.SearchFilterDialog
import app.databinding.ActivityAddScheduleBinding
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.ScheduleReportDetailItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.util2.DateFormatter
import app.util2.FilterStatus
import app.util2.StatusSince
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements DateRangeListener so that the time-only DateRangePicker opened for the generation
 * time reports back through onRangeSelected.
 */
class AddScheduleActivity :
    BaseActivity<ActivityAddScheduleBinding>(ActivityAddScheduleBinding::inflate),
    DateRangePicker.DateRangeListener {

    /**
     * Addresses chosen in the email dialog or restored in edit mode. On a successful validation
     * they are joined with commas into email, and showHostView empties the list.
     */
    private lateinit var alEmail: ArrayList<String>
    /**
     * Assigned only in edit mode. Reading it outside that mode throws
     * UninitializedPropertyAccessException, so initGenerationTime reads it only behind isEditable
     * or an isInitialized check.
     */
    private lateinit var itemData: ScheduleReportDetailItem
    private var branchDialog: CheckFilterDialog? = null
    private var companyDialog: CheckFilterDialog? = null
    private var vehicleDialog: CheckFilterDialog? = null
    private var statusDialog: DropDownDialog? = null
    private var statusSinceDialog: DropDownDialog? = null
    private var scheduleTypeDialog: DropDownDialog? = null
    private var generationTimeDialog: DropDownDialog? = null
    private lateinit var dateTimePickDialog: DateRangePicker
    private var emailDialog: SearchFilterDialog? = null

    /**
     * Company, branch and vehicle ids may each hold several ids joined by commas, because the
     * loaders split them on ','. The loaders treat "0" as the "All" entry, and validateForm uses
     * the empty display names to mean nothing has been chosen.
     */
    private var companyId = "0"
    private var branchId = ""
    private var vehicleId = ""
    /**
     * "1" means daily and "4" means repeat every, as set by getRepeatItems; "2" and "3" are forced
     * for weekly and monthly ranges. The value is sent to the server as an Int.
     */
    private var scheduleType = "1"
    private var statusId = "0"
    private var statusSinceId = "1"
    /**
     * Zero-based index into date_range_array_schedule_report; relativeType is always this plus
     * one.
     */
    private var selectionPosition = 0
    /**
     * Id that the schedule-type dialog preselects. It is reset to "1" whenever a new date range
     * comes back.
     */
    private var repeatValue = "1"
    private var personalReportId = 0
    private var scheduleId = 0
    /**
     * For weekly ranges this is the weekday id (1 = Sunday to 7 = Saturday); for monthly ranges it
     * is the day of the month. The daily and repeat options leave it at 0.
     */
    private var weekMonthStatus = 0
    /**
     * When isRepeatEvery is true the chosen time goes to repeatTime and generationTime is cleared;
     * otherwise the reverse happens, as in onRangeSelected.
     */
    private var generationTime = "00:00"
    private var repeatTime = "00:00"
    private var subject = ""
    private var message = ""
    /**
     * Decides whether tapping the generation time opens the clock picker (false) or the fixed list
     * of generationTimeDialog (true).
     */
    private var isRepeatEvery = false
    /**
     * True for date positions 0 and 1, where the schedule-type dialog picks the schedule type
     * itself. False for positions 2–6, where it picks a weekday or a day of the month.
     */
    private var useDefaultRepeatTime = true
    private var relativeType = 1
    private var screenId = 0
    private var reportType = 0

    private var filterChanged = false
    private var isEditable = false
    private var isHideReportType = false

    private var format = ""
    private var actionType = ""
    private var email: String? = null
    private var companyName = ""
    private var branchName = ""
    private var vehicleName = ""

    private var isValid = false
    /**
     * Sent as "mode" in the save JSON. It also decides whether the delete menu item is shown.
     */
    private var mode = "insert"

    private val weeklyScheduleType = "2"
    private val monthlyScheduleType = "3"
    private val ipAddressPattern =
        ("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")
    /**
     * Defaults to today at 00:00:00 and is used to preset the time picker. onRangeSelected
     * replaces it with each picked time.
     */
    private var generationCalendar = getStartOfDayCalendar()

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private val dateRangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDateRangeResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The delete action appears only when an existing schedule is being edited; reset is always
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)

        val menuItem = menu.findItem(R.id.menu_delete)
        menu.findItem(R.id.menu_reset).isVisible = false
        menuItem.isVisible = mode.equals("update", true)
        return true
    }

    /**
     * Save posts only when validateForm passes. super still runs for every item, so the base class
     * can handle items not matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                if (validateForm()) saveSchedule()
            }

            R.id.menu_delete -> confirmDelete()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters throughout this method. The calendars must exist before startCalendar is
     * touched. The email dialog must exist before edit-mode emails are added to its adapter. The
     * edit fields must be filled before updateDateRangeSelection, loadCompanies and
     * initGenerationTime read them.
     */
    private fun init() {
        initCalendars()
        // Moves the range start to midnight; milliseconds are left unchanged.
        startCalendar().set(Calendar.HOUR_OF_DAY, 0)
        startCalendar().set(Calendar.MINUTE, 0)
        startCalendar().set(Calendar.SECOND, 0)

        binding.rdRbFileFormat.setValueRadioButtons(
            ArrayList(listOf(*resources.getStringArray(R.array.schedule_file_format)))
        )
        // Index 1 is the default file format; saveSchedule maps index 0 to "XLS" and any other
        // index to "PDF".
        binding.rdRbFileFormat.setChecked(1, true)

        binding.rdRbAction.setValueRadioButtons(
            ArrayList(listOf(*resources.getStringArray(R.array.schedule_action)))
        )
        // Index 0 is the email action, and saveSchedule maps it to "EMAIL".
        binding.rdRbAction.setChecked(0, true)

        initDateTimePicker()

        intent?.let {
            isEditable = it.getBooleanExtra("isEditMode", false)
            // The screen id arrives as a string. A non-numeric value throws here, while a missing
            // one falls back to 0.
            screenId = it.getStringExtra("screenId")?.toInt() ?: 0
            setToolbarTitle(getString(if (isEditable) R.string.edit_schedule else R.string.create_schedule))

            isHideReportType = intent.getBooleanExtra("isHideReportType", false)
        }
        mode = if (isEditable) "update" else "insert"

        if (isHideReportType) {
            binding.rdRbReportType.isVisible = false
        } else {
            binding.rdRbReportType.isVisible = true
            binding.rdRbReportType.setValueRadioButtons(
                ArrayList(listOf(*resources.getStringArray(R.array.report_type)))
            )
            binding.rdRbReportType.setChecked(0, true)
        }

        // The status rows are shown only for this one screen id, but statusId and statusSinceId
        // are sent in every save.
        if (screenId == "2347".toInt()) {
            binding.rdTvStatus.isVisible = true
            binding.rdTvStatusSince.isVisible = true
        } else {
            binding.rdTvStatus.isVisible = false
            binding.rdTvStatusSince.isVisible = false
        }

        companyDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        companyDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                // Branch and vehicle choices depend on the company, so a new company clears them
                // before loadBranches refreshes the branch list (which then reloads vehicles).
                branchId = ""
                vehicleId = ""
                branchName = ""
                vehicleName = ""
                filterChanged = true
                companyName = checkName
                companyId = checkId
                if (checkId.equals("", true)) {
                    binding.rdTvCompany.setValueText("")
                } else {
                    binding.rdTvCompany.setValueText(checkName)
                }
                loadBranches(companyId)
            }
        })
        companyDialog?.setTitle(getString(R.string.company))

        branchDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        branchDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                // A new branch clears the vehicle choice. Vehicles are reloaded only for a
                // non-empty branch id, and progress is shown here because loadVehicles does not
                // show it itself.
                vehicleId = ""
                vehicleName = ""
                branchName = checkName
                branchId = checkId

                if (checkId.equals("", true)) {
                    binding.rdTvBranch.setValueText("")
                } else {
                    binding.rdTvBranch.setValueText(checkName)
                    if (isNetworkAvailable()) {
                        showProgress(true)
                    }
                    loadVehicles()
                }
            }
        })
        branchDialog?.setTitle(getString(R.string.branch))

        vehicleDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                vehicleName = checkName
                binding.rdTvObject.setValueText(checkName)
                vehicleId = checkId
            }
        })
        vehicleDialog?.setTitle(getString(R.string.`object`))

        statusDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        statusDialog?.setItems(statusItems, FilterStatus.ALL.id.toString())
        statusDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvStatus.setValueText(checkName)
                statusId = checkId
            }
        })
        statusDialog?.setTitle(getString(R.string.status))

        statusSinceDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        statusSinceDialog?.setItems(statusSinceItems, "1")
        statusSinceDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvStatusSince.setValueText(checkName)
                statusSinceId = checkId
            }
        })
        statusSinceDialog?.setTitle(getString(R.string.status_since))

        scheduleTypeDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        scheduleTypeDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvScheduleType.setValueText(checkName)
                // In daily or repeat mode the picked id becomes the schedule type and
                // weekMonthStatus is 0. In weekly or monthly mode the schedule type stays "2" or
                // "3" and the id becomes weekMonthStatus. For example, picking the Tuesday entry
                // (id "3") gives weekMonthStatus 3.
                scheduleType = if (useDefaultRepeatTime) checkId else scheduleType
                weekMonthStatus = if (useDefaultRepeatTime) 0 else checkId.toInt()
                // Repeat mode is detected by comparing labels with the second entry of
                // getRepeatItems. Entering it moves the generation-time dialog's current selection
                // into repeatTime and clears generationTime.
                isRepeatEvery = checkName.equals(getRepeatItems()[1].spinnerText, true)
                if (isRepeatEvery) {
                    repeatTime = generationTimeDialog?.getSelectedText()!!
                    generationTime = ""
                }
            }
        })
        scheduleTypeDialog?.setTitle(getString(R.string.schedule_type))

        // This list is opened only while repeating, so any entry picked from it becomes repeatTime
        // and generationTime is cleared.
        generationTimeDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        generationTimeDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvGenerationTime.setValueText(checkName)
                repeatTime = generationTimeDialog?.getSelectedText()!!
                generationTime = ""
            }
        })
        generationTimeDialog?.setTitle(getString(R.string.generation_time))

        // Created before the email dialog and before edit-mode loading, both of which add to it.
        alEmail = arrayListOf()

        emailDialog = SearchFilterDialog(this, R.style.FullScreenDialogFilter)
        emailDialog?.setIntegration(object : OnEmailSelectListener {
            override fun onEmailSelected(list: ArrayList<String>, checkName: String) {
                binding.layEmail.rdTvEmail.setValueText(checkName)
                alEmail = list
            }
        })
        emailDialog?.setToolbarTitle(getString(R.string.email))

        // Passes the current range in epoch milliseconds, plus the position, so the filter screen
        // opens on the existing choice; the reply is handled in onDateRangeResult.
        binding.rdTvDateRange.setOnValueTextViewClick {
            dateRangeLauncher.launch(
                Intent(this, ReportDateDialogFilter::class.java)
                    .putExtra("from", startCalendar().time.time)
                    .putExtra("to", endCalendar().time.time)
                    .putExtra("isScheduleReport", true)
                    .putExtra("datePosition", selectionPosition)
            )
        }
        binding.rdTvCompany.setOnValueTextViewClick {
            companyDialog?.show()
        }

        binding.rdTvBranch.setOnValueTextViewClick {
            branchDialog?.show()
        }

        binding.rdTvObject.setOnValueTextViewClick {
            vehicleDialog?.show()
        }
        binding.rdTvStatus.setOnValueTextViewClick {
            statusDialog?.show()
        }
        binding.rdTvStatusSince.setOnValueTextViewClick {
            statusSinceDialog?.show()
        }
        binding.rdTvScheduleType.setOnValueTextViewClick {
            scheduleTypeDialog?.show()
        }
        binding.rdTvGenerationTime.setOnValueTextViewClick {
            // A fixed generation time uses the clock picker; repeat mode uses the list of preset
            // times.
            if (!isRepeatEvery) {
                showDateTimePicker()
            } else {
                generationTimeDialog?.show()
            }
        }
        binding.layEmail.rdTvEmail.setOnValueTextViewClick {
            emailDialog?.setMobileMode(false)
            emailDialog?.show()
        }

        if (isEditable) {
            // The cast throws if the extra is missing or has another type, so edit mode requires
            // "scheduleReportData".
            itemData =
                intent.getSerializableExtra("scheduleReportData") as ScheduleReportDetailItem
            // Expects "HH:mm", so "07:30" gives today at 07:30:00. If parsing fails, the exception
            // is caught and generationCalendar keeps the current time from getInstance.
            try {
                generationCalendar = Calendar.getInstance()
                val spt = itemData.generationTime.split(":")
                generationCalendar.set(Calendar.HOUR_OF_DAY, spt[0].toInt())
                generationCalendar.set(Calendar.MINUTE, spt[1].toInt())
                generationCalendar.set(Calendar.SECOND, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            personalReportId = itemData.personalReportId
            statusId = itemData.statusId.toString()
            statusSinceId = itemData.statusSinceId.toString()
            scheduleId = itemData.scheduleId
            scheduleType = itemData.scheduleType.toString()
            companyId = itemData.company
            branchId = itemData.branch
            vehicleId = itemData.vehicle
            // The stored relativeType is one-based, so a value of 3 gives position 2, which is the
            // first weekday-list position in updateDateRangeSelection.
            selectionPosition = itemData.relativeType - 1

            binding.rdEtReportName.setValueText(itemData.reportName)
            binding.layEmail.rdEtMessage.setValueText(itemData.message)
            binding.layEmail.rdEtSubject.setValueText(itemData.subject)

            // "XLS" in any case selects index 0; every other format selects index 1.
            binding.rdRbFileFormat.setChecked(if (!itemData.format.equals("XLS", true)) 1 else 0, true)

            // Daily ranges keep the schedule type, weekly and monthly ranges the selected day
            if (itemData.relativeType == 1) {
                repeatValue = itemData.scheduleType.toString()
            } else if (itemData.relativeType == 2) {
                repeatValue = itemData.scheduleType.toString()
            } else if (itemData.relativeType in 3..7) {
                repeatValue = itemData.weekMonthStatus.toString()
            }

            // The stored list is split on commas with trailing empty entries dropped. Each
            // non-empty address not already in the adapter is added to the adapter, to alEmail and
            // to the checked set, so duplicates are skipped.
            val emails = itemData.email.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in emails) {
                val contains = emailDialog?.getAdapter()?.getItems()?.contains(s)!!
                if (!contains && !s.equals("", true)) {
                    emailDialog?.getAdapter()?.addItem(s)
                    alEmail.add(s)
                    emailDialog?.getCheckedItems()?.add(s)
                }
            }
            binding.layEmail.rdTvEmail.setValueText(emailDialog?.formatCheckedItems(alEmail).toString())
            generationTime = itemData.generationTime
            weekMonthStatus = itemData.weekMonthStatus
            repeatTime = itemData.repeatTime

            // "EMAIL" in any case selects index 0; anything else selects the FTP index 1.
            binding.rdRbAction.setChecked(if (!itemData.actionType.equals("EMAIL", true)) 1 else 0, true)
            binding.layFtp.rdEtHostAddress.setValueText(itemData.hostAddress)
            binding.layFtp.rdEtPort.setValueText(itemData.port.toString())
            binding.layFtp.rdEtUserName.setValueText(itemData.userName)
            binding.layFtp.rdEtPassword.setValueText(itemData.password)
            if (!isHideReportType) {
                // The stored reportType is used directly as the radio index.
                binding.rdRbReportType.setChecked(itemData.reportType, true)
            }
        }

        // Runs after the edit fields are loaded, so the stored position and repeatValue pick the
        // schedule-type list and its preselection. A new schedule uses position 0 and "1".
        updateDateRangeSelection()
        loadCompanies()
        // Must follow updateDateRangeSelection, which sets isRepeatEvery, because that flag
        // decides which time is shown and stored.
        initGenerationTime()

        // showEmailView also resets the FTP fields, so an edited email schedule loses any stored
        // host values. The listeners are attached only afterwards, so the setChecked calls above
        // do not reach them.
        if (binding.rdRbAction.getRadioButton(0).isChecked) {
            showEmailView()
        } else {
            showHostView()
        }
        binding.rdRbAction.setOnValueCheckChangeListener { group: RadioGroup, viewId ->
            onActionChecked(
                group,
                viewId
            )
        }
        binding.rdRbReportType.setOnValueCheckChangeListener { group: RadioGroup, viewId ->
            onReportTypeChecked(
                group,
                viewId
            )
        }
    }

    /**
     * Rebuilt on every read from the FilterStatus entries, with each entry's id turned into a
     * string.
     */
    private val statusItems: ArrayList<SpinnerItem>
        get() {
            val list = arrayListOf<SpinnerItem>()
            FilterStatus.entries.forEach { s ->
                list.add(SpinnerItem(s.id.toString(), s.getLabel(this)))
            }
            return list
        }

    private val statusSinceItems: ArrayList<SpinnerItem>
        get() {
            val list = arrayListOf<SpinnerItem>()
            StatusSince.entries.forEach { s ->
                list.add(SpinnerItem(s.id.toString(), s.label(this)))
            }
            return list
        }

    /**
     * Today at 23:59:59; the time picker uses it as its maximum date.
     */
    private fun getEndOfDayCalendar(): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        return calendar
    }

    /**
     * Item ids are the array indices as strings. In edit mode, the entry equal to the stored
     * generation time, or else to the stored repeat time, is preselected, and the last match wins.
     * For example, a repeatTime equal to the third entry gives index "2"; with no match the index
     * stays "0".
     */
    private fun initGenerationTime() {
        val list = arrayListOf<SpinnerItem>()
        // This local variable shadows the generationTime field, which is why the field is written
        // through this.generationTime below.
        val generationTime: Array<String> =
            this.resources.getStringArray(R.array.generation_time_array)
        var index = "0"
        for (i in generationTime.indices) {
            list.add(SpinnerItem(i.toString(), generationTime[i]))
            if (isEditable) {
                if (itemData.generationTime.equals(generationTime[i], true)) {
                    index = i.toString()
                } else {
                    if (itemData.repeatTime.equals(generationTime[i], true)) {
                        index = i.toString()
                    }
                }
            }
        }

        generationTimeDialog?.setItems(list, index)

        // The label shows the list's selection when repeating, otherwise the stored generation
        // time in edit mode, otherwise "00:00". The field is cleared when repeating so that only
        // repeatTime is sent.
        val time: String = if (isRepeatEvery)
            generationTimeDialog?.getSelectedText()!!
        else if (this::itemData.isInitialized) itemData.generationTime
        else "00:00"
        binding.rdTvGenerationTime.setValueText(time)
        this.generationTime = if (isRepeatEvery) "" else time
    }

    private fun getStartOfDayCalendar(): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar
    }

    /**
     * Single option with id "1", used for date position 1.
     */
    private fun getDailyItems(): ArrayList<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        list.add(SpinnerItem("1", getString(R.string.daily)))
        return list
    }

    /**
     * Ids run 1–7 from Sunday, the same numbering as Calendar.DAY_OF_WEEK; the picked id is sent
     * as weekMonthStatus.
     */
    private fun getWeekDayItems(): ArrayList<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        list.add(SpinnerItem("1", getString(R.string.su)))
        list.add(SpinnerItem("2", getString(R.string.mo)))
        list.add(SpinnerItem("3", getString(R.string.tu)))
        list.add(SpinnerItem("4", getString(R.string.we)))
        list.add(SpinnerItem("5", getString(R.string.th)))
        list.add(SpinnerItem("6", getString(R.string.fr)))
        list.add(SpinnerItem("7", getString(R.string.sa)))
        return list
    }

    /**
     * One entry per day of the start calendar's month, with id and label both equal to the day
     * number. A 30-day month, for example, gives "1".."30", because the pre-increment makes the
     * first entry 1.
     */
    private fun getDayOfMonthItems(): ArrayList<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        val calendar = startCalendar()
        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var dayCount = 0
        while (dayCount < max) {
            list.add(SpinnerItem((++dayCount).toString(), dayCount.toString()))
        }
        return list
    }

    /**
     * Id "4" is the repeat option; updateDateRangeSelection switches on repeat mode when it is
     * preselected.
     */
    private fun getRepeatItems(): ArrayList<SpinnerItem> {
        val list = arrayListOf<SpinnerItem>()
        list.add(SpinnerItem("1", getString(R.string.daily)))
        list.add(SpinnerItem("4", getString(R.string.repeat_every)))
        return list
    }

    /**
     * The checked button's tag is compared with the Ints 0 and 1. Any other tag leaves both
     * layouts as they are.
     */
    private fun onActionChecked(group: RadioGroup, viewId: Int) {
        val radioId = group.findViewById<ReportRadioButton>(viewId).tag
        if (radioId == 0) {
            showEmailView()
        } else if (radioId == 1) {
            showHostView()
        }
    }

    /**
     * A tag that is not an Int is caught and reportType is left unchanged; saveSchedule recomputes
     * reportType from the radios anyway while they are visible.
     */
    private fun onReportTypeChecked(group: RadioGroup, viewId: Int) {
        try {
            val radioId = group.findViewById<ReportRadioButton>(viewId).tag
            reportType = radioId as Int
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the date-range position to a schedule-type list. Position 0 offers daily or repeat, 1
     * daily only, 2–4 weekdays, and 5–6 days of the month. Every position sets relativeType to the
     * position plus one, and a position outside the label array throws on the first line.
     */
    private fun updateDateRangeSelection() {
        binding.rdTvDateRange.setValueText(resources.getStringArray(R.array.date_range_array_schedule_report)[selectionPosition])
        binding.rdTvStatusSince.setValueText(statusSinceDialog?.getSelectedText() ?: "")
        binding.rdTvStatus.setValueText(statusDialog?.getSelectedText() ?: "")
        when (selectionPosition) {
            0 -> {
                scheduleTypeDialog?.setItems(getRepeatItems(), repeatValue)
                binding.rdTvScheduleType.setValueText(scheduleTypeDialog?.getSelectedText()!!)
                scheduleType = scheduleTypeDialog?.getSelectedId()!!
                // Repeat mode is switched on here only when the preselected id is "4"; this branch
                // does not switch it off.
                if (scheduleType == "4") {
                    isRepeatEvery = true
                }
                useDefaultRepeatTime = true
                relativeType = selectionPosition + 1
            }

            1 -> {
                scheduleTypeDialog?.setItems(getDailyItems(), repeatValue)
                binding.rdTvScheduleType.setValueText(scheduleTypeDialog?.getSelectedText()!!)
                scheduleType = scheduleTypeDialog?.getSelectedId()!!
                useDefaultRepeatTime = true
                isRepeatEvery = false
                relativeType = selectionPosition + 1
            }

            // Weekly and monthly positions take their day from repeatValue. For example, "3" gives
            // weekMonthStatus 3, and repeatTime is cleared because these schedules use
            // generationTime.
            2, 3, 4 -> {
                scheduleTypeDialog?.setItems(getWeekDayItems(), repeatValue)
                binding.rdTvScheduleType.setValueText(scheduleTypeDialog?.getSelectedText()!!)
                scheduleType = weeklyScheduleType
                weekMonthStatus = repeatValue.toInt()
                useDefaultRepeatTime = false
                repeatTime = ""
                relativeType = selectionPosition + 1
                isRepeatEvery = false
            }

            5, 6 -> {
                scheduleTypeDialog?.setItems(getDayOfMonthItems(), repeatValue)
                binding.rdTvScheduleType.setValueText(scheduleTypeDialog?.getSelectedText()!!)
                scheduleType = monthlyScheduleType
                weekMonthStatus = repeatValue.toInt()
                useDefaultRepeatTime = false
                repeatTime = ""
                relativeType = selectionPosition + 1
                isRepeatEvery = false
            }
        }
    }

    /**
     * Creates the picker once per activity and registers this activity as its range listener.
     */
    private fun initDateTimePicker() {
        dateTimePickDialog = DateRangePicker(this)
        dateTimePickDialog.setAutoDismiss(true)
        dateTimePickDialog.setTitle(resources.getString(R.string.time))
        dateTimePickDialog.setRangeListener(this, 31)
    }

    /**
     * Only the start of the range is used. Picking 14:05 stores "14:05" in generationTime, or in
     * repeatTime when repeating, and keeps the Calendar so the picker reopens at that time.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        generationCalendar = calFrom
        val time: String = DateFormatter.format("HH:mm", calFrom.time)
        binding.rdTvGenerationTime.setValueText(time)
        repeatTime = if (isRepeatEvery) time else ""
        generationTime = if (isRepeatEvery) "" else time
        dateTimePickDialog.dismiss()
    }

    override fun onCancelled() {}

    override fun onRangeCleared() {}

    /**
     * Shows a time-only 24-hour picker preset to the last chosen time and capped at the end of
     * today. Any open instance is dismissed first, then the picker is shown.
     */
    private fun showDateTimePicker() {
        dateTimePickDialog.setDefaultDate(generationCalendar.time)
        dateTimePickDialog.setMaxDate(getEndOfDayCalendar().time)
        dateTimePickDialog.setShowDate(false)
        dateTimePickDialog.setShowTime(true)
        dateTimePickDialog.setShow24Hour(true)
        dateTimePickDialog.setShowInterval(true)
        dateTimePickDialog.dismiss()
        dateTimePickDialog.show()
    }

    /**
     * Besides switching layouts, this resets the FTP fields; the port becomes "0" so that
     * buildScheduleJson can still parse it to an Int.
     */
    private fun showEmailView() {
        binding.layEmail.root.isVisible = true
        binding.layFtp.root.isVisible = false
        binding.layFtp.rdEtHostAddress.setValueText("")
        binding.layFtp.rdEtPort.setValueText("0")
        binding.layFtp.rdEtUserName.setValueText("")
        binding.layFtp.rdEtPassword.setValueText("")

    }

    /**
     * Empties the email adapter and alEmail, so an FTP schedule is saved with an empty email
     * string.
     */
    private fun showHostView() {
        emailDialog?.getAdapter()?.clear()
        alEmail.clear()
        binding.layEmail.rdTvEmail.setValueText("")
        binding.layEmail.root.isVisible = false
        binding.layFtp.root.isVisible = true
    }

    /**
     * Reads the radios into format, actionType and reportType (report-type index 0 gives 0,
     * anything else gives 1). It then posts the JSON; on success it returns RESULT_OK to the
     * caller, shows the server message and closes.
     */
    private fun saveSchedule() {
        format =
            if (binding.rdRbFileFormat.getRadioButton(0).isChecked) "XLS" else "PDF"
        actionType =
            if (binding.rdRbAction.getRadioButton(0).isChecked) "EMAIL" else "FTP"

        if (!isHideReportType) {
            reportType =
                if (!binding.rdRbReportType.getRadioButton(0).isChecked) 1 else 0
        }
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.sendSchedule(buildScheduleJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<Any>>(this@AddScheduleActivity) {
                    override fun onSuccess(response: ApiResponse<Any>) {
                        setResult(Activity.RESULT_OK)
                        showToast(response.message.toString())
                        finish()
                    }
                })
        } else {
            showNoNetwork()
        }
    }

    /**
     * Relies on validateForm having run first, since that call fills subject, message and email.
     * The port text must parse as an Int or toInt throws. The date sent is the range start
     * formatted as yyyy-MM-dd.
     */
    private fun buildScheduleJson(): String {
        val jsonString = JSONObject().apply {
            put("screen_id", screenId)
            put("user_id", prefs.userId)
            put("personal_report_id", personalReportId)
            put("schedule_id", scheduleId)
            put("mode", mode)
            put("schedule_type", scheduleType.toInt())
            put("week_month_status", weekMonthStatus)
            put("format", format)
            put("subject", subject)
            put("message", message)
            put("email", email)
            put("report_name", binding.rdEtReportName.getValueText().toString())
            put("repeat_time", repeatTime)
            put("generation_time", generationTime)
            put("date", DateFormatter.format("yyyy-MM-dd", startCalendar().time))
            put("vehicle", vehicleId)
            put("branch", branchId)
            put("company", companyId)
            put("action_type", actionType)
            put("project_id", prefs.selectedProjectId)
            put("port", binding.layFtp.rdEtPort.getValueText().toString().toInt())
            put("host_address", binding.layFtp.rdEtHostAddress.getValueText().toString())
            put("user_name", binding.layFtp.rdEtUserName.getValueText().toString())
            put("password", binding.layFtp.rdEtPassword.getValueText().toString())
            put("relative_type", relativeType)
            put("report_type", reportType)
            // The status filters, under the names the schedule list returns them with.
            put("statusId", statusId.toInt())
            put("statusSinceId", statusSinceId.toInt())
        }
        return jsonString.toString()
    }

    /**
     * Checks every rule and accumulates the result rather than returning early, so each empty
     * field gets its hint. Only one missing company, branch or vehicle message is shown, in that
     * order. The email rule counts every address in the adapter, not only checked ones.
     */
    private fun validateForm(): Boolean {
        subject = if (binding.layEmail.rdEtSubject.getValueText()
                .isNullOrEmpty()
        ) "" else binding.layEmail.rdEtSubject.getValueText().toString()
        message = if (binding.layEmail.rdEtMessage.getValueText()
                .isNullOrEmpty()
        ) "" else binding.layEmail.rdEtMessage.getValueText().toString()

        isValid = true

        if (binding.rdEtReportName.getValueText().isNullOrEmpty()) {
            isValid = false
            binding.rdEtReportName.getValueEditText()
                ?.setHint(resources.getString(R.string.please_enter_report_name))
            binding.rdEtReportName.getValueEditText()?.setHintTextColor(Color.parseColor("#b3922523"))
        }

        if (binding.rdRbAction.getRadioButton(0).isChecked) {
            if (emailDialog?.getAdapter()?.getItemCount() == 0) {
                isValid = false
                showToast(getString(R.string.enter_valid_email))
            }
        }

        if (binding.rdRbAction.getRadioButton(1).isChecked) {
            // An empty host is reported as missing; a non-empty host must match ipAddressPattern.
            if (binding.layFtp.rdEtHostAddress.getValueText().isNullOrEmpty()) {
                binding.layFtp.rdEtHostAddress.getValueEditText()
                    ?.setHint(resources.getString(R.string.please_enter_host_address))
                showToast(resources.getString(R.string.please_enter_host_address))
                binding.layFtp.rdEtHostAddress.getValueEditText()?.setHintTextColor(Color.parseColor("#b3922523"))
                isValid = false
            } else if (!ipAddressPattern.toRegex()
                    .matches(binding.layFtp.rdEtHostAddress.getValueText().toString())
            ) {
                isValid = false
                showToast(getString(R.string.enter_valid_host_address))
            }

            if (binding.layFtp.rdEtPort.getValueText().isNullOrEmpty()) {
                isValid = false
                binding.layFtp.rdEtPort.getValueEditText()
                    ?.setHint(resources.getString(R.string.please_enter_port))
                binding.layFtp.rdEtPort.getValueEditText()?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_port))
            }

            if (binding.layFtp.rdEtUserName.getValueText().isNullOrEmpty()) {
                isValid = false
                binding.layFtp.rdEtUserName.getValueEditText()
                    ?.setHint(resources.getString(R.string.please_enter_username))
                binding.layFtp.rdEtUserName.getValueEditText()?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_username))
            }

            if (binding.layFtp.rdEtPassword.getValueText().isNullOrEmpty()) {
                isValid = false
                binding.layFtp.rdEtPassword.getValueEditText()?.setHint(resources.getString(R.string.please_enter_password))
                binding.layFtp.rdEtPassword.getValueEditText()?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_password))
            }
        }

        // The display names are empty until a dialog listener or an edit-mode load sets them.
        if (companyName.equals("", true)) {
            isValid = false
            showToast(getString(R.string.please_select_company))
        } else if (branchName.equals("", true)) {
            isValid = false
            showToast(getString(R.string.please_select_branch))
        } else if (vehicleName.equals("", true)) {
            showToast(getString(R.string.please_select_vehicle))
            isValid = false
        }


        if (isValid) {
            // The list ["a", "b"] becomes "a,b". This runs only on success, which is why saving
            // must follow validation.
            email = TextUtils.join(",", alEmail)
        }
        return isValid
    }

    /**
     * Missing extras default to the current time, and the position defaults to 1. repeatValue goes
     * back to "1", so the new list preselects its first entry (daily, Sunday or day 1).
     */
    private fun onDateRangeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                startCalendar().setTimeInMillis(
                    it.getLongExtra(
                        "from",
                        Calendar.getInstance().timeInMillis
                    )
                )
                endCalendar().setTimeInMillis(
                    it.getLongExtra(
                        "to",
                        Calendar.getInstance().timeInMillis
                    )
                )
                selectionPosition = it.getIntExtra("datePosition", 1)
                repeatValue = "1"
                updateDateRangeSelection()
            }
        }
    }

    /**
     * Asks for confirmation before deleting. The positive button checks the network and then calls
     * deleteSchedule; the negative button does nothing.
     */
    private fun confirmDelete() {
        try {
            DialogHelper.showConfirmDialog(
                this, getString(R.string.delete_schedule),
                getString(R.string.are_you_sure_want_to_log_out),
                getString(R.string.yes),
                getString(R.string.no),
                false, object : DialogHelper.DialogButtonListener {
                    override fun onPositive() {
                        if (isNetworkAvailable()) {
                            deleteSchedule()
                        } else {
                            showNoNetwork()
                        }
                    }

                    override fun onNegative() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same sendSchedule call as saving, with the smaller payload from buildDeleteJson. On
     * success it returns RESULT_OK and closes the screen.
     */
    private fun deleteSchedule() {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.sendSchedule(buildDeleteJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<Any>>(this@AddScheduleActivity) {
                    override fun onSuccess(response: ApiResponse<Any>) {
                        setResult(Activity.RESULT_OK)
                        showToast(response.message.toString())
                        finish()
                    }
                })
        } else {
            showNoNetwork()
        }
    }

    /**
     * Carries only the ids needed to identify the schedule, with mode "delete".
     */
    private fun buildDeleteJson(): String {
        val jsonString = JSONObject().apply {
            put("user_id", prefs.userId)
            put("personal_report_id", personalReportId)
            put("schedule_id", scheduleId)
            put("mode", "delete")
        }
        return jsonString.toString()
    }

    /**
     * Builds the branch list with a leading "All" entry (id "0"). In edit mode, a stored branchId
     * of "0" checks every entry; otherwise an entry is checked when its id appears in the comma
     * list, so "5,7" checks branches 5 and 7. Vehicles are always reloaded afterwards, and a null
     * data list throws and is caught, so vehicles are not reloaded in that case.
     */
    fun loadBranches(companyId: String) {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.getBranchList(prefs.userId, companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                        try {
                            val branchItem = ArrayList<SpinnerItem>()
                            branchItem.add(SpinnerItem("0", "All").apply {
                                if (isEditable && (this@AddScheduleActivity.branchId.equals(
                                        "0",
                                        true
                                    ))
                                ) {
                                    isChecked = true
                                }
                            })
                            val idArr = listOf(
                                *branchId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            )
                            response.data!!.forEach {
                                val branch = SpinnerItem(it.branchId, it.branchName).apply {
                                    if (isEditable && (this@AddScheduleActivity.branchId.equals(
                                            "0",
                                            true
                                        ))
                                    ) {
                                        isChecked = true
                                    } else {
                                        isChecked = idArr.contains(spinnerId)
                                    }
                                }
                                branchItem.add(branch)
                            }

                            // Edit mode preselects the stored ids and takes branchName from the
                            // dialog so that validation passes; a new schedule starts with nothing
                            // selected.
                            if (isEditable) {
                                branchDialog?.setItems(branchItem, branchId)
                                var branchText = ""
                                if (!branchDialog?.getSelectedText().equals("", true)) {
                                    branchText = branchDialog?.getSelectedText()!!
                                }
                                binding.rdTvBranch.setValueText(branchText)
                                branchName = branchDialog?.getSelectedText()!!
                            } else {
                                branchDialog?.setItems(branchItem, "")
                                binding.rdTvBranch.setValueText("")
                            }
                            loadVehicles()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoNetwork()
        }
    }

    /**
     * A blank branchId is sent as null. No progress is shown here, and a null data list leaves the
     * vehicle dialog unchanged.
     */
    fun loadVehicles() {
        if (isNetworkAvailable()) {
            apiService.getVehicleList(
                prefs.userId,
                companyId,
                if (branchId.isEmpty()) null else branchId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<ArrayList<VehicleItems>>>(this@AddScheduleActivity) {
                    override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
                        try {
                            val vehicleItem = ArrayList<SpinnerItem>()
                            vehicleItem.add(SpinnerItem("0", "All").apply {
                                if (isEditable && (this@AddScheduleActivity.vehicleId.equals(
                                        "0",
                                        true
                                    ))
                                ) {
                                    isChecked = true
                                }
                            })

                            val vIds = listOf(
                                *vehicleId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            )

                            val vehicles = response.data
                            if (vehicles != null) {
                                vehicles.forEach {
                                    val vehicle =
                                        SpinnerItem("" + it.vehicleId, it.vehicleNo).apply {
                                            if (isEditable && (this@AddScheduleActivity.vehicleId.equals(
                                                    "0",
                                                    true
                                                ))
                                            ) {
                                                isChecked = true
                                            } else {
                                                isChecked = vIds.contains(spinnerId)
                                            }
                                        }
                                    vehicleItem.add(vehicle)
                                }
                                // As with branches, edit mode restores the stored selection and
                                // vehicleName; a new schedule shows an empty label.
                                if (isEditable) {
                                    vehicleDialog?.setItems(vehicleItem, vehicleId)
                                    var vehicleText = ""
                                    if (!vehicleDialog?.getSelectedText().equals("", true)) {
                                        vehicleText = vehicleDialog?.getSelectedText()!!
                                    }
                                    binding.rdTvObject.setValueText(vehicleText)
                                    vehicleName = vehicleDialog?.getSelectedText()!!
                                } else {
                                    vehicleDialog?.setItems(vehicleItem, "")
                                    binding.rdTvObject.setValueText("")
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

    /**
     * Builds the company list with a leading "All" entry. In edit mode, a companyId of "0" or ""
     * checks every entry. Edit mode then calls loadBranches, which calls loadVehicles, so the
     * three labels fill one after another.
     */
    fun loadCompanies() {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.getCompanyRights(
                prefs.userId, "2257", "Open", "Detail",
                prefs.appLanguage, 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ApiObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this@AddScheduleActivity) {
                    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                        try {
                            val companyItem = ArrayList<SpinnerItem>()
                            companyItem.add(SpinnerItem("0", "All").apply {
                                if (isEditable && (this@AddScheduleActivity.companyId.equals(
                                        "0",
                                        true
                                    ) || this@AddScheduleActivity.companyId.equals("", true))
                                ) {
                                    isChecked = true
                                }
                            })
                            val companyArr = listOf(
                                *companyId.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            )

                            val companies = response.data
                            if (companies != null) {
                                companies.forEach {
                                    val company =
                                        SpinnerItem(it.companyId, it.companyName).apply {
                                            if (isEditable && (this@AddScheduleActivity.companyId.equals(
                                                    "0",
                                                    true
                                                ) || this@AddScheduleActivity.companyId.equals(
                                                    "",
                                                    true
                                                ))
                                            ) {
                                                isChecked = true
                                            } else {
                                                isChecked = companyArr.contains(spinnerId)
                                            }
                                        }
                                    companyItem.add(company)
                                }
                                if (isEditable) {
                                    companyDialog?.setItems(companyItem, companyId)
                                    var companyText = ""
                                    if (!companyDialog?.getSelectedText().equals("", true)) {
                                        companyText = companyDialog?.getSelectedText()!!
                                    }
                                    binding.rdTvCompany.setValueText(companyText)
                                    companyName = companyDialog?.getSelectedText()!!
                                    loadBranches(companyId)
                                } else {
                                    companyDialog?.setItems(companyItem, "")
                                    binding.rdTvCompany.setValueText("")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoNetwork()
        }
    }

    /**
     * Unregisters the result launcher before the base class tears the activity down.
     */
    override fun onDestroy() {
        dateRangeLauncher.unregister()
        super.onDestroy()
    }
}
