/*
 * Builds and sends an announcement: its receivers, delivery channels, priority, text, schedule and
 * an optional attachment, or in edit mode only a new schedule and new dates. onCreate runs init,
 * which creates the dialogs and pickers, observes the AnnouncementViewModel results and starts the
 * loads for the announcement-for options and the admin tree. Picking a receiver level fills the
 * item lists of the level below it from that tree. Every dialog and picker writes into shared
 * fields: the selected ids, days, scheduleType, the two calendars and saveItem. The save menu runs
 * validateForm, then may show a missing-contact warning, then runs saveAnnouncement. The save
 * result comes back through an observer, which closes the screen when the save succeeds.
 */
package welratec.trakzee.reports.addannouncement

import app.adapter.ReceiverNamesAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.ApiObserver
import app.ui.BaseActivity
import api.RequestParams
import network.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fleet.express.R
import com.fleet.express.R.id as ViewIds
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.report.detail.core.ReportRadioButton
import app.databinding.ActivityBinding
import app.util.AppUtilsKt.showErrorForFormResult
import app.ui.CheckFilterDialog
import app.ui.DateRangePicker
import app.ui.DropDownDialog
import listener.CheckListener
import app.network.ApiResponse
import welratec.trakzee.models.AddAnnouncementItem
import welratec.trakzee.models.AddAnnouncementItemNew
import welratec.trakzee.models.AnnouncementForItem
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.models.AnnouncementReceiver
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.models.SpinnerItem
import app.util2.AppConfig
import app.util2.DateFormatter
import app.util2.AppUtils
import app.dashboard.AnnouncementViewModel
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Both date pickers report to this activity through DateRangeListener, so onRangeSelected reads
 * pickingStartDate to tell which picker answered.
 */
class AddAnnouncementActivity : BaseActivity<ActivityBinding>(ActivityBinding::inflate),
    DateRangePicker.DateRangeListener {
    /**
     * Set by the start and end field clicks just before they show their picker, and read in
     * onRangeSelected to send the picked day to the start date or to the end date.
     */
    private var pickingStartDate: Boolean = false
    /**
     * 0 for a new announcement; fillEditForm sets it to 1, and saveAnnouncement copies it into
     * saveItem.mode.
     */
    private var mode: Int = 0
    /**
     * Read from the "isEditMode" intent extra at the end of init; when true, validateForm checks
     * only the schedule, and the end picker keeps its current range instead of starting at the
     * start date.
     */
    private var isEditMode = false
    /**
     * The one request object this screen sends: init sets user and project, onRangeSelected and
     * fillEditForm set the dates, onFileSelected sets the file path, and saveAnnouncement fills in
     * the rest just before posting.
     */
    private lateinit var saveItem: SaveAnnouncementItem
    /**
     * For a weekly schedule, a comma separated list of Calendar.DAY_OF_WEEK ids such as "2,4"; for
     * a monthly schedule, a single day of the month such as "15". Sent unchanged as saveItem.days.
     */
    private var days = "1"
    /**
     * One of the ids from createScheduleItems: "0" now, "1" fixed date, "2" daily, "3" weekly, "4"
     * monthly. saveAnnouncement parses it with toInt.
     */
    private var scheduleType = "0"
    /**
     * Multi-select dialog for the sub level field; created in init before setupReceiverOptions
     * gives it a title and a list.
     */
    private var contactDialog: CheckFilterDialog? = null
    /**
     * Ids checked in contactDialog, in the string form getSelectedId returns; handed back to
     * setItems so a reload keeps the same selection.
     */
    private var selectedUserIds: String = ""
    /**
     * Filled from the contactDialog selection only when isLimitedChannels is true, and sent as
     * branch_id when sub level users are loaded.
     */
    private var branchId = ""
    /**
     * Set by setupReceiverOptions: 2 for a level 1 user, 5 for levels 2 to 4.
     */
    private var userLevel = 5
    /**
     * When true, a contactDialog pick is taken as a branch and triggers a driver load, and
     * validateForm reads only the first channel box for a user above level 1.
     */
    private var isLimitedChannels = false
    /**
     * "high", "medium" or "low"; init sets it to "low", and the radio listener updates it from the
     * tag of the checked button.
     */
    private lateinit var priority: String
    /**
     * Channel names rebuilt on every validateForm call; saveAnnouncement joins them with commas,
     * for example "sms,email".
     */
    private lateinit var announcementVia: ArrayList<String>
    private var isValid = false
    /**
     * Sub level users whose isContact or isEmail flag is false; the contactDialog listener
     * compares them with the selection to fill missingContacts.
     */
    private lateinit var contacts: ArrayList<SpinnerItem>
    /**
     * Names of the selected users found in contacts; if the list is not empty, the save menu shows
     * the warning dialog before saving.
     */
    private lateinit var missingContacts: ArrayList<String>
    /**
     * Single choice of schedule type; its listener switches which of the days and date fields are
     * shown.
     */
    private lateinit var scheduleDialog: DropDownDialog
    /**
     * Single choice among announcementForItems; its listener decides which receiver fields are
     * shown.
     */
    private lateinit var announcementForDialog: DropDownDialog
    /**
     * One dialog shared by all seven receiver fields; AppConfig.subLevel records which field
     * opened it, so its listener knows which selection to store.
     */
    private lateinit var addUserDataDialog: CheckFilterDialog
    /**
     * Multi-select of weekdays for a weekly schedule; its selected ids become days.
     */
    private lateinit var weekDaysDialog: CheckFilterDialog
    /**
     * Single choice of day of the month for a monthly schedule; its list comes from
     * createMonthDayItems.
     */
    private lateinit var monthDialog: DropDownDialog
    /**
     * Picker for the start date, or for the only date of a fixed date schedule.
     */
    private lateinit var startDatePicker: DateRangePicker
    private lateinit var endDatePicker: DateRangePicker
    /**
     * Scoped to this activity; it loads the option lists and posts the save, and reports each
     * through its own LiveData.
     */
    private lateinit var announcementViewModel: AnnouncementViewModel
    /**
     * Announcement-for options from fetchAnnouncementFor; their ids "0" to "7" choose which
     * receiver fields are shown and which one validateForm requires.
     */
    private val announcementForItems = ArrayList<SpinnerItem>()
    /**
     * Tree of admins, each with sub users and resellers, each reseller with sub users and
     * companies, each company with sub users and drivers. Every receiver list below is built from
     * it.
     */
    private val announcementItems = ArrayList<AddAnnouncementItemNew>()
    /**
     * Rebuilt from announcementItems on every announcement-for pick.
     */
    private val adminSpinnerItems = ArrayList<SpinnerItem>()

    /**
     * Sub users of the selected admins; cleared and refilled when the admin selection changes.
     */
    private val adminSubUserItems = ArrayList<SpinnerItem>()

    /**
     * Resellers of the selected admins; refilled on an admin pick, or from every admin for a level
     * 2 user.
     */
    private val resellerItems = ArrayList<SpinnerItem>()

    /**
     * Sub users of the selected resellers; refilled on a reseller pick.
     */
    private val resellerSubUserItems = ArrayList<SpinnerItem>()

    /**
     * Companies of the selected resellers; refilled on a reseller pick.
     */
    private val companyItems = ArrayList<SpinnerItem>()

    /**
     * Sub users of the selected companies; refilled on a company pick.
     */
    private val companySubUserItems = ArrayList<SpinnerItem>()

    /**
     * Drivers of the selected companies; refilled on a company pick.
     */
    private val driverItems = ArrayList<SpinnerItem>()
    /**
     * Receiver type names sent in each AnnouncementReceiver next to the selected ids.
     */
    private val adminLabel = "Admin"
    private val adminSubAccountLabel = "Admin Subaccount"
    private val resellerLabel = "Reseller"
    private val resellerSubAccountLabel = "Reseller Subaccount"
    private val companyLabel = "Company"
    private val companySubAccountLabel = "Company Subaccount"
    private val driverLabel = "Driver"
    /**
     * "-1" until a choice is made in announcementForDialog; then holds the chosen id and decides
     * which receiver field validateForm requires.
     */
    private var announcementForId: String = "-1"

    /**
     * Each selected id field is "-1" while nothing is picked, and saveAnnouncement skips it in
     * that state; otherwise it holds the dialog's selected ids, which the pick handlers split on
     * commas.
     */
    private var selectedAdminId: String = "-1"
    private var selectedResellerId: String = "-1"
    private var selectedCompanyId: String = "-1"
    private var selectedAdminSubUserId = "-1"
    private var selectedResellerSubUserId = "-1"
    private var selectedCompanySubUserId = "-1"
    private var selectedDriverId = "-1"
    /**
     * Start of the schedule, set to midnight today in init. It also sets the month
     * createMonthDayItems lists and the earliest day both pickers offer.
     */
    private val fromCalendar: Calendar = Calendar.getInstance()
    /**
     * End of the schedule; set to midnight today in init, then by an end pick or by fillEditForm.
     */
    private val toCalendar: Calendar = Calendar.getInstance()
    /**
     * Inclusive check on epoch milliseconds. For example, with start 1 June 00:00 and end 30 June
     * 00:00, 30 June 00:00 is in range but 30 June 10:00 is not.
     */
    private fun isInDateRange(selected: Long): Boolean {
        val end = toCalendar.time.time
        val start = fromCalendar.time.time

        return selected <= end && selected >= start
    }

    /**
     * Collects the weekdays that fall between the start and end dates, then checks that every
     * picked weekday is among them. For example, from Monday 3rd to Wednesday 5th gives {2,3,4},
     * so days "2,4" passes and "1" fails. A span of seven days or more yields all seven weekdays.
     */
    private fun areDaysInRange(): Boolean {
        val occurredDays = HashSet<Int>()
        val tempCal = Calendar.getInstance()
        tempCal.timeInMillis = fromCalendar.timeInMillis

        val endCal = Calendar.getInstance()
        endCal.timeInMillis = toCalendar.timeInMillis

        // Steps a copy one day at a time, so fromCalendar and toCalendar stay unchanged.
        while (tempCal.before(endCal)) {
            occurredDays.add(tempCal.get(Calendar.DAY_OF_WEEK))
            tempCal.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The loop stops once the copy reaches the end, so the end date's weekday is added here.
        // When start equals end the loop never runs, and this line supplies the one day.
        occurredDays.add(endCal.get(Calendar.DAY_OF_WEEK))

        // A token that is not a number, as the empty days of a weekly schedule with no day checked,
        // occurs on no day, so the check fails. The ids come from createWeekDayItems and use
        // Calendar.DAY_OF_WEEK numbering.
        return days.split(",").all {
            occurredDays.contains(it.toIntOrNull())
        }
    }

    /**
     * Only starts the request; the result arrives through the adminItemsResult observer set in
     * init, and handleAdminItems hides the progress.
     */
    private fun loadAdminItems() {
        if (isNetworkAvailable()) {
            showProgress(true)
            announcementViewModel.fetchAdminItems()
        } else {
            showNoNetwork()
        }
    }

    /**
     * Only starts the request; the result arrives through the announcementForResult observer, and
     * handleAnnouncementForItems hides the progress.
     */
    private fun loadAnnouncementFor() {
        if (isNetworkAvailable()) {
            showProgress(true)
            announcementViewModel.fetchAnnouncementFor()
        } else {
            showNoNetwork()
        }
    }

    /**
     * Builds the date on which the chosen day of the month falls in the month and year of the
     * given date, at local midnight. For example, days "3" with a date in July 2025 gives 3 July
     * 2025 00:00. SimpleDateFormat is lenient by default, so a day past the month's end rolls into
     * the next month: "31-06-2025" parses to 1 July.
     */
    private fun toMonthKey(date: Date): Long {
        val dayStr = days
        val monthYear = DateFormatter.format("MM-yyyy", date)
        val fullDateStr = "$dayStr-$monthYear" // e.g., "10-06-2025"
        return java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).parse(fullDateStr)!!.time
    }

    /** The month whose days the monthly schedule offers: the start date's. */
    private fun monthCalendar(): Calendar = fromCalendar

    /**
     * Offers one item per day of the start date's month, with id and text both equal to the day
     * number. For example, a start date in February 2024 gives 29 items. The list depends on
     * fromCalendar, so it is rebuilt each time the days field opens.
     */
    private fun createMonthDayItems(): ArrayList<SpinnerItem> {
        val items = ArrayList<SpinnerItem>()
        val daysInMonth = monthCalendar().getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..daysInMonth) {
            items.add(SpinnerItem((day).toString(), day.toString()))
        }
        return items
    }

    /**
     * The ids here are the scheduleType values that init, fillEditForm and validateForm compare
     * against.
     */
    private fun createScheduleItems(): ArrayList<SpinnerItem> {
        val items = ArrayList<SpinnerItem>()
        items.add(SpinnerItem("0", getString(R.string.now)))
        items.add(SpinnerItem("1", getString(R.string.fixed_date)))
        items.add(SpinnerItem("2", getString(R.string.daily)))
        items.add(SpinnerItem("3", getString(R.string.weekly)))
        items.add(SpinnerItem("4", getString(R.string.monthly)))
        return items
    }

    /**
     * Posts the sub level type together with the user, level, project and branch, and on success
     * rebuilds the contactDialog list. The list always starts with an "All" entry of id "0",
     * followed by one entry per user returned. The earlier selection is passed back to setItems
     * and then read back from the dialog, so the field text and selectedUserIds match what the
     * dialog now shows.
     */
    private fun loadSubLevelUsers(type: String) {
        if (isNetworkAvailable()) {
            showProgress(true)
            apiService.getSubUserList(
                RequestParams.of(
                    "announcement_for" to type,
                    "user_id" to prefs.userId,
                    "user_structure_level" to prefs.userLevel,
                    "project_id" to prefs.selectedProjectId,
                    "branch_id" to branchId
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<AddAnnouncementItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<AddAnnouncementItem>>) {
                        // Cleared first so repeated loads, such as a driver reload on each branch
                        // pick, do not stack old users.
                        contacts.clear()
                        val contactItems = ArrayList<SpinnerItem>()
                        val allItem = SpinnerItem()
                        allItem.spinnerId = "0"
                        allItem.spinnerText = "All"
                        contactItems.add(allItem)
                        response.data?.forEach {
                            val spinnerItem = SpinnerItem()
                            spinnerItem.spinnerId = it.id
                            spinnerItem.spinnerText = it.name
                            // A user goes into contacts when either flag is false, that is, unless
                            // both are true.
                            if (!it.isContact || !it.isEmail) {
                                contacts.add(SpinnerItem(it.id, it.name))
                            }
                            contactItems.add(spinnerItem)
                        }
                        contactDialog?.setItems(contactItems, selectedUserIds)
                        selectedUserIds = contactDialog?.getSelectedId().toString()
                        contactDialog?.getSelectedText()?.let {
                            binding.rdTvSubLevel.setValueText(it)
                        }
                    }
                })
        } else {
            showNoNetwork()
        }
    }

    /**
     * Ids 1 to 7, starting with Sunday, follow Calendar.SUNDAY to Calendar.SATURDAY;
     * areDaysInRange compares them directly with Calendar.DAY_OF_WEEK.
     */
    private fun createWeekDayItems(): ArrayList<SpinnerItem> {
        val items = ArrayList<SpinnerItem>()
        items.add(SpinnerItem("1", getString(R.string.su)))
        items.add(SpinnerItem("2", getString(R.string.mo)))
        items.add(SpinnerItem("3", getString(R.string.tu)))
        items.add(SpinnerItem("4", getString(R.string.we)))
        items.add(SpinnerItem("5", getString(R.string.th)))
        items.add(SpinnerItem("6", getString(R.string.fr)))
        items.add(SpinnerItem("7", getString(R.string.sa)))
        return items
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Hides a receiver field, empties it and restores its "select" hint. It changes only the view;
     * the matching selected id field keeps its value.
     */
    private fun clearField(view: ReportDetailTextView) {
        view.visibility = View.GONE
        view.setValueText("")
        view.valueTextView?.hint = getString(R.string.select)
    }

    /**
     * The list is cleared before the result is checked, so an error leaves it empty. The receiver
     * lists are built from it later, on an announcement-for pick.
     */
    private fun handleAdminItems(result: Resource<ArrayList<AddAnnouncementItemNew>>) {
        showProgress(false)
        announcementItems.clear()
        when (result) {
            is Resource.Success -> {
                announcementItems.addAll(result.data)

            }

            is Resource.Error -> {
                Toast.makeText(this, "" + result.message, Toast.LENGTH_LONG)
                    .show()
            }

        }
    }

    /**
     * Cleared before the result is checked, so an error leaves the announcement-for dialog with no
     * options. A null item name throws on the !! below.
     */
    private fun handleAnnouncementForItems(result: Resource<ArrayList<AnnouncementForItem>>) {
        showProgress(false)
        announcementForItems.clear()
        when (result) {
            is Resource.Success -> {
                val data = result.data

                for (item in data) {
                    val id = item.id.toString()
                    val name = item.name!!
                    announcementForItems.add(
                        SpinnerItem(id, name)
                    )
                }
            }

            is Resource.Error -> {
                Toast.makeText(this, "" + result.message, Toast.LENGTH_LONG)
                    .show()
            }

        }
    }


    /**
     * Points the shared dialog at one receiver level: its title, its item list and the ids to show
     * as checked.
     */
    private fun showUserDataDialog(
        title: String,
        list: ArrayList<SpinnerItem>,
        id: String
    ) {
        addUserDataDialog.setTitle(title)
        addUserDataDialog.setItems(list, id)
        addUserDataDialog.show()

    }

    /**
     * Rebuilds receiverData from the selected ids. Which roles can be sent depends on
     * prefs.userLevel: level 1 sends all seven, level 2 sends all but admin, level 3 sends
     * reseller sub user, company, company sub user and driver, and level 4 sends company sub user
     * and driver. Any other level sends no receivers. For example, a level 3 user with company
     * "12" and the other ids at "-1" sends one receiver: Company with id 12.
     */
    private fun saveAnnouncement() {
        // Cleared first because this method can run again after a failed save, and the admin pick
        // handler also clears it.
        saveItem.receiverData.clear()
        when (prefs.userLevel) {
            1 -> {
                if (selectedAdminId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(adminLabel, selectedAdminId)
                    )
                }
                if (selectedAdminSubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(adminSubAccountLabel, selectedAdminSubUserId)
                    )
                }
                if (selectedResellerId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(resellerLabel, selectedResellerId)
                    )
                }
                if (selectedResellerSubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(resellerSubAccountLabel, selectedResellerSubUserId)
                    )
                }
                if (selectedCompanyId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companyLabel, selectedCompanyId)
                    )
                }
                if (selectedCompanySubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companySubAccountLabel, selectedCompanySubUserId)
                    )
                }
                if (selectedDriverId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(driverLabel, selectedDriverId)
                    )
                }
            }

            2 -> {
                if (selectedAdminSubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(adminSubAccountLabel, selectedAdminSubUserId)
                    )
                }
                if (selectedResellerId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(resellerLabel, selectedResellerId)
                    )
                }
                if (selectedResellerSubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(resellerSubAccountLabel, selectedResellerSubUserId)
                    )
                }
                if (selectedCompanyId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companyLabel, selectedCompanyId)
                    )
                }
                if (selectedCompanySubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companySubAccountLabel, selectedCompanySubUserId)
                    )
                }
                if (selectedDriverId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(driverLabel, selectedDriverId)
                    )
                }
            }

            3 -> {
                if (selectedResellerSubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(resellerSubAccountLabel, selectedResellerSubUserId)
                    )
                }
                if (selectedCompanyId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companyLabel, selectedCompanyId)
                    )
                }
                if (selectedCompanySubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companySubAccountLabel, selectedCompanySubUserId)
                    )
                }
                if (selectedDriverId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(driverLabel, selectedDriverId)
                    )
                }
            }

            4 -> {
                if (selectedCompanySubUserId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(companySubAccountLabel, selectedCompanySubUserId)
                    )
                }
                if (selectedDriverId != "-1") {
                    saveItem.receiverData.add(
                        AnnouncementReceiver(driverLabel, selectedDriverId)
                    )
                }

            }
        }

        // The receiver list is built before this check, but the remaining fields are copied and
        // the request is sent only when a network is available.
        if (isNetworkAvailable()) {
            saveItem.mode = mode
            saveItem.userLevelId = prefs.userLevel
            saveItem.priority = priority
            saveItem.announcementVia = TextUtils.join(",", announcementVia)
            saveItem.subject = binding.rdEtSubject.valueText.toString()
            saveItem.summary = binding.rdEtSummary.valueText.toString()
            saveItem.message = binding.rdEtMessage.valueText.toString()
            // scheduleType holds the schedule dialog id, for example "3", which becomes the
            // integer 3 in the request.
            saveItem.schedule = scheduleType.toInt()
            saveItem.days = days
            // The result comes back through the saveResult observer in init, which hides the
            // progress and finishes the screen on success.
            announcementViewModel.saveAnnouncement(this, saveItem)
            showProgress(true)
        } else {
            showNoNetwork()
        }
    }


    /**
     * Prepares the screen to edit an existing announcement's schedule only. It hides and blanks
     * the receiver, channel, priority, text and attachment fields, locks the schedule type and
     * restores the days and dates from the item. A date field is locked when its raw date is
     * earlier than 23:59:59 today. For example, a start date of today 09:00 is locked, and one of
     * tomorrow is not.
     */
    private fun fillEditForm(item: AnnouncementOverViewItem) {
        hideView(binding.rdTvAnnouncementFor)
        hideView(binding.rdTvSubLevel)
        hideView(binding.rdRbPriority)
        hideView(binding.rdChkVia)
        hideView(binding.rdEtSubject)
        hideView(binding.rdEtSummary)
        hideView(binding.rdEtMessage)
        hideView(binding.rdTvAttachment)
        binding.rdTvSchedule.setReadOnlyMode(true)
        binding.rdEtMessage.setValueText("")
        binding.rdEtSubject.setValueText("")
        binding.rdEtSummary.setValueText("")
        // Marks the request as an update of the announcement whose id is copied next.
        mode = 1
        saveItem.announcementId = item.announcementId
        scheduleType = item.scheduleType.toString()
        days = item.days
        saveItem.startDate = item.startDate
        saveItem.endDate = item.endDate
        // setItems receives scheduleType as the id to select, so getSelectedText returns its
        // label.
        scheduleDialog.setItems(createScheduleItems(), scheduleType)
        binding.rdTvSchedule.setValueText(scheduleDialog.getSelectedText())
        when (scheduleType) {
            "3" -> {
                binding.rdTvDays.visibility = View.VISIBLE
                weekDaysDialog.setItems(createWeekDayItems(), days)
                // The selection is set once more after setItems, so the text read next matches
                // days.
                weekDaysDialog.setSelectedId(days)
                binding.rdTvDays.setValueText(weekDaysDialog.getSelectedText())
                binding.rdTvDays.setLabelText(getString(R.string.day_of_week))
            }

            "4" -> {
                binding.rdTvDays.visibility = View.VISIBLE
                monthDialog.setItems(createMonthDayItems(), days)
                binding.rdTvDays.setValueText(monthDialog.getSelectedText())
                binding.rdTvDays.setLabelText(getString(R.string.day_of_month))
            }

            else -> {

            }
        }

        // Cuts the stored start and end to midnight, matching how a picked date is stored, so
        // validation and the pickers compare whole days.
        val startDateCal = Calendar.getInstance()
        startDateCal.timeInMillis = item.startDate
        startDateCal[Calendar.HOUR_OF_DAY] = 0
        startDateCal[Calendar.SECOND] = 0
        startDateCal[Calendar.MINUTE] = 0

        val endDateCal = Calendar.getInstance()
        endDateCal.timeInMillis = item.endDate
        endDateCal[Calendar.HOUR_OF_DAY] = 0
        endDateCal[Calendar.MINUTE] = 0
        endDateCal[Calendar.SECOND] = 0
        // End of today; a stored date earlier than this counts as started or past, and its field
        // becomes read-only.
        val currentDate = Calendar.getInstance()
        currentDate[Calendar.HOUR_OF_DAY] = 23
        currentDate[Calendar.MINUTE] = 59
        currentDate[Calendar.SECOND] = 59

        // Copies the dates into the shared calendars, so validateForm and both pickers start from
        // the stored schedule.
        fromCalendar.timeInMillis = startDateCal.timeInMillis
        toCalendar.timeInMillis = endDateCal.timeInMillis
        startDatePicker.setSelectedRange(fromCalendar, fromCalendar)
        endDatePicker.setSelectedRange(toCalendar, toCalendar)

        binding.rdTvStartDate.visibility = View.VISIBLE

        // A fixed date schedule has one date, so its field is labeled "date" and the end field is
        // hidden.
        if (scheduleType == "1") {

            binding.rdTvStartDate.setLabelText(getString(R.string.date))
            binding.rdTvEndDate.visibility = View.GONE

        } else {
            binding.rdTvEndDate.visibility = View.VISIBLE
            binding.rdTvStartDate.setLabelText(getString(R.string.start_date))
        }
        binding.rdTvStartDate.setReadOnlyMode(
            currentDate.timeInMillis > item.startDate
        )
        binding.rdTvEndDate.setReadOnlyMode(
            currentDate.timeInMillis > item.endDate
        )

        binding.rdTvStartDate.setValueText(
            DateFormatter.format(
                prefs.userDateFormat, startDateCal.time
            )
        )
        binding.rdTvEndDate.setValueText(
            DateFormatter.format(
                prefs.userDateFormat, endDateCal.time
            )
        )


    }


    /**
     * Sets up the priority options, the announcement channels and the sub level field
     * according to the level of the logged in user.
     */
    private fun setupReceiverOptions() {

        // The priority array sets the radio buttons; checking index 2 matches the "low" default
        // set in init, and the listener maps tags 0, 1, 2 to high, medium, low.
        val priority = resources.getStringArray(R.array.priority)
        binding.rdRbPriority.setValueRadioButtons(
            ArrayList(
                listOf(*priority)
            )
        )
        binding.rdRbPriority.setChecked(2, true)
        // Per user level this sets the sub level label, the channel check box array, the
        // contactDialog title and the type passed to loadSubLevelUsers. The array also sets the
        // meaning of each box index in validateForm: for level 1, 0 is email and 1 is
        // notification; for the others, 0 is sms, 1 is email and 2 is notification. Reordering an
        // array without changing validateForm would send the wrong channels.
        when (prefs.userLevel) {
            1 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                binding.rdTvSubLevel.setLabelText(getString(R.string.admin))
                val channelItem = resources.getStringArray(R.array.announcement_via_admin)
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(
                        listOf(*channelItem)
                    )
                )
                contactDialog?.setTitle(getString(R.string.admin))
                // Level 1 loads admins; levels 2 to 4 load their own sub accounts with the
                // "subaccount" type.
                loadSubLevelUsers("admin")
                userLevel = 2
            }

            2 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                val channelItem = resources.getStringArray(R.array.announcement_via_other_level)
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(
                        listOf(*channelItem)
                    )
                )
                setSubLevelLabel(
                    getString(R.string.admin_sub_account),
                    getString(R.string.select_admin_sub_account),
                )
                contactDialog?.setTitle(getString(R.string.admin_sub_account))
                loadSubLevelUsers("subaccount")
                userLevel = 5
            }

            3 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                setSubLevelLabel(
                    getString(R.string.reseller_sub_account),
                    getString(R.string.select_reseller_sub_account),
                )
                contactDialog?.setTitle(getString(R.string.reseller_sub_account))
                val channelItem = resources.getStringArray(R.array.announcement_via_other_level)
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(
                        listOf(*channelItem)
                    )
                )
                loadSubLevelUsers("subaccount")
                userLevel = 5
            }

            4 -> {
                binding.rdTvAnnouncementFor.visibility = View.VISIBLE
                setSubLevelLabel(
                    getString(R.string.company_sub_account),
                    getString(R.string.select_company_sub_account),
                )
                contactDialog?.setTitle(getString(R.string.company_sub_account))
                val channelItem = resources.getStringArray(R.array.announcement_via_other_level)
                binding.rdChkVia.setValueCheckBoxes(
                    ArrayList(
                        listOf(*channelItem)
                    )
                )
                loadSubLevelUsers("subaccount")
                userLevel = 5
            }


            else -> {}
        }

    }


    private fun setSubLevelLabel(label: String, labelToolTip: String) {
        binding.rdTvSubLevel.setLabelText(label)
        binding.rdTvSubLevel.setLabelTooltipText(labelToolTip)
    }

    /**
     * Sets up the whole screen in a fixed order: the view model, dialogs, pickers and saveItem are
     * created first, then the observers and loads, then the listeners that use them. The edit
     * intent is read last, so fillEditForm finds every dialog and picker already built.
     */
    private fun init() {

        setupToolbar()
        setToolbarTitle(getString(R.string.announcement_detail))

        // Every receiver field starts with the "select" hint, which clearField and the pick
        // handlers restore later.
        binding.rdTvAnnouncementFor.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvAdmin.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvAdminSubUser.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvReseller.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvResellerSubUser.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvCompany.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvCompanySubUser.valueTextView?.hint =  getString(R.string.select)
        binding.rdTvDriverNew.valueTextView?.hint =  getString(R.string.select)

        // ViewModelProvider keeps the same view model for this activity across configuration
        // changes.
        announcementViewModel = ViewModelProvider(this)[AnnouncementViewModel::class.java]
        monthDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        weekDaysDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        announcementForDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)
        startDatePicker = DateRangePicker(this).apply { setShowTime(false) }
        endDatePicker = DateRangePicker(this).apply { setShowTime(false) }
        addUserDataDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)
        announcementVia = ArrayList()
        contacts = ArrayList()
        missingContacts = ArrayList()
        saveItem = SaveAnnouncementItem()
        saveItem.userId = prefs.userId
        saveItem.projectId = prefs.selectedProjectId
        // Each observer is attached before its fetch starts, so the handler receives the result.
        announcementViewModel.announcementForResult.observe(
            this
        ) {
            handleAnnouncementForItems(
                it
            )
        }

        loadAnnouncementFor()
        announcementViewModel.adminItemsResult.observe(
            this
        ) { result ->
            handleAdminItems(result)
        }
        loadAdminItems()


        // Both calendars start at midnight today, matching the date-only picks, and fromCalendar
        // becomes the earliest day both pickers offer.
        fromCalendar[Calendar.HOUR_OF_DAY] = 0
        fromCalendar[Calendar.MINUTE] = 0
        fromCalendar[Calendar.SECOND] = 0
        toCalendar[Calendar.HOUR_OF_DAY] = 0
        toCalendar[Calendar.MINUTE] = 0
        toCalendar[Calendar.SECOND] = 0

        // Must exist before setupReceiverOptions runs below; the calls on it use ?., so a null
        // dialog would skip them without error.
        contactDialog = CheckFilterDialog(this, R.style.FullScreenDialogFilter)

        // In limited mode the checked ids are taken as branches and drivers are loaded for them.
        // Otherwise they are stored as the selected users, and the names of those users found in
        // contacts become missingContacts. The field text shows the name the dialog reports.
        contactDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                if (isLimitedChannels) {
                    branchId = contactDialog?.getSelectedId().toString()
                    if (!branchId.equals("", true))
                        loadSubLevelUsers("driver")
                } else {
                    selectedUserIds = contactDialog?.getSelectedId().toString()
                    missingContacts.clear()
                    contacts.forEach {
                        if (selectedUserIds.contains(it.spinnerId)) {
                            missingContacts.add(it.spinnerText)
                        }
                    }
                }
                binding.rdTvSubLevel.setValueText(checkName)
            }
        })
        binding.rdTvSubLevel.setOnValueTextViewClick {
            contactDialog?.show()
        }
        // Runs after contactDialog is created, because it titles that dialog and starts the load
        // that fills it.
        if (!isEditMode) {
            setupReceiverOptions()
        }
        priority = "low"
        // Each radio button's tag gives its index in the priority array, which sets the string
        // sent.
        binding.rdRbPriority.setOnValueCheckChangeListener { rg, id ->
            val rb = rg.findViewById<ReportRadioButton>(id)
            when (rb.tag) {
                0 -> priority = "high"
                1 -> priority = "medium"
                2 -> priority = "low"
            }

        }
        scheduleDialog = DropDownDialog(this, R.style.FullScreenDialogFilter)

        // "0" and "1" set their fields and scheduleType, then return before the start-date label
        // is set; "1" labels the single date itself. "2", "3" and "4" show the date fields, then
        // fall through to label the start date and store scheduleType. Weekly puts the current
        // days back into the weekday dialog. Monthly rebuilds the day list for the start month and
        // rereads days from that dialog, so days holds a month day rather than a weekday list.
        scheduleDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvSchedule.setValueText(scheduleDialog.getSelectedText())
                when (checkId) {
                    "0" -> {
                        binding.rdTvDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.GONE
                        binding.rdTvEndDate.visibility = View.GONE
                        scheduleType = checkId
                        return
                    }

                    "1" -> {
                        binding.rdTvDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.VISIBLE
                        binding.rdTvEndDate.visibility = View.GONE
                        binding.rdTvStartDate.setLabelText(getString(R.string.date))
                        scheduleType = checkId
                        return
                    }

                    "2" -> {
                        binding.rdTvDays.visibility = View.GONE
                        binding.rdTvStartDate.visibility = View.VISIBLE
                        binding.rdTvEndDate.visibility = View.VISIBLE
                    }

                    "3" -> {
                        showDateFields()
                        weekDaysDialog.setItems(createWeekDayItems(), days)
                        weekDaysDialog.setSelectedId(days)
                        binding.rdTvDays.setValueText(weekDaysDialog.getSelectedText())
                        binding.rdTvDays.setLabelText(getString(R.string.day_of_week))
                    }

                    "4" -> {

                        showDateFields()
                        monthDialog.setItems(createMonthDayItems(), days)
                        days = monthDialog.getSelectedId()
                        binding.rdTvDays.setValueText(monthDialog.getSelectedText())
                        binding.rdTvDays.setLabelText(getString(R.string.day_of_month))
                    }

                    else -> {
                        // Any id outside "0" to "4" is stored but changes no field.
                        scheduleType = checkId
                        return
                    }
                }
                binding.rdTvStartDate.setLabelText(getString(R.string.start_date))

                scheduleType = checkId
            }
        })

        scheduleDialog.setTitle(getString(R.string.schedule))
        // scheduleType starts as "0", so the field first shows the "now" label.
        scheduleDialog.setItems(createScheduleItems(), scheduleType)
        binding.rdTvSchedule.setValueText(scheduleDialog.getSelectedText())
        binding.rdTvSchedule.setOnValueTextViewClick {
            scheduleDialog.show()

        }

        // The chosen id sets which receiver fields are shown; clearField hides and empties the
        // others. "0" shows six fields and leaves the driver field as it was. Next, the admin list
        // is rebuilt. For users below level 1 the lists of their own level are preloaded from the
        // whole tree, since they cannot pick the levels above.
        announcementForDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvAnnouncementFor.setValueText(announcementForDialog.getSelectedText())
                announcementForId = checkId

                when (checkId) {
                    "0" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvAdminSubUser.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvResellerSubUser.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvCompanySubUser.visibility = View.VISIBLE
                    }

                    "1" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvReseller)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompany)
                        clearField(binding.rdTvCompanySubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "2" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvAdminSubUser.visibility = View.VISIBLE
                        clearField(binding.rdTvReseller)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompany)
                        clearField(binding.rdTvCompanySubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "3" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompany)
                        clearField(binding.rdTvCompanySubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "4" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvResellerSubUser.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvCompany)
                        clearField(binding.rdTvCompanySubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "5" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompanySubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "6" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvCompanySubUser.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvDriverNew)
                    }

                    "7" -> {
                        binding.rdTvAdmin.visibility = View.VISIBLE
                        binding.rdTvCompany.visibility = View.VISIBLE
                        binding.rdTvReseller.visibility = View.VISIBLE
                        binding.rdTvDriverNew.visibility = View.VISIBLE
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompanySubUser)
                    }
                }

                // Built from the whole tree on every pick, so the admin dialog lists every admin
                // the last load returned.
                adminSpinnerItems.clear()
                for (item in announcementItems) {
                    adminSpinnerItems.add(
                        SpinnerItem(item.adminId.toString(), item.adminName)
                    )
                }
                // Level 2 collects resellers and admin sub users from every admin; level 3
                // collects reseller sub users and companies from every reseller; level 4 collects
                // company sub users and drivers from every company. The loops leave
                // selectedAdminId, and for levels 3 and 4 the reseller and company ids, holding
                // the last entry seen. The reseller and company pick handlers later filter by
                // these ids.
                when (prefs.userLevel) {
                    2 -> {
                        clearField(binding.rdTvAdmin)
                        resellerItems.clear()
                        adminSubUserItems.clear()
                        val adminCount = announcementItems.size
                        for (i in 0 until adminCount) {
                            selectedAdminId = announcementItems[i].adminId.toString()
                            val resellers = announcementItems[i].reseller
                            for (reseller in resellers) {
                                resellerItems.add(
                                    SpinnerItem(reseller.id.toString(), reseller.name)
                                )
                            }
                            val adminSubUsers = announcementItems[i].subUser
                            for (adminSubUser in adminSubUsers) {
                                adminSubUserItems.add(
                                    SpinnerItem(adminSubUser.id.toString(), adminSubUser.name)
                                )
                            }
                        }
                    }

                    3 -> {

                        clearField(binding.rdTvAdmin)
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvReseller)

                        resellerSubUserItems.clear()
                        companyItems.clear()
                        val adminCount = announcementItems.size
                        for (i in 0 until adminCount) {
                            selectedAdminId = announcementItems[i].adminId.toString()
                            if (selectedAdminId.contains(announcementItems[i].adminId.toString())) {
                                val resellers = announcementItems[i].reseller
                                for (reseller in resellers) {
                                    selectedResellerId = reseller.id.toString()
                                    val resellerSubUsers = reseller.subUser
                                    for (resellerSubUser in resellerSubUsers) {
                                        resellerSubUserItems.add(
                                            SpinnerItem(
                                                resellerSubUser.id.toString(),
                                                resellerSubUser.name
                                            )
                                        )
                                    }
                                    val companies = reseller.company
                                    for (company in companies) {
                                        companyItems.add(
                                            SpinnerItem(company.id.toString(), company.name)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    4 -> {
                        clearField(binding.rdTvAdmin)
                        clearField(binding.rdTvAdminSubUser)
                        clearField(binding.rdTvReseller)
                        clearField(binding.rdTvResellerSubUser)
                        clearField(binding.rdTvCompany)
                        companySubUserItems.clear()
                        driverItems.clear()
                        val adminCount = announcementItems.size
                        for (i in 0 until adminCount) {
                            selectedAdminId = announcementItems[i].adminId.toString()
                            val resellers = announcementItems[i].reseller
                            for (reseller in resellers) {
                                selectedResellerId = reseller.id.toString()
                                if (selectedResellerId.contains(reseller.id.toString())) {
                                    val companies = reseller.company
                                    for (company in companies) {
                                        selectedCompanyId = company.id.toString()

                                        if (selectedCompanyId.contains(company.id.toString())) {
                                            val subUsers = company.subUser
                                            for (subUser in subUsers) {
                                                companySubUserItems.add(
                                                    SpinnerItem(
                                                        subUser.id.toString(),
                                                        subUser.name
                                                    )
                                                )
                                            }
                                            val drivers = company.driver
                                            for (driver in drivers) {
                                                driverItems.add(
                                                    SpinnerItem(
                                                        driver.id.toString(),
                                                        driver.name
                                                    )
                                                )
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }

            }
        })

        announcementForDialog.setTitle(getString(R.string.announcement_for))

        binding.rdTvAnnouncementFor.setValueText(announcementForDialog.getSelectedText())
        binding.rdTvAnnouncementFor.setOnValueTextViewClick {
            Log.e("TAG", "init: size" + announcementForItems.size)
            announcementForDialog.setItems(
                announcementForItems, announcementForId
            )
            announcementForDialog.show()
        }


        // Handles a pick in the shared receiver dialog, using AppConfig.subLevel to know which
        // field opened it. A parent level stores its ids, clears its child lists and fields, and
        // refills the children from announcementItems, keeping only entries under every selected
        // ancestor id. For example, admins "1,3" yield the sub users and resellers of admins 1 and
        // 3. An empty child list shows "no data available". An empty selection shows a toast and
        // changes nothing.
        addUserDataDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                if (checkId != "") {
                    showProgress(true)
                    when (AppConfig.subLevel()) {
                        "admin" -> {
                            saveItem.receiverData.clear()
                            selectedAdminId = checkId
                            applyUserDataValue(checkId, binding.rdTvAdmin)
                            adminSubUserItems.clear()
                            resellerItems.clear()
                            binding.rdTvAdminSubUser.setValueText("")
                            binding.rdTvReseller.setValueText("")
                            binding.rdTvAdminSubUser.valueTextView?.hint =
                                getString(R.string.select)
                            binding.rdTvReseller.valueTextView?.hint = getString(R.string.select)

                            val adminCount = announcementItems.size
                            for (i in 0 until adminCount) {

                                // Ids are compared after splitting on commas, so each selected
                                // admin id must equal an item id exactly.
                                if (selectedAdminId.split(",").contains(announcementItems[i].adminId.toString())) {
                                    val adminSubUsers = announcementItems[i].subUser
                                    for (adminSubUser in adminSubUsers) {
                                        adminSubUserItems.add(
                                            SpinnerItem(
                                                adminSubUser.id.toString(),
                                                adminSubUser.name
                                            )
                                        )
                                    }
                                    val resellers = announcementItems[i].reseller
                                    for (reseller in resellers) {
                                        resellerItems.add(
                                            SpinnerItem(reseller.id.toString(), reseller.name)
                                        )
                                    }
                                }

                            }
                            // An empty child list marks the field "no data available" while it
                            // stays clickable; validateForm treats that text as a filled field.
                            if (adminSpinnerItems.size <= 0 || adminSubUserItems.size <= 0) {
                                binding.rdTvAdminSubUser.setValueText(getString(R.string.no_data_available))
                            }
                            // Without resellers, the reseller sub user field below them is marked
                            // empty as well.
                            if (!(adminSpinnerItems.size > 0 && resellerItems.size > 0)) {
                                binding.rdTvReseller.setValueText(getString(R.string.no_data_available))
                                binding.rdTvResellerSubUser.setValueText(getString(R.string.no_data_available))
                            }
                        }

                        "adminSubuser" -> {
                            selectedAdminSubUserId = checkId
                            applyUserDataValue(checkId, binding.rdTvAdminSubUser)

                        }

                        "reseller" -> {
                            selectedResellerId = checkId
                            applyUserDataValue(checkId, binding.rdTvReseller)
                            resellerSubUserItems.clear()
                            companyItems.clear()
                            binding.rdTvResellerSubUser.setValueText("")
                            binding.rdTvCompany.setValueText("")
                            binding.rdTvResellerSubUser.valueTextView?.hint =
                                getString(R.string.select)
                            binding.rdTvCompany.valueTextView?.hint = getString(R.string.select)
                            // Only resellers under the selected admins and among the selected
                            // resellers give up their sub users and companies.
                            val adminCount = announcementItems.size
                            for (i in 0 until adminCount) {
                                if (selectedAdminId.split(",").contains(announcementItems[i].adminId.toString())) {
                                    val resellers = announcementItems[i].reseller
                                    for (reseller in resellers) {
                                        if (selectedResellerId.split(",").contains(reseller.id.toString())) {
                                            val resellerSubUsers = reseller.subUser
                                            for (resellerSubUser in resellerSubUsers) {
                                                resellerSubUserItems.add(
                                                    SpinnerItem(
                                                        resellerSubUser.id.toString(),
                                                        resellerSubUser.name
                                                    )
                                                )
                                            }
                                            val companies = reseller.company
                                            for (company in companies) {
                                                companyItems.add(
                                                    SpinnerItem(
                                                        company.id.toString(),
                                                        company.name
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                            }
                            if (resellerItems.size <= 0 || resellerSubUserItems.size <= 0) {
                                binding.rdTvResellerSubUser.setValueText(getString(R.string.no_data_available))
                            }
                            // Without companies, the company sub user and driver fields are marked
                            // empty as well.
                            if (!(resellerItems.size > 0 && companyItems.size > 0)) {
                                binding.rdTvCompany.setValueText(getString(R.string.no_data_available))
                                binding.rdTvCompanySubUser.setValueText(getString(R.string.no_data_available))
                                binding.rdTvDriverNew.setValueText(getString(R.string.no_data_available))
                            }
                        }

                        "resellerSubuser" -> {
                            selectedResellerSubUserId = checkId
                            applyUserDataValue(checkId, binding.rdTvResellerSubUser)
                        }

                        "company" -> {
                            selectedCompanyId = checkId
                            applyUserDataValue(checkId, binding.rdTvCompany)
                            companySubUserItems.clear()
                            driverItems.clear()
                            binding.rdTvCompanySubUser.setValueText("")
                            binding.rdTvDriverNew.setValueText("")
                            binding.rdTvCompanySubUser.valueTextView?.hint =
                                getString(R.string.select)
                            binding.rdTvDriverNew.valueTextView?.hint = getString(R.string.select)
                            // Walks admin, then reseller, then company; a company counts only if
                            // every ancestor is also selected.
                            val adminCount = announcementItems.size
                            for (i in 0 until adminCount) {
                                if (selectedAdminId.split(",").contains(announcementItems[i].adminId.toString())) {
                                    val resellers = announcementItems[i].reseller
                                    for (reseller in resellers) {
                                        if (selectedResellerId.split(",").contains(reseller.id.toString())) {
                                            val companies = reseller.company
                                            for (company in companies) {
                                                if (selectedCompanyId.split(",").contains(company.id.toString())) {
                                                    val companySubUsers = company.subUser
                                                    for (companySubUser in companySubUsers) {
                                                        companySubUserItems.add(
                                                            SpinnerItem(
                                                                companySubUser.id.toString(),
                                                                companySubUser.name
                                                            )
                                                        )
                                                    }
                                                    val drivers = company.driver
                                                    for (driver in drivers) {
                                                        driverItems.add(
                                                            SpinnerItem(
                                                                driver.id.toString(),
                                                                driver.name
                                                            )
                                                        )
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            if (companyItems.size <= 0 || companySubUserItems.size <= 0) {
                                binding.rdTvCompanySubUser.setValueText(getString(R.string.no_data_available))
                            }
                            if (!(companyItems.size > 0 && driverItems.size > 0)) {
                                binding.rdTvDriverNew.setValueText(getString(R.string.no_data_available))
                            }
                        }

                        "companySubuser" -> {
                            selectedCompanySubUserId = checkId
                            applyUserDataValue(checkId, binding.rdTvCompanySubUser)
                        }

                        "driver" -> {
                            selectedDriverId = checkId
                            applyUserDataValue(checkId, binding.rdTvDriverNew)
                        }


                    }
                    // The refill runs on the main thread, so the progress shown above is hidden
                    // again right away.
                    showProgress(false)
                } else {
                    showToast(getString(R.string.select_at_least_one))
                }
                Log.e("TAG", "onApplyClick: " + checkId)
                Log.e(
                    "TAG",
                    "onApplyClick: a= $selectedAdminId" + "as= $selectedAdminSubUserId" +
                            "r= $selectedResellerId" +
                            "rs= $selectedResellerSubUserId" +
                            "c= $selectedCompanyId" +
                            "cs= $selectedCompanySubUserId"
                )

            }

        })
        // Each receiver field records its level key before opening the shared dialog; the key must
        // match a branch in the listener above, or a pick is ignored.
        binding.rdTvAdmin.setOnValueTextViewClick {
            AppConfig.setSubLevel("admin")
            showUserDataDialog(
                getString(R.string.admin), adminSpinnerItems, selectedAdminId
            )
        }
        binding.rdTvAdminSubUser.setOnValueTextViewClick {
            AppConfig.setSubLevel("adminSubuser")
            showUserDataDialog(
                getString(R.string.admin_sub_user), adminSubUserItems, selectedAdminSubUserId
            )
        }
        binding.rdTvReseller.setOnValueTextViewClick {
            AppConfig.setSubLevel("reseller")
            showUserDataDialog(
                getString(R.string.reseller), resellerItems, selectedResellerId
            )
        }
        binding.rdTvResellerSubUser.setOnValueTextViewClick {
            AppConfig.setSubLevel("resellerSubuser")
            showUserDataDialog(
                getString(R.string.reseller_sub_user), resellerSubUserItems, selectedResellerSubUserId
            )
        }
        binding.rdTvCompany.setOnValueTextViewClick {
            AppConfig.setSubLevel("company")
            showUserDataDialog(
                getString(R.string.company), companyItems, selectedCompanyId
            )
        }
        binding.rdTvCompanySubUser.setOnValueTextViewClick {
            AppConfig.setSubLevel("companySubuser")
            showUserDataDialog(
                getString(R.string.company_sub_user), companySubUserItems, selectedCompanySubUserId
            )
        }
        binding.rdTvDriverNew.setOnValueTextViewClick {
            AppConfig.setSubLevel("driver")
            showUserDataDialog(
                getString(R.string.driver), driverItems, selectedDriverId

            )
        }

        // days takes the checked weekday ids as the dialog reports them, for example "2,4".
        weekDaysDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvDays.setValueText(weekDaysDialog.getSelectedText())
                days = checkId
            }
        })
        weekDaysDialog.setTitle(getString(R.string.days))
        // days takes the one chosen day of the month.
        monthDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.rdTvDays.setValueText(monthDialog.getSelectedText())
                days = checkId
            }
        })
        monthDialog.setTitle(getString(R.string.days))
        // Opens the days dialog that fits the schedule. The month list is rebuilt on each open
        // because the start date's month may have changed since the last build.
        binding.rdTvDays.setOnValueTextViewClick {
            when (scheduleType) {
                "3" -> {
                    weekDaysDialog.show()
                }

                "4" -> {
                    monthDialog.setItems(createMonthDayItems(), days)
                    monthDialog.show()
                }

                else -> {}
            }
        }

        // The picked file comes back through onFileSelected.
        binding.rdTvAttachment.setOnValueTextViewClick {
            openFilePicker("*/*", AppUtils.getFileDirectory("Announcement"))
        }
        // The earliest offered day is fromCalendar at this moment, which is midnight today for a
        // new announcement.
        startDatePicker.setTitle(getString(R.string.start_date))
        startDatePicker.setRangeListener(this@AddAnnouncementActivity, 31)
        startDatePicker.setMinDate(fromCalendar.time)
        // The flag is set before the picker opens, so onRangeSelected treats the answer as the
        // start date.
        binding.rdTvStartDate.setOnValueTextViewClick {
            pickingStartDate = true
            startDatePicker.setSelectedRange(fromCalendar, fromCalendar)
            startDatePicker.show()
        }
        endDatePicker.setTitle(getString(R.string.end_date))
        // Starts at today and is raised to the start date whenever a start date is picked.
        endDatePicker.setMinDate(fromCalendar.time)
        endDatePicker.setRangeListener(this@AddAnnouncementActivity, 31)
        binding.rdTvEndDate.setOnValueTextViewClick {
            // In new mode the end picker opens on the start date; in edit mode it keeps the range
            // fillEditForm or the last pick set.
            if (!isEditMode) {
                endDatePicker.setSelectedRange(fromCalendar, fromCalendar)
            }
            pickingStartDate = false
            endDatePicker.show()
        }
        // On success the caller receives RESULT_OK and the screen closes; on error,
        // showErrorForFormResult reports it and the form stays open for another try.
        announcementViewModel.saveResult.observe(this) {
            showProgress(false)
            when (it) {
                is Resource.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }

                is Resource.Error -> {
                    showErrorForFormResult(it, this)
                }
            }
        }

        // Read at the end of init, once every dialog and picker exists. In edit mode the
        // "announcementData" extra must hold an AnnouncementOverViewItem, or the cast throws.
        intent?.let {
            isEditMode = it.getBooleanExtra("isEditMode", false)
            if (isEditMode) {
                fillEditForm(it.getSerializableExtra("announcementData") as AnnouncementOverViewItem)
            }
        }

    }

    /**
     * Uses the shared dialog's selected text, so it must be called while that dialog holds the
     * list of the field being set.
     */
    private fun applyUserDataValue(value: String, view: ReportDetailTextView) {
        if (value != "") {
            view.setValueText(addUserDataDialog.getSelectedText())
        } else {
            view.setValueText("")
            view.valueTextView?.hint = getString(R.string.select)
        }
    }

    /**
     * Lists the names in missingContacts in a dialog that cannot be dismissed by tapping outside.
     * OK saves anyway; Cancel only closes it, leaving the form as it is.
     */
    private fun showMissingContactDialog() {
        val builder =
            MaterialAlertDialogBuilder(
                this,
                R.style.MyDialogStyle
            )
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.lay_missing_contact_list, null)
        builder.setView(view)
        builder.setTitle(getString(R.string.missing_contact_message))
        builder.setCancelable(false)
        val rvMissingContactList = view.findViewById<RecyclerView>(
            ViewIds.rvMissingContactList
        )
        val adapter = ReceiverNamesAdapter()
        rvMissingContactList.layoutManager = LinearLayoutManager(this)
        rvMissingContactList.adapter = adapter
        adapter.setList(missingContacts)


        builder.setNegativeButton(getString(R.string.cancel)) { di, _ ->
            di?.dismiss()
        }
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            saveAnnouncement()
        }
        builder.create().show()
    }

    /**
     * Shows the days and both date fields, as the weekly and monthly schedules need.
     */
    fun showDateFields() {
        binding.rdTvDays.visibility = View.VISIBLE
        binding.rdTvStartDate.visibility = View.VISIBLE
        binding.rdTvEndDate.visibility = View.VISIBLE
    }

    /**
     * Runs every check rather than stopping at the first failure, so each problem shows its own
     * toast and marked hint. New announcements check the text fields, the announcement-for choice,
     * the receiver field that choice requires and at least one channel. Every mode checks the
     * dates, and the weekly or monthly day, that the schedule needs.
     */
    private fun validateForm(): Boolean {
        isValid = true
        if (!isEditMode) {
            if (binding.rdEtMessage.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtMessage.valueEditText?.hint =
                    resources.getString(R.string.please_enter_valid_message)
                binding.rdEtMessage.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_message))

            }
            if (binding.rdEtSubject.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtSubject.valueEditText?.hint =
                    resources.getString(R.string.please_enter_valid_subject)
                binding.rdEtSubject.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_subject))
            }
            if (binding.rdEtSummary.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdEtSummary.valueEditText?.hint =
                    resources.getString(R.string.please_enter_valid_summary)
                binding.rdEtSummary.valueEditText?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(resources.getString(R.string.please_enter_valid_summary))
            }
            if (binding.rdTvAnnouncementFor.valueText.isNullOrEmpty()) {
                isValid = false
                binding.rdTvAnnouncementFor.valueTextView?.hint =
                    getString(R.string.select)
                binding.rdTvAnnouncementFor.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                showToast(
                    getString(
                        R.string.please_select_announcement_for
                    )
                )
            }

            // Each announcement-for id requires one receiver field; "0" requires the company sub
            // user field.
            when (announcementForId) {
                "0" -> {
                    if (binding.rdTvCompanySubUser.valueText.isNullOrEmpty()) {
                        isValid = false

                        binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompanySubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_company_sub_user))
                    }
                }

                "1" -> {


                    if (binding.rdTvAdmin.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvAdmin.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvAdmin.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_admin))
                    }

                }

                "2" -> {
                    if (binding.rdTvAdminSubUser.valueText.isNullOrEmpty()) {
                        isValid = false

                        binding.rdTvAdminSubUser.valueTextView?.hint =
                            getString(R.string.select)
                        binding.rdTvAdminSubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_admin_sub_user))
                    }
                }

                "3" -> {


                    if (binding.rdTvReseller.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvReseller.valueTextView?.hint =
                            getString(R.string.select)
                        binding.rdTvReseller.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_reseller))
                    }

                }

                "4" -> {
                    if (binding.rdTvResellerSubUser.valueText.isNullOrEmpty()) {
                        isValid = false
                        binding.rdTvResellerSubUser.valueTextView?.hint =
                            getString(R.string.select)
                        binding.rdTvResellerSubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_reseller_sub_user))
                    }
                }

                "5" -> {
                    if (binding.rdTvCompany.valueText.isNullOrEmpty()) {
                        isValid = false

                        binding.rdTvCompany.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompany.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_company))
                    }
                }

                "6" -> {
                    if (binding.rdTvCompanySubUser.valueText.isNullOrEmpty()) {
                        isValid = false

                        binding.rdTvCompanySubUser.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvCompanySubUser.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.select_company_sub_user))
                    }
                }

                "7" -> {
                    if (binding.rdTvDriverNew.valueText.isNullOrEmpty()) {
                        isValid = false

                        binding.rdTvDriverNew.valueTextView?.hint = getString(R.string.select)
                        binding.rdTvDriverNew.valueTextView?.setHintTextColor(Color.parseColor("#b3922523"))
                        showToast(getString(R.string.please_select_driver))
                    }
                }

            }

            // Rebuilt from the check boxes by index, following the arrays set in
            // setupReceiverOptions. For example, a level 2 user with boxes 0 and 2 checked gets
            // ["sms","notification"].
            announcementVia.clear()
            if (prefs.userLevel == 1) {
                if (binding.rdChkVia.isItemChecked(0)) {
                    if (!announcementVia.contains("email")) {
                        announcementVia.add("email")
                    }
                }
                if (binding.rdChkVia.isItemChecked(1)) {
                    if (!announcementVia.contains("notification")) {
                        announcementVia.add("notification")
                    }
                }
            } else {
                if (binding.rdChkVia.isItemChecked(0)) {
                    if (!announcementVia.contains("sms")) {
                        announcementVia.add("sms")
                    }
                }
                if (!isLimitedChannels) {
                    if (binding.rdChkVia.isItemChecked(1)) {
                        if (!announcementVia.contains("email")) {
                            announcementVia.add("email")
                        }
                    }
                    if (binding.rdChkVia.isItemChecked(2)) {
                        if (!announcementVia.contains("notification")) {
                            announcementVia.add("notification")
                        }
                    }
                }
            }
            if (announcementVia.size == 0) {

                isValid = false
                showToast(getString(R.string.please_select_announcement_type))
            }
        }


        // "0" (now) needs no date; a fixed date needs the start date, and daily, weekly and
        // monthly need both dates.
        when (scheduleType) {
            "1" -> {
                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))
                    isValid = false
                }
            }

            "2" -> {
                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))
                    isValid = false
                }
                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))
                    isValid = false
                }
            }

            "3" -> {
                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))
                    isValid = false
                }
                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))

                    isValid = false
                }
                // Here the chosen weekdays must occur between the two dates; an empty weekday
                // selection fails as well.
                if (!areDaysInRange()) {
                    showToast(
                        getString(R.string.selected_day_does_not_occur_between_start_date_and_end_date)
                    )
                    isValid = false
                }
            }

            "4" -> {
                if (binding.rdTvStartDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_start_date))
                    isValid = false
                }
                if (binding.rdTvEndDate.valueText.isNullOrEmpty()) {
                    showToast(getString(R.string.please_select_end_date))
                    isValid = false
                }


                // The chosen day must fall in the range within the start month or within the end
                // month. For example, from 20 June to 5 July, day 10 gives 10 June (before the
                // start) and 10 July (after the end), so it fails, while day 25 gives 25 June and
                // passes.
                val monthKeyStart = toMonthKey(
                    fromCalendar.time
                )
                if (!isInDateRange(monthKeyStart)) {
                    val monthKeyEnd = toMonthKey(
                        toCalendar.time
                    )
                    if (!isInDateRange(monthKeyEnd)) {

                        showToast(
                            getString(R.string.selected_day_does_not_occur_between_start_date_and_end_date)
                        )
                        isValid = false
                    }
                }
            }
        }


        return isValid
    }


    /**
     * Cancelling a picker leaves the stored dates as they were.
     */
    override fun onCancelled() {
    }

    override fun onRangeCleared() {
    }

    /**
     * All setup, edit mode included, runs once from init here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    /**
     * Save runs only when validateForm passes; with missing contacts the warning dialog decides
     * whether saveAnnouncement runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_save) {
            if (validateForm()) {
                if (missingContacts.size > 0) {
                    showMissingContactDialog()
                } else {
                    saveAnnouncement()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only calFrom is used, since each picker opens on a single day. A start pick sets the start
     * date, raises the end picker's earliest day to it, and for a fixed date also makes it the end
     * date. For example, picking 12 June under "1" sends startDate and endDate both as 12 June. An
     * end pick sets only toCalendar and endDate.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        if (pickingStartDate) {
            fromCalendar.time = calFrom.time

            binding.rdTvStartDate.setValueText(
                DateFormatter.format(
                    prefs.userDateFormat,
                    fromCalendar.time
                )
            )
            if (scheduleType == "1") {
                saveItem.endDate = fromCalendar.timeInMillis
            }
            saveItem.startDate = fromCalendar.timeInMillis
            // Keeps the end picker from offering a day before the new start.
            endDatePicker.setMinDate(fromCalendar.time)
            startDatePicker.dismiss()
        } else {
            toCalendar.time = calFrom.time
            binding.rdTvEndDate.setValueText(
                DateFormatter.format(
                    prefs.userDateFormat, toCalendar.time
                )
            )
            saveItem.endDate = toCalendar.timeInMillis
            endDatePicker.dismiss()
        }
    }
    /** A picked file is no error here: it is kept and sent. */
    override val pickedFileFlag = false

    /**
     * On success the file's path is stored for the save request and its name shown; a file with an
     * error leaves any earlier attachment as it was.
     */
    override fun onFileSelected(file: File, hasError: Boolean) {
        if (!hasError) {
            val filePath = file.path
            saveItem.fileAbsolutePath = filePath
            binding.rdTvAttachment.setValueText(file.name)
        }
    }


    companion object {

    }
}
