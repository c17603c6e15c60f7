/*
 * A report row holding an event and its date, both kept as text and read through
 * ReportItem.RowValues. Its companion maps the server's headers directly to table columns.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import reportitem.ReportItem
import title.TitleItem

@JsonAdapter(ReportItem.RowValues::class)
class VelraTroDetailItem : ReportItem() {

    @SerializedName("event")
    var event: String = ""

    @SerializedName("eventDate")
    var eventDate: String = ""

    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
