package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

/** A vehicle of a parking violation, as the alarm screen lists it and reports it to the server. */
public class ParkingDetailItem {
    @SerializedName("vehicle_id")
    private final int vehicleId;

    @SerializedName("vehicle_no")
    private final String vehicleNumber;

    public ParkingDetailItem(int vehicleId, String vehicleNumber) {
        this.vehicleId = vehicleId;
        this.vehicleNumber = vehicleNumber;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
