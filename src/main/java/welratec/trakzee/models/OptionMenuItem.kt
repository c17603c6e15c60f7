package welratec.trakzee.models

/** An entry of the quick menu (OptionMenuDialogFragment): the id of the screen it opens, with its title and icon when given. */
class OptionMenuItem @JvmOverloads constructor(val id: Int, val title: String? = null, val icon: Int? = null)
