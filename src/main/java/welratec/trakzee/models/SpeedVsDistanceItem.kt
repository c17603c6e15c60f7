package welratec.trakzee.models

import android.content.Context
import reportitem.ReportItem
import title.TitleItem

class SpeedVsDistanceItem : ReportItem() {
    companion object {
        fun getTitleItems(context: Context, headers: List<Header>): ArrayList<TitleItem> = TitleItem.of(headers)
    }
}
