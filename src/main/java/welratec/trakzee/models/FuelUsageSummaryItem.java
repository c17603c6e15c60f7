package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FuelUsageSummaryItem implements Serializable {
    @SerializedName("vehicleId")
    private String vehicleId = "";

    @SerializedName("vehicleNumber")
    private String vehicleNumber = "";

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
