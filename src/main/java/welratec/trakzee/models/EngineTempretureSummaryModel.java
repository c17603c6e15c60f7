package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EngineTempretureSummaryModel implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("objectNumber")
    private String objectNumber = "";

    @SerializedName("redirectScreenId")
    private String redirectScreenId = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getObjectNumber() {
        return objectNumber;
    }

    public String getRedirectScreenId() {
        return redirectScreenId;
    }
}
