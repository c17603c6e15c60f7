package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ExpenseSubtypeSummaryItem implements Serializable {
    @SerializedName("expenseCategoryId")
    private int expenseCategoryId;

    @SerializedName("expenseTypeId")
    private int expenseTypeId;

    @SerializedName("subTypeId")
    private int subTypeId;

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("companyId")
    private int companyId;

    public int getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public int getExpenseTypeId() {
        return expenseTypeId;
    }

    public int getSubTypeId() {
        return subTypeId;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getCompanyId() {
        return companyId;
    }
}
