/*
 * Runs a form for adding or editing a reminder, which is a chain of pickers (admin, reseller,
 * company, reminder type), a based-on multi-select, interval number fields, notification actions
 * with their contacts, and a vehicle count. State is shared with other screens through the
 * activity-scoped ReminderViewModel, and each list arrives as LiveData that a handle*Result method
 * turns into picker items. Choosing a value in updateSelection writes it into the working copy and
 * asks the view model for the next level's list, so one pick cascades down the chain. Saving runs
 * saveFieldValues, then validateAndSave, then submitReminder, which calls addMiniReminder. Leaving
 * compares the working copy against a snapshot and asks before discarding changes.
 */
package welratec.trakzee.reports.reminder

import app.dialog.DialogHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.network.ApiResponse
import app.ui.BaseActivity
import app.ui.BaseBindingFragment2
import app.ui.CheckFilterDialog
import app.ui.SearchFilterDialog
import com.fleet.express.R
import app.databinding.FragmentAddReminderBinding
import app.reminder.report.ReminderFragmentDirections
import ui.picker.ItemPickerDialog
import ui.picker.SimpleItemPickerDialog
import app.util.AppUtilsKt.showErrorForFormResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.CheckListener
import listener.OnEmailSelectListener
import network.ApiObserver
import network.Resource
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.ReminderTypeItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.UserBean
import welratec.trakzee.models.VehicleData
import app.util2.AppUtils
import app.dashboard.ReminderViewModel

/**
 * Keeps two copies of the reminder. overviewItem is the working copy that the pickers and fields
 * edit. originalItem is a baseline taken from the first selectedReminder emission and is used only
 * to detect unsaved changes. The lateinit dialogs are created in onViewReady, so nothing may touch
 * them before it runs.
 */
class AddReminderFragment :
    BaseBindingFragment2<FragmentAddReminderBinding>(FragmentAddReminderBinding::inflate) {

    /**
     * One dialog serves the admin, reseller and company fields. filterType records which field
     * opened it, so that its single listener can route the chosen id to the right level.
     */
    private lateinit var dropDownDialog: ItemPickerDialog
    /**
     * Used only for the reminder type, which is the one list that is grouped and sorted by type
     * before it is shown.
     */
    private lateinit var dropDownHeaderDialog: SimpleItemPickerDialog
    /**
     * Offers the based-on choices. Its listener hands back a comma-joined id string and the
     * matching display names.
     */
    private lateinit var multiSelectionDialog: CheckFilterDialog
    /**
     * The sms and email dialogs hold the entered numbers and addresses. Their adapter item counts
     * are what validation checks, so the adapters, not smsList or emailList, decide whether a
     * contact exists.
     */
    private var smsDialog: SearchFilterDialog? = null
    private var emailDialog: SearchFilterDialog? = null
    /**
     * Lists the selected company's users after an "All" entry whose id is "0". It opens only once
     * users have been loaded into viewModel.spinnerItems.
     */
    private var userDialog: CheckFilterDialog? = null

    /**
     * Stays null until selectedReminder first emits. Until then every overviewItem?. write does
     * nothing, and the null check in handleOverviewItem is what marks the first emission.
     */
    private var overviewItem: ReminderOverviewItem? = null
    /**
     * Set to true by the contact and user pickers. checkChangesAndExit recomputes it whenever a
     * reminder is loaded, and handleOverviewItem resets it when an edit is first shown.
     */
    private var changed: Boolean = false
    /**
     * 0 admin, 1 reseller, 2 company, 3 reminder type. Only the header dialog's listener acts on
     * 3.
     */
    private var filterType: Int = 0
    /**
     * The list handlers also write the first item's id here when the working id is 0, so picking a
     * default automatically does not count as a change on exit.
     */
    private var originalItem: ReminderOverviewItem = ReminderOverviewItem()

    /**
     * Each list is rebuilt from scratch on every fetch result and emptied by the matching
     * clear*Selection method.
     */
    private var adminItems: ArrayList<DefaultItem> = arrayListOf()
    private var resellerItems: ArrayList<DefaultItem> = arrayListOf()
    private var companyItems: ArrayList<DefaultItem> = arrayListOf()
    private var reminderTypeItems: ArrayList<DefaultItem> = arrayListOf()
    private var basedOnItems: ArrayList<SpinnerItem> = arrayListOf()
    /**
     * Replaced wholesale by the dialog callbacks and joined into comma strings only at submit
     * time.
     */
    private var emailList = arrayListOf<String>()
    private var smsList = arrayListOf<String>()
    /**
     * These hold comma-joined contacts. They start from the view model's lists and are recomputed
     * in submitReminder from smsList and emailList.
     */
    private var smsNumbers: String = ""
    private var emailAddresses: String = ""
    /**
     * Holds a comma-joined list of user ids. "0" means all users and "" means none. It is handed
     * to the view model before navigating to the vehicle list, so it can be restored on return.
     */
    private var userId: String? = "0"

    /**
     * Shared with the activity, so the flags and lists stored here (isFilterApplied, smsList,
     * spinnerItems and the rest) outlive this fragment's view when the user goes to the vehicle
     * list and back.
     */
    private val viewModel: ReminderViewModel by activityViewModels()

    override fun getScreenName(): String {
        return "add_reminder"
    }

    /**
     * Builds the dialogs, restores saved state from the view model, sets field visibility, then
     * starts observing and wires the listeners. The dialogs must exist before observing, because
     * handleOverviewItem adds contacts to the dialog adapters.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        dropDownDialog = ItemPickerDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )
        dropDownHeaderDialog = SimpleItemPickerDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )

        multiSelectionDialog = CheckFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        emailDialog = SearchFilterDialog(requireContext(), R.style.FullScreenDialogFilter)
        smsDialog = SearchFilterDialog(requireContext(), R.style.FullScreenDialogFilter)
        userDialog = CheckFilterDialog(requireContext(), R.style.FullScreenDialogFilter)

        // Index 0 is sms, 1 is email and 2 is push everywhere in this class, in the order of
        // R.array.action_array.
        binding.actionCheckBox.setValueCheckBoxes(resources.getStringArray(R.array.action_array).toCollection(
            ArrayList()
        ))
        binding.actionCheckBox.setItemChecked(0, viewModel.isSmsEnabled)
        binding.actionCheckBox.setItemChecked(1, viewModel.isEmailEnabled)
        binding.actionCheckBox.setItemChecked(2, viewModel.isPushEnabled)

        // Rebuilds the contact text from the view model. For example, smsList ["111","222"] gives
        // smsNumbers "111,222", and the dialogs get the same items both as entries and as checked
        // items.
        smsNumbers = TextUtils.join(",", viewModel.smsList)
        emailAddresses = TextUtils.join(",", viewModel.emailList)
        smsDialog?.getAdapter()?.replaceItems(viewModel.smsList)
        emailDialog?.getAdapter()?.replaceItems(viewModel.emailList)
        // selectedCompanyId is where the vehicle-field click stores userId, so this restores the
        // user selection and not a company.
        userDialog?.setItems(viewModel.spinnerItems, viewModel.selectedCompanyId ?: "0")
        smsDialog?.getCheckedItems()?.addAll(viewModel.smsList)
        emailDialog?.getCheckedItems()?.addAll(viewModel.emailList)
        userId = viewModel.selectedCompanyId
        binding.smsField.setValueText(smsNumbers)
        binding.emailField.setValueText(emailAddresses)
        // A userId of "0" shows "All". Any other value, including null (equals on a null String?
        // is false), shows the dialog's selected text.
        binding.userField.setValueText(if (userId.equals("0", ignoreCase = true)) "All" else userDialog?.getSelectedText().toString())

        // isFilterApplied becomes true once an edited reminder's contacts have been parsed. After
        // that, returning to this screen adopts the view model's lists instead of parsing the
        // reminder again.
        if (viewModel.isFilterApplied) {
            smsList = viewModel.smsList
            emailList = viewModel.emailList
        }

        // Each enabled action reveals its field. The scroll is posted so that it runs after the
        // newly visible field has been laid out.
        if (viewModel.isSmsEnabled){
            binding.smsField.visibility = View.VISIBLE
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        if (viewModel.isEmailEnabled){
            binding.emailField.visibility = View.VISIBLE
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        if (viewModel.isPushEnabled){
            binding.userField.visibility = View.VISIBLE
            binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        // Hide the hierarchy levels above the logged-in user's level
        when (preferences.userLevel) {
            2 -> {
                binding.adminField.visibility = View.GONE
            }
            3 -> {
                binding.adminField.visibility = View.GONE
                binding.resellerField.visibility = View.GONE
            }
            4 -> {
                binding.adminField.visibility = View.GONE
                binding.resellerField.visibility = View.GONE
                binding.companyField.visibility = View.GONE
            }
            // Level 5 hides the same two fields as level 3. Levels not listed hide nothing.
            5 -> {
                binding.adminField.visibility = View.GONE
                binding.resellerField.visibility = View.GONE
            }
        }

        // isRepeatEnabled acts as edit mode. The hierarchy and type pickers are disabled so an
        // existing reminder keeps its saved owner and type, and the title switches to the edit
        // string.
        val string =
            if (viewModel.isRepeatEnabled){
                val editMode = viewModel.isRepeatEnabled
                binding.adminField.setDisabled(editMode)
                binding.resellerField.setDisabled(editMode)
                binding.companyField.setDisabled(editMode)
                binding.reminderTypeField.setDisabled(editMode)
                requireActivity().getString(R.string.edit_reminder)
            } else{
                requireActivity().getString(R.string.add_reminder)
            }
        setTitle(string)

        // The first emission sets the baseline. Later emissions, such as after vehicles are
        // picked, only refresh the working copy and the fields.
        // Observed first: answers that came before the form observes are handed over in the order
        // observed, and the lists' handlers need the reminder.
        viewModel.selectedReminder.observe(viewLifecycleOwner) { item ->
            handleOverviewItem(item)
        }

        // The list handlers each return on null and otherwise hide the loading indicator before
        // handling success or error.
        viewModel.adminData.observe(viewLifecycleOwner) { result ->
            handleAdminResult(result)
        }

        viewModel.resellerData.observe(viewLifecycleOwner) { result ->
            handleResellerResult(result)
        }

        viewModel.companyData.observe(viewLifecycleOwner) { result ->
            handleCompanyResult(result)
        }

        viewModel.reminderTypeData.observe(viewLifecycleOwner) { result ->
            handleReminderTypeResult(result)
        }

        viewModel.spinnerData.observe(viewLifecycleOwner) { result ->
            handleBasedOnResult(result)
        }

        // Delete results go to handleSaveResult and save results go to handleUpdateResult. Both
        // show the server message and finish the activity on success.
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            handleSaveResult(result)
        }

        viewModel.reminderSaveResult.observe(viewLifecycleOwner) { result ->
            handleUpdateResult(result)
        }

        // Each hierarchy click sets filterType before showing the shared dialog, so the selection
        // listener knows which level was picked.
        binding.adminField.setOnValueTextViewClick {
            filterType = 0
            val items = adminItems
            val selectedId = overviewItem?.adminId
            val label = getString(R.string.admin)
            showDropDownDialog(items, selectedId, label)
        }
        binding.resellerField.setOnValueTextViewClick {
            filterType = 1
            val items = resellerItems
            val selectedId = overviewItem?.resellerId
            val label = getString(R.string.reseller)
            showDropDownDialog(items, selectedId, label)
        }
        binding.companyField.setOnValueTextViewClick {
            filterType = 2
            val items = companyItems
            val selectedId = overviewItem?.companyId
            val label = getString(R.string.company)
            showDropDownDialog(items, selectedId, label)
        }
        binding.reminderTypeField.setOnValueTextViewClick {
            filterType = 3
            val items = reminderTypeItems
            val selectedId = overviewItem?.reminderTypeId
            val label = getString(R.string.reminder_type)
            showHeaderDialog(items, selectedId, label)
        }
        // The current based-on value is a comma string of ids, passed through as the dialog's
        // selection.
        binding.basedOnField.setOnValueTextViewClick {
            val items = basedOnItems
            val selectedId = overviewItem?.basedOn
            val label = getString(R.string.based_on)
            showMultiSelectionDialog(items, selectedId, label)
        }

        // Copies user, sms and email state into the view model before navigating, so that
        // onViewReady can restore it when this view is created again. The !! calls depend on the
        // dialogs created in onViewReady.
        binding.vehicleField.setOnValueTextViewClick {
            viewModel.selectedCompanyId = (userId)
            viewModel.smsList = (smsDialog?.getAdapter()?.getItems()!!)
            viewModel.emailList = (emailDialog?.getAdapter()?.getItems()!!)
            AppUtils.hideKeyboard(
                requireActivity(),
                binding.vehicleField
            )
            val action =
                ReminderFragmentDirections.INSTANCE.addReminderToVehicleList()
            NavHostFragment.findNavController(this)
                .navigate(action)
        }

        // Sms and email use the same dialog class. Only the mode flag differs, true for numbers
        // and false for addresses.
        binding.smsField.setOnValueTextViewClick {
            smsDialog?.setMobileMode(true)
            smsDialog?.show()
        }

        binding.emailField.setOnValueTextViewClick {
            emailDialog?.setMobileMode(false)
            emailDialog?.show()
        }
        binding.userField.setOnValueTextViewClick {
            // Nothing happens until users are known. A null userId is passed as "", which the
            // dialog gets as its selection.
            if (viewModel.spinnerItems.size > 0) {
                userDialog?.setSelectedId(userId ?: "")
                userDialog?.show()
            }
        }

        // Picking the id that is already selected is ignored, so neither vehicles nor the lower
        // levels are touched. A different pick clears the vehicle selection first, because the
        // chosen vehicles belong to the previous branch.
        dropDownDialog.setOnItemSelectedListener { id, name ->
            when (filterType) {
                0 -> {
                    if (overviewItem?.adminId == id) {
                        // no change
                    } else {
                        clearVehicleSelection()
                        updateSelection(id, name, 0)
                    }
                }

                1 -> {
                    if (overviewItem?.resellerId == id) {
                        // no change
                    } else {
                        clearVehicleSelection()
                        updateSelection(id, name, 1)
                    }
                }
                2 -> {
                    if (overviewItem?.companyId == id) {
                        // no change
                    } else {
                        // selectCompany rebuilds the vehicle candidates for the new company before
                        // updateSelection reloads users and reminder types.
                        clearVehicleSelection()
                        selectCompany(id)
                        updateSelection(id, name, 2)
                    }
                }
            }
        }

        // Changing the reminder type only updates the field. It neither clears vehicles nor
        // fetches anything.
        dropDownHeaderDialog.setOnItemSelectedListener { id, name ->
            when (filterType) {
                3 -> {
                    updateSelection(id, name, 3)
                }
            }
        }

        // The dialog hands back ids and names already comma-joined, so they go straight into
        // updateBasedOnText.
        multiSelectionDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                updateBasedOnText(checkId, checkName)
            }
        })

        // Unchecking sms or email wipes that contact from the dialog adapter, the local list and
        // the field text. Unchecking push only hides the user field, and userId is kept until
        // submitReminder blanks it.
        binding.actionCheckBox.setOnValueCheckChangeListener { button, isChecked ->
            // The tag holds the index of the notification type: 0 sms, 1 email, 2 push
            val tag = button.tag
            if (tag == 0) {
                if (isChecked) {
                    binding.smsField.visibility = View.VISIBLE
                    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                } else {
                    smsDialog?.getAdapter()?.clear()
                    smsList.clear()
                    binding.smsField.setValueText("")
                    binding.smsField.visibility = View.GONE
                }
                viewModel.isSmsEnabled = isChecked
            } else if (tag == 1) {
                if (isChecked) {
                    binding.emailField.visibility = View.VISIBLE
                    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                } else {
                    emailDialog?.getAdapter()?.clear()
                    emailList.clear()
                    binding.emailField.setValueText("")
                    binding.emailField.visibility = View.GONE
                }
                viewModel.isEmailEnabled = isChecked
            } else if (tag == 2) {
                if (isChecked){
                    binding.userField.visibility = View.VISIBLE
                    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                }
                else {
                    binding.userField.visibility = View.GONE
                }
                viewModel.isPushEnabled = isChecked
            }
        }

        // checkId can be a comma list of user ids or "0" for all. A pick marks the form as
        // changed.
        userDialog?.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                binding.userField.setValueText(checkName)
                userId = (checkId)
                changed = true
            }
        })

        userDialog?.setTitle(getString(R.string.user))
        // The callback delivers the full list, which replaces smsList, and checkName is the text
        // shown in the field.
        smsDialog?.setIntegration(object : OnEmailSelectListener {
            override fun onEmailSelected(
                list: ArrayList<String>,
                checkName: String
            ) {
                binding.smsField.setValueText(checkName)
                smsList = (list)
                changed = true
            }
        })

        smsDialog?.setToolbarTitle(getString(R.string.sms))
        emailDialog?.setIntegration(object : OnEmailSelectListener {
            override fun onEmailSelected(
                list: ArrayList<String>,
                checkName: String
            ) {
                binding.emailField.setValueText(checkName)
                emailList = (list)
                changed = true
            }
        })

        emailDialog?.setToolbarTitle(getString(R.string.email))

        // Back presses are intercepted for this fragment's lifetime and take the same path as the
        // toolbar home button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkChangesAndExit()
                }
            })
    }

    /**
     * Items and selection are pushed into the dialog only when an id string exists. With no loaded
     * reminder the dialog opens without being given items here.
     */
    private fun showMultiSelectionDialog(items: ArrayList<SpinnerItem>, selectedIds: String?, title: String) {
        multiSelectionDialog.setTitle(title)
        if (selectedIds != null) {
            multiSelectionDialog.setItems(items, selectedIds)
            multiSelectionDialog.setSelectedId(selectedIds)
        }
        multiSelectionDialog.show()
    }

    /**
     * A null id means no reminder is loaded yet. The dialog is then shown without new items being
     * set.
     */
    private fun showDropDownDialog(items: ArrayList<DefaultItem>, selectedId: Int?, title: String) {
        dropDownDialog.setToolbarTitle(title)
        if (selectedId != null) {
            dropDownDialog.setItems(items, selectedId)
        }
        dropDownDialog.show()
    }

    private fun showHeaderDialog(items: ArrayList<DefaultItem>, selectedId: Int?, title: String) {
        dropDownHeaderDialog.setToolbarTitle(title)
        if (selectedId != null) {
            dropDownHeaderDialog.setItems(items, selectedId)
        }
        dropDownHeaderDialog.show()
    }

    /**
     * Hides the keyboard, then decides whether to prompt. With a loaded reminder, changed is
     * recomputed by comparing the baseline with the working copy's picker values and with the six
     * number fields parsed from their current text, because saveFieldValues may not have run since
     * the last edit. Without a loaded reminder, changed keeps whatever the pickers set.
     */
    private fun checkChangesAndExit() {
        AppUtils.hideKeyboard(
            requireActivity(),
            binding.vehicleField
        )
        val item = overviewItem
        if (item != null) {
            val mRepeatEveryMonth =
                parseValue(binding.repeatEveryMonthField.valueEditText?.text)
            val mNotifyBeforeDays =
                parseValue(binding.notifyBeforeDaysField.valueEditText?.text)
            val mRepeatEveryKm =
                parseValue(binding.repeatEveryDistanceField.valueEditText?.text)
            val mNotifyBeforeKm =
                parseValue(binding.notifyBeforeDistanceField.valueEditText?.text)
            val mRepeatEveryEngineHour =
                parseValue(binding.repeatEveryHourField.valueEditText?.text)
            val mNotifyBeforeEngineHour =
                parseValue(binding.notifyBeforeEngineHourField.valueEditText?.text)

            // Example: a baseline repeatEveryMonth of 6 with field text "6" compares equal, while
            // clearing the field parses to 0 and makes changed true.
            changed = !(
                    originalItem.adminId == item.adminId &&
                    originalItem.resellerId == item.resellerId &&
                    originalItem.companyId == item.companyId &&
                    originalItem.reminderTypeId == item.reminderTypeId &&
                    originalItem.basedOn == item.basedOn &&
                    originalItem.repeatEveryMonth == mRepeatEveryMonth &&
                    originalItem.notifyBeforeDays == mNotifyBeforeDays &&
                    originalItem.repeatEveryDistance == mRepeatEveryKm &&
                    originalItem.notifyBeforeDistance == mNotifyBeforeKm &&
                    originalItem.repeatEveryHour == mRepeatEveryEngineHour &&
                    originalItem.notifyBeforeEngineHour == mNotifyBeforeEngineHour &&
                    originalItem.totalVehicle == item.totalVehicle)
        }

        // Both outcomes end the whole activity: directly here, or through confirmDiscard when the
        // user confirms.
        if (changed)
            confirmDiscard()
        else
            requireActivity().finish()
    }

    /**
     * Null or empty text gives 0, "007" gives 7, and text that Integer.parseInt rejects, such as
     * "12a" or a value beyond Int range, is logged and gives 0.
     */
    private fun parseValue(str: CharSequence?): Int {
        if (str == null) return 0
        return try {
            if (str.isNotEmpty()) Integer.parseInt(str.toString()) else 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }

    /**
     * Turns the admin list into picker items by parsing each string id to an Int. A non-numeric id
     * throws, and the catch leaves the list partly filled. It selects the first item when the
     * working adminId is 0, and otherwise the saved admin. updateSelection then cascades into the
     * reseller fetch.
     */
    private fun handleAdminResult(result: Resource<*>?) {
        if (result == null) return
        hideLoading()
        when (result) {
            is Resource.Success<*> -> {
                try {
                    adminItems.clear()
                    val data: ArrayList<AdminItem> = result.data as ArrayList<AdminItem>
                    if (data.size > 0) {
                        for (adminItem in data) {
                            val adminId = adminItem.adminId
                            val adminName = adminItem.adminName
                            adminItems.add(DefaultItem(Integer.parseInt(adminId), adminName))
                        }

                        var selectedId = adminItems[0].id
                        var selectedName = adminItems[0].name

                        // If overviewItem is still null, this comparison is false and first finds
                        // no item with a null id, so it throws and the catch leaves the field
                        // without a selection.
                        if (overviewItem?.adminId == 0) {
                            originalItem.adminId = selectedId
                        } else {
                            val item = adminItems.first { it.id == overviewItem?.adminId }
                            selectedId = item.id
                            selectedName = item.name
                        }
                        updateSelection(selectedId, selectedName, 0)
                    } else {
                        // An empty admin list leaves nothing to choose below it, so every lower
                        // level is cleared. Each clear resets the id to 0, which validateAndSave
                        // later rejects.
                        clearAdminSelection()
                        clearResellerSelection()
                        clearCompanySelection()
                        clearReminderTypeSelection()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * Same shape as handleAdminResult, one level down. It arrives after an admin was picked and
     * cascades into the company fetch.
     */
    private fun handleResellerResult(result: Resource<*>?) {
        if (result == null) return
        hideLoading()
        when (result) {
            is Resource.Success<*> -> {
                try {
                    resellerItems.clear()
                    val data: ArrayList<ResellerItem> = result.data as ArrayList<ResellerItem>
                    if (data.size > 0) {
                        for (resellerItem in data) {
                            val resellerId = resellerItem.resellerId
                            val resellerName = resellerItem.resellerName
                            resellerItems.add(DefaultItem(Integer.parseInt(resellerId), resellerName))
                        }

                        var selectedId = resellerItems[0].id
                        var selectedName = resellerItems[0].name

                        if (overviewItem?.resellerId == 0) {
                            originalItem.resellerId = selectedId
                        } else {
                            val item = resellerItems.first { it.id == overviewItem?.resellerId }
                            selectedId = item.id
                            selectedName = item.name
                        }
                        updateSelection(selectedId, selectedName, 1)
                    } else {
                        clearResellerSelection()
                        clearCompanySelection()
                        clearReminderTypeSelection()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * Same shape again for companies. After updateSelection starts the user load and the
     * reminder-type fetch, selectCompany rebuilds the vehicle candidates for the chosen id.
     */
    private fun handleCompanyResult(result: Resource<*>?) {
        if (result == null) return
        hideLoading()
        when (result) {
            is Resource.Success<*> -> {
                try {
                    companyItems.clear()
                    val data: ArrayList<CompanyDataItem> =
                        result.data as ArrayList<CompanyDataItem>
                    if (data.size > 0) {
                        for (resellerItem in data) {
                            val companyId = resellerItem.companyId
                            val resellerName = resellerItem.companyName
                            companyItems.add(DefaultItem(Integer.parseInt(companyId), resellerName))
                        }

                        var selectedId = companyItems[0].id
                        var selectedName = companyItems[0].name
                        if (overviewItem?.companyId == 0) {
                            originalItem.companyId = selectedId
                        } else {
                            val item = companyItems.first { it.id == overviewItem?.companyId }
                            selectedId = item.id
                            selectedName = item.name
                        }
                        updateSelection(selectedId, selectedName, 2)
                        selectCompany(selectedId)
                    } else {
                        clearCompanySelection()
                        clearReminderTypeSelection()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * Builds reminder type items, each tagged with a group from resolveReminderType, then selects
     * the first or the saved one. Unlike the hierarchy handlers, it has no try block around the id
     * lookup.
     */
    private fun handleReminderTypeResult(result: Resource<*>?) {
        if (result == null) return
        hideLoading()
        when (result) {
            is Resource.Success<*> -> {
                reminderTypeItems.clear()
                val data: ArrayList<ReminderTypeItem> =
                    result.data as ArrayList<ReminderTypeItem>
                if (data.size > 0) {
                    for (resellerItem in data) {
                        val item =
                            DefaultItem(
                                resellerItem.id,
                                resellerItem.name
                            )
                        // Example: a type of "service" gives typeId 1 and typeName "Service".
                        val (typeId, typeName) = resolveReminderType(resellerItem.type)
                        item.typeId = typeId
                        item.typeName = typeName
                        reminderTypeItems.add(item)
                    }
                    // The sort orders items by group: Service (1), then Renewal (2), then Others
                    // (3). sortWith is stable, so server order is kept within a group.
                    if (reminderTypeItems.size > 1) {
                        reminderTypeItems.sortWith { t, t2 ->
                            compareValues(
                                t.typeId,
                                t2.typeId
                            )
                        }
                    }

                    var selectedId = reminderTypeItems[0].id
                    var selectedName = reminderTypeItems[0].name
                    if (overviewItem?.reminderTypeId == 0) {
                        originalItem.reminderTypeId = selectedId
                    } else {
                        val item = reminderTypeItems.first { it.id == overviewItem?.reminderTypeId }
                        selectedId = item.id
                        selectedName = item.name
                    }
                    updateSelection(selectedId, selectedName, 3)
                } else {
                    clearReminderTypeSelection()
                }

            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * Stores the based-on choices and, if a reminder is loaded, rebuilds its display text from the
     * saved comma ids. The loading indicator is hidden even for a null result.
     */
    private fun handleBasedOnResult(result: Resource<*>?) {
        hideLoading()
        when (result) {
            null -> {}
            is Resource.Success<*> -> {
                val data: ArrayList<SpinnerItem> = result.data as ArrayList<SpinnerItem>
                if (data.size > 0) {
                    // The result's list is adopted by reference.
                    basedOnItems = data

                    overviewItem?.let {
                        val selectedIds = it.basedOn
                        if (selectedIds != null) {
                            // An empty id string shows the "select" prompt and hides every
                            // interval field.
                            if (selectedIds.isEmpty()) {
                                updateBasedOnText("", "")
                            } else {
                                val ids = selectedIds.split(",").toTypedArray()
                                var selectedCount = 0
                                val builder = StringBuilder()
                                // Example: ids "4559,4560" matching items A and B give "A,B," and
                                // then "A,B" once the trailing comma is dropped.
                                for (id in ids) {
                                    for (spinnerItem in basedOnItems) {
                                        if (id == spinnerItem.spinnerId) {
                                            builder.append(spinnerItem.spinnerText).append(",")
                                            selectedCount++
                                        }
                                    }
                                }
                                // With three or more matches, the text is the first item of the
                                // whole list plus a count. For example, three matches give "<first
                                // item text> +2".
                                var text: String = if (selectedCount > 2) {
                                    basedOnItems[0].spinnerText + " +" + (selectedCount - 1)
                                } else {
                                    val selectedText = builder.toString()
                                    selectedText.substring(
                                        0,
                                        selectedText.length - 1
                                    )
                                }
                                updateBasedOnText(selectedIds, text)
                            }
                        }
                    }
                } else {
                    // An empty result shows the no-record text, and basedOnItems keeps its
                    // previous contents.
                    binding.basedOnField.setValueText(getString(R.string.no_record_found))
                }
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * The success payload is cast to ApiResponse, and a null message is shown as "".
     */
    private fun handleSaveResult(result: Resource<*>?) {
        hideLoading()
        when (result) {
            null -> {}
            is Resource.Success<*> -> {
                showMessage((result.data as ApiResponse<*>).message ?: "")
                requireActivity().finish()
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    private fun handleUpdateResult(result: Resource<*>?) {
        hideLoading()
        when (result) {
            null -> {}
            is Resource.Success<*> -> {
                showMessage((result.data as ApiResponse<*>).message ?: "")
                requireActivity().finish()
            }
            is Resource.Error -> {
                showErrorForFormResult(result, requireActivity())
            }
        }
    }

    /**
     * Applies a reminder emission. Only the first emission, while overviewItem is still null,
     * copies the fields into the baseline. Every emission replaces the working copy and refreshes
     * the field texts, and contacts are parsed once per edit session.
     */
    private fun handleOverviewItem(item: ReminderOverviewItem) {
        if (overviewItem == null) {
            originalItem.adminId = (item.adminId)
            originalItem.resellerId = (item.resellerId)
            originalItem.companyId = (item.companyId)
            originalItem.reminderTypeId = (item.reminderTypeId)
            originalItem.basedOn = (item.basedOn)
            originalItem.repeatEveryMonth = (item.repeatEveryMonth)
            originalItem.notifyBeforeDays = (item.notifyBeforeDays)
            originalItem.repeatEveryDistance = (item.repeatEveryDistance)
            originalItem.notifyBeforeDistance = (item.notifyBeforeDistance)
            originalItem.repeatEveryHour = (item.repeatEveryHour)
            originalItem.notifyBeforeEngineHour = (item.notifyBeforeEngineHour)
            originalItem.totalVehicle = (item.totalVehicle)
        }
        overviewItem = (item)

        binding.adminField.setValueText(item.adminName)
        binding.resellerField.setValueText(item.resellerName)
        binding.companyField.setValueText(item.companyName)
        binding.reminderTypeField.setValueText(item.reminderType)
        // A zero value leaves the field's text as it was. An empty field then reads back as 0
        // through parseValue and saveFieldValues.
        if (item.repeatEveryMonth != 0)
            binding.repeatEveryMonthField.setValueText(item.repeatEveryMonth.toString())
        if (item.notifyBeforeDays != 0)
            binding.notifyBeforeDaysField.setValueText(item.notifyBeforeDays.toString())
        if (item.repeatEveryDistance != 0)
            binding.repeatEveryDistanceField.setValueText(item.repeatEveryDistance.toString())
        if (item.notifyBeforeDistance != 0)
            binding.notifyBeforeDistanceField.setValueText(item.notifyBeforeDistance.toString())
        if (item.repeatEveryHour != 0)
            binding.repeatEveryHourField.setValueText(item.repeatEveryHour.toString())
        if (item.notifyBeforeEngineHour != 0)
            binding.notifyBeforeEngineHourField.setValueText(item.notifyBeforeEngineHour.toString())
        binding.vehicleField.setValueText(item.totalVehicle.toString())

        // In edit mode, on the first pass only, the saved actions and contacts are loaded and
        // isFilterApplied is set so that later emissions skip this block. changed is reset because
        // loading counts as no edit.
        if (viewModel.isRepeatEnabled && !viewModel.isFilterApplied) {
            changed = false
            viewModel.isFilterApplied = true

            binding.actionCheckBox.setItemChecked(0, item.isSmsNotification)
            if (binding.actionCheckBox.isItemChecked(0)) {
                // Example: "111,222," splits into ["111","222"]. Trailing empty pieces are
                // dropped, blank entries are skipped, and numbers already in the adapter are not
                // added twice.
                val strings: List<String> =
                    item.mobileNo!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                for (s in strings) {
                    val contains = smsDialog?.getAdapter()?.getItems()?.contains(s)
                    if (!contains!! && !s.equals("", ignoreCase = true)) {
                        smsDialog?.getAdapter()?.addItem(s)
                        smsList.add(s)
                        smsDialog?.getCheckedItems()?.add(s)
                    }
                }
            }
            // The field shows the dialog's rendering of smsList, and this runs whether or not sms
            // is checked.
            binding.smsField.setValueText(smsDialog?.formatCheckedItems(smsList).toString())
            binding.actionCheckBox.setItemChecked(1, item.isEmailNotification)

            if (binding.actionCheckBox.isItemChecked(1)) {
                val strings: List<String> =
                    item.email!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                for (s in strings) {
                    val contains = emailDialog?.getAdapter()?.getItems()?.contains(s)
                    if (!contains!! && !s.equals("", ignoreCase = true)) {
                        emailDialog?.getAdapter()?.addItem(s)
                        emailList.add(s)
                        emailDialog?.getCheckedItems()?.add(s)
                    }
                }
            }
            binding.emailField.setValueText(emailDialog?.formatCheckedItems(emailList).toString())

            binding.actionCheckBox.setItemChecked(2, item.isPushNotification)

            // The saved userId is taken only when the reminder had push enabled. Otherwise the
            // value restored in onViewReady stays.
            if (binding.actionCheckBox.isItemChecked(2)) {
                userId = item.userId
            }
        }
    }

    /**
     * For levels 0 to 2, writes the id and name, shows loading, and in add mode resets the next
     * level's id to 0 before fetching it. The next handler then sees 0 and picks its first item.
     * Example in add mode: picking admin 5 sets resellerId to 0, a reseller list [9, 12] selects
     * 9, and that fetches 9's companies. In edit mode the lower ids are kept, so the handlers
     * select the saved ones.
     */
    private fun updateSelection(selectedId: Int, selectedName: String, field: Int) {
        when (field) {
            0 -> {
                overviewItem?.adminId = (selectedId)
                overviewItem?.adminName = (selectedName)
                binding.adminField.setValueText(selectedName)
                showLoading()
                if (!viewModel.isRepeatEnabled)
                    overviewItem?.resellerId = 0
                // Asked last: an answer at hand is handled at once, after the reset.
                viewModel.fetchResellerData(selectedId)
            }
            1 -> {
                overviewItem?.resellerId = (selectedId)
                overviewItem?.resellerName = (selectedName)
                binding.resellerField.setValueText(selectedName)
                showLoading()
                if (!viewModel.isRepeatEnabled)
                    overviewItem?.companyId = 0
                // Asked last: an answer at hand is handled at once, after the reset.
                viewModel.fetchCompanyData(selectedId)
            }
            2 -> {
                overviewItem?.companyId = (selectedId)
                overviewItem?.companyName = (selectedName)
                binding.companyField.setValueText(selectedName)
                // A new company resets the users to "All" (an edit keeps its saved users) and
                // reloads them for that company.
                if (!viewModel.isRepeatEnabled)
                    userId = "0"
                // Uses the working copy's companyId, which was set to selectedId just above.
                loadUsers(overviewItem?.companyId)
                showLoading()
                if (!viewModel.isRepeatEnabled)
                    overviewItem?.reminderTypeId = 0
                // Asked last: an answer at hand is handled at once, after the reset.
                viewModel.fetchReminderType(selectedId)
            }
            // The reminder type is the last level, so no fetch follows.
            3 -> {
                overviewItem?.reminderTypeId = (selectedId)
                overviewItem?.reminderType = (selectedName)
                binding.reminderTypeField.setValueText(selectedName)
            }
        }
    }

    /**
     * Stores the chosen ids, shows the names or the "select" prompt, hides all six interval
     * fields, and reveals a pair for each listed id. Example: "4559,4561" shows the month/days
     * pair and the hour/engine-hour pair and keeps the distance pair hidden. Every id must parse
     * as an Int.
     */
    private fun updateBasedOnText(ids: String, names: String) {
        overviewItem?.basedOn = (ids)
        binding.basedOnField.setValueText(names)

        if (ids.isEmpty())
            binding.basedOnField.setValueText(requireActivity().getString(R.string.select))

        binding.repeatEveryMonthField.visibility = View.GONE
        binding.notifyBeforeDaysField.visibility = View.GONE
        binding.repeatEveryDistanceField.visibility = View.GONE
        binding.notifyBeforeDistanceField.visibility = View.GONE
        binding.repeatEveryHourField.visibility = View.GONE
        binding.notifyBeforeEngineHourField.visibility = View.GONE

        if (ids.isNotEmpty()) {
            val selectedIds = ids.split(",").toTypedArray()
            for (id in selectedIds) {
                when (id.toInt()) {
                    4559 -> {
                        binding.repeatEveryMonthField.visibility = View.VISIBLE
                        binding.notifyBeforeDaysField.visibility = View.VISIBLE
                    }
                    4560 -> {
                        binding.repeatEveryDistanceField.visibility = View.VISIBLE
                        binding.notifyBeforeDistanceField.visibility = View.VISIBLE
                    }
                    4561 -> {
                        binding.repeatEveryHourField.visibility = View.VISIBLE
                        binding.notifyBeforeEngineHourField.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Empties the current vehicle list in place, then sets a new list built from every filter item
     * whose companyId matches. Setting value notifies the list's observers.
     */
    private fun selectCompany(companyId: Int) {
        val vehicles = viewModel.vehicleListData.value
        vehicles?.clear()
        val companyVehicles = ArrayList<VehicleData>()
        val companyFilters = viewModel.filterItems.filter { it.companyId == companyId }
        for (filterItem in companyFilters) {
            companyVehicles.addAll(filterItem.vehicleData)
        }
        viewModel.vehicleListData.value = companyVehicles
    }

    /**
     * Requires a connection. It fetches users for the given company on the io scheduler and
     * handles them on the main thread. An empty or null response leaves the dialog unchanged.
     */
    fun loadUsers(id: Int?) {
        if (isInternetAvailable()) {
            showLoading()
            mobileService.getUserList(preferences.userId, id.toString(), "0", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<UserBean>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<UserBean>>) {
                        var allText = "All"
                        try {
                            val listData = response.data
                            if (listData != null) {
                                if (listData.size > 0) {
                                    var listLong: List<String> = ArrayList()
                                    val currentIds = userId
                                    if (currentIds != null) {
                                        listLong = listOf(*currentIds.split(",".toRegex())
                                            .dropLastWhile { it.isEmpty() }.toTypedArray())
                                    }

                                    // Check rules: if userId is "0", every entry including "All"
                                    // is checked. If it is null or empty, everything is checked as
                                    // well. Otherwise only users whose id is in the comma list are
                                    // checked, so "12,15" checks users 12 and 15 and leaves "All"
                                    // unchecked.
                                    val spinnerItem = SpinnerItem("0","All")
                                    if (userId == null || !userId.equals("0", ignoreCase = true)){
                                        if (userId.isNullOrEmpty()) spinnerItem.setChecked(true)
                                    }
                                    else
                                        spinnerItem.setChecked(true)

                                    val spinnerItems = arrayListOf(spinnerItem)

                                    for (item in listData) {
                                        val spinnerItem1 = SpinnerItem(item.userid, item.username)
                                        if (userId == null || !userId.equals("0", ignoreCase = true)){
                                            if (!userId.isNullOrEmpty()) spinnerItem1.setChecked(listLong.contains(item.userid))
                                            else spinnerItem1.setChecked(true)
                                        }
                                        else{
                                            spinnerItem1.setChecked(true)
                                        }
                                        spinnerItems.add(spinnerItem1)
                                    }
                                    // The dialog's resulting items are copied into
                                    // viewModel.spinnerItems, which onViewReady uses to restore
                                    // the user dialog and the user field click requires.
                                    userDialog?.setItems(spinnerItems, userId ?: "")
                                    viewModel.spinnerItems.clear()
                                    userDialog?.getItems()?.let { viewModel.spinnerItems.addAll(it) }

                                    // Any userId other than "0", including null, takes its label
                                    // from the dialog's selected text.
                                    if (!userId.equals("0", ignoreCase = true)) {
                                        allText = userDialog?.getSelectedText().toString()
                                    }
                                    binding.userField.setValueText(allText)
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternet()
        }
    }

    /**
     * Edit is always hidden. Delete shows only in edit mode and when the third value of
     * checkPermission("3021") is true.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu)
        menu.findItem(R.id.menu_edit).isVisible = false
        menu.findItem(R.id.menu_delete).isVisible = viewModel.isRepeatEnabled && (requireActivity() as BaseActivity<*>).checkPermission("3021").third as Boolean
    }

    /**
     * Save first copies the typed numbers into the working copy so that validation sees them.
     * Every item, handled or not, reports true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                checkChangesAndExit()
            }
            R.id.menu_delete -> {
                confirmDelete()
            }
            R.id.menu_save -> {
                saveFieldValues()
                validateAndSave()
            }
        }
        return true
    }

    /**
     * Each check shows the first failure and stops. After the hierarchy and based-on checks, the
     * first visible interval group's validator takes over and chains to the later groups and then
     * submitReminder, so the contact branches below are reached only when no interval field is
     * visible.
     */
    private fun validateAndSave() {
        if (overviewItem?.adminId == 0) {
            showMessage(requireActivity().getString(R.string.add_object_admin_validation))
        } else if (overviewItem?.resellerId == 0) {
            showMessage(requireActivity().getString(R.string.add_object_reseller_validation))
        } else if (overviewItem?.companyId == 0) {
            showMessage(requireActivity().getString(R.string.add_object_company_validation))
        } else if (overviewItem?.reminderTypeId == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_type_validation_message))
        } else if (overviewItem?.basedOn.isNullOrEmpty()) {
            showMessage(requireActivity().getString(R.string.add_reminder_based_on_validation_message))
        } else if (binding.repeatEveryMonthField.visibility == View.VISIBLE) {
            validateMonthFields()
        } else if (binding.repeatEveryDistanceField.visibility == View.VISIBLE) {
            validateDistanceFields()
        } else if (binding.repeatEveryHourField.visibility == View.VISIBLE) {
            validateHourFields()
        } else if (binding.actionCheckBox.isItemChecked(0)) {
            if (smsDialog?.getAdapter()?.getItemCount() == 0) {
                showMessage(getString(R.string.please_enter_mobile_number))
                binding.smsField.post { binding.scrollView.scrollTo(0, binding.smsField.bottom + 50) }
            } else submitReminder()
        } else if (binding.actionCheckBox.isItemChecked(1)) {
            if (emailDialog?.getAdapter()?.getItemCount() == 0) {
                showMessage(getString(R.string.please_enter_email))
                binding.emailField.post { binding.scrollView.scrollTo(0, binding.emailField.bottom + 50) }
            } else submitReminder()
        } else if (!binding.actionCheckBox.isItemChecked(2)) {
            submitReminder()
        } else {
            val selectedUser = userId
            if (selectedUser == null || selectedUser.equals("", ignoreCase = true)) {
                showMessage(getString(R.string.please_select_user))
                binding.userField.post { binding.scrollView.scrollTo(0, binding.userField.bottom + 50) }
            } else submitReminder()
        }
    }

    /**
     * repeatEveryMonth must be non-zero and at most 60, so 72 fails and 12 passes.
     * notifyBeforeDays must be non-zero. The distance and hour groups are then validated if
     * visible.
     */
    private fun validateMonthFields() {
        if (overviewItem?.repeatEveryMonth == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_every_month_validation_message))
        } else if ((overviewItem?.repeatEveryMonth)!! > 60) {
            showMessage(requireActivity().getString(R.string.add_reminder_every_month_max_value_validation_message))
        } else if (overviewItem?.notifyBeforeDays == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_notify_before_days_validation_message))
        } else {
            if (binding.repeatEveryDistanceField.visibility == View.VISIBLE)
                validateDistanceFields()
            else if (binding.repeatEveryHourField.visibility == View.VISIBLE)
                validateHourFields()
            else
                submitReminder()
        }
    }

    /**
     * Both distance values must be non-zero before the hour group, if visible, or the submit runs.
     */
    private fun validateDistanceFields() {
        if (overviewItem?.repeatEveryDistance == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_every_distance_validation_message))
        } else if (overviewItem?.notifyBeforeDistance == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_notify_before_distance_validation_message))
        } else {
            if (binding.repeatEveryHourField.visibility == View.VISIBLE)
                validateHourFields()
            else
                submitReminder()
        }
    }

    /**
     * The last interval group: both engine-hour values must be non-zero before submitting.
     */
    private fun validateHourFields() {
        if (overviewItem?.repeatEveryHour == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_every_engine_hour_validation_message))
        } else if (overviewItem?.notifyBeforeEngineHour == 0) {
            showMessage(requireActivity().getString(R.string.add_reminder_notify_before_engine_hour_validation_message))
        } else {
            submitReminder()
        }
    }

    /**
     * Every save path ends here, so each checked action must first have its contact: a number for
     * sms, an address for email, a user for push.
     * A reminder needs at least one vehicle. Contacts are joined only for actions still checked.
     * For example, ["a","b"] becomes "a,b", and an unchecked action sends "".
     */
    private fun submitReminder() {
        if (binding.actionCheckBox.isItemChecked(0) && smsDialog?.getAdapter()?.getItemCount() == 0) {
            showMessage(getString(R.string.please_enter_mobile_number))
            binding.smsField.post { binding.scrollView.scrollTo(0, binding.smsField.bottom + 50) }
        } else if (binding.actionCheckBox.isItemChecked(1) && emailDialog?.getAdapter()?.getItemCount() == 0) {
            showMessage(getString(R.string.please_enter_email))
            binding.emailField.post { binding.scrollView.scrollTo(0, binding.emailField.bottom + 50) }
        } else if (binding.actionCheckBox.isItemChecked(2) && userId.isNullOrEmpty()) {
            showMessage(getString(R.string.please_select_user))
            binding.userField.post { binding.scrollView.scrollTo(0, binding.userField.bottom + 50) }
        } else if (overviewItem?.totalVehicle == 0)
            showMessage(requireActivity().getString(R.string.add_reminder_vehicle_validation_validation_message))
        else {
            emailAddresses = if (binding.actionCheckBox.isItemChecked(1)) TextUtils.join(",", emailList) else ""
            smsNumbers = if (binding.actionCheckBox.isItemChecked(0)) TextUtils.join(",", smsList) else ""
            // With push unchecked, userId is blanked so that "" is what gets sent.
            if (!binding.actionCheckBox.isItemChecked(2)){
                userId = ""
            }

            if (emailList.size > 0){}
            overviewItem?.isSmsNotification = binding.actionCheckBox.isItemChecked(0)
            overviewItem?.isEmailNotification = binding.actionCheckBox.isItemChecked(1)
            overviewItem?.isPushNotification = binding.actionCheckBox.isItemChecked(2)
            overviewItem?.userId = userId.toString()
            overviewItem?.mobileNo = smsNumbers
            overviewItem?.email = emailAddresses
            // 1 marks an update of an existing reminder and 0 a new one. The result returns
            // through reminderSaveResult.
            val isUpdate = if (viewModel.isRepeatEnabled) 1 else 0
            // Without a loaded reminder nothing is sent and no loading is shown.
            val model = overviewItem ?: return
            viewModel.addMiniReminder(model, isUpdate)
            showLoading()
        }
    }

    /**
     * Copies the six number fields into the working copy. Empty or unparsable text stores 0, and a
     * missing EditText leaves the stored value untouched. It runs before save and in onPause.
     */
    private fun saveFieldValues() {
        binding.repeatEveryMonthField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.repeatEveryMonth = Integer.parseInt(text.toString())
                else overviewItem?.repeatEveryMonth = 0
            } catch (ex: Exception) {
                overviewItem?.repeatEveryMonth = 0
                ex.printStackTrace()
            }
        }
        binding.notifyBeforeDaysField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.notifyBeforeDays = Integer.parseInt(text.toString())
                else overviewItem?.notifyBeforeDays = 0
            } catch (ex: Exception) {
                overviewItem?.notifyBeforeDays = 0
                ex.printStackTrace()
            }
        }
        binding.repeatEveryDistanceField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.repeatEveryDistance = Integer.parseInt(text.toString())
                else overviewItem?.repeatEveryDistance = 0
            } catch (ex: Exception) {
                overviewItem?.repeatEveryDistance = 0
                ex.printStackTrace()
            }
        }
        binding.notifyBeforeDistanceField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.notifyBeforeDistance = Integer.parseInt(text.toString())
                else overviewItem?.notifyBeforeDistance = 0
            } catch (ex: Exception) {
                overviewItem?.notifyBeforeDistance = 0
                ex.printStackTrace()
            }
        }
        binding.repeatEveryHourField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.repeatEveryHour = Integer.parseInt(text.toString())
                else overviewItem?.repeatEveryHour = 0
            } catch (ex: Exception) {
                overviewItem?.repeatEveryHour = 0
                ex.printStackTrace()
            }
        }
        binding.notifyBeforeEngineHourField.valueEditText?.text?.let { text ->
            try {
                if (text.isNotEmpty()) overviewItem?.notifyBeforeEngineHour = Integer.parseInt(text.toString())
                else overviewItem?.notifyBeforeEngineHour = 0
            } catch (ex: Exception) {
                overviewItem?.notifyBeforeEngineHour = 0
                ex.printStackTrace()
            }
        }
    }

    /**
     * Saves the typed numbers before the screen is left, for example for the vehicle list, so the
     * working copy keeps them. The six editors are then made non-focusable.
     */
    override fun onPause() {
        super.onPause()
        saveFieldValues()
        binding.repeatEveryMonthField.valueEditText?.isFocusable = false
        binding.notifyBeforeDaysField.valueEditText?.isFocusable = false
        binding.repeatEveryDistanceField.valueEditText?.isFocusable = false
        binding.notifyBeforeDistanceField.valueEditText?.isFocusable = false
        binding.repeatEveryHourField.valueEditText?.isFocusable = false
        binding.notifyBeforeEngineHourField.valueEditText?.isFocusable = false
    }

    /**
     * Clears the admin list and marks the field with the no-record text. The 0 id makes
     * validateAndSave stop at the admin check, and vehicles are reset too.
     */
    private fun clearAdminSelection() {
        adminItems.clear()
        overviewItem?.adminId = (0)
        overviewItem?.adminName = (getString(R.string.no_record_found))
        binding.adminField.setValueText(getString(R.string.no_record_found))
        clearVehicleSelection()
    }

    /**
     * Clears the view model's vehicle list in place without assigning a new value, so LiveData
     * observers are not notified by this call. It also clears the allocated vehicles and shows a
     * total of 0.
     */
    private fun clearVehicleSelection() {
        val vehicles = viewModel.vehicleListData.value
        vehicles?.clear()
        overviewItem?.allocatedVehicles?.clear()
        overviewItem?.totalVehicle = (0)
        overviewItem?.let { binding.vehicleField.setValueText(it.totalVehicle.toString()) }
    }

    private fun clearCompanySelection() {
        companyItems.clear()
        overviewItem?.companyId = (0)
        overviewItem?.companyName = (getString(R.string.no_record_found))
        binding.companyField.setValueText(getString(R.string.no_record_found))
        clearVehicleSelection()
    }

    /**
     * Unlike the other clears, this leaves the vehicle selection alone.
     */
    private fun clearReminderTypeSelection() {
        reminderTypeItems.clear()
        overviewItem?.reminderTypeId = (0)
        overviewItem?.reminderType = (getString(R.string.no_record_found))
        binding.reminderTypeField.setValueText(getString(R.string.no_record_found))
    }

    private fun clearResellerSelection() {
        resellerItems.clear()
        overviewItem?.resellerId = (0)
        overviewItem?.resellerName = (getString(R.string.no_record_found))
        binding.resellerField.setValueText(getString(R.string.no_record_found))
        clearVehicleSelection()
    }

    /**
     * On confirm, asks the view model to delete by reminderId and shows loading. The result
     * arrives through deleteResult, and errors raised while showing the dialog are only logged.
     */
    private fun confirmDelete() {
        try {
            DialogHelper.showConfirmDialog(requireActivity(),
                getString(R.string.delete_reminder),
                getString(R.string.delete_reminder_label),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object : DialogHelper.DialogButtonListener {
                    override fun onNegative() {
                    }

                    override fun onPositive() {
                        val model = overviewItem ?: return
                        viewModel.deleteReminder(model.reminderId)
                        showLoading()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Yes finishes the activity and discards the edits, while No keeps the form open.
     */
    private fun confirmDiscard() {
        try {
            DialogHelper.showConfirmDialog(requireActivity(),
                getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label),
                getString(R.string.yes), getString(R.string.no), false,
                object : DialogHelper.DialogButtonListener {
                    override fun onNegative() {
                    }

                    override fun onPositive() {
                        requireActivity().finish()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Matches case-insensitively. "service" gives (1, "Service"), "RENEWAL" gives (2, "Renewal"),
     * and any other name, such as "Insurance", gives (3, "Others").
     */
    private fun resolveReminderType(typeName: String): Pair<Int, String> {
        return when {
            typeName.equals("Service", ignoreCase = true) -> 1 to "Service"
            typeName.equals("Renewal", ignoreCase = true) -> 2 to "Renewal"
            else -> 3 to "Others"
        }
    }

    companion object
}
