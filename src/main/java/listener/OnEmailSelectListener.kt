package listener

/** Told the addresses checked in an address dialog and their text as shown. */
interface OnEmailSelectListener {
    fun onEmailSelected(list: ArrayList<String>, checkName: String)
}
