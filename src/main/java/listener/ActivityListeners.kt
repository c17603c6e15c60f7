package listener

/** Listeners that a screen's activity implements for the fragments it hosts. */
object ActivityListeners {
    /** An activity hosting the screens of one editor. */
    interface Callback
}
