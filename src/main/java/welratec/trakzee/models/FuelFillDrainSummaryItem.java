package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FuelFillDrainSummaryItem implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNumber")
    private String vehicleNumber = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
