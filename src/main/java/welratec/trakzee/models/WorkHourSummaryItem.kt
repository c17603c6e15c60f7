package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WorkHourSummaryItem : Serializable {

    @SerializedName("vehicleId")
    var vehicleId: Int = 0

    @SerializedName("vehicleNo")
    var vehicleNo: String = ""
}
