package app.util2

import android.content.Context
import com.fleet.express.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text and the date-range presets of the report filters.
 */
object DateFormatter {

    /** A named range; position 0 of every list is the custom range picked in the calendar. */
    class DateRange(val name: String, val from: Calendar, val to: Calendar)

    private const val DEFAULT_DATE_FORMAT = "dd-MM-yyyy"

    /** The user's date format, as the session gives it. */
    var dateFormat = DEFAULT_DATE_FORMAT

    /** The session's format; a session without one has the default. */
    @JvmStatic
    fun applySession(prefs: AppPrefs) {
        dateFormat = prefs.userDateFormat.ifEmpty { DEFAULT_DATE_FORMAT }
    }

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDate(pattern: String, millis: Long): String = format(pattern, Date(millis))

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = format(pattern, date)

    fun formatMillis(pattern: String, millis: Long): String = formatDate(pattern, millis)

    fun format(pattern: String, millis: Long): String = formatDate(pattern, millis)

    /** A stored date, in pattern or the server's yyyy-MM-dd, shown in pattern; else as it is. */
    fun convertDate(pattern: String, date: String): String {
        val parsed = listOf(pattern, "yyyy-MM-dd").firstNotNullOfOrNull {
            runCatching { SimpleDateFormat(it, Locale.getDefault()).apply { isLenient = false }.parse(date) }.getOrNull()
        }
        return if (parsed == null) date else format(pattern, parsed)
    }

    private fun startOfDay(calendar: Calendar) = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun endOfDay(calendar: Calendar) = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
    }

    private fun shifted(field: Int, amount: Int, first: Int? = null) = Calendar.getInstance().apply {
        add(field, amount)
        if (first != null) set(first, if (first == Calendar.DAY_OF_WEEK) firstDayOfWeek else 1)
    }

    /**
     * Custom, today, yesterday, this week, last week, this month, last month. Ranges run from 00:00
     * of their first day to now (current periods) or to 23:59:59 of their last day (past ones).
     */
    @JvmStatic
    fun getDateRanges(context: Context): ArrayList<DateRange> {
        val lastWeekStart = startOfDay(shifted(Calendar.WEEK_OF_YEAR, -1, Calendar.DAY_OF_WEEK))
        val lastMonthStart = startOfDay(shifted(Calendar.MONTH, -1, Calendar.DAY_OF_MONTH))
        return arrayListOf(
            DateRange(context.getString(R.string.custom_date), Calendar.getInstance(), Calendar.getInstance()),
            DateRange(context.getString(R.string.today), startOfDay(Calendar.getInstance()), Calendar.getInstance()),
            DateRange(context.getString(R.string.yesterday), startOfDay(shifted(Calendar.DATE, -1)), endOfDay(shifted(Calendar.DATE, -1))),
            DateRange(context.getString(R.string.this_week), startOfDay(shifted(Calendar.DATE, 0, Calendar.DAY_OF_WEEK)), Calendar.getInstance()),
            DateRange(context.getString(R.string.last_week), lastWeekStart,
                endOfDay((lastWeekStart.clone() as Calendar).apply { add(Calendar.DATE, 6) })),
            DateRange(context.getString(R.string.this_month), startOfDay(shifted(Calendar.DATE, 0, Calendar.DAY_OF_MONTH)), Calendar.getInstance()),
            DateRange(context.getString(R.string.last_month), lastMonthStart,
                endOfDay((lastMonthStart.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }))
        )
    }

    /** Playback goes back at most a day: custom, today, yesterday. */
    @JvmStatic
    fun getPlaybackDateRanges(context: Context): ArrayList<DateRange> = ArrayList(getDateRanges(context).take(3))

    /** The tire chart offers the same short ranges as playback. */
    @JvmStatic
    fun getTireChartDateRanges(context: Context): ArrayList<DateRange> = getPlaybackDateRanges(context)

    /**
     * A scheduled report's ranges, as the schedule editor counts them: today and yesterday run
     * daily, this week, last week and the last 7 days weekly, this month and last month monthly.
     */
    @JvmStatic
    fun getScheduleReportDateRanges(context: Context): ArrayList<DateRange> =
        getDateRanges(context).let {
            arrayListOf(it[1], it[2], it[3], it[4],
                DateRange(context.getString(R.string.last_7_days), startOfDay(shifted(Calendar.DATE, -7)), endOfDay(shifted(Calendar.DATE, -1))),
                it[5], it[6])
        }

    /** The presets at the dashboard's positions. */
    @JvmStatic
    fun getDashboardDateRanges(context: Context, positions: ArrayList<Int>): ArrayList<DateRange> =
        getDateRanges(context).let { all -> ArrayList(positions.map { all[it] }) }

    /** A preset shows its name; the custom range (0) shows its dates in the user's format, with times if asked. */
    @JvmStatic
    fun formatDateRange(context: Context, position: Int, from: Calendar, to: Calendar, showTime: Boolean, tireChart: Boolean = false): String {
        if (position != 0) return (if (tireChart) getTireChartDateRanges(context) else getDateRanges(context))[position].name
        val pattern = if (showTime) "$dateFormat HH:mm" else dateFormat
        return "${format(pattern, from.time)} - ${format(pattern, to.time)}"
    }

    /** The time pattern of the server's time format (12 or 24 hours). */
    @JvmStatic
    fun getTimeFormat(prefs: AppPrefs): String = prefs.serverTimeFormatPattern
}
