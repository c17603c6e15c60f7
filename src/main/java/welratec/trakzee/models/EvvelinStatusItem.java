package welratec.trakzee.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EvvelinStatusItem implements Serializable {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("location")
    private String location = "";

    @SerializedName("batteryStatus")
    private String batteryStatus = "";

    @SerializedName("date")
    private String date = "";

    @SerializedName("time")
    private String time = "";

    @SerializedName("lockStatus")
    private int lockStatus;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getLocation() {
        return location;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getLockStatus() {
        return lockStatus;
    }
}
