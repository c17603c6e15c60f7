/*
 * Declares the same three keys as TireStatusItem (objectNo, tireSerialNo and status), read through
 * ReportItem.RowValues; getTitleItems returns TitleItem.of(headers) and does not use context.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

/** A tire's status row; its columns are the server's headers. */
@JsonAdapter(ReportItem.RowValues::class)
class TireStatusNewItem : ReportItem() {
    @SerializedName("objectNo")
    val objectNo: String = ""

    @SerializedName("tireSerialNo")
    val tireSerialNo: String = ""

    @SerializedName("status")
    val status: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
