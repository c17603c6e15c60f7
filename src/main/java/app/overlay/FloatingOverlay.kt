/*
 * Shows an inflated layout as a non-focusable application panel window over an Activity, 100 ms
 * after a request, and takes it down on request or when its container is tapped. show and
 * showDelayed both clear any pending add and any attached window before posting a new add, while
 * close and dismiss only remove. windowManager, view and the pending handler callback are the
 * state that adding and removing share. The listener from setListener hears onShown once per add
 * and onDismissed after a tap.
 */
package app.overlay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.fleet.express.R

class FloatingOverlay(private val context: Context, private val layoutRes: Int) {

    private var windowManager: WindowManager? = null
    private var view: View? = null
    private var listener: OverlayListener? = null
    /**
     * Main-looper handler, so the delayed add runs on the UI thread; removeView empties its whole
     * queue, which is how a pending show is cancelled.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A non-null window token means the view is attached. A pending delayed add is cancelled, so
     * nothing appears afterwards; calling this a second time does nothing.
     */
    private fun removeView() {
        handler.removeCallbacksAndMessages(null)
        if (view?.windowToken != null) windowManager?.removeView(view)
    }

    fun close() {
        removeView()
    }

    fun show() {
        showDelayed()
    }

    fun dismiss() {
        removeView()
    }

    fun showDelayed() {
        // Two calls within 100 ms leave a single pending add, because the first one is cancelled
        // here.
        removeView()
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        handler.postDelayed({
            // With a non-Activity context nothing is added and onShown never fires.
            if (context is Activity) {
                view = LayoutInflater.from(context).inflate(layoutRes, null, true)
                var params = WindowManager.LayoutParams(
                    -1, -1,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, -3
                )
                if ((params.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION) == 0) {
                    val newParams = WindowManager.LayoutParams()
                    newParams.copyFrom(params)
                    newParams.softInputMode = newParams.softInputMode or WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION
                    params = newParams
                }
                windowManager?.addView(view, params)
                view?.findViewById<ViewGroup>(R.id.overlayContainer)?.setOnClickListener { onViewClick(it) }
                view?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Unregistered first so onShown fires only on the first pre-draw after
                        // each add; returning true lets that frame draw.
                        view?.viewTreeObserver?.removeOnPreDrawListener(this)
                        listener?.onShown(view)
                        return true
                    }
                })
            }
        }, 100)
    }


    fun setListener(listener: OverlayListener): FloatingOverlay {
        this.listener = listener
        return this
    }

    private fun onViewClick(view: View) {
        // The window is already gone when onDismissed runs.
        dismiss()
        listener?.onDismissed()
    }

    interface OverlayListener {
        fun onDismissed()
        fun onShown(view: View?)
    }
}
