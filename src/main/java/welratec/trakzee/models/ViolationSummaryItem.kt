/*
 * A per-vehicle violation summary row read through ReportItem.RowValues. Each count (tamper,
 * unlock attempts, pipe cut, back cap attempts, wrong and unauthorized password) is a string. It
 * is shown as the server formats it and cannot be summed without parsing. Every field defaults to
 * empty.
 */
package welratec.trakzee.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.content.Context
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class ViolationSummaryItem : ReportItem() {

    @SerializedName("vehicleName")
    var vehicleName: String = ""

    @SerializedName("vehicleId")
    var vehicleId: String = ""

    @SerializedName("tamper")
    var tamper: String = ""

    @SerializedName("unlockAttempts")
    var unlockAttempts: String = ""

    @SerializedName("steelPipeCut")
    var steelPipeCut: String = ""

    @SerializedName("openBackCapAttempts")
    var openBackCapAttempts: String = ""

    @SerializedName("wrongPassword")
    var wrongPassword: String = ""

    @SerializedName("unauthorizedPassword")
    var unauthorizedPassword: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
