package reportitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of a report. A column's value is the field named by the column key, either by its JSON
 * name or by its own name.
 */
abstract class ReportItem : Serializable {

    open fun getValue(key: String?): String {
        var type: Class<*>? = javaClass
        while (type != null && type != ReportItem::class.java) {
            for (field in type.declaredFields) {
                if (field.name == key || field.getAnnotation(SerializedName::class.java)?.value == key) {
                    field.isAccessible = true
                    return field.get(this)?.toString() ?: ""
                }
            }
            type = type.superclass
        }
        return ""
    }
}
