/*
 * Gives a lazy ViewModel lookup the default factory of a given activity, deferred until the first
 * access.
 */
package welratec.trakzee.reports.reminder

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReminderActivityFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
