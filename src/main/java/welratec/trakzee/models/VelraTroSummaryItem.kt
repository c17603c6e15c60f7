package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VelraTroSummaryItem : Serializable {

    @SerializedName("tireId")
    var tireId: String = ""
}
