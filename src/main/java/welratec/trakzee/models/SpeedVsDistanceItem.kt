/*
 * Marks a report row type that Gson reads through ReportItem.RowValues; it adds no fields, and
 * getTitleItems returns TitleItem.of(headers) without using context.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class SpeedVsDistanceItem : ReportItem() {
    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
