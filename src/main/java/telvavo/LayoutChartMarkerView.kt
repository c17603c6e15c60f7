package telvavo

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fleet.express.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * A chart's popup over the touched entry: the entry's label (its date) and tooltip text, with the
 * arrow under them; hideLabel shows the tooltip text alone.
 */
class LayoutChartMarkerView(
    context: Context,
    layoutResource: Int,
    private val labels: Array<String>,
    private val tooltipValues: ArrayList<String>,
    arrow: Bitmap,
    private val hideLabel: Boolean
) : MarkerView(context, layoutResource) {

    private val tvLabel: TextView = findViewById(R.id.tvMarkerLabel)
    private val tvValue: TextView = findViewById(R.id.tvMarkerValue)

    init {
        findViewById<ImageView>(R.id.ivMarkerArrow).setImageBitmap(arrow)
        tvLabel.visibility = if (hideLabel) View.GONE else View.VISIBLE
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val index = e.x.toInt()
        tvLabel.text = labels.getOrElse(index) { "" }
        tvValue.text = tooltipValues.getOrElse(index) { e.y.toString() }
        super.refreshContent(e, highlight)
    }
}
