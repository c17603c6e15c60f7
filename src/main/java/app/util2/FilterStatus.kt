package app.util2

import android.content.Context
import com.fleet.express.R

/**
 * An object's live status as the status filters offer it; ALL takes no status. A vehicle's status
 * from the server is the status's name.
 */
enum class FilterStatus(val id: Int, private val labelRes: Int) {
    ALL(0, R.string.all), RUNNING(1, R.string.running), IDLE(2, R.string.idle), STOP(3, R.string.stop),
    INACTIVE(4, R.string.inactive), NODATA(5, R.string.no_data);

    fun getStatusName(): String = name

    fun getLabel(context: Context): String = context.getString(labelRes)
}
