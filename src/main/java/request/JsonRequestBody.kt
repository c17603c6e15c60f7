/*
 * The request body that Gson writes with the keys user_id, project_id and a free-form params
 * object.
 */
package request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class JsonRequestBody(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("project_id") val projectId: Int,
    @SerializedName("params") val params: JsonObject
)
