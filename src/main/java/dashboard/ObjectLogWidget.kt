package dashboard

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import telvavo.DashboardMarkerView
import welratec.trakzee.widget.DashboardLabelTextView

/** Charts of a vehicle's log (battery levels): their markers. */
object ObjectLogWidget {

    /** The popup over a touched reading: the label of its index (its level), on [backgroundRes], centred above it. */
    class Builder(
        context: Context,
        layoutResource: Int,
        private val labels: ArrayList<String>,
        arrow: Bitmap,
        @DrawableRes private val backgroundRes: Int
    ) : DashboardMarkerView(context, layoutResource, arrow) {

        override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

        override fun refreshContent(e: Entry, highlight: Highlight) {
            findViewById<DashboardLabelTextView>(R.id.tvValue).run {
                text = labels.getOrElse(e.x.toInt()) { "" }
                background = ContextCompat.getDrawable(context, backgroundRes)
            }
            super.refreshContent(e, highlight)
        }
    }
}
