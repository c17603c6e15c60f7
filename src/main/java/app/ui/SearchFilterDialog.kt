/*
 * The offered addresses sit in the inner adapter, and checkedItems is shared by the adapter and
 * the dialog. refresh rebuilds one checkbox row per offered address, ticked when that address is
 * in checkedItems. show calls refresh first. Apply hands the listener a copy of the checked list
 * plus the same list joined with ", ", then closes the dialog.
 */
package app.ui

import android.content.Context
import android.util.Patterns
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.fleet.express.R
import listener.OnEmailSelectListener

/**
 * A list of e-mail addresses (or, in mobile mode, phone numbers) to check, to which the user adds
 * new ones by typing them; a malformed one is refused. Apply hands the checked ones to the listener.
 */
class SearchFilterDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    /** The addresses the dialog offers. */
    inner class AddressAdapter {
        /**
         * Keeps the order in which addresses were added. addTyped never adds a duplicate, but
         * replaceItems takes the list as given.
         */
        private val items = ArrayList<String>()

        fun getItems(): ArrayList<String> = items

        fun getItemCount(): Int = items.size

        fun addItem(item: String) {
            items.add(item)
            refresh()
        }

        /** The given addresses stand in place of the offered ones. */
        fun replaceItems(items: List<String>) {
            this.items.clear()
            this.items.addAll(items)
            // Drops checks on addresses no longer offered. For example, checked [a, b] replaced by
            // [b, c] leaves [b].
            checkedItems.retainAll(this.items)
            refresh()
        }

        fun clear() {
            items.clear()
            checkedItems.clear()
            refresh()
        }
    }

    private val adapter = AddressAdapter()
    private val checkedItems = ArrayList<String>()
    private var listener: OnEmailSelectListener? = null
    private var mobileMode = false
    private val titleView = TextView(context)
    private val input = EditText(context)
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(input)
            addView(Button(context).apply {
                setText(R.string.add)
                setOnClickListener { addTyped() }
            })
            addView(Button(context).apply {
                setText(R.string.apply)
                setOnClickListener {
                    // Passes a copy, so later ticks do not change the list the listener received.
                    listener?.onEmailSelected(ArrayList(checkedItems), formatCheckedItems(checkedItems))
                    dismiss()
                }
            })
            addView(ScrollView(context).apply { addView(list) })
        })
    }

    private fun addTyped() {
        val text = input.text.toString().trim()
        // The mode is read when Add is tapped, so setMobileMode affects only later additions.
        val pattern = if (mobileMode) Patterns.PHONE else Patterns.EMAIL_ADDRESS
        if (!pattern.matcher(text).matches()) {
            input.error = context.getString(if (mobileMode) R.string.enter_valid_mobile_number else R.string.enter_valid_email)
            return
        }
        // The field is emptied only for accepted text; refused text stays in it with the error
        // shown.
        input.setText("")
        // An address already offered is neither added again nor has its tick changed.
        if (!adapter.getItems().contains(text)) {
            // Added to checkedItems before addItem, because addItem refreshes and refresh reads
            // checkedItems to tick the new box.
            checkedItems.add(text)
            adapter.addItem(text)
        }
    }

    private fun refresh() {
        list.removeAllViews()
        adapter.getItems().forEach { item ->
            list.addView(CheckBox(context).apply {
                text = item
                // The box is ticked before its listener is set, so restoring the state does not
                // add the address to checkedItems a second time.
                isChecked = checkedItems.contains(item)
                setOnCheckedChangeListener { _, checked -> if (checked) checkedItems.add(item) else checkedItems.remove(item) }
            })
        }
    }

    fun getAdapter(): AddressAdapter = adapter

    fun getCheckedItems(): ArrayList<String> = checkedItems

    fun formatCheckedItems(items: List<String>): String = items.joinToString(", ")

    fun setIntegration(listener: OnEmailSelectListener) {
        this.listener = listener
    }

    fun setMobileMode(mobileMode: Boolean) {
        this.mobileMode = mobileMode
    }

    fun setToolbarTitle(title: String) {
        titleView.text = title
    }

    override fun show() {
        // Picks up changes made straight to getCheckedItems() while the dialog was hidden, since
        // only the adapter's own methods refresh the rows.
        refresh()
        super.show()
    }
}
