package welratec.trakzee.models

import reportitem.ReportItem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TodayJobStatusDetailItem : ReportItem() {

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lon")
    var lon: Double = 0.0

    @SerializedName("location")
    var location: String = ""
}
