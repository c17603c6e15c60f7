/*
 * Acknowledges a reminder status item on a date the user picks. On creation it reads the item from
 * the intent, registers observers for the fetched acknowledgement data and for the acknowledge
 * result, then fetches data for today's date. Picking a later date refetches for that date. The
 * save menu item sends the item with the shared calendar to the ViewModel, and a successful result
 * finishes the activity with RESULT_OK. The calendar holds the chosen acknowledgement date
 * throughout and feeds the picker, each fetch and the save.
 */
package welratec.trakzee.reports.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import network.Resource
import com.fleet.express.R
import app.dashboard.ReminderViewModel
import app.util2.DateFormatter
import app.ui.BaseActivity
import app.databinding.ActivityReminderStatusAcknowledgeBinding
import welratec.trakzee.models.ReminderStatusReportItem
import app.util.AppUtilsKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderStatusAcknowledgeActivity : BaseActivity<ActivityReminderStatusAcknowledgeBinding>(AcknowledgeBindingInflater),
    DatePickerDialog.OnDateSetListener {

    private lateinit var mReminderViewModel: ReminderViewModel
    private var selectedItem: ReminderStatusReportItem? = null
    /**
     * Starts at the moment of creation; only onDateSet changes it, and both the fetch and the save
     * read it.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private lateinit var mDatePickerDialog: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        mReminderViewModel = ViewModelProvider(this)[ReminderViewModel::class.java]
        selectedItem = intent.getSerializableExtra("reminderData") as ReminderStatusReportItem
        setToolbarTitle(title = selectedItem?.objectName)

        // Must run before the click listener below can fire, since the listener shows this
        // lateinit dialog.
        initDatePicker()
        // Both observers are registered before the first fetch, so the loaded data and the
        // progress spinner are always handled.
        mReminderViewModel.ackItemData.observe(this) {
            showProgress(false)
            when (it) {
                is Resource.Success -> {
                    selectedItem?.let { reminder ->
                        binding.tvDistance.visibility = View.GONE
                        binding.tvEngineHour.visibility = View.GONE
                        binding.tvDays.visibility = View.GONE
                        if (reminder.isDistance) binding.tvDistance.visibility = View.VISIBLE
                        if (reminder.isHour) binding.tvEngineHour.visibility = View.VISIBLE
                        if (reminder.isDate) binding.tvDays.visibility = View.VISIBLE
                        // Copying odometer and engine hour into the item means the later
                        // acknowledgeReminder call receives the values fetched for the chosen
                        // date.
                        reminder.distance = it.data.odometer
                        reminder.hour = it.data.engineHour
                    }

                    binding.tvAckDate.setValueText(DateFormatter.formatDate(prefs.userDateFormat, calendar.timeInMillis))
                    binding.tvDistance.setValueText("${it.data.odometer}")
                    binding.tvEngineHour.setValueText("${it.data.engineHour}")
                    binding.tvDays.setValueText("${it.data.days}")
                }

                is Resource.Error -> {
                    AppUtilsKt.showErrorForFormResult(it, this@ReminderStatusAcknowledgeActivity)
                }
            }
        }
        mReminderViewModel.acknowledgeResult.observe(this) {
            showProgress(false)
            when (it) {
                is Resource.Success -> {
                    showToast(getString(R.string.acknowledged_successfully))
                    // Lets the calling screen see that an acknowledgement was stored before this
                    // activity closes.
                    setResult(RESULT_OK)
                    finish()
                }

                is Resource.Error -> {
                    AppUtilsKt.showErrorForFormResult(it, this@ReminderStatusAcknowledgeActivity)
                }
            }
        }

        binding.tvAckDate.setOnValueTextViewClick {
            mDatePickerDialog.show()
        }

        // The first fetch uses today's date, formatted in the user's date format.
        selectedItem?.let {
            mReminderViewModel.fetchReminderData(it, DateFormatter.formatDate(prefs.userDateFormat, calendar.timeInMillis))
            showProgress(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun initDatePicker() {
        val date = calendar.get(Calendar.DATE)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        mDatePickerDialog = DatePickerDialog(this@ReminderStatusAcknowledgeActivity, this@ReminderStatusAcknowledgeActivity, year, month, date)
        // Limits the picker to dates up to now, so a future acknowledgement date cannot be chosen.
        mDatePickerDialog.datePicker.maxDate = Date().time
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change, so the time of day stays as it was when the activity was
        // created. That time is part of the comparison below. The calendar goes back to its
        // previous date when validation rejects the picked one.
        val previousTime = calendar.timeInMillis
        calendar[Calendar.DATE] = dayOfMonth
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year

        selectedItem?.let {
            try {
                // Uses the user's date format, the same pattern used to format dates sent to the
                // ViewModel. When that pattern holds only day, month and year, lastDate is
                // midnight of that day, so picking the same day usually passes because the
                // calendar keeps its later time of day.
                val lastDate = SimpleDateFormat(prefs.userDateFormat, Locale.ENGLISH).parse(it.lastAcknowledgeDate)
                if (lastDate != null) {
                    // The chosen date must lie after the last acknowledgement
                    if (lastDate.before(calendar.time)) {
                        mReminderViewModel.fetchReminderData(it, DateFormatter.formatDate(prefs.userDateFormat, calendar.timeInMillis))
                        showProgress(true)
                    } else {
                        calendar.timeInMillis = previousTime
                        showToast("${getString(R.string.acknowledge_date_validation_message)} ${it.lastAcknowledgeDate}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving uses whatever date the calendar holds, which is today unless a later date
            // passed validation in onDateSet.
            R.id.menu_save -> selectedItem?.let {
                mReminderViewModel.acknowledgeReminder(it, calendar)
                showProgress(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
