/*
 * Holds a travel detail row read through ReportItem.RowValues with one millisecond value;
 * TravelDetailWithGraphItem keeps a list of these as reportData.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class TravelDetailItem : ReportItem() {
    companion object {
        @JvmStatic
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }

    @SerializedName("millisecond")
    var millisecond: Long = 0
}
