/*
 * Keeps a copy of the day items and redraws all cards whenever they change. Each card is a single
 * padded TextView holding several lines: the day's date first, then one line per event.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.models.FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem

/**
 * The fill/drain detail's cards: one a day, its date over that day's events (time, type, volume).
 */
class CardAdapter(private val context: Context) : RecyclerView.Adapter<CardAdapter.CardHolder>() {
    private val items = ArrayList<FuelFillDrainDateWiseItem>()

    class CardHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setItems(list: List<FuelFillDrainDateWiseItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clearing is the same as setting an empty list, which also triggers a redraw.
     */
    fun clear() = setItems(emptyList())

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(TextView(context).apply {
        setPadding(24, 16, 24, 16)
    })

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        // A day with no events shows just its date. An event with volume 12.5 ends its line with
        // "12.5 ltr".
        holder.textView.text = (listOf(item.date) + item.data.map {
            "${it.eventStartDateTime}  ${it.eventType}  ${it.volume} ltr"
        }).joinToString("\n")
    }
}
