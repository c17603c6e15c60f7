package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A label or value text of the dashboard's cards and chart markers. */
class DashboardLabelTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
