/*
 * Activity that lets the user choose a report date range and returns it to the caller as "from"
 * and "to" millisecond extras plus a "datePosition". The intent flags decide which preset list
 * DateFilterAdapter shows. Choosing a preset goes through onDateRangeSelected, which returns the
 * adapter's selected position. A custom range goes through onCustomDateClick, the DateRangePicker
 * and then onRangeSelected, which returns position 0. init must run before the picker callbacks,
 * because it creates dateDialog and those callbacks do nothing while it is null.
 */
package welratec.trakzee.widget.filter.datefilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DateFilterAdapter
import app.databinding.LayReportDateFilterBinding
import app.ui.BaseActivity
import app.ui.DateRangePicker
import app.util2.DateFormatter
import com.fleet.express.R
import java.util.Calendar

class ReportDateDialogFilter : BaseActivity<LayReportDateFilterBinding>(LayReportDateFilterBinding::inflate),
    DateFilterAdapter.Callback, DateRangePicker.DateRangeListener {


    private var hasDashboardDateRange = false
    private var dateDialog: DateRangePicker? = null
    private var adapter: DateFilterAdapter? = null
    /**
     * These two flags, read from the intent, select which preset list init loads.
     */
    private var playbackDateRange = false
    private var tireChartDateRange = false
    private var dashboardDateRange: ArrayList<Int> ?= null
    private var calFrom: Calendar = Calendar.getInstance()
    private var calTo: Calendar = Calendar.getInstance()
    /**
     * Position 0 stands for a custom range. The default of 1 applies when the caller passes
     * nothing.
     */
    private var datePosition: Int = 1
    private var showTime: Boolean = true
    private var showInterval: Boolean =true

    override fun onCustomDateClick() {
        dateDialog?.setShowTime(showTime)
        if (showInterval) {
            // earliest selectable date: the configured number of days back, else three months back
            val minDate = Calendar.getInstance()
            // Example: with reportDaysLimit 7 the earliest date is today minus 6 days, which
            // allows seven calendar days including today. It is then moved to the start of that
            // day.
            if (prefs.reportDaysLimit > 0) {
                minDate.add(Calendar.DATE, -(prefs.reportDaysLimit - 1))
            } else {
                minDate.add(Calendar.MONTH, -3)
            }
            minDate.set(Calendar.HOUR_OF_DAY, 0)
            minDate.set(Calendar.MINUTE, 0)
            dateDialog?.setMinDate(minDate.time)
            dateDialog?.setRangeInterval(1)
        }
        // The picker opens on the current calFrom and calTo. These are either today's midnight up
        // to now, or the custom range restored in init.
        dateDialog?.setSelectedRange(calFrom, calTo)
        // Auto-dismiss is turned off, so onRangeSelected has to dismiss the picker itself.
        dateDialog?.setAutoDismiss(false)
        dateDialog?.show()
    }

    override fun onRangeCleared() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupToolbar()
        setToolbarNavigationIcon(R.drawable.ic_close_new)
        init()
    }

    private fun init() {
        datePosition = intent.getIntExtra("datePosition", 1)
        showTime =  intent.getBooleanExtra("showTime", true)
        playbackDateRange =  intent.getBooleanExtra("playbackDateRange", false)
        tireChartDateRange =  intent.getBooleanExtra("tireChartDateRange", false)
        // A list passed in that is empty still leaves hasDashboardDateRange false, so the default
        // presets are used.
        if(intent.getSerializableExtra("dashboardDateRange")!=null){
            dashboardDateRange = intent.getSerializableExtra("dashboardDateRange") as ArrayList<Int>
            hasDashboardDateRange = dashboardDateRange?.isNotEmpty() == true
        }

        val isFromSingleVehicle = intent.getBooleanExtra("isFromSingleVehicle",false)
        val isScheduleReport = intent.getBooleanExtra("isScheduleReport",false)
        showInterval=intent.getBooleanExtra("showInterval",true)

        // Only the time of day is reset, which makes the default start midnight today while calTo
        // stays at the current moment.
        calFrom.set(Calendar.HOUR_OF_DAY, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.SECOND, 0)
        adapter = DateFilterAdapter(this)
        // The flags are checked in a fixed order: tire chart, then playback, then schedule report,
        // then dashboard, then the default list. Only the first one that matches takes effect.
        if (tireChartDateRange) {
            adapter?.setDateRanges(
                DateFormatter.getTireChartDateRanges(this),datePosition,false,false,false,tireChartDateRange)
        }else{
            if (playbackDateRange) {
                adapter?.setDateRanges(
                    DateFormatter.getPlaybackDateRanges(this),datePosition,playbackDateRange)
            }else{
                if(isScheduleReport){
                    adapter?.setDateRanges(
                        DateFormatter.getScheduleReportDateRanges(this),datePosition,playbackDateRange,isScheduleReport)}
                else{
                    if(hasDashboardDateRange){
                        adapter?.setDateRanges(
                            DateFormatter.getDashboardDateRanges(this,dashboardDateRange!!),datePosition,playbackDateRange,
                            isScheduleReport,hasDashboardDateRange)}
                    else{
                        adapter?.setDateRanges(
                            DateFormatter.getDateRanges(this),datePosition,playbackDateRange)
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        /*** restore the custom range passed in ***/
        if (datePosition == 0){
            calFrom.timeInMillis = intent.getLongExtra("from",0)
            calTo.timeInMillis = intent.getLongExtra("to",0)
            adapter?.selectPosition(datePosition)
        }

        binding.recyclerView.adapter = adapter
        dateDialog = DateRangePicker(this, isFromSingleVehicle)
        dateDialog?.setRangeListener(this, 31)
    }

    /**
     * A custom range always comes back with position 0, so a caller that passes it back in gets
     * the same range restored by init.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        if (dateDialog != null) {
            this.calFrom = calFrom
            this.calTo = calTo

            dateDialog?.dismiss()
            datePosition = 0
            val intent = Intent()
            intent.putExtra("from", this.calFrom.timeInMillis)
            intent.putExtra("to", this.calTo.timeInMillis)
            intent.putExtra("datePosition",datePosition)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Only the picker is closed; the activity and its preset list stay open.
     */
    override fun onCancelled() {
            dateDialog?.cancel()
    }

    /**
     * A preset choice is returned together with the adapter's current position instead of 0.
     */
    override fun onDateRangeSelected(fromCalendar: Calendar, toCalendar: Calendar) {

        calFrom = fromCalendar
        this.calTo = toCalendar

        val intent = Intent()
        intent.putExtra("from", calFrom.timeInMillis)
        intent.putExtra("to", calTo.timeInMillis)
        intent.putExtra("datePosition",adapter?.getSelectedPosition())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
