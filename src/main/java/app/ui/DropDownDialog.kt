package app.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import listener.CheckListener
import welratec.trakzee.models.SpinnerItem

/**
 * A full-screen list to choose one item from: the current choice is marked, and a tap hands the
 * item's id and name to the check listener and closes the list.
 */
class DropDownDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private val header = TextView(context).apply { setPadding(32, 32, 32, 32) }
    private val list = ListView(context).apply { choiceMode = ListView.CHOICE_MODE_SINGLE }
    private var items: List<SpinnerItem> = emptyList()
    private var checkListener: CheckListener? = null

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(list)
        })
        list.setOnItemClickListener { _, _, position, _ ->
            checkListener?.onItemChecked(items[position].spinnerId, items[position].spinnerText)
            dismiss()
        }
    }

    fun setCheckListener(listener: CheckListener) {
        checkListener = listener
    }

    fun setHeaderText(text: String) {
        header.text = text
    }

    fun setItems(items: ArrayList<SpinnerItem>, selectedId: String) {
        this.items = items
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items.map { it.spinnerText })
        list.setItemChecked(items.indexOfFirst { it.spinnerId == selectedId }, true)
    }
}
