package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SyraTecSummaryItem : Serializable {

    @SerializedName("vehicleId")
    var vehicleId: Int = 0

    @SerializedName("vehicleType")
    var vehicleType: String = ""

    @SerializedName("vehicleNo")
    var vehicleNo: String = ""

    @SerializedName("spedUnit")
    var spedUnit: String = ""
}
