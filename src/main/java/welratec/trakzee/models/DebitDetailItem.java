package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

public final class DebitDetailItem {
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
}
