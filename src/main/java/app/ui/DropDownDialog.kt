package app.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import listener.CheckListener
import welratec.trakzee.models.SpinnerItem

/** A list to pick one item of; the pick is kept and handed to the check listener. */
class DropDownDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private val items = ArrayList<SpinnerItem>()
    private var selectedId = ""
    private var listener: CheckListener? = null
    private val titleView = TextView(context)
    private val listView = ListView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(listView)
        })
        listView.setOnItemClickListener { _, _, position, _ ->
            selectedId = items[position].spinnerId
            listener?.onCheckSelected(selectedId, items[position].spinnerText)
            dismiss()
        }
    }

    /** The item of selectedId is the selection; without one, the first item. */
    fun setItems(list: ArrayList<SpinnerItem>, selectedId: String) {
        items.clear()
        items.addAll(list)
        this.selectedId = if (list.any { it.spinnerId == selectedId } || list.isEmpty()) selectedId else list[0].spinnerId
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.spinnerText })
    }

    fun setCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun getSelectedId(): String = selectedId

    fun getSelectedText(): String = items.firstOrNull { it.spinnerId == selectedId }?.spinnerText ?: ""
}
