package welratec.trakzee.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import reportitem.ReportItem;

/** A row of the debit summary: an application's balances over the range, as the detail splits them. */
@JsonAdapter(ReportItem.RowValues.class)
public final class DebitSummaryItem extends ReportItem {
    @SerializedName("applicationName")
    private String applicationName = "";

    @SerializedName("openingBalance")
    private double openingBalance;

    @SerializedName("debitAmount")
    private double debitAmount;

    @SerializedName("closingBalance")
    private double closingBalance;

    public String getApplicationName() {
        return applicationName;
    }
}
