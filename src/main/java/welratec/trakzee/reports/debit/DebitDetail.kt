/*
 * Lists debit detail rows for a date range in a sortable ReportTable, loaded through
 * apiService.getDebitDetail. onCreate reads the summary item and the start and end times from the
 * intent, shows the range, builds the table with a sort listener and loads once. Tapping the date
 * panel opens ReportDateDialogFilter. An OK result there resets both calendars and datePosition,
 * switches filterLabel, and reloads. Each load clears the existing rows, shows progress, and hands
 * the response list to the table on the main thread.
 */
package welratec.trakzee.reports.debit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import network.ApiObserver
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.fleet.express.R
import app.network.ApiResponse
import title.TitleItem
import table.ReportTable
import app.ui.BaseActivity
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.models.DebitDetailItem
import welratec.trakzee.models.DebitSummaryItem
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.util2.DateFormatter
import java.util.Calendar

class DebitDetail : BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate) {
    private var debitSummary: DebitSummaryItem? = null
    private var datePosition = 1
    /**
     * This value is sent as a request argument. It starts as "Open" and becomes "Filter" once the
     * user confirms a range; nothing in this class sets it back.
     */
    private var filterLabel = "Open"
    private var reportTable: ReportTable<DebitDetailItem>? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts;
     * onDestroy unregisters it.
     */
    private val dateFilterLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // If the result lacks from or to, the calendars fall back to the current time,
                    // whereas onCreate falls back to 0.
                    startCalendar().timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    endCalendar().timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    datePosition = it.getIntExtra("datePosition", 1)
                    invalidateOptionsMenu()
                    binding.dateRangeText.text =
                        DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)
                    filterLabel = "Filter"
                    loadDetails()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setUpBackNavigation()
        val b = intent
        if (b != null) {
            debitSummary = intent.getSerializableExtra("DebitSummaryData") as DebitSummaryItem
            startCalendar().timeInMillis = b.getLongExtra("from", 0)
            endCalendar().timeInMillis = b.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        binding.panelDateFilter.visibility = View.VISIBLE
        binding.dateRangeText.text = DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)
        val data = arrayListOf<TitleItem>()
        // The bottom row list passed here is empty, and the corner header shows the application
        // label.
        reportTable = ReportTable(binding.panelTableView.fixTableLayout, DebitDetailItem.getTitleItems(this), data, getString(R.string.master_application))
        // Sorting re-sets the table with its current items reordered by column index i. Columns 0
        // and 1 compare text ignoring case, and columns 2 to 6 compare numbers. The other two
        // listener arguments are ignored, so every sort is ascending.
        reportTable?.setOnSortListener { i, _, _ -> reportTable?.let { t -> t.setData(t.items.sortedWith { x,y->
            when (i) {
                0 -> x.applicationName.compareTo(y.applicationName, true)
                1 -> x.entityType.compareTo(y.entityType, true)
                2 -> x.activeEntityCount.compareTo(y.activeEntityCount)
                3 -> x.cost.compareTo(y.cost)
                4 -> x.openingBalance.compareTo(y.openingBalance)
                5 -> x.debitAmount.compareTo(y.debitAmount)
                6 -> x.closingBalance.compareTo(y.closingBalance)
                else -> -1
            }
        }) } }
        loadDetails()
        binding.panelDateFilter.setOnClickListener {
            dateFilterLauncher.launch(
                Intent(this, ReportDateDialogFilter::class.java).putExtra(
                    "from",
                    startCalendar().time.time
                )
                    .putExtra("to", endCalendar().time.time).putExtra("datePosition", datePosition)
            )
        }
    }

    /**
     * This is an if-expression: without a network connection it only calls showNoNetwork, and the
     * table keeps whatever it holds.
     */
    private fun loadDetails() = if (isNetworkAvailable()) {
        // Old rows are removed before the request so they are not shown against the new range.
        if (reportTable?.rowCount!! > 0) {
            reportTable?.clearData()
        }
        showProgress(true)
        // Both calendar times are sent as text in dd-MM-yyyy HH:mm:ss form.
        apiService.getDebitDetail(
            prefs.userId,
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", startCalendar().time),
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", endCalendar().time),
            filterLabel, "1327", "Overview", prefs.subAction, 0
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<ApiResponse<ArrayList<DebitDetailItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<DebitDetailItem>>) {
                    try {
                        // Null data leaves the table as cleared; an exception from setData is
                        // printed, not rethrown.
                        response.data?.let { reportTable?.setData(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    } else showNoNetwork()

    override fun onDestroy() {
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

}
