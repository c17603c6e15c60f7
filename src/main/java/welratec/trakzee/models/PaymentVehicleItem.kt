/*
 * Gson-mapped response that sorts vehicles into three lists by expiry status; each entry holds a
 * vehicle's id, number, expiry date, project and IMEI.
 */
package welratec.trakzee.models

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentVehicleItem(

    @Expose
    @SerializedName("expired_vehicle")
    var expiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @Expose
    @SerializedName("soon_to_be_expired_vehicle")
    var soonToBeExpiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @Expose
    @SerializedName("sufficient_vehicle")
    var sufficientVehicle: ArrayList<VehicleDetail> = arrayListOf()

) : Serializable {

    /**
     * This class is Serializable too, because the parent's lists hold these objects and Java
     * serialization needs every object in them to be serializable.
     */
    data class VehicleDetail(

        @Expose
        @SerializedName("vehicle_id")
        var vehicleId: Int = 0,

        @Expose
        @SerializedName("vehicle_no")
        var vehicleNo: String = "",

        @Expose
        @SerializedName("expiry_date")
        var expiryDate: String = "",

        @Expose
        @SerializedName("project_id")
        var projectId: String = "",

        @Expose
        @SerializedName("imei_no")
        var imeiNo: String = ""
    ) : Serializable
}
