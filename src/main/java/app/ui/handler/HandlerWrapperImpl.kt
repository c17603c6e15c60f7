package app.ui.handler

import android.os.Handler

/** Wraps the main-looper handler that MainHandler creates. */
class HandlerWrapperImpl(val handler: Handler) : HandlerWrapper
