/*
 * Lists the events of one tire in a sortable table that can be exported to Excel or PDF. init
 * reads a TireEventsModel from the intent, titles the toolbar with its serial number, hides the
 * header and summary views, builds an empty ReportTable, then calls loadEvents. loadEvents
 * requests the events for the selected project, user, tire and vehicle off the main thread and
 * puts the returned rows into the table on the main thread. The adapter is created in init before
 * any load, sort or export touches it. Exports write the rows the table currently holds, in their
 * last sorted order.
 */
package welratec.trakzee.reports.vehicletireallocation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.network.ApiResponse
import app.ui.BaseActivity
import api.RequestParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiObserver
import com.fleet.express.R
import export.ExcelExporter
import export.PdfExporter
import table.ReportTable
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.models.EventModel
import welratec.trakzee.models.TireEventsModel

class VelraTro : BaseActivity<ActivityMasterReportDetailBinding>(VelraTroBindingInflater) {

    private lateinit var adapter: ReportTable<EventModel>
    private var tireEventsModel: TireEventsModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setupToolbar()
        setUpBackNavigation()

        intent?.apply {
            // Supplies the tire and vehicle ids that loadEvents sends; the serial number becomes
            // the title only when present.
            tireEventsModel = getSerializableExtra("dataItem") as TireEventsModel
            tireEventsModel?.tireSerialNo?.let {
                setToolbarTitle(it)
            }
        }

        binding.headerView.visibility = View.GONE
        binding.summaryView.visibility = View.GONE

        // Starts with no rows; loadEvents fills it later. On a header tap the other two listener
        // arguments are ignored, so sorting is always ascending, and sortedWith is stable, so rows
        // with equal keys keep their current relative order.
        adapter = ReportTable<EventModel>(
            binding.panelTableView.fixTableLayout,
            EventModel.getTitleItems(this),
            ArrayList(),
            getString(R.string.event)
        ).apply {
            // Sort the rows by the tapped column
            setOnSortListener { column, _, _ ->
                setData(items.sortedWith(ColumnComparator(column)))
            }
        }
        loadEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports the table's current rows under the event_detail title and the
                // vehicle_tire_event_detail name.
                val excelExporter = ExcelExporter<EventModel>(this)
                val title = getString(R.string.event_detail)
                excelExporter.export(
                    title,
                    "", "vehicle_tire_event_detail",
                    EventModel.getTitleItems(this),
                    adapter.items
                )
            }
            R.id.menu_pdf -> {
                val pdfExporter = PdfExporter<EventModel>(this)
                val title = getString(R.string.event_detail)
                pdfExporter.export(
                    title,
                    "",
                    "vehicle_tire_event_detail",
                    EventModel.getTitleItems(this),
                    adapter.items
                )
            }
        }
        // The result from super is returned for every item, export ones included.
        return super.onOptionsItemSelected(item)
    }

    private fun loadEvents() {
        if (isNetworkAvailable()) {
            // Clearing first means a response with no data leaves an empty table rather than rows
            // from an earlier load.
            adapter.clearData()
            showProgress(true)
            // Without a model from the intent, no request is made.
            tireEventsModel?.let {
                // The call runs on the IO scheduler and results arrive on the main thread, where
                // the table views may be updated.
                apiService.getTireEvents(
                    RequestParams.of(
                        Pair("project_id", prefs.selectedProjectId),
                        Pair("user_id", prefs.userId),
                        Pair("tire_id", it.tireId),
                        Pair("vehicle_id", it.vehicleId),
                    )
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : ApiObserver<ApiResponse<ArrayList<EventModel>>>(this) {
                    override fun onSuccess(data: ApiResponse<ArrayList<EventModel>>) {
                        // A null payload leaves the table as cleared.
                        data.data?.let { adapter.setData(it) }
                    }
                })
            }

        } else {
            showNoNetwork()
        }
    }
}
