/*
 * Holds a vehicle id, a vehicle number and a date string read through ReportItem.RowValues. The
 * properties are val, so Kotlin code can read them but not reassign them. getTitleItems returns
 * TitleItem.of(headers).
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/** A vehicle's temperature on one day. */
@JsonAdapter(ReportItem.RowValues::class)
class TemperatureDailySummaryItem : ReportItem() {
    @SerializedName("vehicleId")
    val vehicleId: Int = 0

    @SerializedName("vehicleNo")
    val vehicleNo: String = ""

    @SerializedName("date")
    val date: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
