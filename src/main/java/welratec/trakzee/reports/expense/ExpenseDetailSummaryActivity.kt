/*
 * Expense detail report for one vehicle, opened from the expense card. onRefresh reads the summary
 * row and date range from the intent, tints and shows the total bar, and sets the table's click
 * and column-colour hooks. refreshData asks the view model for rows, and asArrayList, given a
 * result list, adds up the amounts into the total text. onRefresh casts the table back to
 * ExpenseTableAdapter, so createTable must keep returning that type.
 */
package welratec.trakzee.reports.expense

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.ExpenseTableAdapter
import app.report.detail.BaseReportDetailActivity
import app.ui.fromCalendar
import app.ui.toCalendar
import app.util2.AppConfig
import app.util2.AppUtils
import app.violation.adapter.ExpenseDetailAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import report.cell.AcMisusedCell
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.ExpenseDetail
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.acmisused.AcMisusedMapActivity

class ExpenseDetailSummaryActivity : BaseReportDetailActivity<ExpenseDetail>(),
	AcMisusedCell.Listener {

	override fun getReportTitle(): String =
		toDateText

	override fun getCategory() = "Detail"

	override fun getScreenTitle(): String = getString(R.string.expense_detail)

	override fun getReportName(): String = toDateText

	override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
		return ExpenseDetail.getTitleItems(this, headers)
	}

	override fun getReportKey(): String {
		return "expense_detail"
	}

	override fun createDataSource() = ExpenseDetailAdapter(this)

	override fun getMasterLabel(): String = getString(R.string.master_expense_category)

	override fun openDetail(data: ExpenseDetail) {

	}

	override fun createTable(
		fixTableLayout: FixTableLayout,
		titleItems: ArrayList<TitleItem>,
		bottomTextItems: ArrayList<TitleItem>,
		cornerText: String,
	): ReportTable<ExpenseDetail> {
		return ExpenseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
	}

	override fun getTypeId(): String = "3190"

	override fun getReportId(): String = "3030"

	override fun refreshData() {
		super.refreshData()

		viewModel.loadExpenseDetail(
			pageSize, AppConfig.instance.getThemeId(),
			fromCalendar.time.time, toCalendar.time.time
		)
	}

	override fun getShimmerLayout() =
		Pair(R.layout.lay_expense_detail_report_shimmer_item, 4)

	override fun asArrayList(data: Any): ArrayList<ExpenseDetail> {
		// The safe cast gives null for anything that is not an ArrayList, so that data goes to the
		// base conversion and the total is not updated. Because of type erasure, the cast does not
		// check the element type.
		val expenseDetail = data as? ArrayList<ExpenseDetail>
		expenseDetail?.let {
			var amount = 0.0
			for (detail in expenseDetail) {
				amount += detail.amount
			}
			// For example, amounts of 120.5 and 79.5 show "200.0", and an empty list shows "0.0".
			binding.tvTotal.text = amount.toString()
			return data
		}
		return super.asArrayList(data)
	}

	override fun onBackPressed() {
		// Closes the activity without calling super.onBackPressed.
		finish()
	}

	override fun onAcMisusedItemClick(item: AcMisusedDetailItem) {
		// Opens the map screen for the tapped item, passing along the vehicle id and text held in
		// pageSize and toDateText.
		startActivity(
			Intent(this, AcMisusedMapActivity::class.java)
				.putExtra("AcMisusedDetailData", item)
				.putExtra("vehicleId", pageSize).putExtra("vehicleNo", toDateText)
				.putExtra("from", item.lat).putExtra("to", item.lng)
		)
	}

	override fun onRefresh() {
		val expenseSummaryData = intent.getSerializableExtra("expenseSummaryData")
		// Without this extra, nothing is read from the intent and the total bar is not made
		// visible here.
		expenseSummaryData?.let {
			val expenseSummary = it as ExpenseSummaryItem
			pageSize = expenseSummary.vehicleId
			toDateText = expenseSummary.vehicleInfo
			fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
			toCalendar.timeInMillis = intent.getLongExtra("to", 0)
			datePosition = intent.getIntExtra("datePosition", 1)
			binding.tvTotal.setTextColor(
				AppUtils.getThemeColor(
					AppConfig.instance.getThemeId(), applicationContext
				)
			)
			binding.llTotal.visibility = View.VISIBLE
		}

		(tableAdapter as ExpenseTableAdapter).setClickListener {
			AppUtils.showMessage(this, it)
		}

		// Every cell's text gets the theme font colour, whatever its row or column.
		tableAdapter?.setColumnBinder { _, textView, _, _ ->
			textView.setTextColor(
				ContextCompat.getColor(
					applicationContext, R.color.colorThemeFont
				)
			)
		}
	}
}
