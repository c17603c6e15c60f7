package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleTireAllocationTireSummaryModel implements Serializable {

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicle")
    private String vehicle;

    public int getVehicleId() { return vehicleId; }
    public String getVehicle() { return vehicle; }
}
