package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class ExpenseSubTypeSummaryDetail {
    public static final class ExpenseSubtypeSummaryDetailItem {
        @SerializedName("vehicle")
        private String vehicle = "";

        @SerializedName("expenseTo")
        private String expenseTo = "";

        @SerializedName("expenseFrom")
        private long expenseFrom;

        @SerializedName("expenseDate")
        private long expenseDate;

        @SerializedName("amount")
        private String amount = "";

        @SerializedName("billAttachement")
        private String billAttachement = "";

        @SerializedName("expenseBy")
        private String expenseBy = "";

        @SerializedName("referenceNumber")
        private String referenceNumber = "";

        public String getVehicle() {
            return vehicle;
        }

        public String getExpenseTo() {
            return expenseTo;
        }

        public long getExpenseFrom() {
            return expenseFrom;
        }

        public long getExpenseDate() {
            return expenseDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getBillAttachement() {
            return billAttachement;
        }

        public String getExpenseBy() {
            return expenseBy;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }
    }
}
