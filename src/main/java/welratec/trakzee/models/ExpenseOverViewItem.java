/*
 * Only the nested Expense type holds data: one expense record with its company, branch, vehicle,
 * category and type ids, amounts, odometer and engine hours, fuel details, a reference number, an
 * attachment, a sub type and a location. Expense is Serializable without a serialVersionUID, so
 * Java derives one from its fields, and adding, removing or retyping any of them makes copies
 * saved before unreadable.
 */
package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ExpenseOverViewItem {
    public static final class Expense implements Serializable {
        /**
         * companyId and branchId are text here, whereas DriverItem.Driver reads the same keys as
         * ints; Gson's string reading also accepts a JSON number, so 12 arrives as "12".
         */
        @SerializedName("companyId")
        private String companyId = "";

        @SerializedName("branchId")
        private String branchId = "";

        /**
         * expenseId and vehicleId are ints, so a JSON value past 2147483647 fails Gson's read
         * instead of wrapping.
         */
        @SerializedName("expenseId")
        private int expenseId;

        @SerializedName("vehicleId")
        private int vehicleId;

        /**
         * odometer, filledLiter, amount and engineHour are doubles, 0.0 when absent.
         */
        @SerializedName("odometer")
        private double odometer;

        @SerializedName("description")
        private String description = "";

        @SerializedName("filledLiter")
        private double filledLiter;

        @SerializedName("amount")
        private double amount;

        /**
         * expenseFrom and expenseTo are longs: a JSON value with a fraction, such as 1.5, fails
         * Gson's read instead of being rounded, and an absent one stays 0.
         */
        @SerializedName("expenseFrom")
        private long expenseFrom;

        @SerializedName("engineHour")
        private double engineHour;

        @SerializedName("expenseTo")
        private long expenseTo;

        @SerializedName("categoryId")
        private int categoryId;

        @SerializedName("typeId")
        private int typeId;

        @SerializedName("referenceNumber")
        private String referenceNumber = "";

        @SerializedName("fuelSourceId")
        private int fuelSourceId;

        @SerializedName("fuelSourceName")
        private String fuelSourceName = "";

        @SerializedName("fuelTypeId")
        private int fuelTypeId;

        @SerializedName("attachment")
        private String attachment = "";

        @SerializedName("expenseSubType")
        private String expenseSubType = "";

        @SerializedName("location")
        private String location = "";

        public String getCompanyId() {
            return companyId;
        }

        public String getBranchId() {
            return branchId;
        }

        public int getExpenseId() {
            return expenseId;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public double getOdometer() {
            return odometer;
        }

        public String getDescription() {
            return description;
        }

        public double getFilledLiter() {
            return filledLiter;
        }

        public double getAmount() {
            return amount;
        }

        public long getExpenseFrom() {
            return expenseFrom;
        }

        public double getEngineHour() {
            return engineHour;
        }

        public long getExpenseTo() {
            return expenseTo;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public int getFuelSourceId() {
            return fuelSourceId;
        }

        public String getFuelSourceName() {
            return fuelSourceName;
        }

        public int getFuelTypeId() {
            return fuelTypeId;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getExpenseSubType() {
            return expenseSubType;
        }

        public String getLocation() {
            return location;
        }
    }
}
