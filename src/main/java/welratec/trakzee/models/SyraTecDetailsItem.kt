/*
 * Holds a detail row read through ReportItem.RowValues, with a trip id and fromMillis/toMillis
 * long values; getTitleItems returns TitleItem.of(headers) and ignores context.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class SyraTecDetailsItem : ReportItem() {

    @SerializedName("fromMillis")
    var fromMillis: Long = 0

    @SerializedName("toMillis")
    var toMillis: Long = 0

    @SerializedName("tripId")
    var tripId: Int = 0

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
