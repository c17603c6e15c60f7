/*
 * Offers a direction (at least or at most) and a list of speeds, each shown with speedUnit after
 * it. Tapping a speed reports the direction ticked at that moment and the bare array entry, then
 * closes the dialog. setSpeedType and setSpeedIndex restore an earlier choice before the dialog is
 * shown.
 */
package app.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import com.fleet.express.R

/**
 * Picks the speed filter: at least or at most, and a speed from R.array.speed (in speedUnit); the
 * listener gets the choice and the speed.
 */
class SpeedFilterDialog(context: Context, themeResId: Int, speedUnit: String) : AppCompatDialog(context, themeResId) {

    interface SpeedSelectionListener {
        fun onSpeedSelected(isGreaterThanOrEqual: Boolean, value: String)
    }

    private var listener: SpeedSelectionListener? = null
    private val speeds = context.resources.getStringArray(R.array.speed)
    private val atLeast = RadioButton(context).apply { text = context.getString(R.string.at_least) }
    private val atMost = RadioButton(context).apply { text = context.getString(R.string.at_most) }
    private val list = ListView(context)

    init {
        val type = RadioGroup(context)
        // RadioGroup.check and exclusive ticking work by view id, so each button needs its own id.
        atLeast.id = android.view.View.generateViewId()
        atMost.id = android.view.View.generateViewId()
        type.addView(atLeast)
        type.addView(atMost)
        // Unless setSpeedType changes it, the direction starts as at least.
        type.check(atLeast.id)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        // With speedUnit "km/h", the entry "60" is shown as "60 km/h", but the listener still gets
        // "60" from speeds[position].
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, speeds.map { "$it $speedUnit" })
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onSpeedSelected(atLeast.isChecked, speeds[position])
            dismiss()
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(type)
            addView(list)
        })
    }

    fun setSelectionListener(listener: SpeedSelectionListener) {
        this.listener = listener
    }

    /** -1 clears the choice. */
    fun setSpeedIndex(index: Int) {
        // Any negative index clears the choice.
        if (index < 0) list.clearChoices() else list.setItemChecked(index, true)
    }

    /** 1 is at least, else at most. */
    fun setSpeedType(type: Int) {
        (if (type == 1) atLeast else atMost).isChecked = true
    }
}
