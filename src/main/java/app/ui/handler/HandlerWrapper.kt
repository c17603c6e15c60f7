package app.ui.handler

/** A handler as MainHandler hands it out. */
interface HandlerWrapper
