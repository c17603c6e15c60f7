package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DriverJobSummaryItem implements Serializable {
    @SerializedName("driver")
    private String driver = "";

    @SerializedName("pid")
    private String pid = "";

    public String getDriver() {
        return driver;
    }

    public String getPid() {
        return pid;
    }
}
