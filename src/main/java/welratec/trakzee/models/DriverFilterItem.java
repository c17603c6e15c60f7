/*
 * The driver list for a filter, read under "driver"; each entry has a name, a driver id and a
 * branch id. A missing list or name stays empty and a missing id stays 0.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DriverFilterItem {
    @SerializedName("driver")
    private ArrayList<Driver> driver = new ArrayList<>();

    public ArrayList<Driver> getDriver() {
        return driver;
    }

    public static final class Driver {
        @SerializedName("driverName")
        private String driverName = "";

        @SerializedName("driverId")
        private int driverId;

        @SerializedName("branchId")
        private int branchId;

        public String getDriverName() {
            return driverName;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getBranchId() {
            return branchId;
        }
    }
}
