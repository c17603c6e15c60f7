/*
 * The drivers read under "driverData", each with a name, driver, branch and company ids, and a
 * check flag. The flag starts from the reply's "check" value, false if absent, and setCheck
 * changes it in place on the entry held in the list.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DriverItem {
    @SerializedName("driverData")
    private ArrayList<Driver> driverData = new ArrayList<>();

    /**
     * Returns the held list, so setCheck on its entries changes this model.
     */
    public ArrayList<Driver> getDriverData() {
        return driverData;
    }

    public static final class Driver {
        @SerializedName("driverName")
        private String driverName = "";

        @SerializedName("driverId")
        private int driverId;

        @SerializedName("branchId")
        private int branchId;

        @SerializedName("companyId")
        private int companyId;

        @SerializedName("check")
        private boolean check;

        public String getDriverName() {
            return driverName;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getBranchId() {
            return branchId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
