/*
 * Holds a schedule command's conditions in a list owned by the adapter and binds each condition's
 * text to an inflated row. Edit and delete taps go to optional lambdas the owner sets. getItems
 * hands out the live list, so changes made through it skip the notify calls made here.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fleet.express.R
import welratec.trakzee.models.AddConditionItem

/** The conditions of a schedule command, each with its edit and delete buttons. */
class ConditionAdapter : RecyclerView.Adapter<ConditionAdapter.ViewHolder>() {
    private val items = ArrayList<AddConditionItem>()
    /**
     * Null until setOnEditClick is called; taps before then do nothing because of the safe call in
     * onBindViewHolder.
     */
    private var onEditClick: ((Int, AddConditionItem) -> Unit)? = null
    private var onDeleteClick: ((Int, AddConditionItem) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val condition: TextView = view.findViewById(R.id.tvCondition)
        val edit: View = view.findViewById(R.id.ivEdit)
        val delete: View = view.findViewById(R.id.ivDelete)
    }

    /**
     * Returns the backing list itself, not a copy; a caller who edits it has to notify the
     * adapter, or the rows and the data drift apart.
     */
    fun getItems(): ArrayList<AddConditionItem> = items

    fun addItem(item: AddConditionItem) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun clearItems() {
        items.clear()
        // A full refresh, because every row is gone and notifying removals one by one would need
        // the old count.
        notifyDataSetChanged()
    }

    fun setOnEditClick(listener: (Int, AddConditionItem) -> Unit) {
        onEditClick = listener
    }

    fun setOnDeleteClick(listener: (Int, AddConditionItem) -> Unit) {
        onDeleteClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_condition, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.condition.text = item.condition
        // adapterPosition is read at tap time, so it follows moves made since binding; it is -1
        // (NO_POSITION) while the row is pending removal.
        holder.edit.setOnClickListener { onEditClick?.invoke(holder.adapterPosition, item) }
        holder.delete.setOnClickListener { onDeleteClick?.invoke(holder.adapterPosition, item) }
    }

    override fun getItemCount(): Int = items.size
}
