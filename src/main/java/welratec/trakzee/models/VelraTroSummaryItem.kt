/*
 * A report row holding a tire id and serial number, read through ReportItem.RowValues. Its
 * companion maps the server's headers directly to table columns.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class VelraTroSummaryItem : ReportItem() {

    @SerializedName("tireId")
    var tireId: Int = 0

    @SerializedName("tireSerialNo")
    var tireSerialNo: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
