/*
 * Holds one company entry of a filter list: its name and id, whether it is a company entry, and
 * its vehicles. Only isCompany can change after construction.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class FilterItems {
    @SerializedName("companyName")
    private String companyName = "";

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("isCompany")
    private boolean isCompany;

    @SerializedName("vehicleData")
    private ArrayList<VehicleData> vehicleData = new ArrayList<>();

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show through getVehicleData.
     */
    public FilterItems(String companyName, int companyId, boolean isCompany, ArrayList<VehicleData> vehicleData) {
        this.companyName = companyName;
        this.companyId = companyId;
        this.isCompany = isCompany;
        this.vehicleData = vehicleData;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public ArrayList<VehicleData> getVehicleData() {
        return vehicleData;
    }
}
