package telvavo

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.fleet.express.R
import com.github.mikephil.charting.components.MarkerView

/** A dashboard chart's popup over the touched entry, with the arrow under it; subclasses fill its value. */
open class DashboardMarkerView(context: Context, layoutResource: Int, arrow: Bitmap) :
    MarkerView(context, layoutResource) {

    init {
        findViewById<ImageView>(R.id.ivMarkerArrow).setImageBitmap(arrow)
    }
}
