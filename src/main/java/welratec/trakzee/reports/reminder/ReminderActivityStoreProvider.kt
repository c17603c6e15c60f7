/*
 * Gives a lazy ViewModel lookup the ViewModelStore of a given activity, read only when the
 * ViewModel is first needed.
 */
package welratec.trakzee.reports.reminder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReminderActivityStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
