package welratec.trakzee.reports.schedulecommand

import android.view.LayoutInflater
import databinding.ActivityScheduleCommandDetailBinding

/**
 * Inflates the binding of the schedule command detail screen
 */
internal object ScheduleCommandInflater : (LayoutInflater) -> ActivityScheduleCommandDetailBinding {

    /**
     * Stateless single object, so one instance serves every inflation.
     */
    override fun invoke(inflater: LayoutInflater) = ActivityScheduleCommandDetailBinding.inflate(inflater)
}
