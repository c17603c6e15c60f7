/*
 * Wraps the generated three-argument inflate of the add-reminder binding (inflater, parent, attach
 * flag) as a singleton function.
 */
package welratec.trakzee.reports.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentAddReminderBinding

object AddReminderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAddReminderBinding> by FragmentAddReminderBinding::inflate
