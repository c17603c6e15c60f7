/*
 * Holds one row of the expense sub-type summary as the ids of its category, type, sub-type,
 * location and company, read through the RowValues adapter.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** A row of the expense sub-type summary: one category, type and sub-type of a company's location. */
@JsonAdapter(ReportItem.RowValues.class)
public final class ExpenseSubtypeSummaryItem extends ReportItem {
    /**
     * Returns the columns built from the given headers without storing them. The detail row type,
     * by contrast, keeps its last columns for export.
     */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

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
