package formview

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import welratec.trakzee.models.TableFormItem

/**
 * A field of a server-defined form (TableFormActivity): shows its caption and input, checks it,
 * and gives the value sent under the field's request key.
 */
abstract class FormElementView(context: Context) : LinearLayout(context) {

    var taskFormItem: TableFormItem? = null
        private set

    protected val caption = TextView(context)

    init {
        orientation = VERTICAL
        addView(caption)
    }

    open fun setFormData(formItem: TableFormItem) {
        taskFormItem = formItem
        caption.text = formItem.label
    }

    abstract fun getValueText(): String

    /** A required field must have a value; otherwise its caption says so and the form stays. */
    open fun validate(): Boolean {
        val valid = taskFormItem?.isRequired != true || getValueText().isNotBlank()
        caption.error = if (valid) null else caption.text
        return valid
    }
}
