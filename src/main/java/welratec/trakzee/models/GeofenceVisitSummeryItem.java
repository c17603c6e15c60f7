package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GeofenceVisitSummeryItem implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleType")
    private String vehicleType = "";

    @SerializedName("vehicleName")
    private String vehicleName = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleName() {
        return vehicleName;
    }
}
