package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TireEventsModel : Serializable {

    @SerializedName("vehicleId")
    var vehicleId: Int = 0

    @SerializedName("tireId")
    var tireId: String = ""

    @SerializedName("tireSerialNo")
    var tireSerialNo: String = ""
}
