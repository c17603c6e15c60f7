package welratec.trakzee.main

import android.os.Bundle
import app.databinding.ActivityBottomNavigationBinding
import app.dialog.DialogHelper
import app.ui.BaseActivity
import com.fleet.express.R

/**
 * The main screen: dashboard, live tracking, reports and settings tabs. It opens on the startup
 * screen the user chose ("2032" live tracking, "2347" the object status report in the dashboard tab,
 * otherwise the dashboard), or on live tracking when
 * a parking violation asks to show its objects, or on the report a tapped notification names. A tab whose screen is not in yet shows nothing.
 */
class BottomNavigationActivity :
    BaseActivity<ActivityBottomNavigationBinding>(ActivityBottomNavigationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bottomNavigation.setOnItemSelectedListener { if (it.itemId == R.id.nav_reports) supportFragmentManager.beginTransaction().replace(R.id.container, app.report.ReportsFragment()).commit(); true }
        binding.bottomNavigation.menu.findItem(R.id.nav_dashboard).setOnMenuItemClickListener { supportFragmentManager.beginTransaction().replace(R.id.container, welratec.trakzee.fragment.dashboard.DashboardFragment()).commit(); false }
        binding.bottomNavigation.menu.findItem(R.id.nav_settings).setOnMenuItemClickListener { supportFragmentManager.beginTransaction().replace(R.id.container, welratec.trakzee.fragment.setting.ProfileFragment()).commit(); false }
        binding.bottomNavigation.menu.findItem(R.id.nav_live_tracking).setOnMenuItemClickListener { supportFragmentManager.beginTransaction().replace(R.id.container, if (prefs.selectedProjectId == 46) welratec.trakzee.fragment.LiveTrackingWaste() else welratec.trakzee.fragment.LiveTracking()).commit(); false }
        if (savedInstanceState != null) return
        binding.bottomNavigation.selectedItemId =
            if (prefs.startUpPosition == "2032" || intent.getBooleanExtra("isFromViolation", false)) {
                R.id.nav_live_tracking
            } else {
                R.id.nav_dashboard
            }
        if (prefs.startUpPosition == "2347" && !intent.getBooleanExtra("isFromViolation", false)) {
            supportFragmentManager.beginTransaction().replace(R.id.container, welratec.trakzee.reports.objectstatus.ObjectStatus()).commit()
        }
        if (intent.getBooleanExtra("isAnnouncementFromNotification", false)) startActivity(android.content.Intent(this, AnnouncementsActivity::class.java))
        // A notification's report opens in the tab's place: an alert's summary, the object expiry report, the reminder status report.
        when {
            intent.getBooleanExtra("isFromNotification", false) -> app.alert.AlertSummaryFragment().apply { arguments = intent.extras }
            intent.getBooleanExtra("isFromTalmeRio", false) -> app.talmerio.TalmeRioFragment()
            intent.getBooleanExtra("isFromReminderNotification", false) -> app.reminder.report.ReminderStatusReportFragment()
            else -> null
        }?.let { supportFragmentManager.beginTransaction().replace(R.id.container, it).commit() }
        // Sent by login: a message from the server to show once the user is in.
        val warningMessage = intent.getStringExtra("warningMessage")
        if (!warningMessage.isNullOrEmpty()) {
            DialogHelper.showSingleButtonDialog(
                this, getString(R.string.warning), warningMessage, getString(R.string.ok), true, null
            )
        }
    }
}
