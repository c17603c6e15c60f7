package reportitem

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * A row of a report. A column's value is the field named by the column key, either by its JSON
 * name or by its own name; a row read with [RowValues] also shows the other values it came with.
 */
abstract class ReportItem : Serializable {

    /** The row's plain values by their JSON names, for a model read with [RowValues]. */
    var rowValues: HashMap<String, String>? = null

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
        return rowValues?.get(key) ?: ""
    }

    /**
     * For `@JsonAdapter(ReportItem.RowValues::class)`: the model reads its fields as usual and keeps
     * each plain value of its row under the key the server's columns name (the report's headers).
     */
    class RowValues : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

                override fun read(reader: JsonReader): T {
                    val row = JsonParser.parseReader(reader)
                    val item = delegate.fromJsonTree(row)
                    if (item is ReportItem && row.isJsonObject) {
                        item.rowValues = HashMap(row.asJsonObject.entrySet()
                            .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString })
                    }
                    return item
                }
            }
        }
    }
}
