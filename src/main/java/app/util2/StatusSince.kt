package app.util2

import android.content.Context
import com.fleet.express.R

/** How long an object has held its status, as the status filters offer it. */
enum class StatusSince(val id: Int, private val labelRes: Int) {
    ALL(1, R.string.all);

    fun label(context: Context): String = context.getString(labelRes)
}
