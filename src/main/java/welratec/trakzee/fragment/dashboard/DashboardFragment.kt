/*
 * Shows the dashboard as one card per shown widget, rebuilt in full whenever the widget list may
 * have changed. onViewReady wires the edit button and builds the cards. Each later save in the
 * edit screen rebuilds them through the activity-result callback. Each card starts its own
 * coroutine, tied to the view's lifecycle, which fetches the figures, turns them into label–value
 * rows and sets any click targets. Rows of the fleet status widget carry status ids, which are
 * used to open the object status report.
 */
package welratec.trakzee.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import api.RequestParams
import app.dashboard.widgets.DashboardFragmentDirections
import app.dashboard.widgets.DashboardWidgetEditActivity
import app.databinding.FragmentDashboardBinding
import app.databinding.LayDashboardWidgetBinding
import app.network.ApiResponse
import app.ui.BaseBindingFragment2
import app.util2.AppUtils
import com.fleet.express.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import welratec.trakzee.main.healthissue.ErrorCodeListActivity
import welratec.trakzee.models.DashboardStatusBean
import welratec.trakzee.models.HealthIssueItem
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.reports.objectstatus.ObjectStatus

/**
 * The main screen's dashboard tab: the widgets of the user's rights that the user has ticked (as
 * stored at login or by widget editing; a sub-category stands for its ticked widgets), in their
 * order, each with its figures from the server; a widget with a table opens it. The edit button opens widget editing; a save there
 * shows the dashboard again.
 */
class DashboardFragment : BaseBindingFragment2<FragmentDashboardBinding>(FragmentDashboardBinding::inflate) {

    /**
     * Registered while the fragment is being constructed, as the activity-result API requires. The
     * cards are rebuilt only when the edit screen returns RESULT_OK with isReloadWidget set to
     * true; a cancel, or a false flag, leaves the current cards as they are.
     */
    private val editWidgets = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("isReloadWidget", false) == true) {
            showWidgets()
        }
    }

    /**
     * The fixed name the base fragment reports for this screen.
     */
    override fun getScreenName(): String = "dashboard"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        binding.btnEditWidget.setOnClickListener {
            editWidgets.launch(Intent(requireContext(), DashboardWidgetEditActivity::class.java))
        }
        showWidgets()
    }

    /** The ticked widgets of the user's rights, sub-categories replaced by their ticked widgets, by index. */
    private fun shownWidgets(): List<WidgetArrangementItem> {
        // A missing stored value makes Gson return null, which becomes an empty list, so the tab
        // then shows no cards.
        val stored: List<WidgetArrangementItem> = Gson().fromJson(
            preferences.dashboardWidgetData, object : TypeToken<ArrayList<WidgetArrangementItem>>() {}.type
        ) ?: emptyList()
        // The order of steps matters. Rights are checked and sorted at the top level first; each
        // sub-category is then replaced by its own rights-filtered widgets, sorted by their own
        // index; isCheck is applied last, to the flattened list. For example, A (index 2) and S
        // (index 1, with x at index 2 ticked and y at index 1 unticked) give [S, A], then [y, x,
        // A], then [x, A].
        return stored.filter { it.isRights }.sortedBy { it.index }
            .flatMap { if (it.isSubCategory) it.subWidget.filter { sub -> sub.isRights }.sortedBy { sub -> sub.index } else listOf(it) }
            .filter { it.isCheck }
    }

    private fun showWidgets() {
        // Clearing first means a rebuild after editing replaces the cards instead of appending a
        // second set.
        binding.llWidgets.removeAllViews()
        for (widget in shownWidgets()) {
            // Attaching adds each card to llWidgets at once, so the cards appear in the order
            // shownWidgets returned.
            val card = LayDashboardWidgetBinding.inflate(layoutInflater, binding.llWidgets, true)
            card.tvWidgetName.text = widget.widgetName
            loadFigures(widget.widgetId, card)
        }
    }

    /** The server call of each widget whose figures this tab shows (ids 1 to 8; 9, health issues, is read apart). */
    private fun request(widgetId: Int, params: JsonObject, continuation: Continuation<ApiResponse<*>>): Any? =
        when (widgetId) {
            // Each service method takes the coroutine continuation explicitly. loadFigures
            // supplies it, and the result or the suspend marker is returned unchanged.
            1 -> mobileService.getFleetStatusWidgetData(params, continuation)
            2 -> mobileService.fetchJobWidget(params, continuation)
            3 -> mobileService.fetchOverstayWidget(params, continuation)
            4 -> mobileService.fetchLoadInTransitWidget(params, continuation)
            5 -> mobileService.getFaultyBattery(params, continuation)
            6 -> mobileService.getVehicleWithMoreAlertsWidgetData(params, continuation)
            7 -> mobileService.getDriverBehaviorWidgetData(params, continuation)
            else -> mobileService.getModelWiseDeviceWidgetData(params, continuation)
        }

    private fun loadFigures(widgetId: Int, card: LayDashboardWidgetBinding) {
        // Ids outside 1 to 9 keep a card that shows only its name, with no request made.
        if (widgetId !in 1..9) return
        val params = RequestParams.of("user_id" to preferences.userId, "project_id" to preferences.selectedProjectId)
        // Uses the view's lifecycle scope, so the request is cancelled when the view is destroyed
        // instead of writing to a dead card.
        viewLifecycleOwner.lifecycleScope.launch {
            // Filled only for DashboardStatusBean. Its index matches the row index, which is how
            // the loop below links each row to its status.
            var statusIds: List<Int> = emptyList()
            val figures: List<Pair<String, String>> = try {
                // Widget 9 goes through a Retrofit Call and await. For the others,
                // suspendCoroutineUninterceptedOrReturn hands the current continuation to request;
                // if request returns the suspend marker, the coroutine waits, and otherwise the
                // returned value is used at once.
                val response: ApiResponse<*> = if (widgetId == 9) (mobileService.getEngineParameter(params) as retrofit2.Call<ApiResponse<HealthIssueItem>>).await()
                else suspendCoroutineUninterceptedOrReturn<ApiResponse<*>> { request(widgetId, params, it) }
                when (val data = response.data) {
                    is DashboardStatusBean -> {
                        statusIds = data.statusList.map { it.statusId }
                        // One row per status, with the count turned into text, in the order the
                        // server listed them.
                        data.statusList.map { it.status to it.count.toString() }
                    }
                    is HealthIssueItem -> {
                        card.root.setOnClickListener {
                            startActivity(Intent(requireContext(), ErrorCodeListActivity::class.java).putExtra("healthIssue", data))
                        }
                        // A single row whose value is the number of errors in the health issue.
                        listOf(getString(R.string.error_code) to data.healthIssue.errors.size.toString())
                    }
                    is WidgetBean -> {
                        // A card becomes clickable only when the response carries a table; with a
                        // null table, tapping the card does nothing.
                        data.table?.let { table -> card.root.setOnClickListener { AppUtils.openTable(requireContext(), table, "0") } }
                        data.items.map { it.label to it.value }
                    }
                    else -> listOf("" to (response.message ?: ""))
                }
            } catch (e: Exception) {
                // Any failure in the request or the mapping becomes one row that shows only the
                // exception's message, or nothing if the message is null.
                listOf("" to (e.message ?: ""))
            }
            for ((index, figure) in figures.withIndex()) {
                card.llValues.addView(TextView(card.root.context).apply {
                    // An empty label shows only the value, as used for message and error rows;
                    // otherwise the row reads, for example, "Running: 12".
                    text = if (figure.first.isEmpty()) figure.second else "${figure.first}: ${figure.second}"
                    // Only rows that have a status id at the same index are clickable, so rows
                    // from the other widget types are not.
                    statusIds.getOrNull(index)?.let { status -> setOnClickListener { openObjectStatus(status) } }
                })
            }
        }
    }

    /** A status of the fleet status widget opens the object status report on it, its filter hidden. */
    private fun openObjectStatus(vehicleStatus: Int) {
        // Replaces the container holding this fragment's view, found as the parent's id, and adds
        // the step to the back stack so that Back returns to the dashboard.
        parentFragmentManager.beginTransaction()
            .replace((requireView().parent as View).id, ObjectStatus().apply {
                // Only the argument bundle of the generated directions is used; no navigation
                // action runs.
                arguments = DashboardFragmentDirections.companion.create(true, "0", vehicleStatus).arguments
            })
            .addToBackStack(null)
            .commit()
    }
}
