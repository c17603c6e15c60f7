package header

import android.content.Context
import android.widget.LinearLayout

/**
 * A summary shown above a report's rows, filled from the report's data.
 */
abstract class HeaderView<T>(context: Context) : LinearLayout(context) {
    abstract fun setData(data: T)
}
