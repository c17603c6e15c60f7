package app.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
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
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(ScrollView(context).apply { addView(rows) })
        })
    }

    /** The item of selectedId is the selection; without one, the first item. */
    fun setItems(list: ArrayList<SpinnerItem>, selectedId: String) {
        items.clear()
        items.addAll(list)
        this.selectedId = if (list.any { it.spinnerId == selectedId } || list.isEmpty()) selectedId else list[0].spinnerId
        rows.removeAllViews()
        items.forEach { item ->
            rows.addView(TextView(context).apply {
                text = item.spinnerText
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    this@DropDownDialog.selectedId = item.spinnerId
                    listener?.onCheckSelected(item.spinnerId, item.spinnerText)
                    dismiss()
                }
            })
        }
    }

    fun setCheckListener(listener: CheckListener) {
        this.listener = listener
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun getSelectedId(): String = selectedId

    fun getSelectedText(): String = items.firstOrNull { it.spinnerId == selectedId }?.spinnerText ?: ""

    fun getItems(): List<SpinnerItem> = items

    /** The rows are built as the items are set; nothing more to prepare. */
    fun setup() {
    }

    // The names the schedule command screens call the members above by. The dialog holds its
    // items itself, so it stands as its own list adapter; it has no search field to hide.
    fun setOnCheckListener(listener: CheckListener) = setCheckListener(listener)

    fun setHeaderTitle(title: String) = setTitle(title)

    fun setDialogTitle(title: String) = setTitle(title)

    fun setUpView() = setup()

    fun hideSearchView() {}

    fun getListAdapter(): DropDownDialog = this

    fun getAdapter(): DropDownDialog = this

    fun name(): String = getSelectedText()

    fun getSelectedName(): String = getSelectedText()

    fun setSelectedId(id: String) {
        selectedId = id
    }
}
