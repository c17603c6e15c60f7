package app.util2

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.fleet.express.R
import config.BuildConfig

/** Screen helpers shared by the activities; the companion holds those that need no instance. */
class AppUtils {

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /** Whether this build lets the user type the server name rather than look up the fixed one. */
    fun isChangeServerAllowed(context: Context): Boolean = BuildConfig.SERVER_CONNECT

    /** Drops white space typed into a user name. */
    fun inputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot { it.isWhitespace() }
        if (kept.length == end - start) null else kept
    }

    private var alarm: MediaPlayer? = null

    /** Readies the parking alarm: its sound, looped until stopAlarm (none where it cannot be played). */
    fun prepareAlarm() {
        alarm = MediaPlayer.create(welratec.trakzee.extra.VTSApplication.getInstance(), R.raw.parking_notification_sound)
        alarm?.isLooping = true
    }

    fun playAlarm() {
        alarm?.let { if (!it.isPlaying) it.start() }
    }

    fun stopAlarm() {
        alarm?.let { if (it.isPlaying) { it.pause(); it.seekTo(0) } }
    }

    companion object {
        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The label of a screen (its id) for a text; until the screens' labels come in, the text itself. */
        fun getText(screenId: String, text: String?): String = text ?: ""

        /** Opens a dashboard table (a widget's, or a cell's nested one) in DashboardTableActivity. */
        fun openTable(context: Context, table: welratec.trakzee.models.Table?, level: String) {
            AppConfig.table = table
            context.startActivity(
                android.content.Intent(context, welratec.trakzee.fragment.dashboard.DashboardTableActivity::class.java)
                    .putExtra("tableLevel", level)
            )
        }

        fun showMessage(context: Context, message: String) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        }

        /** A report loads at once while the app is online; offline it opens its filter instead. */
        /** Admin users (levels 1 and 2) may change a report's filter at will. */
        fun isAdmin(): Boolean = AppPrefs(welratec.trakzee.extra.VTSApplication.getInstance()).userLevel in 1..2

        fun shouldLoadDirectly(): Boolean = NetworkUtils.isNetworkAvailable(welratec.trakzee.extra.VTSApplication.getInstance())
    }
}
