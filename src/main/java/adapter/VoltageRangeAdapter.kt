/*
 * Keeps its own copy of the items and redraws the whole list when it is replaced. Each row is a
 * padded TextView built in code, with its text from the label function the caller passes in. Tap
 * and long-press handlers are looked up when the event happens, so they can be set before or after
 * the items.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A sensor's voltage ranges, one row each as [label] writes it; a tap edits a range, a long press deletes it. */
open class VoltageRangeAdapter<T>(private val context: Context, private val label: (T) -> String) :
    RecyclerView.Adapter<VoltageRangeAdapter.Holder>() {
    private val items = ArrayList<T>()
    private var onItemClick: ((T) -> Unit)? = null
    private var onItemLongClick: ((T, Int) -> Unit)? = null

    fun setItems(list: List<T>) {
        items.clear()
        // The list is copied, so rows change only when setItems is called again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (T) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemLongClickListener(listener: (T, Int) -> Unit) {
        onItemLongClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = label(item)
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
        holder.text.setOnLongClickListener {
            // The position is read at the moment of the press, so it is the row's current place
            // even if the list has shifted since binding. It is RecyclerView.NO_POSITION (-1) if
            // the row is no longer in the adapter.
            onItemLongClick?.invoke(item, holder.adapterPosition)
            // Returning true consumes the long press, so the click handler does not also run.
            true
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
