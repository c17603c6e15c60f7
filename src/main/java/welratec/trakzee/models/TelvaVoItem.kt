package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TelvaVoItem : Serializable {

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName("jobName")
    var jobName: String = ""
}
