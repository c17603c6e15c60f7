package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ImmobilizeItem implements Serializable {
    @SerializedName("pId")
    private String pId = "";

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    public String getPId() {
        return pId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }
}
