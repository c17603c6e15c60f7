package app.util2

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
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

    companion object {
        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showMessage(context: Context, message: String) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        }

        /** A report loads at once while the app is online; offline it opens its filter instead. */
        /** Admin users (levels 1 and 2) may change a report's filter at will. */
        fun isAdmin(): Boolean = AppPrefs(welratec.trakzee.extra.VTSApplication.getInstance()).userLevel in 1..2

        fun shouldLoadDirectly(): Boolean = NetworkUtils.isNetworkAvailable(welratec.trakzee.extra.VTSApplication.getInstance())

        /** A vehicle type the app has no icon for (none given). */
        @JvmStatic
        fun isUnknownVehicleType(vehicleType: String?): Boolean = vehicleType.isNullOrEmpty()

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
    }
}
