package app.ui

import android.os.Bundle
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

/**
 * Base of the screens shown inside the main screen's tabs: inflates the view binding, hands the
 * view to onViewReady, and reaches the hosting BaseActivity for preferences, server and progress.
 */
abstract class BaseBindingFragment2<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var binding: VB

    /** The screen's name as it is logged. */
    protected abstract fun getScreenName(): String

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
}
