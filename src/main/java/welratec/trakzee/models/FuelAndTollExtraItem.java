/*
 * Holds extra fields for a fuel or toll entry: the odometer, work hours and location address. All
 * three are strings that stay empty when Gson finds no key for them.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class FuelAndTollExtraItem {
    @SerializedName("odometer")
    private String odometer = "";

    @SerializedName("workHour")
    private String workHour = "";

    @SerializedName("locationAddress")
    private String locationAddress = "";

    public String getOdometer() {
        return odometer;
    }

    public String getWorkHour() {
        return workHour;
    }

    public String getLocationAddress() {
        return locationAddress;
    }
}
