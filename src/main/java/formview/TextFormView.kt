package formview

import android.content.Context
import android.widget.EditText
import welratec.trakzee.models.TableFormItem

/** A text field of a server-defined form, starting with its default value. */
class TextFormView(context: Context) : FormElementView(context) {
    val editText = EditText(context)

    init {
        addView(editText)
    }

    override fun setFormData(formItem: TableFormItem) {
        super.setFormData(formItem)
        editText.setText(formItem.defaultValue)
    }

    override fun getValueText(): String = editText.text.toString().trim()
}
