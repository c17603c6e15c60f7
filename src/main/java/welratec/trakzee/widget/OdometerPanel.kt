package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The playback panel's odometer: the distance covered up to the marker, as text. */
class OdometerPanel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
