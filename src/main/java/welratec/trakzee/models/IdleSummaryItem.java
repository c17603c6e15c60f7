package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IdleSummaryItem implements Serializable {
    @SerializedName("vehicleID")
    private int vehicleID;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    public int getVehicleID() {
        return vehicleID;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }
}
