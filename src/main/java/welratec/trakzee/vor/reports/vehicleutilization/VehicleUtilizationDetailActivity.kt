/*
 * Shows a detail table of vehicle utilization for one summary row passed in through the launching
 * intent, over a date range the user can change. init reads the item's vehicle, group and
 * utilization type, plus the range and date position, from the extras. loadReport then sends them
 * to the API on an IO thread and fills the table with the returned rows on the main thread. The
 * date-filter launcher writes a new range into the shared start and end calendars, sets
 * filterLabel to "Filter" and reloads. Column sorting and the export menu both work on the rows
 * the table holds at that moment, and tapping a row opens playback for that row's vehicle.
 */
package welratec.trakzee.vor.reports.vehicleutilization

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import tablerows.RouteTableAdapter
import com.fleet.express.R
import export.ExcelExporter
import export.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResponse
import network.ApiObserver
import table.ReportTable
import app.ui.BaseActivity
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.vor.model.VehicleUtilizationDetail
import welratec.trakzee.vor.model.VehicleUtilizationItem
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.util2.DateFormatter
import java.util.Calendar

/**
 * Implements RouteTableAdapter.RouteListener so the table can hand row taps to onRouteClick.
 */
class VehicleUtilizationDetailActivity :
    BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate),
    RouteTableAdapter.RouteListener {

    /**
     * Preset index for the date range. It travels to and from the date dialog and on to playback,
     * and formatDateRange combines it with the calendars to build the range label. It starts at 0,
     * but init replaces it with the intent's value, which defaults to 1.
     */
    private var datePosition = 0
    private var vehicleTable: RouteTableAdapter? = null
    /**
     * Assigned only in init from the intent extra. onOptionsItemSelected reads it for the export
     * subtitle, so it must be set before the menu is used or the lateinit access throws.
     */
    private lateinit var vehicleUtilizationItem: VehicleUtilizationItem
    private var groupId = 0
    private var vehicleId = 0
    private var utilizationType = 0

    private var summaryLabel = ""
    /**
     * Sent as a request parameter. It is empty on the first load and becomes "Filter" once a range
     * has been applied from the date dialog.
     */
    private var filterLabel = ""


    /**
     * With no network, only the message is shown and the table keeps its rows. Otherwise the table
     * is cleared and progress is shown before each request, so old rows never sit beside new ones.
     * The range is sent as two "yyyy-MM-dd HH:mm:ss" strings taken from the shared calendars.
     */
    private fun loadReport() {
        if (!isNetworkAvailable()) {
            showNoNetwork()
        } else {
            vehicleTable?.clearData()
            showProgress(true)
            val startDate = DateFormatter.format("yyyy-MM-dd HH:mm:ss", startCalendar().time)
            val endDate = DateFormatter.format("yyyy-MM-dd HH:mm:ss", endCalendar().time)
            apiService.getVehicleUtilizationDetail(
                prefs.userId,
                vehicleId,
                groupId,
                utilizationType,
                startDate,
                endDate,
                filterLabel,
                prefs.subAction, "2742", "Detail", 0
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<VehicleUtilizationDetail>>(this) {
                    // Returned rows replace the table whole. A null data leaves the table as
                    // cleared.
                    override fun onSuccess(response: ApiResponse<VehicleUtilizationDetail>) {
                        response.data?.let {
                            vehicleTable?.setData(it.rows)
                        }
                    }
                })
        }
    }

    /**
     * Passes the current range as epoch milliseconds, plus the date position, so the dialog opens
     * on the current selection. The answer comes back through dateFilterLauncher.
     */
    private fun openDateFilter(view: View) {
        val intent = Intent(this, ReportDateDialogFilter::class.java)
        intent.putExtra("from", startCalendar().time.time)
        intent.putExtra("to", endCalendar().time.time)
        intent.putExtra("datePosition", datePosition)
        dateFilterLauncher.launch(intent)
    }

    private fun init() {
        setupToolbar()
        initViews()

        if (intent != null) {
            vehicleUtilizationItem =
                intent.getSerializableExtra("vehicleUtilizationData") as VehicleUtilizationItem
            vehicleId = vehicleUtilizationItem.vehicleId
            groupId = vehicleUtilizationItem.groupId
            utilizationType = vehicleUtilizationItem.utilizationType
            summaryLabel = vehicleUtilizationItem.summaryLabel
            // A missing from or to extra gives 0, which puts that calendar at the epoch start.
            startCalendar().timeInMillis = intent.getLongExtra("from", 0)
            endCalendar().timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }

        binding.dateRangeText.text = DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)



        binding.panelDateFilter.visibility = View.VISIBLE
        setToolbarSubtitle(summaryLabel)

        loadReport()

        val tablePanel = binding.panelTableView.fixTableLayout
        vehicleTable = RouteTableAdapter(
            tablePanel,
            VehicleUtilizationDetail.getTitles(this),
            arrayListOf(),
            getString(R.string.vehicle), this
        )
        binding.filterButton.setOnClickListener { openDateFilter(it) }
        vehicleTable?.setItemListener(object :
            ReportTable.ItemListener<VehicleUtilizationDetail> {})

        // Sorts the rows by the clicked column
        vehicleTable?.setOnSortListener { column, _, _ ->
            vehicleTable?.let { t -> t.setData(t.items.sortedWith { a, b ->
                when (column) {
                    // Each case compares one field in ascending order, and text fields ignore
                    // case, so "alpha" sorts before "Beta". A column outside 0..6 returns 0 for
                    // every pair. Because sortedWith is stable, the rows then keep their current
                    // order.
                    0 -> a.vehicleName.compareTo(b.vehicleName, ignoreCase = true)
                    1 -> a.serialNo.compareTo(b.serialNo)
                    2 -> a.driverName.compareTo(b.driverName, ignoreCase = true)
                    3 -> a.groupName.compareTo(b.groupName, ignoreCase = true)
                    4 -> a.customerName.compareTo(b.customerName, ignoreCase = true)
                    5 -> a.startDate.compareTo(b.startDate)
                    6 -> a.utilizationPercent.compareTo(b.utilizationPercent)
                    else -> 0
                }
            }) }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. Only RESULT_OK changes anything. A missing from or to extra
     * falls back to the current time, and a missing datePosition falls back to 1.
     */
    private val dateFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            startCalendar().timeInMillis =
                result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            endCalendar().timeInMillis =
                result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = result.data!!.getIntExtra("datePosition", 1)
            // Rebuilds the options menu, so onCreateOptionsMenu runs again.
            invalidateOptionsMenu()
            binding.dateRangeText.text = DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)
            filterLabel = "Filter"
            loadReport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        // The download item is hidden only when prefs.userLevel is 48; every other level sees it.
        menu?.findItem(R.id.menu_download)?.isVisible = prefs.userLevel != 48
        return true
    }

    /**
     * Exports the rows in the order the table currently shows them, so any sort carries into the
     * file. The subtitle joins group name, vehicle number and summary label with the range written
     * as "dd-MM-yyyy". For every item, including the two export ones, the method returns super's
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val startDate = DateFormatter.format("dd-MM-yyyy", startCalendar().time)
        val endDate = DateFormatter.format("dd-MM-yyyy", endCalendar().time)

        val subTitle = vehicleUtilizationItem.groupName + " - " +
                vehicleUtilizationItem.vehicleNo + " -- " +
                vehicleUtilizationItem.summaryLabel + " - " +
                getString(R.string.from) + " $startDate " +
                getString(R.string.to) + " $endDate"

        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<VehicleUtilizationDetail>(this).export(
                    title = getString(R.string.vehicle_utilization_detail),
                    subtitle = subTitle,
                    fileName = "vehicle_utilization_detail",
                    titleItems = VehicleUtilizationDetail.getTitles(this),
                    rows = vehicleTable?.items
                )

            }
            R.id.menu_pdf -> {
                PdfExporter<VehicleUtilizationDetail>(this).export(
                    title = getString(R.string.vehicle_utilization_detail),
                    subtitle = subTitle,
                    fileName = "vehicle_utilization_detail",
                    titleItems = VehicleUtilizationDetail.getTitles(this),
                    rows = vehicleTable?.items
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the launcher registered at construction once the activity is destroyed.
        dateFilterLauncher.unregister()
    }

    /**
     * Opens playback using the tapped row's own fromTime and toTime as the time window, with
     * fromTripDetail set to true. The activity's date position is passed along. Without network,
     * only the no-network message appears.
     */
    override fun onRouteClick(item: VehicleUtilizationDetail) {
        if (!isNetworkAvailable()) {
            showNoNetwork()
        } else {
            val intent = Intent(this, PlaybackActivity::class.java).apply {
                putExtra("vehicleId", item.vehicleId)
                putExtra("speedUnit", item.speedUnit)
                putExtra("vehicleType", item.vehicleType)
                putExtra(
                    "from",
                    item.fromTime
                )
                putExtra(
                    "to",
                    item.toTime
                )
                putExtra("datePosition", datePosition)
                putExtra("fromTripDetail", true)
            }
            startActivity(intent)
        }

    }

}
