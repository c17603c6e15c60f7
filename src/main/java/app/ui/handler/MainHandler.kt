package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Holds a main-looper handler whose messages are asynchronous wherever the platform allows it.
 */
object MainHandler {
    /**
     * The [android.view.Choreographer] instance.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Wraps an async handler on the main looper, or null if it could not be created.
     */
    val mainHandler: HandlerWrapper? = try {
        // Any reflection failure ends up here, so callers must handle a null handler.
        HandlerWrapperImpl(createMainHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // On API 28 and above, Handler.createAsync is called reflectively, and any failure
            // propagates to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Before API 28 only the hidden (Looper, Callback, Boolean) constructor can
                    // mark messages async. Other reflection errors are not caught here.
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }

}
