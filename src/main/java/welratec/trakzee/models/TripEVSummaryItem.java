package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripEVSummaryItem implements Serializable {

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("vehicleNo")
    private String vehicleNo;

    public int getVehicleId() { return vehicleId; }
    public String getVehicleType() { return vehicleType; }
    public String getVehicleNo() { return vehicleNo; }
}
