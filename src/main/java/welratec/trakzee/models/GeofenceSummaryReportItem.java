package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GeofenceSummaryReportItem implements Serializable {
    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("geofenceId")
    private int geofenceId;

    @SerializedName("geofenceName")
    private String geofenceName = "";

    @SerializedName("totalVisit")
    private String totalVisit = "";

    @SerializedName("geofenceType")
    private String geofenceType = "";

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getTotalVisit() {
        return totalVisit;
    }

    public String getGeofenceType() {
        return geofenceType;
    }
}
