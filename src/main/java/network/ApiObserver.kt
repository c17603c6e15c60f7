package network

import app.ui.BaseActivity
import androidx.fragment.app.Fragment
import com.fleet.express.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of a server call made from a screen: hands the answer to onSuccess, hiding the screen's
 * progress first; a failed call hides it too and tells the user the server could not be reached.
 */
abstract class ApiObserver<T : Any>(private val activity: BaseActivity<*>) : Observer<T> {

    constructor(fragment: Fragment) : this(fragment.requireActivity() as BaseActivity<*>)

    /** The answer; an observer that reads it in onNext itself leaves this empty. */
    open fun onSuccess(response: T) {}

    /** Runs as the call starts. */
    open fun onStart() {}

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onNext(t: T) {
        activity.showProgress(false)
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        activity.showProgress(false)
        activity.showToast(activity.getString(R.string.oops_something_wrong_server))
    }

    /** The call is through: its progress ends (also for an observer that overrides onNext). */
    override fun onComplete() {
        activity.showProgress(false)
    }
}
