package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SyraTecDetailsItem {

    @SerializedName("fromMillis")
    var fromMillis: Long = 0

    @SerializedName("toMillis")
    var toMillis: Long = 0

    @SerializedName("tripId")
    var tripId: Int = 0
}
