package app.ui

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import listener.CheckListener
import welratec.trakzee.models.SpinnerItem

/**
 * A full-screen pick list: a title over the entries [setData] gives it; tapping one checks it,
 * tells the [CheckListener] its id and name, and closes the list.
 */
class DropDownDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private val titleView = TextView(context)
    private val listView = ListView(context)
    private val adapter = ItemAdapter(context)
    private var checkListener: CheckListener? = null

    /** The entries, with the checked one marked. */
    class ItemAdapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice) {
        private val items = ArrayList<SpinnerItem>()

        fun getItems(): ArrayList<SpinnerItem> = items

        fun setItems(list: ArrayList<SpinnerItem>) {
            items.clear()
            items.addAll(list)
            clear()
            addAll(list.map { it.spinnerText })
        }
    }

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(titleView)
        root.addView(listView)
        listView.adapter = adapter
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItems()[position]
            adapter.getItems().forEach { it.isChecked = it === item }
            checkListener?.onItemChecked(item.spinnerId, item.spinnerText)
            dismiss()
        }
        setContentView(root)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /** Nothing to prepare beyond the list that init builds. */
    fun setup() {
    }

    fun setCheckListener(listener: CheckListener) {
        checkListener = listener
    }

    fun getAdapter(): ItemAdapter = adapter

    /** Shows [list], the entry with id [selectedId] checked. */
    fun setData(list: ArrayList<SpinnerItem>, selectedId: String?) {
        list.forEach { it.isChecked = it.spinnerId.equals(selectedId, ignoreCase = true) }
        adapter.setItems(list)
        val checked = list.indexOfFirst { it.isChecked }
        if (checked >= 0) listView.setItemChecked(checked, true)
    }
}
