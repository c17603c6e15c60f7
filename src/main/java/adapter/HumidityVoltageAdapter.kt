package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.models.HumidityVoltage

/** A humidity sensor's voltage ranges, one row each; a tap edits a range, a long press deletes it. */
class HumidityVoltageAdapter(private val context: Context) : RecyclerView.Adapter<HumidityVoltageAdapter.Holder>() {
    private val items = ArrayList<HumidityVoltage>()
    private var onItemClick: ((HumidityVoltage) -> Unit)? = null
    private var onItemLongClick: ((HumidityVoltage, Int) -> Unit)? = null

    fun setItems(list: List<HumidityVoltage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (HumidityVoltage) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemLongClickListener(listener: (HumidityVoltage, Int) -> Unit) {
        onItemLongClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.voltageFrom} - ${item.voltageTo} V: ${item.humidity} %"
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
        holder.text.setOnLongClickListener {
            onItemLongClick?.invoke(item, holder.adapterPosition)
            true
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
