package welratec.trakzee.models

import android.content.Context
import reportitem.ReportItem
import title.TitleItem

class TripEVDetailItem : ReportItem() {
    companion object {
        @JvmStatic
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
