package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SystemLogReportItem {

    @SerializedName("dataString")
    var dataString: String = ""

    @SerializedName("errorStatuses")
    var errorStatuses: ArrayList<ErrorStatus> = arrayListOf()

    class ErrorStatus {

        @SerializedName("errorId")
        var errorId: String = ""
    }
}
