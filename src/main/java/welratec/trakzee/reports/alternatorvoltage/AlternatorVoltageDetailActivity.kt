/*
 * Shows one vehicle's alternator voltage readings as a sortable table and two graph pages, with
 * Excel and PDF export. init registers report 2681 with the view model and starts observing. It
 * also sets the tab titles, reads the vehicle and date range from the summary item in the intent,
 * and attaches the graph pager. The first successful result brings column headers; buildTable then
 * creates the table and binds sorting before requesting the readings, which the second observer
 * puts into the table. Graph fragments and tab titles live in the companion object, shared by
 * every instance of this screen.
 */
package welratec.trakzee.reports.alternatorvoltage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.report.detail.ReportViewModel
import app.report.detail.DataHolder
import app.databinding.ActivityMasterReportObdDetailBinding
import app.ui.BaseActivity
import app.util.AppUtilsKt.showErrorForFormResult
import app.util2.DateFormatter
import com.fleet.express.R
import enginetemp.EngineTemperatureGraphDetailFragment
import network.Resource
import table.ReportTable
import export.ExcelExporter
import export.PdfExporter
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.Header

class AlternatorVoltageDetailActivity :
    BaseActivity<ActivityMasterReportObdDetailBinding>(ActivityMasterReportObdDetailBinding::inflate) {

    private lateinit var mCustomizedReportViewModel: ReportViewModel
    private var currentPage = 0
    private var vehicleId: Int = 0
    private var objectNumber: String? = null
    /**
     * Assigned only in buildTable; the data observer, sort listener and export items all read it,
     * so they rely on the headers arriving first.
     */
    private lateinit var adapter: ReportTable<AlternateVoltageDetailModel.ReportGraphData>
    private var redirectScreenId = ""

    private lateinit var adViewPagerGraph: GraphPagerAdapter
    private var reportModel: AlternateVoltageDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private var datePosition = 1
    private var status = "Open"
    private fun init() {
        mCustomizedReportViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        mCustomizedReportViewModel.setReportInfo(
            reportId = "2681",
            category = "Detail"
        )
        setupViews()
        observeViewModel()
        setupToolbar()
        setupBackNavigation()
        // Must be set before the pager adapter is attached below, because getCount reads this
        // companion field; two titles give two graph pages.
        tabTitleGraph =
            arrayOf(getString(R.string.voltage_vs_RPM), getString(R.string.voltage_vs_time))

        intent?.let {
            // The intent must hold an AlternatorVoltageSummaryModel under
            // "EngineTemperatureDetailData" with a non-null object number, or the cast or the !!
            // below throws.
            val data = getIntent().getSerializableExtra("EngineTemperatureDetailData") as AlternatorVoltageSummaryModel
            vehicleId = data.vehicleId
            objectNumber = data.objectNumber
            redirectScreenId = data.redirectScreenId
            fromCalendar().timeInMillis = it.getLongExtra("from", 0)
            toCalendar().timeInMillis = it.getLongExtra("to", 0)
            datePosition = getIntent().getIntExtra("datePosition", 1)
            setObjectNumber(objectNumber!!)
        }
        adViewPagerGraph =
            GraphPagerAdapter(
                supportFragmentManager
            )
        binding.viewPagerGraph.adapter = adViewPagerGraph
        // With two pages, a limit of 4 keeps both graph fragments alive while swiping.
        binding.viewPagerGraph.offscreenPageLimit = 4
        binding.viewPagerGraph.addOnPageChangeListener(pageChangeListener)
    }

    private fun buildTable(headers: ArrayList<Header>) {
        // Only showable headers become columns, ordered by their index; the corner cell shows the
        // time label and no bottom row is given.
        adapter = ReportTable(
            binding.panelTableView.fixTableLayout,
            AlternateVoltageDetailModel.ReportGraphData.getTitleItems(
                this,
                headers.filter { it.showable }.sortedBy { it.index }
            ),
            arrayListOf(), getString(R.string.time)
        )
        // Asks for the options menu to be rebuilt now that the table exists.
        invalidateOptionsMenu()
        // The sort listener is bound to the table just created; a later buildTable replaces the
        // table and binds a fresh listener.
        bindSortComparator()
        // The vehicle's readings for the period then fill the table.
        mCustomizedReportViewModel.loadAlternatorVoltageDetail(
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", fromCalendar().time),
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", toCalendar().time),
            vehicleId.toString(), redirectScreenId, status
        )
    }

    private fun observeViewModel() {
        showProgress()
        // The spinner shown before observing is hidden on the first result of any kind, whether
        // success, error or other.
        mCustomizedReportViewModel.result.observe(this) { response ->
            showProgress(false)
            when (response) {
                is Resource.Success -> buildTable(response.data as ArrayList<Header>)

                is Resource.Error -> showErrorForFormResult(response, this)
                else -> {}
            }
        }
        // Rows arrive wrapped in a DataHolder; its data is cast to the reading list and handed to
        // setData.
        mCustomizedReportViewModel.getReportData().observe(this) { response ->
            when (response) {
                is Resource.Success -> adapter.setData((response.data as DataHolder).data as ArrayList<AlternateVoltageDetailModel.ReportGraphData>)
                is Resource.Error -> showErrorForFormResult(response, this)
                else -> {}
            }
        }
    }

    private fun bindSortComparator() {
        // Column keys map to reading fields, so sorting the "rpm" column compares rpm values; any
        // other key treats every pair as equal.
        adapter.setOnSortListener { rule, keyItem, _ ->
            adapter.sortData(rule, Comparator { o1, o2 ->
                when (keyItem) {
                    "rpm" -> o1.rpm.compareTo(o2.rpm)
                    "battery_voltage" -> o1.voltage.compareTo(o2.voltage)
                    "time" -> o1.timeMilli.compareTo(o2.timeMilli)
                    else -> 0
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { setupMenuItems(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The export title is the object number, the from label and date, then the to label and
        // date, with dates as dd-MM-yyyy.
        val title =
            objectNumber + " " + getString(R.string.from) + " " + DateFormatter.format("dd-MM-yyyy",fromCalendar().time) + " " + getString(R.string.to) + " " + DateFormatter.format("dd-MM-yyyy",toCalendar().time)

        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<AlternateVoltageDetailModel.ReportGraphData>(this)
                    .export(
                        getString(R.string.alternator_voltage_detail),
                        title,
                        "battery_voltage_detail",
                        AlternateVoltageDetailModel.ReportGraphData.alTitleItem,
                        adapter.getRows()
                    )
            }

            R.id.menu_pdf -> {
                PdfExporter<AlternateVoltageDetailModel.ReportGraphData>(this)
                    .export(
                        getString(R.string.alternator_voltage_detail),
                        title,
                        "battery_voltage_detail",
                        AlternateVoltageDetailModel.ReportGraphData.alTitleItem,
                        adapter.getRows()
                    )
            }
        }
        // Export items still fall through to the base handling, so every item returns whatever
        // super returns.
        return super.onOptionsItemSelected(item)
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        // Hands the page's title and index to the fragment stored at that position in alFragment,
        // which the pager adapter fills as it builds pages.
        override fun onPageSelected(position: Int) {
            this@AlternatorVoltageDetailActivity.currentPage = position
            alFragment[position].showGraph(
                reportModel,
                tabTitleGraph[position],
                position
            )
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
    }

    companion object {
        private lateinit var tabTitleGraph: Array<String>

        // Graph pages, kept in sync by the pager adapter
        val alFragment: ArrayList<EngineTemperatureGraphDetailFragment> =
            arrayListOf()

    }

    /**
     * Builds the graph pages and records each one in alFragment by position. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others stay
     * started.
     */
    class GraphPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(
            fm,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount(): Int {
            return tabTitleGraph.size
        }

        override fun getItem(position: Int): Fragment {
            // Stores a new fragment at this position and returns it.
            val fragment = EngineTemperatureGraphDetailFragment()
            // Replaces the entry when the position already exists, otherwise appends; for example,
            // building page 1 while one fragment is stored makes the list two long.
            if (position < alFragment.size) alFragment[position] = fragment else alFragment.add(fragment)
            return fragment
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            // The first super call returns the fragment the adapter already holds for this
            // position, or builds one through getItem, which has already sized alFragment for it.
            alFragment[position] = super.instantiateItem(
                container,
                position
            ) as EngineTemperatureGraphDetailFragment
            // This second super call finds that fragment already held at the position and returns
            // the same one.
            return super.instantiateItem(
                container,
                position
            )
        }
    }
}
