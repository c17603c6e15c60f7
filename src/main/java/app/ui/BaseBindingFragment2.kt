package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.network.MobileService
import app.util2.AppPrefs
import app.util2.AppUtils
import app.util2.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import java.util.Calendar

/**
 * Base of the screens shown inside the main screen's tabs: inflates the view binding, hands the
 * view to onViewReady, and reaches the hosting BaseActivity for preferences, server and progress.
 */
abstract class BaseBindingFragment2<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    /** The screen's name as it is logged; a report screen gives it as getReportName. */
    protected open fun getScreenName(): String = getReportName()

    open fun getReportName(): String = getScreenName()

    protected abstract fun onViewReady(rootView: View, savedInstanceState: Bundle?)

    private val host: BaseActivity<*>
        get() = requireActivity() as BaseActivity<*>

    val preferences: AppPrefs
        get() = host.prefs

    val mobileService: MobileService
        get() = host.apiService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }

    fun setTitle(title: String) {
        requireActivity().title = title
    }

    fun showProgress(show: Boolean) {
        loading = show
        host.showProgress(show)
    }

    fun logEvent(event: String, value: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(event, Bundle().apply { putString("screen", value) })
    }

    /** A load that failed: the progress ends and the user is asked to try again. */
    fun handleError() {
        showProgress(false)
        app.util2.AppUtils.showMessage(requireContext(), getString(com.fleet.express.R.string.try_again))
    }

    fun isInternetAvailable(): Boolean = NetworkUtils.isNetworkAvailable(requireContext())

    fun showNoInternet() = host.showNoNetwork()

    fun showLoading() = showProgress(true)

    fun hideLoading() = showProgress(false)

    fun showMessage(message: String) {
        AppUtils.showMessage(requireContext(), message)
    }

    fun getSessionHelper(): AppPrefs = preferences

    fun getApiService(): MobileService = mobileService

    fun showNoInternetMessage() = showNoInternet()

    /** A report screen with its own toolbar: the toolbar carries the screen's menu and title. */
    fun setReportTitle(title: String) {
        setHasOptionsMenu(true)
        binding.root.findViewById<androidx.appcompat.widget.Toolbar>(com.fleet.express.R.id.toolbar)?.let {
            (requireActivity() as androidx.appcompat.app.AppCompatActivity).setSupportActionBar(it)
        }
        setTitle(title)
    }

    /** The period a report without its own date filter names in its exports: today so far. */
    private val fromCalendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }
    private val toCalendar: Calendar = Calendar.getInstance()

    fun getFromCalendar(): Calendar = fromCalendar

    fun getToCalendar(): Calendar = toCalendar

    /** The schedule item shows for users other than level 48 who may schedule this report. */
    fun setupScheduleMenu(menu: Menu, screenId: String) {
        menu.findItem(com.fleet.express.R.id.menu_schedule)?.isVisible =
            preferences.userLevel != 48 && preferences.scheduleScreen.contains(screenId)
    }

    /** The report's schedules; a report opened as a report (no detail report of its own) hides the report type. */
    fun openScheduleReport(screenId: String, isFromReport: Boolean) {
        startActivity(
            Intent(requireContext(), ScheduleReportDetailActivity::class.java)
                .putExtra("screenId", screenId).putExtra("isHideReportType", isFromReport)
        )
    }

    private var loading = false

    /** Shows the progress if it is not shown, else hides it (a request's start and its answer). */
    fun toggleLoading() {
        loading = !loading
        showProgress(loading)
    }
}
