/*
 * Hosts the payment flow and handles logout from it. onCreate picks both the data to load and the
 * navigation start fragment from prefs.paymentType. When no navigation callback handles back and
 * the user is logged in, back opens an exit-or-logout dialog. Choosing logout calls the server,
 * and only a SUCCESS result clears caches, the Firebase installation, notifications, geofence
 * data, API client state, prefs and the database before moving to the next screen.
 */
package welratec.trakzee.main.payment

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.BaseActivity
import com.fleet.express.R
import com.google.firebase.installations.FirebaseInstallations
import app.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiManager
import app.network.ReportResponse
import app.notification.NotificationHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.databinding.ActivityPaymentBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.main.LoginActivity
import welratec.trakzee.main.ServerConnectActivity
import welratec.trakzee.roomdatabase.AppDatabase
import payment.PaymentViewModel

class PaymentActivity : BaseActivity<ActivityPaymentBinding>(ActivityPaymentBinding::inflate) {

    private lateinit var mPaymentViewModel: PaymentViewModel

    /**
     * Enabled dispatcher callbacks, such as those from hosted fragments, take priority. Otherwise
     * logged-in users get the dialog with isLoginPage true, and everyone else just leaves.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) super.onBackPressed()
        else if (prefs.isLoggedIn()) {
            val title = getString(R.string.alert)
            showLogoutDialog(title, "You want to exit or logout ?", true)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        mPaymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // Type 1 loads payment details and any other value loads general data; the same preference
        // picks the start fragment below.
        if (prefs.paymentType == 1) {
            mPaymentViewModel.loadPaymentDetails()
        } else {
            mPaymentViewModel.loadData()
        }

        val host = supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val navController = host.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.xml.payment_navigation)
        // Only 1 and 2 are valid: for example, a type of 3 maps to 0, shows the error toast and
        // finishes.
        val startId: Int = when (prefs.paymentType) {
            1 -> R.id.addPaymentPostPaidFragment
            2 -> R.id.addPaymentPrepaidFragment
            else -> 0
        }

        if (startId != 0) {
            graph.setStartDestination(startId)
        } else {
            showToast(getString(R.string.oops_something_wrong))
            finish()
        }

        // finish() does not return from onCreate, so for an invalid type the graph is still set,
        // keeping the start destination it was inflated with.
        navController.graph = graph

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Without a network only showNoNetwork runs. Otherwise the progress indicator stays up until
     * one of the callbacks below hides it.
     */
    private fun callLogout(isLoginPage: Boolean) {
        if (isNetworkAvailable()) {
            showProgress(true)

            apiService.logout(
                prefs.deviceId, prefs.fcmToken, "VTS", "Logout", "0", "Overview", prefs.subAction, 0
            ).enqueue(
                object : Callback<ReportResponse> {
                    // A transport failure clears nothing, so the user stays logged in with all
                    // local data intact.
                    override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
                        showProgress(false)
                        showErrorDialog()
                    }

                    override fun onResponse(
                        call: Call<ReportResponse>,
                        response: Response<ReportResponse>
                    ) {
                        showProgress(false)
                        Log.e("Logout", response.body().toString() + "")

                        try {

                            val body = response.body()
                            if (body != null) {
                                // Only the exact string SUCCESS starts cleanup. Any other result
                                // shows a retry toast, and a null body shows the error dialog.
                                if (body.result == "SUCCESS") {

                                    VTSApplication.getInstance().cache().clear()

                                    runClearFirebaseInstallation()

                                    val languageToLoad =
                                        Resources.getSystem().configuration.locale.language//e.g::en

                                    NotificationHelper(this@PaymentActivity).cancelAllNotifications()

                                    runClearParkingAndGeoFenceData()

                                    ApiManager.factory.resetClient()
                                    ApiManager.factory.reset()
                                    // A true isLoginPage resets the server config and opens
                                    // LoginActivity. A false one calls prefs.logout and opens
                                    // ServerConnectActivity. This file only ever passes true.
                                    val clazz = if (isLoginPage) {
                                        prefs.resetServerConfig()
                                        LoginActivity::class.java
                                    } else {
                                        //clear server url
                                        prefs.logout()
                                        ServerConnectActivity::class.java
                                    }

                                    launchActivity(clazz, true)

                                    // This coroutine is not bound to the activity's lifecycle, so
                                    // clearing the tables can still be running after finish() and
                                    // after the next screen starts.
                                    CoroutineScope(Dispatchers.IO)
                                        .launch {
                                            (AppDatabase.Companion).getDatabase(application).clearAllTables()
                                        }
                                    finish()

                                } else showToast(getString(R.string.try_again))
                            } else showErrorDialog()
                        } catch (e: Exception) {
                            // Cleanup errors are only printed. The progress indicator is already
                            // hidden, and the analytics event below is still logged.
                            e.printStackTrace()
                        }

                        // Logged for every response, successful or not, but never from onFailure.
                        FirebaseAnalytics.getInstance(this@PaymentActivity).logEvent("settings_profile", Bundle().apply { putString("screen", "settings_logout") })
                    }
                }
            )
        } else showNoNetwork()
    }

    /**
     * Fire-and-forget: nothing waits for these two clears, and they also overlap with the later
     * clearAllTables call.
     */
    private fun runClearParkingAndGeoFenceData() {
        CoroutineScope(Dispatchers.IO)
            .launch {
                (AppDatabase.Companion).getDatabase(application).geofenceDetailDao.clearAll()
                (AppDatabase.Companion).getDatabase(application).geofencePointDao.clearAll()
            }
    }

    private fun runClearFirebaseInstallation() {

        // The emitted value is discarded; the Single only moves the delete call off the main
        // thread.
        Single.fromCallable { runDeleteFirebaseInstallation() }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe()
    }

    /**
     * Always returns true so the Single emits. Only exceptions thrown synchronously by delete()
     * are caught here, and the Task it returns is not awaited.
     */
    private fun runDeleteFirebaseInstallation(): Boolean {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    /**
     * The positive button (log out) runs callLogout with the given flag. The negative button
     * (exit) closes every activity in the task through finishAffinity. Errors raised while showing
     * the dialog are only printed.
     */
    private fun showLogoutDialog(title: String, Message: String, isLoginPage: Boolean) {
        try {
            DialogHelper.showMessageDialog(
                this,
                title,
                Message,
                getString(R.string.log_out),
                getString(R.string.exit),
                object : DialogHelper.DialogButtonListener {
                    override fun onNegative() {
                        finishAffinity()
                    }

                    override fun onPositive() {
                        callLogout(isLoginPage)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
