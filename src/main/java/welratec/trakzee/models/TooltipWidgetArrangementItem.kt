package welratec.trakzee.models

import java.io.Serializable

/** One category of the saved tooltip arrangement with the ids of its chosen widgets. */
class TooltipWidgetArrangementItem(
    var categoryId: Int = 0,
    var categoryName: String = "",
    var widget: ArrayList<Int> = arrayListOf()
) : Serializable
