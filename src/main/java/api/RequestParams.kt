/*
 * `of` turns name-value pairs into a JsonObject. Numbers and booleans stay JSON primitives,
 * JsonElements are nested as they are, and anything else is stored as its toString text.
 * `serialize` writes any value as JSON text using a new Gson instance.
 */
package api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Builds the JSON body of a mobileservice request from name-value pairs. */
class RequestParams {
    companion object {
        @JvmStatic
        fun of(vararg pairs: Pair<String, Any?>): JsonObject {
            val params = JsonObject()
            // If a name repeats, the later pair replaces the earlier value in the object.
            for ((name, value) in pairs) {
                when (value) {
                    is Number -> params.addProperty(name, value)
                    is Boolean -> params.addProperty(name, value)
                    is JsonElement -> params.add(name, value)
                    else -> params.addProperty(name, value?.toString())
                }
            }
            return params
        }

        @JvmStatic
        fun serialize(value: Any?): String = Gson().toJson(value)
    }
}
