/*
 * A work-hour summary row read through ReportItem.RowValues, holding a vehicle id and number. Its
 * companion maps the server's headers directly to table columns.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class WorkHourSummaryItem : ReportItem() {

    @SerializedName("vehicleId")
    var vehicleId: Int = 0

    @SerializedName("vehicleNo")
    var vehicleNo: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
