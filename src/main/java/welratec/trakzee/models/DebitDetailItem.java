/*
 * Models one debit detail row: application, entity type, active entity count, cost, and opening,
 * debit and closing balances. getTitleItems builds a fixed set of columns, one per field, with no
 * headers involved. Unlike most rows here, it carries no @JsonAdapter.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.fleet.express.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import reportitem.ReportItem;
import title.TitleItem;

public final class DebitDetailItem extends ReportItem {
    @SerializedName("applicationName")
    private String applicationName = "";

    @SerializedName("entityType")
    private String entityType = "";

    @SerializedName("activeEntityCount")
    private int activeEntityCount;

    @SerializedName("cost")
    private double cost;

    @SerializedName("openingBalance")
    private double openingBalance;

    @SerializedName("debitAmount")
    private double debitAmount;

    @SerializedName("closingBalance")
    private double closingBalance;

    public String getApplicationName() {
        return applicationName;
    }

    public String getEntityType() {
        return entityType;
    }

    public int getActiveEntityCount() {
        return activeEntityCount;
    }

    public double getCost() {
        return cost;
    }

    public double getOpeningBalance() {
        return openingBalance;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public double getClosingBalance() {
        return closingBalance;
    }

    /** The detail table's columns, in the order its sort follows. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        ArrayList<TitleItem> titles = new ArrayList<>();
        // keys and captions are parallel arrays read by the same index, so both must keep the same
        // length and order. Each key equals a field's @SerializedName; for example, i = 3 pairs
        // R.string.cost with "cost".
        String[] keys = {"applicationName", "entityType", "activeEntityCount", "cost", "openingBalance", "debitAmount", "closingBalance"};
        int[] captions = {R.string.application, R.string.entity_type, R.string.active_entity_count, R.string.cost,
                R.string.opening_balance, R.string.debit_amount, R.string.closing_balance};
        for (int i = 0; i < keys.length; i++) {
            // Every column gets the same 120, true, 0 arguments; only the caption and key differ.
            titles.add(new TitleItem(context.getString(captions[i]), 120, true, 0, keys[i]));
        }
        return titles;
    }
}
