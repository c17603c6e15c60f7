/*
 * Event-wise fuel usage detail report for one vehicle, built on the shared report detail screen.
 * onRefresh copies the vehicle id, object number and date range from the intent's summary row into
 * fields and the base calendars. refreshData formats the range and passes it to the view model
 * loader, together with the user id, vehicle id, report status and the stored sub action. The
 * other overrides return fixed values the base class uses for the title, report key, ids and
 * master column, and createTable builds a plain ReportTable.
 */
package welratec.trakzee.reports.eventwisefuelusage

import app.report.detail.BaseReportDetailActivity
import app.util2.DateFormatter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.EventWiseFuelUsageDetailModel
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.Header

class EventWiseFuelUsageDetailActivity :
	BaseReportDetailActivity<EventWiseFuelUsageDetailModel>() {

	/**
	 * The default "0" is sent as the vehicle id until onRefresh replaces it with the summary row's
	 * id.
	 */
	private var vehicleId: String = "0"
	private var objectNumber: String = ""
	private var reportStatus = "Open"

	override fun getReportTitle(): String = toDateText

	override fun getCategory() = "Detail"

	override fun getScreenTitle(): String = getString(R.string.event_wise_fuel_usage_detail)

	override fun getReportName(): String = toDateText

	override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
		return EventWiseFuelUsageDetailModel.getTitleItems(this, headers)
	}

	override fun getReportKey(): String {
		return "event_wise_fuel_usage_detail"
	}

	override fun createDataSource() = null

	override fun getMasterLabel(): String = getString(R.string.event)

	override fun openDetail(data: EventWiseFuelUsageDetailModel) {

	}

	override fun createTable(
		fixTableLayout: FixTableLayout,
		titleItems: ArrayList<TitleItem>,
		bottomTextItems: ArrayList<TitleItem>,
		cornerText: String,
	): ReportTable<EventWiseFuelUsageDetailModel> {
		return ReportTable(
			fixTableLayout,
			titleItems,
			bottomTextItems,
			cornerText
		)
	}

	override fun getTypeId(): String = "2580"

	override fun getReportId(): String = "2576"

	override fun refreshData() {
		super.refreshData()

		mBaseReportViewModel.loadEventWiseFuelUsage(
			prefs.userId,
			DateFormatter.format("dd-MM-yyyy HH:mm:ss", calFrom.time),
			DateFormatter.format("dd-MM-yyyy HH:mm:ss", calTo.time),
			vehicleId, reportStatus,
			prefs.subAction
		)
	}

	override fun onRefresh() {
		intent?.let {
			val data =
				intent.getSerializableExtra("EventWiseFuelUsage") as EventWiseFuelUsageSummaryModel
			vehicleId = data.vehicleId.toString()
			objectNumber = data.objectNumber
			// The object number is stored both in its own field and in toDateText, which the title
			// getters return.
			toDateText = data.objectNumber
			calFrom.setTimeInMillis(it.getLongExtra("from", 0))
			calTo.setTimeInMillis(it.getLongExtra("to", 0))
		}
	}
}
