/*
 * Shows the alert summary report as a table on top of BaseReportFragment, and gates the first load
 * on who opened it and how. On each refresh, onRefresh reads the notification flag from the
 * arguments and fetches alert types into the AlertFilterDialog with all of them checked. It then
 * either loads at once or shows the filter dialog first. The dialog reports back through
 * onAlertFilterApplied, which stores the chosen vehicle and type ids and reloads. loadData sends
 * the dates, vehicles and tab label to the view model, and toArrayList trims the result to the
 * chosen types. openDetail opens AlertDetailActivity with the same date range.
 */
package app.alert

import android.content.Intent
import app.filter.AlertFilterDialog
import network.ApiObserver
import app.network.ApiResponse
import table.ReportTable
import app.report.detail.BaseReportFragment
import title.TitleItem
import dialog.LoadingDialog
import app.util2.AppUtils
import app.util2.NetworkUtils
import app.violation.adapter.ViolationDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.Header
import welratec.trakzee.reports.alert.AlertDetailActivity

class AlertSummaryFragment : BaseReportFragment<AlertSummaryCardItem>(), AlertFilterDialog.AlertFilterListener {

  override fun getCategory(): String? {
    return "Overview"
  }

  override fun getScreenTitle(): String? {
    return requireActivity().getString(R.string.alert)
  }

  override fun getTypeId(): String {
    return "2326"
  }

  override fun getReportId(): String {
    return "2327"
  }

  override fun getShimmerLayout(): Pair<Int, Int> {
    return Pair(R.layout.lay_object_alert_summary_card_shimmer_item, 4)
  }

  private var filterHelper: ViolationDataSource? = null
  private var isFromNotification = false
  /**
   * Holds the AlertFilterDialog built in createPresenter and stays null until then, so the calls
   * on it in onRefresh and loadAlertTypes are skipped before that point.
   */
  private var adapter: AlertFilterDialog? = null
  /**
   * Last vehicle selection seen by onAlertFilterApplied, null until the first apply.
   */
  private var previousVehicleIds: String? = null
  private var selectedVehicleIds: String? = null
  /**
   * Starts as "Open" and becomes "Filter" once a new vehicle selection arrives.
   */
  private var filterState = "Open"
  /**
   * Comma-separated alert type ids; an empty string turns off type filtering in toArrayList.
   */
  private var typeIds: String = ""
  override fun loadData() {
    super.loadData()
    mBaseReportViewModel.loadAlertSummary(calFrom, calTo, selectedVehicleIds, tabLabel)
  }

  override fun onRefresh() {
    // Read again on every refresh; missing arguments or a missing key both give false.
    isFromNotification = arguments?.getBoolean("isFromNotification", false) ?: false
    loadAlertTypes()
    // Non-admin users who arrive from a notification get the filter turned off in the dialog
    // before their load.
    if (isFromNotification && AppUtils.isAdmin().not()) {
      adapter?.setFilterEnabled(false)
    }
    // Admins and notification launches load at once; everyone else must apply the filter first,
    // and that load then starts in onAlertFilterApplied.
    if (isFromNotification || AppUtils.isAdmin()) {
      loadData()
    } else {
      filterDialog?.show()
    }
  }

  private fun loadAlertTypes() {
    // With no network the request is skipped, and the dialog keeps whatever types it already had.
    if (NetworkUtils.isNetworkAvailable(requireContext())) {
      mobileService
          .getAlertTypes(preferences.userId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : ApiObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
            public override fun onSuccess(response: ApiResponse<ArrayList<AlertTypeBean>>) {
              try {
                val loadType = response.getData()
                loadType?.let {
                  // Every type is marked checked, so the dialog opens with all types selected.
                  loadType.forEach { item ->
                    item.isCheck = true
                  }
                  adapter?.applyAlertTypes(loadType)
                }
              } catch (ex: Exception) {
                // A failure while applying the types is only logged; the report still works
                // without them.
                ex.printStackTrace()
              }
            }
          })
    }
  }

  override fun createPresenter(): LoadingDialog {
    // The dialog is also stored in adapter so that onRefresh and loadAlertTypes can reach it.
    return AlertFilterDialog(requireActivity(), this).also { adapter = it }
  }

  override fun toArrayList(data: Any): ArrayList<AlertSummaryCardItem> {
    val items = data as ArrayList<AlertSummaryCardItem>
    // Example: typeIds "3,7" splits to ["3","7"], so an item with alertTypeId 7 is kept and one
    // with 5 is dropped. The ids are compared as exact strings with no trimming.
    val filtered = if (typeIds.equals("", true)) {
      ArrayList(items)
    } else {
      val ids = typeIds.split(",").toTypedArray()
      ArrayList(items.filter { ids.contains((it as AlertSummaryCardItem).alertTypeId.toString()) })
    }
    return filtered
  }

  override fun getReportKey(): String {
    return "alert_summary"
  }

  override fun createTable(
      fixTableLayout: FixTableLayout,
      titleItems: ArrayList<TitleItem>,
      bottomTextItems: ArrayList<TitleItem>,
      cornerText: String
  ): ReportTable<AlertSummaryCardItem> {
    return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
  }

  override fun getReportName(): String {
    return requireActivity().getString(R.string.ALERT)
  }

  override fun getMasterLabel(): String {
    return requireActivity().getString(R.string.master_object)
  }

  override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem>? {
    return AlertSummaryCardItem.getTitleItems(requireActivity(), headers)
  }

  override fun createDataSource(): ViolationDataSource {
    return ViolationDataSource()
  }

  override fun openDetail(item: AlertSummaryCardItem?) {
    item?.let {
      // The date range is passed as millisecond timestamps, together with the item's vehicle and
      // the date position, so the detail screen matches this report.
      startActivity(Intent(getActivity(), AlertDetailActivity::class.java)
          .putExtra("alertData", it)
          .putExtra("from", calFrom.getTime().getTime())
          .putExtra("to", calTo.getTime().getTime())
          .putExtra("vehicleId", it.vehicleId)
          .putExtra("datePosition", datePosition))
      // Opening a detail clears the stored pending alert by setting it to an empty string.
      preferences.setPendingAlert("")
    }
  }

  override fun onAlertFilterApplied(companyIds: String, branchIds: String, vehicleIds: String, typeIds: String) {
    this.selectedVehicleIds = vehicleIds
    // A change of types alone also triggers a reload. The new typeIds is applied through
    // toArrayList.
    this.typeIds = typeIds
    requireActivity().invalidateOptionsMenu()
    // Old items are cleared before the reload so rows from the previous filter don't remain.
    filterHelper?.clearItems()
    // Track when the selected vehicles changed; reload in either case so typeIds is applied
    if (previousVehicleIds == null || previousVehicleIds != vehicleIds) {
      previousVehicleIds = vehicleIds
      filterState = "Filter"
    }
    loadData()
    // The filter use is logged under this report's key.
    logEvent("report_filter", getReportKey())
  }
}
