/*
 * Holds a system log report row read through ReportItem.RowValues, with a dataString and a list of
 * ErrorStatus entries that each hold an errorId string.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class SystemLogReportItem : ReportItem() {

    @SerializedName("dataString")
    var dataString: String = ""

    @SerializedName("errorStatuses")
    var errorStatuses: ArrayList<ErrorStatus> = arrayListOf()

    class ErrorStatus {

        @SerializedName("errorId")
        var errorId: String = ""
    }

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
