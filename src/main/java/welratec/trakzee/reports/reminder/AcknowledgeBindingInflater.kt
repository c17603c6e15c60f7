/*
 * Wraps the generated inflate function of the reminder acknowledgement binding as a singleton
 * one-argument function.
 */
package welratec.trakzee.reports.reminder

import android.view.LayoutInflater
import app.databinding.ActivityReminderStatusAcknowledgeBinding

object AcknowledgeBindingInflater : Function1<LayoutInflater, ActivityReminderStatusAcknowledgeBinding> by ActivityReminderStatusAcknowledgeBinding::inflate
