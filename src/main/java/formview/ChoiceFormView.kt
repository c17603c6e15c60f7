package formview

import android.content.Context
import android.widget.CheckBox
import welratec.trakzee.models.TableFormItem

/**
 * A choice field of a server-defined form: type 7 takes several choices, 5 and 6 one (ticking one
 * clears the others). The value is the chosen ids, comma-separated; the default value's ids start
 * ticked.
 */
class ChoiceFormView(context: Context, private val elementType: Int) : FormElementView(context) {
    private val boxes = ArrayList<Pair<String, CheckBox>>()

    override fun setFormData(formItem: TableFormItem) {
        super.setFormData(formItem)
        val chosen = formItem.defaultValue.split(",").map { it.trim() }
        for (option in formItem.options) {
            val box = CheckBox(context)
            box.text = option.name
            box.isChecked = option.id in chosen
            box.setOnClickListener {
                if (elementType != 7 && box.isChecked) boxes.forEach { (_, other) -> if (other !== box) other.isChecked = false }
            }
            boxes.add(option.id to box)
            addView(box)
        }
    }

    override fun getValueText(): String = boxes.filter { it.second.isChecked }.joinToString(",") { it.first }
}
