/*
 * Expense card for one vehicle. It shows the total, unavoidable and avoidable costs from a summary
 * row passed in the intent, and lists each group's cost items in its own RecyclerView. Tapping an
 * item with a value above zero stores its expense category in AppConfig. It then opens
 * ExpenseDetailSummaryActivity with the same summary row, date range and date position. Tapping an
 * item with a zero or negative value only shows a no-data message.
 */
package welratec.trakzee.reports.expense

import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityExpenseWiseCardBinding
import app.ui.BaseActivity
import app.ui.fromCalendar
import app.ui.subtitle
import app.ui.toCalendar
import app.util.TextUtilsKt.currencySymbol
import app.util2.AppConfig
import app.violation.adapter.CostListAdapter
import com.fleet.express.R
import welratec.trakzee.models.ExpenseSummaryItem

class ExpenseWiseDetail : BaseActivity<ActivityExpenseWiseCardBinding>(ActivityExpenseWiseCardBinding::inflate) {

	/**
	 * Stays null when there is no intent, and then the cost texts and lists are left unfilled.
	 */
	private var selectedExpenseSummary: ExpenseSummaryItem? = null
	private var vehicleInfo: String = ""
	private var datePosition = 1

	private lateinit var unavoidableAdapter: CostListAdapter
	private lateinit var avoidableAdapter: CostListAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupToolbar()
		setupViews()

		intent?.let {
			val expenseSummary =
				intent.getSerializableExtra("expenseSummaryData") as ExpenseSummaryItem
			selectedExpenseSummary = expenseSummary
			vehicleInfo = expenseSummary.vehicleInfo.toString()
			// Both range ends default to 0 when absent. The same values are forwarded unchanged
			// when a cost item is tapped.
			fromCalendar.timeInMillis = it.getLongExtra("from", 0)
			toCalendar.timeInMillis = it.getLongExtra("to", 0)
			datePosition = it.getIntExtra("datePosition", 1)
		}

		unavoidableAdapter = CostListAdapter(this)
		avoidableAdapter = CostListAdapter(this)

		subtitle = vehicleInfo

		selectedExpenseSummary?.let {
			binding.tvTotalExpense.text = it.totalExpense.toString()
			// The two cost texts are prefixed with the symbol for the row's currency unit, then a
			// space. The total above is shown without a symbol.
			binding.tvUnavoidableCost.text = "${currencySymbol(it.currencyUnit)} ${it.unavoidableCost}"
			binding.tvAvoidableCost.text = "${currencySymbol(it.currencyUnit)} ${it.avoidableCost}"

			unavoidableAdapter.setItems(it.unavoidableCosts)
			avoidableAdapter.setItems(it.avoidableCosts)
		}
		binding.rvUnavoidable.adapter = unavoidableAdapter
		binding.rvAvoidable.adapter = avoidableAdapter

		unavoidableAdapter.setOnCostClick { _, item ->
			if (item.value > 0) {
				// The category is stored in AppConfig rather than put in the intent. Only the
				// summary row and dates travel with the intent.
				AppConfig.instance.saveExpenseCategory(item.expenseCategory)
				startActivity(
					Intent(applicationContext, ExpenseDetailSummaryActivity::class.java)
						.putExtra("expenseSummaryData", selectedExpenseSummary)
						.putExtra("from", fromCalendar.time.time)
						.putExtra("to", toCalendar.time.time)
						.putExtra("datePosition", datePosition)
				)
			} else {
				showMessage(getString(R.string.no_data))
			}
		}
		// This handles taps exactly like the unavoidable list.
		avoidableAdapter.setOnCostClick { _, item ->
			if (item.value > 0) {
				AppConfig.instance.saveExpenseCategory(item.expenseCategory)
				startActivity(
					Intent(applicationContext, ExpenseDetailSummaryActivity::class.java)
						.putExtra("expenseSummaryData", selectedExpenseSummary)
						.putExtra("from", fromCalendar.time.time)
						.putExtra("to", toCalendar.time.time)
						.putExtra("datePosition", datePosition)
				)
			} else {
				showMessage(getString(R.string.no_data))
			}
		}
	}

}
