/*
 * Listens for saves in the condition fragment and tells the activity's condition adapter, if one
 * exists, to redraw its whole list.
 */
package welratec.trakzee.reports.schedulecommand

import app.schedule.condition.ConditionFragment

/**
 * Refreshes the condition list after a save
 */
internal class DataSetChangedCallback(
    private val activity: ScheduleCommandDetailActivity
) : ConditionFragment.OnSaveClickListener {

    override fun onSave() {
        ScheduleCommandDetailActivity.getConditionAdapter(activity)?.notifyDataSetChanged()
    }
}
