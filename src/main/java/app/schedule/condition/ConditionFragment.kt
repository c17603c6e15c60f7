/*
 * Edits one schedule condition: the user picks a condition type from a single-choice dialog and,
 * for some types, geofence areas from a multi-check dialog filled over the network.
 * setConditionItem must run before the view is built, because initView reads the copied ids to
 * preselect both dialogs. On save, the chosen values are written back into the held
 * AddConditionItem. A new item is published through the activity-scoped view model, while an
 * existing one is changed in place and reported through OnSaveClickListener. Both paths then pop
 * the back stack, and onDestroyView restores the host toolbar.
 */
package app.schedule.condition

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import viewmodel.ConditionViewModel as DashboardViewModel
import app.databinding.FragmentConditionBinding
import listener.CheckListener
import app.network.ApiResponse
import network.ApiObserver
import app.ui.BaseBindingFragment
import app.ui.CheckFilterDialog
import app.ui.DropDownDialog
import com.fleet.express.R
import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.models.AlertGeofenceBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.reports.schedulecommand.ScheduleCommandDetailActivity

class ConditionFragment : BaseBindingFragment<FragmentConditionBinding>(BindingInflater) {

    private var viewModel: DashboardViewModel? = null
    private lateinit var conditionForDialog: DropDownDialog
    private lateinit var geofenceDataDialog: CheckFilterDialog
    /**
     * The save logic treats an empty conditionId here as a new item, and setConditionItem swaps in
     * an existing item for the edit path.
     */
    private var conditionItem: AddConditionItem = AddConditionItem()
    private var onSaveClick: OnSaveClickListener? = null

    /**
     * These are working selections changed by the dialogs and copied back into conditionItem only
     * on save, so leaving without saving keeps the item unchanged.
     */
    private var conditionId: String = ""
    private var condition: String = ""
    /**
     * This may hold several ids joined by commas, or be empty or "0" to mean all areas, as
     * loadGeofenceData parses it.
     */
    private var geofenceId: String = ""

    fun setConditionItem(item: AddConditionItem) {
        conditionItem = item
        geofenceId = conditionItem.geofenceId
        conditionId = conditionItem.conditionId
        condition = conditionItem.condition
    }

    fun setOnSaveClickListener(onSaveClick: OnSaveClickListener) {
        this.onSaveClick = onSaveClick
    }

    override fun getScreenName(): String {
        return "condition"
    }

    override fun initView(rootView: View, bundle: Bundle?) {
        setToolbarTitle(requireActivity().getString(R.string.condition))
        setToolbarIcon(R.drawable.ic_back)
        setHasOptionsMenu(true)

        // The list is copied so the dialog does not share the activity's list, and the assertion
        // requires the detail activity instance to exist when this screen opens.
        val conditionForItems = ScheduleCommandDetailActivity.getInstance()!!.getConditionForItems()
        val newList = ArrayList(conditionForItems)
        // The view model is scoped to the activity, so the same instance is shared with the
        // activity's other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

        conditionForDialog = DropDownDialog(requireActivity(), R.style.FullScreenDialogFilter)
        conditionForDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                getBinding().tvConditionFor.setValueText(checkName)
                conditionId = checkId
                condition = checkName
                // The geofence selection only applies to conditions 4167 and 4168
                getBinding().tvGeofenceArea.visibility = if (conditionId.equals(
                        "4167", ignoreCase = true
                    ) || conditionId.equals(
                        "4168", ignoreCase = true
                    )
                ) View.VISIBLE else View.GONE
            }
        })
        conditionForDialog.setDialogTitle(getString(R.string.condition_for))
        conditionForDialog.setUpView()

        // With no preselected type, the first listed condition becomes the default. An empty list
        // leaves conditionId empty, and save then does nothing because it rechecks that list.
        if (conditionId.isEmpty() && newList.isNotEmpty()) {
            condition = newList.get(0).spinnerText
            conditionId = newList.get(0).spinnerId
        }
        conditionForDialog.setItems(newList, conditionId)
        getBinding().tvConditionFor.setValueText(conditionForDialog.getSelectedName())

        // The dialog opens only when it has items, and the assertion requires setItems to have
        // given it an adapter.
        getBinding().tvConditionFor.setOnValueTextViewClick {
            val spinnerItems = conditionForDialog.getAdapter()?.getItems()!!
            if (spinnerItems.isNotEmpty())
                conditionForDialog.show()
        }

        geofenceDataDialog = CheckFilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        geofenceDataDialog.setCheckListener(object : CheckListener {
            override fun onCheckSelected(checkId: String, checkName: String) {
                getBinding().tvGeofenceArea.setValueText(checkName)
                geofenceId = checkId
            }
        })
        geofenceDataDialog.setDialogTitle(getString(R.string.geofence_area))
        getBinding().tvGeofenceArea.setOnValueTextViewClick {
            val spinnerItems = geofenceDataDialog.getAdapter()?.getItems()!!
            if (spinnerItems.isNotEmpty())
                geofenceDataDialog.show()
        }
        loadGeofenceData()
    }

    /**
     * Fetches the user's geofences for the activity's company and fills the multi-check dialog,
     * checking the ids already in geofenceId. Without a connection it only shows an error.
     */
    private fun loadGeofenceData() {
        if (isInternetAvailable()) {
            showLoading()
            getApiService().getAlertGeofenceList(
                getSessionHelper().getUserId(), ScheduleCommandDetailActivity.getInstance()?.companyId, 0
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<ArrayList<AlertGeofenceBean>>>(this@ConditionFragment) {
                    override fun onComplete() {
                        super.onComplete()
                        // The area field is shown or hidden again once the stream completes, so
                        // the saved type of an existing condition is applied.
                        getBinding().tvGeofenceArea.visibility = if (conditionId.equals(
                                "4167", ignoreCase = true
                            ) || conditionId.equals(
                                "4168", ignoreCase = true
                            )
                        ) View.VISIBLE else View.GONE
                    }

                    override fun onNext(response: ApiResponse<ArrayList<AlertGeofenceBean>>) {
                        try {
                            // An empty or "0" id selects everything, so both All and every
                            // returned geofence come up checked.
                            val selectAll = geofenceId.isEmpty() || geofenceId.equals(
                                "0", ignoreCase = true
                            )
                            val arrayList = ArrayList<SpinnerItem>()
                            // The All row with id "0" always leads the list, so arrayList is never
                            // empty below.
                            arrayList.add(SpinnerItem("0", "All", selectAll))
                            // A value such as "12,15," splits into ["12","15"], and the trailing
                            // empty piece is dropped.
                            val idList = listOf(
                                *geofenceId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            )

                            val response_data = response.data
                            // A null payload leaves the dialog without items and geofenceId
                            // unchanged.
                            if (response_data != null) {
                                for (i in response_data) {
                                    val item = SpinnerItem()
                                    item.spinnerId = i.geofenceDataId.toString()
                                    item.spinnerText = i.name.toString()
                                    // Without selectAll, the id list "12,15" checks rows 12 and 15
                                    // but leaves All unchecked.
                                    item.isChecked =
                                        if (selectAll) true else idList.contains(item.spinnerId)
                                    arrayList.add(item)
                                }

                                // Because All is first, an empty geofenceId becomes "0" here,
                                // which lets save pass its non-empty check.
                                if (geofenceId.isEmpty() && arrayList.isNotEmpty()) {
                                    geofenceId = arrayList.get(0).spinnerId
                                }

                                geofenceDataDialog.setItems(arrayList, geofenceId)
                                getBinding().tvGeofenceArea.setValueText(geofenceDataDialog.getSelectedNames())
                            }
                        } catch (e: Exception) {
                            // Any failure while building the rows is printed and swallowed.
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            showNoInternetError()
        }
    }

    override fun onDestroyView() {
        // Restores the toolbar title and icon that initView replaced, before the base class tears
        // down the view.
        setToolbarTitle(getString(R.string.send_command))
        setToolbarIcon(R.drawable.ic_close_new)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // menu_delete must already be in the menu, since the result of findItem is used directly.
        menu.findItem(R.id.menu_delete).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every item returns true, so menu selections are consumed even when nothing is saved.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (ArrayList(ScheduleCommandDetailActivity.getInstance()?.getConditionForItems()).isNotEmpty()) {
                // geofenceId stays empty only when the geofence list never loaded and the item had
                // no id, and that case shows the error.
                if (geofenceId.isNotEmpty()) {
                    if (conditionItem.conditionId.isEmpty()) {
                        // Adding a type that the activity already holds is rejected, and the
                        // screen stays open.
                        if (ScheduleCommandDetailActivity.getInstance()?.hasDuplicateCondition(conditionId)!!) {
                            return true
                        }
                        conditionItem.conditionId = conditionId
                        conditionItem.condition = condition
                        // Type 4189 always stores "0" for its geofence, whatever areas were
                        // picked.
                        conditionItem.geofenceId = if (conditionId.equals(
                                "4189", ignoreCase = true
                            )
                        ) "0" else geofenceId
                        viewModel?.getAddConditionItem()?.setValue(conditionItem)
                    } else {
                        // An edit is checked for conflicts against the item being edited, then the
                        // item is changed in place. The caller learns of the change only through
                        // onSave.
                        if (ScheduleCommandDetailActivity.getInstance()
                                ?.checkConditionConflict(conditionId, conditionItem)!!
                        ) {
                            return true
                        }
                        conditionItem.geofenceId = if (conditionId.equals(
                                "4189", ignoreCase = true
                            )
                        ) "0" else geofenceId
                        conditionItem.conditionId = conditionId
                        conditionItem.condition = condition
                        onSaveClick?.onSave()
                    }
                    // The screen closes only after a successful add or update, because rejected
                    // duplicates and conflicts return earlier.
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    showError(requireActivity().getString(R.string.error_condition))
                }
            }
        }
        return true
    }

    /**
     * This is called after an existing item is updated, while new items go through the view model
     * instead.
     */
    interface OnSaveClickListener {
        fun onSave()
    }
}
