/*
 * Keeps the full vehicle list and the subset now on screen, and the two change together. setItems
 * replaces both. The Filter matches vehicle numbers against the typed text, ignoring case, and
 * publishResults passes the matches back through show. getModel reads the same subset that show
 * turned into rows, so a suggestion's position leads back to its vehicle.
 */
package adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import welratec.trakzee.models.LiveTrackingModel

/** The live map's search suggestions: the listed vehicles whose number holds the typed text. */
class SearchAdapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {

    private var items: List<LiveTrackingModel> = emptyList()
    private var shown: List<LiveTrackingModel> = emptyList()

    fun setItems(list: List<LiveTrackingModel>) {
        // The copy means later changes to the caller's list don't reach the filter until setItems
        // is called again.
        items = ArrayList(list)
        show(items)
    }

    /**
     * Reads shown rather than items, so after filtering, position 0 is the first match and not the
     * first vehicle overall.
     */
    fun getModel(position: Int): LiveTrackingModel = shown[position]

    private fun show(list: List<LiveTrackingModel>) {
        shown = list
        // Turning off auto-notify stops clear and addAll from each redrawing the list; the single
        // notifyDataSetChanged at the end redraws it once.
        setNotifyOnChange(false)
        clear()
        // A vehicle with no number becomes an empty row, which keeps each row at the same position
        // as its model in shown.
        addAll(list.map { it.vehicleNumber.orEmpty() })
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes "", and every vehicle number contains "", so clearing the
            // text shows the whole list again.
            val text = constraint?.toString().orEmpty().lowercase()
            val result = items.filter { it.vehicleNumber.orEmpty().lowercase().contains(text) }
            return FilterResults().apply { values = result; count = result.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            show(results.values as List<LiveTrackingModel>)
        }

        // A null result becomes "" instead of the text "null".
        override fun convertResultToString(resultValue: Any?): CharSequence = resultValue?.toString().orEmpty()
    }
}
