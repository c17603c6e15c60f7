/*
 * Defines the row type of the expense sub-type detail table: each row carries a vehicle, the
 * expense dates and amount, the bill attachment, who made the expense and a reference number. The
 * columns are built from server headers and stored in a static list that every row shares, so the
 * export reads whichever list was built most recently.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public final class ExpenseSubTypeSummaryDetail {
    @JsonAdapter(ReportItem.RowValues.class)
    public static final class ExpenseSubtypeSummaryDetailItem extends ReportItem {
        /**
         * This list is shared across all rows and callers. It stays empty until getTitleItems
         * first runs, so calling getAlTitleItem before then returns an empty list, and each later
         * build replaces it.
         */
        private static ArrayList<TitleItem> titleItems = new ArrayList<>();

        /** The detail table's columns, one per header; kept for the export (getAlTitleItem). */
        public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            titleItems = TitleItem.of(headers);
            return titleItems;
        }

        /** The columns the detail table was last built with. */
        public static ArrayList<TitleItem> getAlTitleItem() {
            return titleItems;
        }

        @SerializedName("vehicle")
        private String vehicle = "";

        @SerializedName("to_date")
        private String expenseTo = "";

        @SerializedName("expense_from")
        private long expenseFrom;

        @SerializedName("expense_date")
        private long expenseDate;

        @SerializedName("amount")
        private String amount = "";

        @SerializedName("bill_attachement")
        private String billAttachement = "";

        @SerializedName("expense_by")
        private String expenseBy = "";

        @SerializedName("reference_number")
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
