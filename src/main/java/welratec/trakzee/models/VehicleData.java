/*
 * An entry of a vehicle list, filled by Gson or built through the four-argument constructor.
 * isAdded is the only field with a setter, so it is the one value callers change after creation.
 * Gson-filled strings start empty, so a missing key gives "" rather than null.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class VehicleData {
    @SerializedName("isVehicle")
    private boolean isVehicle;

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("vehicleType")
    private String vehicleType = "";

    @SerializedName("isAdded")
    private boolean isAdded;

    public VehicleData() {
    }

    /**
     * Leaves vehicleType empty and isAdded false, and stores whatever strings it is given, null
     * included.
     */
    public VehicleData(boolean isVehicle, int vehicleId, String vehicleNo, String status) {
        this.isVehicle = isVehicle;
        this.vehicleId = vehicleId;
        this.vehicleNo = vehicleNo;
        this.status = status;
    }

    public boolean isVehicle() {
        return isVehicle;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }
}
