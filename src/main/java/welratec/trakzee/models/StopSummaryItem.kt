package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StopSummaryItem : Serializable {

    @SerializedName("max_speed")
    var maxspeed: String = ""
}
