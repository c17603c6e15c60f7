package app.ui

import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.fleet.express.R
import listener.CheckListener
import welratec.trakzee.models.SpinnerItem

/**
 * A list to check items of. The first item "0" stands for all of them: checking it checks the
 * rest. Apply hands the checked ids and names, joined by commas, to the check listener; all
 * checked gives "0" and the first item's name.
 */
class CheckFilterDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private val items = ArrayList<SpinnerItem>()
    private var listener: CheckListener? = null
    private val titleView = TextView(context)
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(Button(context).apply {
                setText(R.string.apply)
                setOnClickListener {
                    listener?.onCheckSelected(getSelectedId(), getSelectedText())
                    dismiss()
                }
            })
            addView(ScrollView(context).apply { addView(list) })
        })
    }

    /** Items come checked as their isChecked says, or as their id is in the comma list selectedIds. */
    fun setItems(items: ArrayList<SpinnerItem>, selectedIds: String) {
        val ids = selectedIds.split(",")
        this.items.clear()
        this.items.addAll(items)
        items.forEach { if (ids.contains(it.spinnerId)) it.isChecked = true }
        list.removeAllViews()
        items.forEachIndexed { index, item ->
            list.addView(CheckBox(context).apply {
                text = item.spinnerText
                isChecked = item.isChecked
                setOnCheckedChangeListener { _, checked -> onChecked(index, checked) }
            })
        }
    }

    private var updating = false

    private fun onChecked(index: Int, checked: Boolean) {
        if (updating) return
        items[index].isChecked = checked
        updating = true
        if (index == 0 && items[0].spinnerId == "0") {
            items.forEachIndexed { i, item -> item.isChecked = checked; (list.getChildAt(i) as CheckBox).isChecked = checked }
        } else if (!checked && items[0].spinnerId == "0" && items[0].isChecked) {
            items[0].isChecked = false
            (list.getChildAt(0) as CheckBox).isChecked = false
        }
        updating = false
    }

    /** Checks the items whose ids are in the comma list ids as well. */
    fun setSelectedId(ids: String) = setItems(ArrayList(items), ids)

    fun getItems(): List<SpinnerItem> = items

    fun setCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    private fun allChecked() = items.isNotEmpty() && items[0].spinnerId == "0" && items[0].isChecked

    fun getSelectedId(): String =
        if (allChecked()) "0" else items.filter { it.isChecked && it.spinnerId != "0" }.joinToString(",") { it.spinnerId }

    fun getSelectedText(): String =
        if (allChecked()) items[0].spinnerText else items.filter { it.isChecked && it.spinnerId != "0" }.joinToString(",") { it.spinnerText }

    // The names the schedule command screens call the members above by (see DropDownDialog).
    fun setOnCheckListener(listener: CheckListener) = setCheckListener(listener)

    fun setHeaderTitle(title: String) = setTitle(title)

    fun setDialogTitle(title: String) = setTitle(title)

    fun hideSearchView() {}

    fun getListAdapter(): CheckFilterDialog = this

    fun getAdapter(): CheckFilterDialog = this

    fun setSelectedIds(ids: String) = setSelectedId(ids)

    fun selectedNames(): String = getSelectedText()

    fun getSelectedNames(): String = getSelectedText()
}
