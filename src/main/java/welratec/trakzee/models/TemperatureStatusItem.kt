/*
 * Holds a status row with a vehicle number and a temperature string, read through
 * ReportItem.RowValues; getTitleItems returns TitleItem.of(headers) and leaves context unused.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class TemperatureStatusItem : ReportItem() {
    @SerializedName("vehicleNo")
    val vehicleNo: String = ""

    @SerializedName("temperature")
    val temperature: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
