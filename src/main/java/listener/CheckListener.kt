package listener

/** Told which entry of a pick list the user checked: its id and its name. */
interface CheckListener {
    fun onItemChecked(checkId: String, checkName: String)
}
