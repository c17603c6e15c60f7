/*
 * Holds one reading row with dateTime, pressure and temperature strings, read through
 * ReportItem.RowValues. TireGraphModel keeps a list of these for a wheel, and getTitleItems
 * returns TitleItem.of(headers).
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/** One pressure and temperature reading of a tire. */
@JsonAdapter(ReportItem.RowValues::class)
class TireData : ReportItem() {
    @SerializedName("dateTime")
    val dateTime: String = ""

    @SerializedName("pressure")
    val pressure: String = ""

    @SerializedName("temperature")
    val temperature: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
