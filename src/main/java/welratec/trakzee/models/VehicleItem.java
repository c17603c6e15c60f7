/*
 * A vehicle with its company and branch ids, filled by Gson. The number and status start empty, so
 * a missing key gives an empty string, while the three ids fall back to 0.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public class VehicleItem {
    @SerializedName("vehicleNo")
    private String vehicleNo = "";

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("branchId")
    private int branchId;

    @SerializedName("vehicleStatus")
    private String vehicleStatus = "";

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }
}
