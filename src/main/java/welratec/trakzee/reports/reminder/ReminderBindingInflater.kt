/*
 * Exposes the generated inflate of the reminder screen binding as a singleton one-argument
 * function.
 */
package welratec.trakzee.reports.reminder

import android.view.LayoutInflater
import app.databinding.ActivityReminderBinding

object ReminderBindingInflater : Function1<LayoutInflater, ActivityReminderBinding> by ActivityReminderBinding::inflate
