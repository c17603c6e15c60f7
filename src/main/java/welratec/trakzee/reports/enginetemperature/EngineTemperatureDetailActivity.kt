/*
 * Engine temperature detail report for one vehicle, built on the shared report detail screen.
 * onRefresh reads the summary row and date range from the intent into fields and the base-class
 * calendars. refreshData sends those values, with the user id and session time zone, to the view
 * model loader. The remaining overrides return fixed values the base class uses for the title,
 * category, report key, ids and master column, and createTable builds a plain ReportTable. The
 * values refreshData sends are whatever onRefresh last stored, so they keep their defaults until
 * onRefresh has run.
 */
package welratec.trakzee.reports.enginetemperature

import app.report.detail.BaseReportDetailActivity
import app.util2.DateFormatter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.models.EngineTempretureSummaryModel
import welratec.trakzee.models.Header

class EngineTemperatureDetailActivity : BaseReportDetailActivity<EngineTemperatureDetailModel.ReportGraphData>() {

	/**
	 * Sent to the loader unchanged. It stays empty unless onRefresh copies it from the summary
	 * row.
	 */
	private var redirectScreenId: String = ""
	private var datePosition3 = 1
	/**
	 * Passed as the report status argument. Nothing in this class changes it.
	 */
	private var reportStatus = "Open"

	override fun getReportTitle(): String = toDateText

	override fun getCategory() = "Detail"

	override fun getScreenTitle(): String = getString(R.string.engine_temperature_detail)

	override fun getReportName(): String = toDateText

	override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
		return EngineTemperatureDetailModel.ReportGraphData.getTitleItems(this, headers)
	}

	override fun getReportKey(): String {
		return "engine_temperature_detail"
	}

	override fun createDataSource() = null

	override fun getMasterLabel(): String = getString(R.string.time)

	override fun openDetail(data: EngineTemperatureDetailModel.ReportGraphData) {

	}

	override fun createTable(
		fixTableLayout: FixTableLayout,
		titleItems: ArrayList<TitleItem>,
		bottomTextItems: ArrayList<TitleItem>,
		cornerText: String,
	): ReportTable<EngineTemperatureDetailModel.ReportGraphData> {
		return ReportTable(
			fixTableLayout,
			titleItems,
			bottomTextItems,
			cornerText
		)
	}

	override fun getTypeId(): String = "2679"

	override fun getReportId(): String = "2678"

	override fun refreshData() {
		super.refreshData()

		// Both range ends are sent as dd-MM-yyyy HH:mm:ss strings, with 24-hour time. The time
		// zone is passed separately as the session's zone.
		mBaseReportViewModel.loadEngineTemperature(
			prefs.userId,
			DateFormatter.format("dd-MM-yyyy HH:mm:ss", calFrom.time),
			DateFormatter.format("dd-MM-yyyy HH:mm:ss", calTo.time),
			pageSize.toString(), redirectScreenId, reportStatus,
			prefs.timeZone
		)
	}

	override fun onRefresh() {
		intent?.let {
			val data =
				intent.getSerializableExtra("EngineTemperatureData") as EngineTempretureSummaryModel
			// Here pageSize holds the vehicle id and toDateText holds the object number.
			// refreshData sends pageSize as text, and the title getters return toDateText.
			pageSize = data.vehicleId
			toDateText = data.objectNumber
			redirectScreenId = data.redirectScreenId
			// A missing "from" or "to" extra defaults to 0, which sets that calendar to the epoch
			// start.
			calFrom.setTimeInMillis(it.getLongExtra("from", 0))
			calTo.setTimeInMillis(it.getLongExtra("to", 0))
			datePosition3 = intent.getIntExtra("datePosition", 1)
			title = toDateText
		}
	}
}
