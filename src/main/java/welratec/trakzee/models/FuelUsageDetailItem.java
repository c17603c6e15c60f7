package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FuelUsageDetailItem implements Serializable {
    @SerializedName("startMillis")
    private long startMillis;

    @SerializedName("reachMillis")
    private long reachMillis;

    @SerializedName("startTime")
    private String startTime = "";

    @SerializedName("startLocation")
    private String startLocation = "";

    @SerializedName("reachTime")
    private String reachTime = "";

    @SerializedName("reachLocation")
    private String reachLocation = "";

    public long getStartMillis() {
        return startMillis;
    }

    public long getReachMillis() {
        return reachMillis;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getReachTime() {
        return reachTime;
    }

    public String getReachLocation() {
        return reachLocation;
    }
}
