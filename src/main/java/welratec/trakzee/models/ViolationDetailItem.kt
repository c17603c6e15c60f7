/*
 * A violation detail row read through ReportItem.RowValues, holding a position, location text,
 * duration, event type, and date and time. Duration, date and time stay as the server's text and
 * are not parsed. Coordinates default to 0.0 and strings to empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.content.Context
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class ViolationDetailItem : ReportItem() {

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    @SerializedName("location")
    var location: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("eventType")
    var eventType: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("time")
    var time: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
