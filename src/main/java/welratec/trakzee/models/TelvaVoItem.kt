/*
 * Holds a report row read through ReportItem.RowValues with pid and jobName strings; getTitleItems
 * returns TitleItem.of(headers) and does not use context.
 */
package welratec.trakzee.models

import android.content.Context
import reportitem.ReportItem
import title.TitleItem

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(ReportItem.RowValues::class)
class TelvaVoItem : ReportItem() {

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("jobName")
    var jobName: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
