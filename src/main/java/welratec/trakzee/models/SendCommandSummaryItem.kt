/*
 * Gson converts each row through ReportItem.RowValues, and every property defaults to "". The
 * table's columns come from the headers handed to getTitleItems, so their order and titles follow
 * those headers.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/** A command sent to a vehicle's device: when, which command, and what the device answered. */
@JsonAdapter(ReportItem.RowValues::class)
class SendCommandSummaryItem : ReportItem() {
    @SerializedName("vehicleNo")
    var vehicleNo: String = ""

    @SerializedName("deviceType")
    var deviceType: String = ""

    @SerializedName("command")
    var command: String = ""

    @SerializedName("sendTime")
    var sendTime: String = ""

    @SerializedName("status")
    var status: String = ""

    @SerializedName("response")
    var response: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
