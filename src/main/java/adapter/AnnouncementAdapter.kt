/*
 * Keeps announcements in a list that only grows through add. Each one is bound to a row whose text
 * is a read or unread string resource formatted with the announcement id. Row taps and
 * mark-as-read taps go to the Listener given at construction. The mark-as-read button shows only
 * for unread items; nothing here changes isRead, so the button stays until the row is bound again
 * with an updated item.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayAnnouncementItemBinding
import com.fleet.express.R
import welratec.trakzee.models.AnnouncementItem

/** The announcements list: a row opens its message; an unread one offers to mark it read. */
class AnnouncementAdapter(private val listener: Listener) : RecyclerView.Adapter<AnnouncementAdapter.Holder>() {

    interface Listener {
        fun onItemClick(position: Int, item: AnnouncementItem)
        fun onMarkAsRead(position: Int, item: AnnouncementItem)
    }

    class Holder(val binding: LayAnnouncementItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only add writes to this list; nothing here removes or clears it.
     */
    private val items = ArrayList<AnnouncementItem>()

    fun add(item: AnnouncementItem) {
        items.add(item)
        /**
         * The new item is last, so size - 1 is its index; notifying only that insert redraws one
         * row instead of all of them.
         */
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.tvAnnouncement.text = context.getString(
            if (item.isRead) R.string.announcement_read else R.string.announcement_unread, item.announcementId
        )
        holder.binding.btnMarkAsRead.visibility = if (item.isRead) View.GONE else View.VISIBLE
        // bindingAdapterPosition is read when the button is tapped, not when the row is bound, so
        // it stays right if rows have moved since; it is NO_POSITION (-1) while the row is being
        // removed.
        holder.binding.btnMarkAsRead.setOnClickListener { listener.onMarkAsRead(holder.bindingAdapterPosition, item) }
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, item) }
    }
}
