package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VehicleCostSummaryItem : Serializable {

    @SerializedName("vehicleInfo")
    var vehicleInfo: String = ""

    @SerializedName("costPerDistance1")
    var costPerDistance1: String = ""

    @SerializedName("costPerDistance2")
    var costPerDistance2: String = ""

    @SerializedName("costPerDistance3")
    var costPerDistance3: String = ""

    @SerializedName("costPerDay1")
    var costPerDay1: String = ""

    @SerializedName("costPerDay2")
    var costPerDay2: String = ""

    @SerializedName("costPerDay3")
    var costPerDay3: String = ""

    @SerializedName("costPerHour1")
    var costPerHour1: String = ""

    @SerializedName("costPerHour2")
    var costPerHour2: String = ""

    @SerializedName("costPerHour3")
    var costPerHour3: String = ""
}
