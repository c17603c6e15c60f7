/*
 * Shows one vehicle's fuel fill and drain events for a date range as cards grouped by day, plus a
 * bar chart, with a menu action that opens the graph screen. Start-up reads the summary item and
 * the range bounds from the launching intent, sets the toolbar title and creates the card adapter.
 * fetchSummary then requests the detail with graph data for that range. The response is grouped by
 * day into the adapter, and its graph rows get relabelled dates before showGraph hands them to the
 * bar chart. FuelMarkerView colours the popup for a touched bar, and setLoading switches between
 * the content and the loading view around the request.
 */
package welratec.trakzee.reports.fuelfilldrain

import adapters.CardAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.network.ApiResponse
import app.ui.BaseActivity
import com.fleet.express.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import app.util.TextUtilsKt.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.RequestParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.trakzee.databinding.ActivityFuelDetailCardBinding
import welratec.trakzee.models.FuelFillDrainDetailItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.widget.DashboardLabelTextView
import app.util2.DateFormatter

class FuelDetailCardActivity : BaseActivity<ActivityFuelDetailCardBinding>(
        ActivityFuelDetailCardBinding::inflate) {
        
        /**
         * Filled from the summary item in init and sent as vehicle_id; it stays 0 only when the
         * activity has no intent.
         */
        private var vehicleId = 0
        private var adapter: CardAdapter? = null
        /**
         * Assigned only inside the intent block of init; because it is lateinit, reading it before
         * that assignment throws.
         */
        private lateinit var itemSummary: FuelFillDrainSummaryItem
        private var status = "Open"
        /**
         * Used as the toolbar title and passed to the graph screen; stays empty when there is no
         * intent.
         */
        private var vehicleNumber = ""
        
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                init()
        }
        
        private fun init() {
                setupToolbar()
                initViews()
                // The cast needs the FuelFillDrainSummaryData extra to hold a
                // FuelFillDrainSummaryItem; from and to fall back to 0 epoch milliseconds when
                // absent.
                intent?.let {
                        itemSummary = it.getSerializableExtra("FuelFillDrainSummaryData") as FuelFillDrainSummaryItem
                        vehicleId = itemSummary.vehicleId
                        // The base activity's start and end calendars carry the range;
                        // fetchSummary and the chart menu action both read it back from them.
                        startCalendar().timeInMillis = it.getLongExtra("from", 0)
                        endCalendar().timeInMillis = it.getLongExtra("to", 0)
                        vehicleNumber = itemSummary.vehicleNumber
                }
                setToolbarTitle(vehicleNumber)
                // The adapter is created before fetchSummary, because that method clears it
                // synchronously. Attaching it to the list right afterwards still comes first,
                // since the Main-dispatched result handling cannot run until init has returned on
                // the main thread.
                adapter = CardAdapter(this)
                fetchSummary()
                binding.rvFuelList.adapter = adapter
        }
        
        /**
         * Inflates the shared export menu, hiding its download item and showing its chart item.
         */
        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
                menuInflater.inflate(R.menu.menu_export, menu)
                menu?.findItem(R.id.menu_download)?.isVisible = false
                menu?.findItem(R.id.menu_chart)?.isVisible = true
                return true
        }
        
        /**
         * Only menu_chart is handled here; every item still goes on to the superclass, whose
         * return value is passed back. The graph screen receives the vehicle id and number and
         * both calendar bounds as epoch milliseconds.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                val from = getString(R.string.from)
                val fromDate = DateFormatter.format("dd-MM-yyyy", startCalendar().time)
                val to = getString(R.string.to)
                val toDate = DateFormatter.format("dd-MM-yyyy", endCalendar().time)
                when (item.itemId) {
                        
                        R.id.menu_chart -> {
                                val intent = Intent(this, FuelFillDrainGraphActivity::class.java)
                                intent.putExtra("vehicleId", vehicleId)
                                intent.putExtra("vehicleNumber", vehicleNumber)
                                intent.putExtra("from", startCalendar().timeInMillis)
                                intent.putExtra("to", endCalendar().timeInMillis)
                                startActivity(intent)
                        }
                }
                return super.onOptionsItemSelected(item)
        }
        
        /**
         * When offline, no request is sent and only the no-network view is shown. Otherwise the
         * list is cleared, the network call runs on IO, and on success the UI is updated on Main.
         * On failure the loading view is hidden on Main and a message is shown.
         */
        private fun fetchSummary() {
                if (isNetworkAvailable()) {
                        // Clearing before the request means the cards shown afterwards come only
                        // from this response.
                        adapter?.clear()
                        setLoading(true)
                        
                        // Parameter building and the request run on IO; every UI change is posted
                        // back through a separate Main launch.
                        CoroutineScope(Dispatchers.IO).launch {
                                val params = RequestParams.of(
                                        "user_id" to prefs.userId,
                                        "project_id" to prefs.selectedProjectId,
                                        "vehicle_id" to vehicleId,
                                        "is_graph_data" to true,
                                        "from_date" to DateFormatter.formatDate("dd-MM-yyyy", startCalendar().timeInMillis),
                                        "to_date" to DateFormatter.formatDate("dd-MM-yyyy", endCalendar().timeInMillis),
                                )
                                // suspendCoroutineUninterceptedOrReturn hands this coroutine's
                                // continuation to the callback-style service method, so execution
                                // resumes here with its ApiResponse.
                                val result: ApiResponse<FuelFillDrainWithGraphItem> =
                                        suspendCoroutineUninterceptedOrReturn { apiService.getFillDrainDetail(params, it) }
                                // The two isSuccess checks exclude each other, so each response
                                // leads to exactly one Main launch, and that launch hides the
                                // loading view.
                                if (!result.isSuccess()) CoroutineScope(Dispatchers.Main).launch {
                                        setLoading(false)
                                        showToast(getString(R.string.oops_something_wrong_server))
                                }
                                if (result.isSuccess()) {
                                        CoroutineScope(Dispatchers.Main).launch {
                                                setLoading(false)
                                                // When getData() is null, the loading view is still
                                                // hidden but neither the cards nor the chart are
                                                // touched.
                                                result.getData()?.let {
                                                        // group the report rows by the date part of their start time
                                                        it.reportData.groupBy { it.eventStartDateTime.split(" ")[0] }
                                                                .forEach { (date, arr) ->
                                                                        it.dateWiseData.add(
                                                                                FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem(
                                                                                        date, arr as ArrayList<FuelFillDrainDetailItem>
                                                                                )
                                                                        )
                                                                }
                                                        // dateWiseData gains one entry per distinct day, in
                                                        // the order that day first appears in reportData,
                                                        // each holding that day's rows. For example, three
                                                        // rows whose start times fall on two days add two
                                                        // cards.
                                                        adapter?.setItems(it.dateWiseData)
                                                        
                                                        // An empty graph list is replaced by a new empty
                                                        // ArrayList. Otherwise each row's rdate is rewritten
                                                        // in place and the same list is passed on; a row
                                                        // that fails to parse keeps its original text.
                                                        val graphData = it.graphData.takeIf { list -> list.isNotEmpty() }
                                                                ?.onEach { data ->
                                                                        try {
                                                                                // The value is parsed with the user's date format
                                                                                // pinned to Locale.ENGLISH, and the dd MMM label is
                                                                                // formatted in the device locale. A day-month-year
                                                                                // value becomes the day plus the abbreviated month.
                                                                                val d = SimpleDateFormat(
                                                                                        prefs.userDateFormat, Locale.ENGLISH
                                                                                ).parse(data.rdate)
                                                                                d?.let {
                                                                                        data.rdate = SimpleDateFormat(
                                                                                                "dd MMM", Locale.getDefault()
                                                                                        ).format(it)
                                                                                }
                                                                        } catch (e: java.lang.Exception) { e.printStackTrace() }
                                                                }
                                                                ?: arrayListOf()
                                                        showGraph(graphData)
                                                }
                                        }
                                }
                        }
                }
                else showNoNetwork()
        }
        
        /**
         * The marker, legend and bar colours are set before setGraphData. Any exception from the
         * chart is printed and swallowed, which leaves the chart without new data instead of
         * ending the activity.
         */
        fun showGraph(graphData: java.util.ArrayList<FuelFillDrainWithGraphItem.FuelDetailGraphData>) {
                try {
                        // The MarkerView uses chartView to keep the popup within the chart's
                        // bounds when it is drawn near an edge.
                        val mv = FuelMarkerView(this, R.layout.lay_dashboard_chart_marker_view)
                        mv.chartView = binding.barChart
                        binding.barChart.marker = mv
                        binding.barChart.legend.isWordWrapEnabled = true
                        // Both colour arguments are the same gray, so the two colours this chart
                        // method takes end up identical.
                        binding.barChart.setBarColors(
                                ContextCompat.getColor(applicationContext, R.color.chart_gray),
                                ContextCompat.getColor(applicationContext, R.color.chart_gray)
                        )
                        binding.barChart.setGraphData(
                                31, 1, binding.graphLabel, graphData
                        )
                } catch (e: Exception) {
                        e.printStackTrace()
                }
        }
        
        /**
         * True hides the list and chart panel and starts the loading animation; false shows them
         * again and stops the animation before hiding the view. fetchSummary passes true only
         * after confirming a network, so an offline start never shows the loading view.
         */
        fun setLoading(loading: Boolean) {
                if (loading) {
                        setVisible(binding.rvFuelList, false)
                        setVisible(binding.panelBarChartTravelDetail, false)
                        binding.loadingView.visibility = View.VISIBLE
                        binding.loadingView.start()
                }
                else {
                        setVisible(binding.rvFuelList, true)
                        setVisible(binding.panelBarChartTravelDetail, true)
                        binding.loadingView.stop()
                        binding.loadingView.visibility = View.GONE
                }
        }
        
        /**
         * Popup for a highlighted bar. It expects the entry's data to be a String label and leaves
         * its views unchanged for entries without one.
         */
        class FuelMarkerView(context: Context, layoutResource: Int) :
                MarkerView(context, layoutResource) {
                // callbacks everytime the MarkerView is redrawn, can be used to update the
                // content (user-interface)
                override fun refreshContent(e: Entry?, highlight: Highlight?) {
                        val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
                        val tvContent = findViewById<DashboardLabelTextView>(R.id.tvContent)
                        val panelMain = findViewById<ConstraintLayout>(R.id.panelMain)
                        val label = e?.data as? String
                        if (e != null && label != null) {
                                tvContent.text = label
                                // The entry's y value is shown in litres, so y = 12.5 reads as
                                // 12.5 ltr.
                                tvValue.text = e.y.toString() + " ltr"
        
                                val greenColor = ContextCompat.getColor(context, R.color.running)
                                val redColor = ContextCompat.getColor(context, R.color.stop)
                                // The stroke is recoloured only when the panel background is a
                                // GradientDrawable; the value text colour changes either way.
                                val gradientDrawable = (panelMain.background as? GradientDrawable?)
                                // fill events are drawn green, all others red
                                if (label.contains("Fill", true)) {
                                        gradientDrawable?.setStroke(4, greenColor)
                                        tvValue.setTextColor(greenColor)
                                }
                                else {
                                        gradientDrawable?.setStroke(4, redColor)
                                        tvValue.setTextColor(redColor)
                                }
                        }
                        // The base call runs after the text is set, so it measures and lays out
                        // the updated content.
                        super.refreshContent(e, highlight)
                }
        
                /**
                 * Shifts the popup left by half its width and up by its full height, centring it
                 * above the touched point; a 200 by 80 view gets the offset (-100, -80).
                 */
                override fun getOffset(): MPPointF {
                        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
                }
        }
        
}
