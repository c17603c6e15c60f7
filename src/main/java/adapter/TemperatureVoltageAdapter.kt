package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.models.TemperatureVoltage

/** A temperature sensor's voltage ranges, one row each; a tap edits a range, a long press deletes it. */
class TemperatureVoltageAdapter(private val context: Context) : RecyclerView.Adapter<TemperatureVoltageAdapter.Holder>() {
    private val items = ArrayList<TemperatureVoltage>()
    private var onItemClick: ((TemperatureVoltage) -> Unit)? = null
    private var onItemLongClick: ((TemperatureVoltage, Int) -> Unit)? = null

    fun setItems(list: List<TemperatureVoltage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (TemperatureVoltage) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemLongClickListener(listener: (TemperatureVoltage, Int) -> Unit) {
        onItemLongClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.voltageFrom} - ${item.voltageTo} V: ${item.temperature}"
        holder.text.setOnClickListener { onItemClick?.invoke(item) }
        holder.text.setOnLongClickListener {
            onItemLongClick?.invoke(item, holder.adapterPosition)
            true
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
