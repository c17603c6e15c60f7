/*
 * A vehicle's id, device IMEI, status and coordinates as read by Gson. It is Serializable, so it
 * can be put into an Intent extra or a Bundle. imeiNo is a long because an IMEI's 15 digits do not
 * fit in an int.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleInfo implements Serializable {

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("imeiNo")
    private long imeiNo;

    @SerializedName("vehicleStatus")
    private String vehicleStatus;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public int getVehicleId() { return vehicleId; }
    public long getImeiNo() { return imeiNo; }
    public String getVehicleStatus() { return vehicleStatus; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
}
