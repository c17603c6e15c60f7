/*
 * Holds one vehicle's row of the expense summary: its total, the avoidable and unavoidable
 * subtotals, and per-category breakdowns of each as Cost entries, with the currency unit kept as a
 * separate string. Rows are read through the RowValues adapter, and their columns come from the
 * server's headers.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** A row of the expense summary: a vehicle's expenses over the range, in total and by category. */
@JsonAdapter(ReportItem.RowValues.class)
public final class ExpenseSummaryItem extends ReportItem {
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

    @SerializedName("vehicleId")
    private int vehicleId;

    @SerializedName("vehicleInfo")
    private String vehicleInfo = "";

    @SerializedName("totalExpense")
    private double totalExpense;

    @SerializedName("currencyUnit")
    private String currencyUnit = "";

    /**
     * The two subtotals are stored as received; nothing here checks that they add up to
     * totalExpense.
     */
    @SerializedName("unavoidableCost")
    private double unavoidableCost;

    @SerializedName("avoidableCost")
    private double avoidableCost;

    /**
     * Each list pairs a category name with its value. Both lists start empty when the object is
     * constructed.
     */
    @SerializedName("unavoidableCosts")
    private ArrayList<Cost> unavoidableCosts = new ArrayList<>();

    @SerializedName("avoidableCosts")
    private ArrayList<Cost> avoidableCosts = new ArrayList<>();

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleInfo() {
        return vehicleInfo;
    }

    public double getTotalExpense() {
        return totalExpense;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public double getUnavoidableCost() {
        return unavoidableCost;
    }

    public double getAvoidableCost() {
        return avoidableCost;
    }

    public ArrayList<Cost> getUnavoidableCosts() {
        return unavoidableCosts;
    }

    public ArrayList<Cost> getAvoidableCosts() {
        return avoidableCosts;
    }

    /**
     * One category's share of the avoidable or unavoidable cost, named by expenseCategory. It
     * implements Serializable, so it can go through Java serialization on its own.
     */
    public static final class Cost implements Serializable {
        @SerializedName("value")
        private double value;

        @SerializedName("expenseCategory")
        private String expenseCategory = "";

        public double getValue() {
            return value;
        }

        public String getExpenseCategory() {
            return expenseCategory;
        }
    }
}
