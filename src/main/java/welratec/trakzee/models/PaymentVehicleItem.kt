package welratec.trakzee.models

import java.io.Serializable
import java.util.ArrayList

import o7.a_2
import o7.c_2

/**
 * Each of the three lists defaults to empty, so an instance built without arguments holds three
 * empty lists rather than nulls.
 */
data class PaymentVehicleItem(

    @a_2
    @c_2("expired_vehicle")
    var expiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @a_2
    @c_2("soon_to_be_expired_vehicle")
    var soonToBeExpiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @a_2
    @c_2("sufficient_vehicle")
    var sufficientVehicle: ArrayList<VehicleDetail> = arrayListOf()

) : Serializable {

    /**
     * Every field defaults to zero or an empty string; expiryDate stays a plain string, so no date
     * parsing happens here.
     */
    data class VehicleDetail(

        @a_2
        @c_2("vehicle_id")
        var vehicleId: Int = 0,

        @a_2
        @c_2("vehicle_no")
        var vehicleNo: String = "",

        @a_2
        @c_2("expiry_date")
        var expiryDate: String = "",

        @a_2
        @c_2("project_id")
        var projectId: String = "",

        @a_2
        @c_2("imei_no")
        var imeiNo: String = ""
    ) : Serializable
}
