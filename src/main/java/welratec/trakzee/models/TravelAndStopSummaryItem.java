package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelAndStopSummaryItem implements Serializable {

    @SerializedName("vehicleID")
    private int vehicleID;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("vehicleNumber")
    private String vehicleNumber;

    @SerializedName("speedUnit")
    private String speedUnit;

    public int getVehicleID() { return vehicleID; }
    public String getVehicleType() { return vehicleType; }
    public String getVehicleNumber() { return vehicleNumber; }
    public String getSpeedUnit() { return speedUnit; }
}
