package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DriverAlertSummaryModel implements Serializable {
    @SerializedName("driverId")
    private int driverId;

    @SerializedName("driver")
    private String driver = "";

    @SerializedName("alarmCategoryId")
    private int alarmCategoryId;

    @SerializedName("companyId")
    private int companyId;

    public int getDriverId() {
        return driverId;
    }

    public String getDriver() {
        return driver;
    }

    public int getAlarmCategoryId() {
        return alarmCategoryId;
    }

    public int getCompanyId() {
        return companyId;
    }
}
