package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EventWiseFuelUsageSummaryModel implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("objectNumber")
    private String objectNumber = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getObjectNumber() {
        return objectNumber;
    }
}
