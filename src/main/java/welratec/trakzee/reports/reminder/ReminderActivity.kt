/*
 * Opens a reminder for viewing or editing by loading the reminder passed in the intent into an
 * activity-scoped ReminderViewModel. On creation it sets the toolbar, stores the reminder and two
 * flags in the ViewModel, starts the admin data and consideration type loads, and copies the
 * application's filter items. Because the ViewModel lives in the activity's own store, anything
 * resolving ReminderViewModel through that store shares this state.
 */
package welratec.trakzee.reports.reminder

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelLazy
import app.dashboard.ReminderViewModel
import listener.ActivityListeners
import app.ui.BaseActivity
import app.databinding.ActivityReminderBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.ReminderOverviewItem

class ReminderActivity : BaseActivity<ActivityReminderBinding>(ReminderBindingInflater), ActivityListeners.Callback {

    /**
     * The store and factory providers both return this activity's own, so this behaves like a
     * plain activity-scoped viewModels lookup.
     */
    private val reminderViewModel by ViewModelLazy(
        ReminderViewModel::class,
        ReminderActivityStoreProvider(this),
        ReminderActivityFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        // The same serialized ReminderOverviewItem extra supplies both the selected reminder and,
        // through its isNotify flag, whether deletion is enabled.
        reminderViewModel.selectedReminder.value = intent.getSerializableExtra("reminderData") as ReminderOverviewItem
        reminderViewModel.isDeleteEnabled = (intent.getSerializableExtra("reminderData") as ReminderOverviewItem).isNotify
        // Defaults to false when the caller did not put the isEditMode extra.
        reminderViewModel.isRepeatEnabled = intent.getBooleanExtra("isEditMode", false)
        reminderViewModel.fetchAdminData()
        showProgress(true)
        reminderViewModel.loadReminderConsiderationType()
        showProgress(true)
        // A new ArrayList holds the application's current filter items, so adding or removing
        // entries in the ViewModel leaves the application's list as it was.
        reminderViewModel.filterItems = ArrayList(VTSApplication.getInstance().filterItems)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow acts as back, and returning true marks the item as consumed.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
