package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IgnitionSummaryItem implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }
}
