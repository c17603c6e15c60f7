package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GeofenceSummaryItem implements Serializable {
    @SerializedName("geofenceId")
    private int geofenceId;

    @SerializedName("name")
    private String name = "";

    @SerializedName("geofenceTypeId")
    private int geofenceTypeId;

    @SerializedName("geofenceType")
    private String geofenceType = "";

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getName() {
        return name;
    }

    public int getGeofenceTypeId() {
        return geofenceTypeId;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }
}
