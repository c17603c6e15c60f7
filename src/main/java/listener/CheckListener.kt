package listener

/** Told the ids and names a selection dialog applied, each joined by commas. */
interface CheckListener {
    fun onCheckSelected(checkId: String, checkName: String)
}
