package app.util2

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.fleet.express.R
import androidx.core.graphics.drawable.toBitmap
import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import config.BuildConfig

/** Screen helpers shared by the activities; the companion holds those that need no instance. */
class AppUtils {

    /**
     * The hours a schedule command picks from the server's hour list (values in hours): its
     * validity 1 to 15 hours, or the repeat interval of an hourly schedule 1 to 60 hours.
     */
    fun filterHours(hours: ArrayList<welratec.trakzee.models.SpinnerItem>, validity: Boolean): ArrayList<welratec.trakzee.models.SpinnerItem> {
        val last = if (validity) 15 else 60
        return ArrayList(hours.filter { (it.spinnerId.toIntOrNull() ?: 0) in 1..last })
    }

    /** The days 1 to 31 of a month, as a monthly schedule picks its day. */
    fun getDaysOfMonth(): ArrayList<welratec.trakzee.models.SpinnerItem> =
        ArrayList((1..31).map { welratec.trakzee.models.SpinnerItem(it.toString(), it.toString()) })

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    /** Colours the screen's toolbar (id toolbar) with the colour resource. */
    fun setBackgroundColorRes(activity: Activity, color: Int) {
        activity.findViewById<View>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(activity, color))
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
        alarm?.release()
        alarm = MediaPlayer.create(welratec.trakzee.extra.VTSApplication.getInstance(), R.raw.parking_notification_sound)
        alarm?.isLooping = true
    }

    fun playAlarm() {
        alarm?.let { if (!it.isPlaying) it.start() }
    }

    fun stopAlarm() {
        alarm?.let { if (it.isPlaying) { it.pause(); it.seekTo(0) } }
    }

    /** Whether the text is a number. */
    fun isNumeric(value: String): Boolean = value.toDoubleOrNull() != null

    companion object {
        /** The app's folder of that name for picked attachments, made when missing. */
        fun getFileDirectory(name: String): java.io.File =
            java.io.File(welratec.trakzee.extra.VTSApplication.getInstance().filesDir, name).apply { mkdirs() }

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

        /** The colour of the theme [themeId]; the app has the one theme, so its primary colour. */
        fun getThemeColor(themeId: String, context: Context): Int =
            ContextCompat.getColor(context, com.fleet.express.R.color.colorPrimary)

        /** A report loads at once while the app is online; offline it opens its filter instead. */
        /** Admin users (levels 1 and 2) may change a report's filter at will. */
        fun isAdmin(): Boolean = AppPrefs(welratec.trakzee.extra.VTSApplication.getInstance()).userLevel in 1..2

        /** The bounds of the circle of [radius] metres round [center]. */
        fun boundsAround(center: LatLng, radius: Double): LatLngBounds = LatLngBounds(
            SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 225.0),
            SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0), 45.0)
        )

        /** A map marker's picture: the drawable [resId] drawn into a bitmap. */
        fun getMarkerIcon(context: Context, resId: Int): Bitmap =
            ContextCompat.getDrawable(context, resId)!!.toBitmap()

        fun shouldLoadDirectly(): Boolean = NetworkUtils.isNetworkAvailable(welratec.trakzee.extra.VTSApplication.getInstance())

        /** An email address when it holds an @, else a user name without spaces. */
        fun isValidUserNameOrEmail(value: String): Boolean =
            if ('@' in value) android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches() else value.none { it.isWhitespace() }

        /** A mobile number has 10 to 15 digits. */
        fun isValidMobile(value: String): Boolean = value.length in 10..15 && value.all { it.isDigit() }

        /** A player of the stream at url shown in view; autoStart starts it at once. */
        fun createNodePlayer(context: Context, view: NodePlayerView, url: String, autoStart: Boolean): NodePlayer =
            NodePlayer(context).apply {
                setPlayerView(view)
                setInputUrl(url)
                if (autoStart) start()
            }

        /** A vehicle type the app has no icon for (none given). */
        @JvmStatic
        fun isUnknownVehicleType(vehicleType: String?): Boolean = vehicleType.isNullOrEmpty()

        /** A vehicle whose marker stands upright, whatever its heading: one without a type's own icon (the pin). */
        fun isNonRotating(vehicleType: String?): Boolean = isUnknownVehicleType(vehicleType)

        /** Tells that the object's subscription ran out on [expiryDate]. */
        fun showObjectExpiredDialog(activity: Activity, title: String, vehicleNumber: String?, expiryDate: String?) {
            app.dialog.DialogHelper.showSingleButtonDialog(
                activity, title, "${vehicleNumber.orEmpty()}: ${expiryDate.orEmpty()}",
                activity.getString(com.fleet.express.R.string.ok), true, null
            )
        }

        fun showObjectSuspendedDialog(activity: Activity, title: String, vehicleNumber: String?) {
            app.dialog.DialogHelper.showSingleButtonDialog(
                activity, title, vehicleNumber.orEmpty(), activity.getString(com.fleet.express.R.string.ok), true, null
            )
        }

        /** The compass bearing in degrees (-180..180) from [from] to [to]. */
        fun getBearing(from: com.google.android.gms.maps.model.LatLng?, to: com.google.android.gms.maps.model.LatLng): Float {
            if (from == null) return 0f
            val result = FloatArray(2)
            android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
            return result[1]
        }

        fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        /** The view as drawn now, at its laid-out size (at least one pixel). */
        fun captureView(view: View, context: Context): Bitmap {
            val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            return bitmap
        }

        /** A panel's background from a capture of the screen: the capture at an eighth of its size, so it shows blurred. */
        fun getBackgroundBitmap(context: Context, capture: Bitmap): Bitmap =
            Bitmap.createScaledBitmap(capture, maxOf(1, capture.width / 8), maxOf(1, capture.height / 8), true)

        /** A tooltip widget's icon: locked or unlocked by its status. */
        fun getWidgetIcon(categoryId: Int, status: Boolean): Int =
            if (status) R.drawable.ic_tooltip_lock else R.drawable.ic_tooltip_unlock

        /** Downloads an object's document (DownloadService) into a folder named after the app. */
        fun downloadDocument(context: Context, attachmentPath: String) {
            context.startService(welratec.trakzee.util.DownloadService.createIntent(context, attachmentPath, context.getString(R.string.app_name) + "/"))
        }

        /** A time of day (24-hour hours and minutes) of a time in milliseconds, as a graph's axis shows it. */
        fun formatTime(millis: Long): String = DateFormatter.formatDate("HH:mm", millis)
    }
}
