package travel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import header.HeaderView
import welratec.trakzee.models.LoadChartReportItem

/**
 * The load chart report's header: how many load readings the period holds and the latest one.
 */
class LoadChartHeaderView(context: Context, attrs: AttributeSet? = null) : HeaderView<LoadChartReportItem>(context) {
    private val tvLatest = TextView(context)

    init {
        setPadding(24, 12, 24, 12)
        addView(tvLatest)
    }

    override fun setData(data: LoadChartReportItem) {
        val latest = data.loadData.lastOrNull()
        tvLatest.text = if (latest == null) "" else "${data.loadData.size}  ${latest.dateTime}  ${latest.load}"
    }
}
