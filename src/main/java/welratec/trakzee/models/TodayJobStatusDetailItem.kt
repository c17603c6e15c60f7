/*
 * Holds a job status detail row with coordinates and a location string, read through
 * ReportItem.RowValues. lat and lon start at 0.0, and getTitleItems returns TitleItem.of(headers).
 */
package welratec.trakzee.models

import android.content.Context
import reportitem.ReportItem
import title.TitleItem

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(ReportItem.RowValues::class)
class TodayJobStatusDetailItem : ReportItem() {

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    @SerializedName("location")
    var location: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
