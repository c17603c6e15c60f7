package welratec.trakzee.models

import java.io.Serializable

/** A tooltip widget category the user may show, with its widgets; checked ones are shown, by [index]. */
class TooltipWidgetRightsItem(
    var categoryId: Int = 0,
    var categoryName: String = "",
    var widget: ArrayList<Widget> = arrayListOf(),
    var isCheck: Boolean = false,
    var index: Int = 0
) : Serializable {
    class Widget(var widgetId: Int = 0, var widgetName: String = "", var isCheck: Boolean = false) : Serializable
}
