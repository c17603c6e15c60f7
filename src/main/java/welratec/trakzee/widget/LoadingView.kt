package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** The spinner a screen shows while it loads: spinning from start() until stop(). */
class LoadingView(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    fun start() {
        isIndeterminate = true
        visibility = View.VISIBLE
    }

    fun stop() {
        isIndeterminate = false
        visibility = View.INVISIBLE
    }
}
