/*
 * Builds and shows a dialog for picking a from and a to moment, fed by settings stored through its
 * setters. The setters only store values, and show reads them when it builds a new dialog, so they
 * must be called before show. Pressing OK reads the pickers into new calendars, cuts the end to
 * the day limit and hands both to the listener. The Cancel button, like a back press, cancels the
 * dialog, which reaches the listener as onCancelled.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialog
import com.fleet.express.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Date

/**
 * Dialog picking a from and a to date (with times unless hidden) and handing them to its
 * listener. A range longer than the listener's day limit ends that many days after its start.
 */
class DateRangePicker @JvmOverloads constructor(
    private val context: Context,
    isFromSingleVehicle: Boolean = false,
    private var showTimePicker: Boolean = true
) {

    interface DateRangeListener {
        fun onRangeSelected(calFrom: Calendar, calTo: Calendar)
        fun onCancelled()
        fun onRangeCleared() {}
    }

    private var listener: DateRangeListener? = null
    /**
     * A limit of 0 or less puts no cap on the range, as OK only clamps when it is above 0.
     */
    private var maxDays = 0
    /**
     * At 0, picking a from date leaves the to pickers as they are.
     */
    private var rangeInterval = 0
    private var autoDismiss = true
    private var bottomSheet = false
    private var title = ""
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var showDate = true
    private var show24Hour = false
    private var showInterval = true
    /**
     * The moments the pickers open on; both start as the time of construction, and OK never writes
     * back to them, so a later show opens on these again.
     */
    private val from = Calendar.getInstance()
    private val to = Calendar.getInstance()
    /**
     * Null until the first show, so dismiss, cancel and isShowing do nothing before it; each show
     * replaces it with a new dialog.
     */
    private var dialog: Dialog? = null

    fun setRangeListener(listener: DateRangeListener, maxDays: Int) {
        this.listener = listener
        this.maxDays = maxDays
    }

    fun setShowTime(show: Boolean) {
        showTimePicker = show
    }

    fun setBottomSheet(bottomSheet: Boolean) {
        this.bottomSheet = bottomSheet
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMinDate(date: Date?) {
        minDate = date
    }

    fun setMaxDate(date: Date?) {
        maxDate = date
    }

    /** Without dates only the times are picked (on today's dates). */
    fun setShowDate(show: Boolean) {
        showDate = show
    }

    fun setShow24Hour(show: Boolean) {
        show24Hour = show
    }

    /** Without the interval only the from date and time are picked. */
    fun setShowInterval(show: Boolean) {
        showInterval = show
    }

    /**
     * Only the start moves; the to pickers still open on the end held in to.
     */
    fun setDefaultDate(date: Date) {
        from.time = date
    }

    /** Picking a from date moves the to date to the end of the day interval - 1 days later. */
    fun setRangeInterval(days: Int) {
        rangeInterval = days
    }

    /** Without auto-dismiss the dialog stays open after a pick until its host closes it. */
    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    /**
     * Only the millisecond values are taken, so the caller's calendars can change later without
     * moving the pickers.
     */
    fun setSelectedRange(calFrom: Calendar, calTo: Calendar) {
        from.timeInMillis = calFrom.timeInMillis
        to.timeInMillis = calTo.timeInMillis
    }

    // The names the schedule command screen calls the members here by.
    fun setDialogTitle(title: String) = setTitle(title)

    fun setDateRangeListener(listener: DateRangeListener, maxDays: Int) = setRangeListener(listener, maxDays)

    fun setDateRange(calFrom: Calendar, calTo: Calendar) = setSelectedRange(calFrom, calTo)

    fun showPicker() = show()

    fun dismissPicker() = dismiss()

    fun show() {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = title })
        val fromDate = DatePicker(context)
        val fromTime = TimePicker(context)
        val toDate = DatePicker(context)
        val toTime = TimePicker(context)
        // Both date pickers get the same bounds, so an end can't be picked outside the from date's
        // allowed range.
        minDate?.let { fromDate.minDate = it.time; toDate.minDate = it.time }
        maxDate?.let { fromDate.maxDate = it.time; toDate.maxDate = it.time }
        fromTime.setIs24HourView(show24Hour)
        toTime.setIs24HourView(show24Hour)
        fromDate.init(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            if (rangeInterval > 0) {
                // With an interval of 7 and 10 March picked, the end becomes 16 March, and the
                // time is set to 23:59.
                val end = Calendar.getInstance().apply { set(y, m, d); add(Calendar.DATE, rangeInterval - 1) }
                toDate.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
                toTime.hour = 23
                toTime.minute = 59
            }
        }
        // Set after init: the init listener reacts only to later changes, so the end shown first
        // comes from to, not from the interval.
        toDate.updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH))
        fromTime.hour = from.get(Calendar.HOUR_OF_DAY)
        fromTime.minute = from.get(Calendar.MINUTE)
        toTime.hour = to.get(Calendar.HOUR_OF_DAY)
        toTime.minute = to.get(Calendar.MINUTE)
        content.addView(TextView(context).apply { setText(R.string.from) })
        content.addView(fromDate)
        content.addView(fromTime)
        content.addView(TextView(context).apply { setText(R.string.to) })
        content.addView(toDate)
        content.addView(toTime)
        if (!showTimePicker) {
            fromTime.visibility = View.GONE
            toTime.visibility = View.GONE
        }
        if (!showDate) {
            fromDate.visibility = View.GONE
            toDate.visibility = View.GONE
        }
        if (!showInterval) {
            // The child just before toDate is the "to" label, hidden along with the to pickers.
            content.getChildAt(content.indexOfChild(toDate) - 1).visibility = View.GONE
            toDate.visibility = View.GONE
            toTime.visibility = View.GONE
        }
        val buttons = LinearLayout(context)
        buttons.addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener { cancel() }
        })
        buttons.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                val calFrom = Calendar.getInstance().apply {
                    set(fromDate.year, fromDate.month, fromDate.dayOfMonth, if (showTimePicker) fromTime.hour else 0, if (showTimePicker) fromTime.minute else 0, 0)
                }
                val calTo = Calendar.getInstance().apply {
                    set(toDate.year, toDate.month, toDate.dayOfMonth, if (showTimePicker) toTime.hour else 23, if (showTimePicker) toTime.minute else 59, 59)
                }
                // With a limit of 30, a start of 1 January 08:00 and an end of 15 February, the
                // end becomes 31 January 08:00.
                val limit = (calFrom.clone() as Calendar).apply { add(Calendar.DATE, maxDays) }
                if (maxDays > 0 && calTo.after(limit)) calTo.timeInMillis = limit.timeInMillis
                listener?.onRangeSelected(calFrom, calTo)
                // With auto-dismiss off, the dialog stays open after OK, and each OK calls the
                // listener again.
                if (autoDismiss) dismiss()
            }
        })
        content.addView(buttons)
        dialog = (if (bottomSheet) BottomSheetDialog(context) else AppCompatDialog(context)).apply {
            setContentView(ScrollView(context).apply { addView(content) })
            // Dismissing after OK doesn't fire this listener; only a cancel, from the button or
            // the back key, reaches onCancelled.
            setOnCancelListener { listener?.onCancelled() }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun cancel() {
        dialog?.cancel()
    }
}
