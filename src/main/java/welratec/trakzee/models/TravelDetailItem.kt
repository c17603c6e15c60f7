package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class TravelDetailItem {

    @SerializedName("millisecond")
    var millisecond: Long = 0
}
