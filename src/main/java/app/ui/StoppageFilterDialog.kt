/*
 * Lists R.array.stoppage as single-choice rows, with the constructor's index checked beforehand.
 * Tapping a row passes its position to the listener and closes the dialog.
 */
package app.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import com.fleet.express.R

/** Picks the minimum stoppage minutes from R.array.stoppage; the listener gets the entry's index. */
class StoppageFilterDialog(context: Context, themeResId: Int, selectedIndex: Int) : AppCompatDialog(context, themeResId) {

    interface StoppageSelectionListener {
        fun onStoppageSelected(index: Int)
    }

    private var listener: StoppageSelectionListener? = null
    private val list = ListView(context)

    init {
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, context.resources.getStringArray(R.array.stoppage))
        // The adapter keeps the array's order, so position is the index of the entry within
        // R.array.stoppage.
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onStoppageSelected(position)
            dismiss()
        }
        // Only marks the row and does not call the listener; a later tap still reports its
        // position.
        setSelectedIndex(selectedIndex)
        setContentView(list)
    }

    fun setSelectionListener(listener: StoppageSelectionListener) {
        this.listener = listener
    }

    fun setSelectedIndex(index: Int) {
        list.setItemChecked(index, true)
    }
}
