/*
 * Confirms the removal of one condition: onPositive deletes the item from the condition adapter's
 * list and refreshes the list, and onNegative does nothing.
 */
package welratec.trakzee.reports.schedulecommand

import app.dialog.DialogHelper
import welratec.trakzee.models.AddConditionItem

/**
 * Removes the condition from the list when the dialog is confirmed
 */
internal class RemoveConditionCallback(
    private val activity: ScheduleCommandDetailActivity,
    private val item: AddConditionItem?
) : DialogHelper.DialogButtonListener {

    override fun onPositive() {
        ScheduleCommandDetailActivity.getConditionAdapter(activity)?.getItems()?.remove(item)
        // The refresh comes after the removal so the list redraws without the item.
        ScheduleCommandDetailActivity.getConditionAdapter(activity)?.notifyDataSetChanged()
    }

    override fun onNegative() {}
}
