package formview

import android.content.Context
import android.widget.TextView
import welratec.trakzee.models.TableFormItem

/** A fixed value of a server-defined form (type 0; type -2 shows it disabled): shown and sent as is. */
class SquareOverlay(context: Context) : FormElementView(context) {
    private val valueView = TextView(context)

    init {
        addView(valueView)
    }

    fun setDisable(disable: Boolean) {
        isEnabled = !disable
        valueView.isEnabled = !disable
    }

    override fun setFormData(formItem: TableFormItem) {
        super.setFormData(formItem)
        valueView.text = formItem.defaultValue
    }

    override fun getValueText(): String = valueView.text.toString()
}
