package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class IgnitionDetailItem implements Serializable {
    @SerializedName("startMillis")
    private long startMillis;

    @SerializedName("reachMillis")
    private long reachMillis;

    @SerializedName("startLat")
    private double startLat;

    @SerializedName("startLng")
    private double startLng;

    @SerializedName("endLat")
    private double endLat;

    @SerializedName("endLng")
    private double endLng;

    public long getStartMillis() {
        return startMillis;
    }

    public long getReachMillis() {
        return reachMillis;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }
}
