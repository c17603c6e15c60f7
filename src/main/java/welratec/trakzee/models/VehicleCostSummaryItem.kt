/*
 * A cost report row read through ReportItem.RowValues, whose cost fields are nullable strings left
 * null when the server omits them. The companion builds columns from the headers. getTitles also
 * rewrites each caption's period word to the period passed in.
 */
package welratec.trakzee.models

import android.content.Context
import com.fleet.express.R
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/** A vehicle's cost per distance, day and hour in three periods (1 the oldest, 3 the current). */
@JsonAdapter(ReportItem.RowValues::class)
class VehicleCostSummaryItem : ReportItem() {

    @SerializedName("vehicleInfo")
    var vehicleInfo: String = ""

    @SerializedName("costPerDistance1")
    var costPerDistance1: String? = null

    @SerializedName("costPerDistance2")
    var costPerDistance2: String? = null

    @SerializedName("costPerDistance3")
    var costPerDistance3: String? = null

    @SerializedName("costPerDay1")
    var costPerDay1: String? = null

    @SerializedName("costPerDay2")
    var costPerDay2: String? = null

    @SerializedName("costPerDay3")
    var costPerDay3: String? = null

    @SerializedName("costPerHour1")
    var costPerHour1: String? = null

    @SerializedName("costPerHour2")
    var costPerHour2: String? = null

    @SerializedName("costPerHour3")
    var costPerHour3: String? = null

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)

        /** The columns with the period word of their captions (month or week) read as period. */
        fun getTitles(context: Context, headers: List<Header>, period: String): ArrayList<TitleItem> {
            val month = context.getString(R.string.month)
            val week = context.getString(R.string.week)
            // Both localized words are replaced in each caption, month first, as case-sensitive
            // substrings anywhere in the text. For example, with the month string "Month" and
            // period "Quarter", "Cost/Month" becomes "Cost/Quarter". Width, sorting, alignment,
            // key, sort rule and image flag are copied unchanged into the new TitleItem.
            return ArrayList(getTitleItems(context, headers).map {
                TitleItem(it.title.replace(month, period).replace(week, period), it.width, it.isSortable, it.align, it.key, it.sortWith, it.showImage)
            })
        }
    }
}
