/*
 * Backs an auto-complete dropdown with a list of Credentials, showing each entry's userName in a
 * platform single-line list row. setItems installs the source list. ItemFilter then does a
 * case-insensitive substring match over allItems, and publishResults swaps in filteredItems.
 * getCount, getItem and getView all read filteredItems, so the dropdown shows only the matches.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

class AutoCompleteTextAdapter(private val context: Context) : BaseAdapter(), Filterable {

    /**
     * Visible subset read by getCount, getItem and getView; it is replaced as a whole each time a
     * filter publishes.
     */
    private var filteredItems = ArrayList<Credentials>()
    /**
     * Full source list; every filter run starts from here, so each new constraint is matched
     * against all items rather than the previous result.
     */
    private var allItems = ArrayList<Credentials>()

    /**
     * No change notification is sent here, so the dropdown only picks up the new list on a later
     * filter run or refresh.
     */
    fun setItems(models: ArrayList<Credentials>) {
        filteredItems = models
        allItems = models
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getItem(position: Int): Any {
        return filteredItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: Credentials = filteredItems[position]

        var holder: ItemHolder
        var view = convertView

        // A fresh row is inflated and its TextView cached in a holder stored in the tag; recycled
        // rows take the holder back from the tag instead of looking the view up again.
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            holder = ItemHolder()
            holder.textView = view.findViewById(android.R.id.text1)
            view.tag = holder
        } else {
            holder = view.tag as ItemHolder
        }

        holder.textView!!.text = item.userName
        // Colour is set on every bind, recycled or not, so each row's text is black.
        holder.textView!!.setTextColor(
            ResourcesCompat.getColor(
                context.resources, android.R.color.black,  null
            )
        )

        return view!!
    }

    /**
     * Each call makes a new filter; all of them read the adapter's allItems through the inner
     * class.
     */
    override fun getFilter(): Filter {
        return ItemFilter()
    }

    internal class ItemHolder {
        var textView: TextView? = null
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Null or empty input yields all of allItems, so clearing the field restores every
            // entry.
            if (constraint != null && constraint.isNotEmpty()) {
                val filteredList = ArrayList<Credentials>()
                for (i in allItems.indices) {
                    // Both sides are lowercased with the default locale, so typing "AN" matches
                    // the userName "Dana".
                    if (allItems[i].userName.lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        filteredList.add(allItems[i])
                    }
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList
            } else {
                filterResults.count = allItems.size
                filterResults.values = allItems
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            filteredItems = filterResults.values as ArrayList<Credentials>
            notifyDataSetChanged()
        }
    }
}
